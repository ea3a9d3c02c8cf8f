/*
 * Runs with native graphics so that bitmaps are real. The test writes a 4×3 red PNG to a temp
 * file, loads it through ImageLoader with a file: URL and checks the decoded width and one pixel.
 * It then loads a path that does not exist and checks that the view shows the ic_launcher error
 * resource. The helper polls, because the loaded result is set on the view through the main
 * looper.
 */
package com.britevan.util.image;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.britevan.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** A picture URL ends as that picture in the view; one that cannot be loaded as the error image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    /** Lets the loader's thread finish and the main looper set its result. */
    private static Drawable loaded(String url, ImageView view) throws InterruptedException {
        // The last argument is the error image shown when loading fails.
        ImageLoader.load(url, view, 0, R.mipmap.ic_launcher);
        // Polls up to 100 times at 20 ms each, about two seconds, idling the looper between
        // sleeps. If nothing was set it returns null, and the cast in the test then fails.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }

    @Test
    public void fileUrlShowsThatPictureAndABadUrlTheErrorImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = File.createTempFile("picture", ".png");
        // A 4×3 size means a width of 4 identifies this picture rather than the error image.
        Bitmap picture = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect on the written pixels.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Bitmap shown = ((BitmapDrawable) loaded("file:" + file.getPath(), new ImageView(app))).getBitmap();
        assertEquals(4, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(1, 1));

        // Appending ".missing" names a file that does not exist.
        Drawable error = loaded("file:" + file.getPath() + ".missing", new ImageView(app));
        // The two drawables are separate instances, so they are compared by constant state, which
        // is shared by drawables loaded from the same resource.
        assertSame(app.getDrawable(R.mipmap.ic_launcher).getConstantState(), error.getConstantState());
    }
}

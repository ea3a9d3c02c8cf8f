// Stand-in for BigImageViewer's ImagePreview (AAR-only): shows the image at the chosen index of a list full screen; a tap closes it.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    /** This preview offers no download button, so there is none to show or hide. */
    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    /**
     * Only the image at index is shown, in a full-screen dialog with no paging or zoom; the real
     * library opens its own preview activity, where the whole list can be swiped through and
     * zoomed.
     */
    public void start() {
        if (context == null || imageList == null || index < 0 || index >= imageList.size()) {
            Log.e("ImagePreview", "Nothing to preview: context " + context + ", index " + index + ", images " + imageList);
            return;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        dialog.show();
        String source = imageList.get(index);
        Handler main = new Handler(Looper.getMainLooper());
        Thread loader = new Thread(() -> {
            Bitmap bitmap = null;
            try {
                if (source.contains("://")) {
                    try (InputStream in = new URL(source).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(source);
                }
            } catch (Exception e) {
                Log.e("ImagePreview", "Cannot load " + source, e);
            }
            Bitmap loaded = bitmap;
            if (loaded != null) {
                main.post(() -> image.setImageBitmap(loaded));
            }
        }, "ImagePreview");
        loader.setDaemon(true);
        loader.start();
    }
}

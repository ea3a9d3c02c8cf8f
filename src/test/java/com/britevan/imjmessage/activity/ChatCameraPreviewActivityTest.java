package com.britevan.imjmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.britevan.imjmessage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The photo preview returns RESULT_OK and the burn choice the user toggled.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCameraPreviewActivityTest {

    @Test
    public void confirmReturnsTheBurnChoice() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatCameraPreviewActivity.class)
                .putExtra("beans", photo.getPath());
        ChatCameraPreviewActivity activity = Robolectric.buildActivity(ChatCameraPreviewActivity.class, intent).setup().get();

        activity.findViewById(R.id.tvBurn).performClick();
        activity.findViewById(R.id.tvConfirm).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("burn", false));
    }
}

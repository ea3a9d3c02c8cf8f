package com.britevan.util.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows a GIF resource. The GIF is shown as a still image; completion is reported once the given
 * number of loops has had its display time ({@link #LOOP_MILLIS} each).
 */
public class GifLoader {

    public static final long LOOP_MILLIS = 3000;

    public interface GifLoaderCallback {
        void onComplete();
    }

    public static void load(Context context, int resId, final ImageView imageView, int loops, final GifLoaderCallback callback) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(resId);
        if (callback != null && loops > 0) {
            imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete();
                }
            }, LOOP_MILLIS * loops);
        }
    }
}

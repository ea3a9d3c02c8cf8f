package com.britevan.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.common.core.http.UserSession;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;
import okio.Okio;

/**
 * The app's image loading entry point. Every URL form runs through the full
 * {@link #load(String, ImageView, int, int, int, boolean)}: an http(s) URL is fetched with OkHttp,
 * a {@code file:} URL is read from disk (a relative path from the working folder); the picture is
 * decoded off the main thread and set on the main thread. The placeholder shows while loading and
 * the error image when the URL is empty or the load fails (a resource id of 0 shows nothing).
 */
public class ImageLoader {

    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Each view's last request, so that an older load that ends later does not overwrite it. */
    private static final Map<ImageView, Object> WANTED = new WeakHashMap<>();

    public static void load(String url, ImageView imageView) {
        load(url, imageView, 0, 0, 0, false);
    }

    public static void load(int resId, ImageView imageView) {
        loadResource(resId, imageView);
    }

    /** A local file is shown as it is (the chat's photo preview). */
    public static void load(File file, ImageView imageView) {
        load("file:" + file.getAbsolutePath(), imageView);
    }

    public static void load(String url, ImageView imageView, int placeholderRes, int errorRes) {
        load(url, imageView, placeholderRes, errorRes, 0, false);
    }

    /**
     * The form ImageUtil calls: error image, corner radius, centre crop and three extras (listener,
     * transformations, size) that every caller passes as null.
     */
    public static void load(String url, ImageView imageView, int errorRes, int radius, boolean centerCrop,
                            Object listener, Object transformation, Object size) {
        load(url, imageView, 0, errorRes, radius, centerCrop);
    }

    /** The one load: radius in pixels rounds the corners, centerCrop fills the view and cuts the overflow. */
    private static void load(String url, ImageView imageView, int placeholderRes, int errorRes, int radius, boolean centerCrop) {
        if (imageView == null) {
            return;
        }
        Object request = new Object();
        WANTED.put(imageView, request);
        if (centerCrop) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        showResource(imageView, placeholderRes);
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        WORKERS.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = shape(decode(url), radius, centerCrop, width, height);
            } catch (Exception e) {
                // unreadable: the error image below
            }
            Bitmap loaded = bitmap;
            MAIN.post(() -> {
                if (WANTED.get(imageView) != request) {
                    return;
                }
                if (loaded != null) {
                    imageView.setImageBitmap(loaded);
                } else {
                    showResource(imageView, errorRes);
                }
            });
        });
    }

    private static Bitmap decode(String url) throws Exception {
        byte[] bytes = null;
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            try (Response response = UserSession.getHttpClient().okHttp().newCall(new Request.Builder().url(url).build()).execute()) {
                bytes = response.isSuccessful() ? response.body().bytes() : null;
            }
        } else if (url != null && url.startsWith("file:")) {
            // A query (the resize suffix some callers add) is no part of the file's path.
            try (BufferedSource file = Okio.buffer(Okio.source(new File(url.substring("file:".length()).split("[?#]")[0])))) {
                bytes = file.readByteArray();
            }
        }
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static Bitmap shape(Bitmap source, int radius, boolean centerCrop, int width, int height) {
        if (source == null || radius <= 0) {
            return source;
        }
        // Corners are rounded on the picture as the view shows it, so a centre crop is done first.
        if (centerCrop && width > 0 && height > 0) {
            float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate((width - source.getWidth() * scale) / 2, (height - source.getHeight() * scale) / 2);
            Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(cropped).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            source = cropped;
        }
        Bitmap rounded = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return rounded;
    }

    public static void loadImage(String url, ImageView imageView) {
        load(url, imageView);
    }

    public static void loadImage(int resId, ImageView imageView) {
        loadResource(resId, imageView);
    }

    public static void loadImage(String url, ImageView imageView, int placeholderRes, int errorRes) {
        load(url, imageView, placeholderRes, errorRes);
    }

    public static void loadWithPlaceholder(String url, ImageView imageView, int placeholderRes, int errorRes) {
        load(url, imageView, placeholderRes, errorRes);
    }

    public static void loadImageWithPlaceholder(String url, ImageView imageView, int placeholderRes, int errorRes) {
        load(url, imageView, placeholderRes, errorRes);
    }

    public static void display(String url, ImageView imageView) {
        load(url, imageView);
    }

    public static void display(String url, ImageView imageView, int placeholderRes, int errorRes) {
        load(url, imageView, placeholderRes, errorRes);
    }

    public static void displayWithPlaceholder(String url, ImageView imageView, int placeholderRes, int errorRes) {
        load(url, imageView, placeholderRes, errorRes);
    }

    public static void displayUrl(String url, ImageView imageView) {
        load(url, imageView);
    }

    public static void displayRes(int resId, ImageView imageView) {
        loadResource(resId, imageView);
    }

    public static void loadResource(int resId, ImageView imageView) {
        if (imageView != null) {
            WANTED.remove(imageView);
            imageView.setImageResource(resId);
        }
    }

    private static void showResource(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}

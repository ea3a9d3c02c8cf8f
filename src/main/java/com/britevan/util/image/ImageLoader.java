package com.britevan.util.image;

import android.widget.ImageView;

/**
 * The app's image loading entry point. No image is fetched over the network here: a URL load
 * shows its placeholder (when one is given) and a resource load shows that local resource.
 */
public class ImageLoader {

    public static void load(String url, ImageView imageView) {
        // Nothing is fetched and no placeholder was given: the view keeps what it shows.
    }

    public static void load(int resId, ImageView imageView) {
        loadResource(resId, imageView);
    }

    /** A local file is shown as it is (the chat's photo preview). */
    public static void load(java.io.File file, ImageView imageView) {
        imageView.setImageBitmap(android.graphics.BitmapFactory.decodeFile(file.getPath()));
    }

    public static void load(String url, ImageView imageView, int placeholderRes, int errorRes) {
        showPlaceholder(imageView, placeholderRes);
    }

    /**
     * The full form: error image, corner radius, centre crop and three optional extras (listener,
     * transformations, size), of which none applies when nothing is fetched.
     */
    public static void load(String url, ImageView imageView, int errorRes, int radius, boolean centerCrop,
                            Object listener, Object transformation, Object size) {
        showPlaceholder(imageView, errorRes);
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
            imageView.setImageResource(resId);
        }
    }

    private static void showPlaceholder(ImageView imageView, int resId) {
        if (imageView != null && resId != 0) {
            imageView.setImageResource(resId);
        }
    }
}

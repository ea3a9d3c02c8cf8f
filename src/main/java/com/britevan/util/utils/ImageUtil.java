/*
 * Null-safe wrappers for showing images. A URL can be loaded through ImageLoader with an error
 * placeholder, corner rounding and a center-crop choice, or a drawable resource can be set
 * directly as image or background. A null view makes each method do nothing.
 */
package com.britevan.util.utils;

import android.view.View;
import android.widget.ImageView;

import com.britevan.util.image.ImageLoader;

public class ImageUtil {

    //加载图片
    public static void loadImage(ImageView imageView, String url, int errRes, int roundingRedius, boolean isCenterCrop) {
        if (imageView != null) {
            //库里加载图片
            ImageLoader.load(url, imageView, errRes, roundingRedius, isCenterCrop, null, null, null);
        }
    }

    //直接设置图片
    public static void setImageRes(ImageView imageView, int resId) {
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    //直接设置背景
    public static void setBackgroundRes(View view, int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }
}

package com.britevan.util.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Compound-drawable helpers for TextViews; the keyboard helpers come from {@link AndroidUtil}.
 */
public class ViewUtils extends AndroidUtil {

    /**
     * Sets the drawable left of the text.
     */
    public static void setIcon(TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable(textView, resId), null, null, null);
    }

    public static void setDrawable(TextView textView, int resId) {
        setIcon(textView, resId);
    }

    public static void setTextIcon(TextView textView, int resId) {
        setIcon(textView, resId);
    }

    /**
     * Sets the drawable above the text.
     */
    public static void setTopDrawable(TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable(textView, resId), null, null);
    }

    private static Drawable drawable(TextView textView, int resId) {
        return resId == 0 ? null : textView.getContext().getResources().getDrawable(resId, null);
    }
}

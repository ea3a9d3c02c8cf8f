package com.britevan.commonview.view;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.britevan.util.utils.ApplicationUtil;

/**
 * Formats message text for display: a face (emoji image) is its name covered by an image span.
 */
public class ContentFormatter {

    /**
     * Message text as it is shown; it holds no face spans of its own.
     */
    public static CharSequence format(String text) {
        return text == null ? "" : new SpannableString(text);
    }

    /**
     * One face, to insert into an input: its name, drawn as the face's image.
     */
    public static CharSequence format(String faceName, int faceRes) {
        SpannableString face = new SpannableString(faceName);
        face.setSpan(new ImageSpan(ApplicationUtil.getContext(), faceRes), 0, faceName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return face;
    }
}

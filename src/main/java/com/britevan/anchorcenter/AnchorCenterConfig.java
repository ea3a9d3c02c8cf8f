package com.britevan.anchorcenter;

import android.content.res.TypedArray;

import com.britevan.util.utils.ApplicationUtil;

/**
 * The action rows of the anchor centre. Titles and icons are paired by index; the icon resource
 * id also names the action (AnchorCenterActivity.handleItemClick).
 */
public class AnchorCenterConfig {

    public static String[] getTitles() {
        return ApplicationUtil.getInstance().getResources().getStringArray(R.array.anchor_center_titles);
    }

    /**
     * The caller reads resource ids from it; it is not recycled here.
     */
    public static TypedArray getIcons() {
        return ApplicationUtil.getInstance().getResources().obtainTypedArray(R.array.anchor_center_icons);
    }
}

package com.britevan.util.utils;

/**
 * Double-click guard under the name some screens use; the rule is {@link ClickUtils#isFastClick()}.
 */
public class CheckDoubleClick {

    public static boolean isFastDoubleClick() {
        return ClickUtils.isFastClick();
    }
}

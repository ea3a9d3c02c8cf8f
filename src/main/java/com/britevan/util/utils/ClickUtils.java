package com.britevan.util.utils;

import android.os.SystemClock;

/**
 * Guards against repeated taps: a click that follows the previous accepted one within
 * {@link #MIN_CLICK_INTERVAL} ms is reported as fast and should be ignored.
 */
public class ClickUtils {

    public static final long MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

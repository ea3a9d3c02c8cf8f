package com.britevan.util.utils;

import android.os.SystemClock;

/**
 * Guards against repeated taps: a click that follows the previous accepted one within
 * {@link #MIN_CLICK_INTERVAL} ms is reported as fast and should be ignored.
 */
public class ClickUtils {

    public static final long MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime;
    /** The running app the last tap belongs to; a new app starts with no previous tap. */
    private static ApplicationUtil lastClickApp;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        ApplicationUtil app = ApplicationUtil.getInstance();
        if (lastClickApp == app && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickApp = app;
        lastClickTime = now;
        return false;
    }
}

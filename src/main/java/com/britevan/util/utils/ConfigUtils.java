/*
 * Reads resource config values through the application context returned by ApplicationUtil.
 * getBool and getInteger simply forward to getBoolean and getInt. Each call reads the value again
 * rather than keeping it.
 */
package com.britevan.util.utils;

/**
 * Reads the app's build-time switches (R.bool / R.integer / R.string config values).
 */
public class ConfigUtils {

    public static boolean getBoolean(int resId) {
        return ApplicationUtil.getContext().getResources().getBoolean(resId);
    }

    public static boolean getBool(int resId) {
        return getBoolean(resId);
    }

    public static int getInt(int resId) {
        return ApplicationUtil.getContext().getResources().getInteger(resId);
    }

    public static int getInteger(int resId) {
        return getInt(resId);
    }

    public static String getString(int resId) {
        return ApplicationUtil.getContext().getResources().getString(resId);
    }
}

/*
 * Writes messages at error level only when ApplicationUtil.debug is true; null messages are
 * dropped.
 */
package com.britevan.util.utils;

import android.util.Log;

public class LogUtil {

    //输出一般log
    public static void log(String message) {
        // Uses the fixed tag "log--->".
        logWithTag("log--->", message);
    }

    // 输出带Tag log
    public static void logWithTag(String logTag, String message) {
        if (ApplicationUtil.debug && message != null) {
            Log.e(logTag, message);
        }
    }
}

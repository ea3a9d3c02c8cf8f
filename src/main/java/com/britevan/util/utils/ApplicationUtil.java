/*
 * Application subclass that stores itself in a static field during onCreate, so getInstance and
 * getContext return null before that call.
 */
package com.britevan.util.utils;

import android.app.Application;
import android.content.Context;

public class ApplicationUtil extends Application {

    // 为 true 时输出日志
    public static boolean debug = false;

    private static ApplicationUtil instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static ApplicationUtil getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}

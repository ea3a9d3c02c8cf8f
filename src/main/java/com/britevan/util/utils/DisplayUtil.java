/*
 * Screen metrics and view positions from the app's resources via ApplicationUtil: screen size,
 * dp/px conversion using a density cached at class load, the status bar height read through
 * reflection, and a view's on-screen coordinates.
 */
package com.britevan.util.utils;

import android.view.View;

import java.lang.reflect.Field;

public class DisplayUtil {

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth() {
        return ApplicationUtil.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight() {
        return ApplicationUtil.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Read once when the class is first loaded, so ApplicationUtil.onCreate must already have run;
     * later density changes are not picked up.
     */
    private static float density =ApplicationUtil.getInstance().getResources().getDisplayMetrics().density;

    /**
     * dp转px
     */
    public static int dp2px(float dpVal) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpVal * density + 0.5f);
    }

    /**
     * dp转px
     */
    public static int dp2px(int dpVal) {
        return (int) (dpVal * density + 0.5f);
    }

    /**
     * px转dp
     */
    public static int px2dp(float pxVal) {
        return (int) (pxVal / density + 0.5f);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        Class<?> c;
        Object obj;
        Field field;
        int x, statusBarHeight = -1;
        try {
            // Looks up the internal dimen resource id by field name and resolves it to pixels; any
            // failure leaves the result at -1.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            // 状态栏高度的资源字段
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = ApplicationUtil.getInstance().getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return statusBarHeight;
    }

    //控件在屏幕上的X坐标
    public static int getViewX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    //控件在屏幕上的Y坐标
    public static int getViewY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

}

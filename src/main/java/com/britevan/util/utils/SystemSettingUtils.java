/*
 * Gives the current system setting on demand without storing it.
 */
package com.britevan.util.utils;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Reads system settings the app depends on.
 */
public class SystemSettingUtils {

    public static boolean isNotificationEnabled(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing notification service counts as notifications being off.
        return manager != null && manager.areNotificationsEnabled();
    }
}

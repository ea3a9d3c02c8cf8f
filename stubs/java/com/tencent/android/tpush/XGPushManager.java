// Stand-in for Tencent push (TPNS/XGPush, AAR-only SDK) XGPushManager: creates the notification channel for real;
// registration and tagging need the push server, which cannot be reached here, so both report failure to their callback.
package com.tencent.android.tpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class XGPushManager {
    /** Error code given when the push server cannot be reached. */
    public static final int ERROR_NETWORK = -1;

    public static void createNotificationChannel(Context context, String channelId, String channelName,
                                                 boolean enableVibration, boolean enableLights, boolean enableSound, Uri soundUri) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableVibration(enableVibration);
        channel.enableLights(enableLights);
        if (!enableSound) {
            channel.setSound(null, null);
        } else if (soundUri != null) {
            channel.setSound(soundUri, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        fail(callback, "register failed: push server unreachable");
    }

    public static void setTag(Context context, String tag, XGIOperateCallback callback) {
        fail(callback, "set tag failed: push server unreachable");
    }

    private static void fail(final XGIOperateCallback callback, final String msg) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(null, ERROR_NETWORK, msg);
            }
        });
    }
}

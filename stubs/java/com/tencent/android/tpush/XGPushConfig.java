// Stand-in for Tencent push (TPNS/XGPush, AAR-only SDK) XGPushConfig: keeps the debug flag and vendor-channel settings.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class XGPushConfig {
    static boolean debug;
    static boolean otherPush;
    static final Map<String, String> vendorSettings = new HashMap<>();

    public static void enableDebug(Context context, boolean debug) {
        XGPushConfig.debug = debug;
    }

    public static void setMiPushAppId(Context context, String appId) {
        vendorSettings.put("miAppId", appId);
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        vendorSettings.put("miAppKey", appKey);
    }

    public static void setOppoPushAppId(Context context, String appId) {
        vendorSettings.put("oppoAppId", appId);
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        vendorSettings.put("oppoAppKey", appKey);
    }

    public static void enableOtherPush(Context context, boolean enable) {
        otherPush = enable;
    }
}

/*
 * Reads the running app's own package data through ApplicationUtil's stored instance: its display
 * label, version code and name, and manifest meta-data strings. Each lookup catches
 * NameNotFoundException and falls back to "" for strings, 0 for the version code or null for
 * meta-data, so callers get a value instead of an exception.
 */
package com.britevan.util.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfoUtil {

    //应用名称
    public static String getAppName() {
        try {
            PackageManager packageManager = ApplicationUtil.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ApplicationUtil.getInstance().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            // A labelRes of 0 means the label has no resource id, so the package manager builds
            // the label from the ApplicationInfo instead of a string-resource lookup.
            if (labelRes == 0) {
                return packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
            }
            return ApplicationUtil.getInstance().getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    //内部版本更新码
    public static int getVersionCode() {
        int versionCode=0;
        try {
             versionCode = ApplicationUtil.getInstance().getPackageManager().
                    getPackageInfo(ApplicationUtil.getInstance().getPackageName(), 0).
                     versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {}
        return versionCode;
    }

    //版本名称
    public static String getVersionName() {
        try {
            return ApplicationUtil.getInstance().getPackageManager().
                    getPackageInfo(ApplicationUtil.getInstance().getPackageName(), 0).
                    versionName;
        } catch (PackageManager.NameNotFoundException ignored) {}
        return "";
    }

    public static String getMetaData(String key) {
        String packageName = ApplicationUtil.getInstance().getPackageName();
        try {
            ApplicationInfo appInfo = ApplicationUtil.getInstance().getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // GET_META_DATA is needed for metaData to be filled at all; it stays null when the
            // manifest declares none, and getString gives null for a missing key or a non-string
            // value.
            return appInfo.metaData == null ? null : appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}

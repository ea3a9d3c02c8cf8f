/*
 * Static helpers around the Android framework that reach system services and start activities
 * through the object returned by ApplicationUtil.getInstance(), so only vibrate needs a Context
 * from the caller. They show and hide the soft keyboard, read device and OS strings from Build,
 * open the app's settings and notification settings, check installed packages, open the dialer and
 * vibrate. Each method that starts an activity sets FLAG_ACTIVITY_NEW_TASK.
 */
package com.britevan.util.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class AndroidUtil {

    /**
     * 隐藏键盘
     *
     * @param view 聚焦的view
     */
    public static void hideKeyboard(View view) {
        // Passes true, so the view also loses focus before the keyboard is hidden.
        hideSoftInput(view, true);
    }

    /**
     * 显示软键盘
     *
     * @param view 焦点的View
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) ApplicationUtil.getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input service or a null view makes this a no-op instead of throwing.
        if (imm == null || view == null) {
            return;
        }
        // Focus is requested first because the input method attaches to the focused view.
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(View view) {
        showKeyboard(view);
    }

    /**
     * 获取设备型号  例如：xiaomi4
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 获取设备品牌  例如：xiaomi
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取系统版本号
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }


    /**
     * 打开app应用设置界面
     */
    public static void openAppSettings(){
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", ApplicationUtil.getInstance().getPackageName(), null));
        // FLAG_ACTIVITY_NEW_TASK lets startActivity launch from a context that is not an Activity,
        // and the "package" URI selects this app's details page.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationUtil.getInstance().startActivity(intent);
    }

    /**
     * 打开通知栏设置
     */
    public static void openNotificationSettings() {
        Intent intent = new Intent();
        // Picks the intent by API level. Level 26 and up passes the package as EXTRA_APP_PACKAGE.
        // Levels 21 to 25 pass the package and uid under the plain keys "app_package" and
        // "app_uid". Older versions fall back to the same app details page as openAppSettings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, ApplicationUtil.getInstance().getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", ApplicationUtil.getInstance().getPackageName());
            intent.putExtra("app_uid", ApplicationUtil.getInstance().getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", ApplicationUtil.getInstance().getPackageName(), null));
        }
        // setFlags replaces any earlier flags, leaving only NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationUtil.getInstance().startActivity(intent);
    }
    /**
     * 隐藏软键盘
     *
     * @param focusView 焦点的View
     * @param isClean   是否清除焦点
     */
    public static void hideSoftInput(View focusView, boolean isClean) {
        InputMethodManager imm = (InputMethodManager) ApplicationUtil.getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Same null guard as showKeyboard. The view's window token tells the input method which
        // window's keyboard to hide, and flags 0 does not limit the hide to implicitly shown
        // keyboards.
        if (imm == null || focusView == null) {
            return;
        }
        if (isClean) {
            focusView.clearFocus();
        }
        imm.hideSoftInputFromWindow(
                focusView.getWindowToken(),
                0);
    }

    /**
     * 判断是否安装App
     *
     * @param appPackage 包名
     */
    public static boolean isAppInstalled(String appPackage) {
        boolean installed = false;
        // A null or empty name returns false without querying the package manager. Otherwise the
        // list is scanned and names compare case-insensitively, so "Com.Example.App" matches
        // "com.example.app".
        if (!TextUtils.isEmpty(appPackage)) {
            //获取所有已安装程序的包信息
            List<PackageInfo> packages = ApplicationUtil.getInstance().getPackageManager()
                    .getInstalledPackages(0);
            for (PackageInfo pi : packages) {
                if (appPackage.equalsIgnoreCase(pi.packageName)) {
                    installed = true;
                    break;
                }
            }
        }
        return installed;
    }

    /**
     * 打开拨号界面
     *
     * @param phone 手机号
     */
    public static void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + phone));
        // If no activity handles ACTION_DIAL, nothing is started and no error is raised. The
        // dialer only shows the number; no call is placed.
        if (intent.resolveActivity(ApplicationUtil.getInstance().getPackageManager()) != null) {
            ApplicationUtil.getInstance().startActivity(intent);
        }
    }


    /**
     * 手机震动
     *
     * @param context 上下文
     * @param pattern 等待多长时间开始震动 振动时长 产生交替的停止和振动之后是否请求音
     * @param isRepeat true=反复震动 ，fale=直接震动
     *
     */
    public static void vibrate(Context context, long[] pattern, boolean isRepeat) {
        // 获取系统震动服务
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vib != null) {
            // The repeat argument is an index into pattern: 1 loops from the first on-duration, so
            // the delay at index 0 plays once, and -1 plays the pattern once. For {0, 500, 200}
            // with isRepeat true, the device vibrates 500 ms, pauses 200 ms and repeats until the
            // vibrator is cancelled.
            vib.vibrate(pattern, isRepeat ? 1 : -1);
        }
    }

}

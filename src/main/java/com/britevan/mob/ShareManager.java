package com.britevan.mob;

import android.content.Context;
import android.content.Intent;

import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.ToastUtil;

import app.common.core.http.UserSession;

/**
 * Sends a share to a social app: channel "wx" (WeChat chat) or "wchat" (WeChat Moments) go to
 * WeChat, "qq" and "qzone" to QQ. The share goes through the system share intent aimed at that
 * app; when the app is not installed the user is told so and nothing is sent. The share carries
 * the app's name as title and the link of the shared object on the backend,
 * {@code <baseUrl>/share?type=<type>&id=<id>}.
 */
public class ShareManager {

    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param id   the shared object's id (a trend; 0 for a profile page)
     * @param type what is shared: 1 a trend, 3 a profile page
     */
    public void share(long id, int type, String channel) {
        Context context = ApplicationUtil.getInstance();
        boolean weChat = "wx".equals(channel) || "wchat".equals(channel);
        String packageName = weChat ? "com.tencent.mm" : "com.tencent.mobileqq";
        if (context.getPackageManager().getLaunchIntentForPackage(packageName) == null) {
            ToastUtil.showToast(weChat ? "未安装微信" : "未安装QQ");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(packageName);
        String title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + " " + UserSession.getInstance().getBaseUrl() + "/share?type=" + type + "&id=" + id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

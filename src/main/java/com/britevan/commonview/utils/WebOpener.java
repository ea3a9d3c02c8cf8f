package com.britevan.commonview.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a web page in the app's web view screen.
 */
public class WebOpener {

    public static void open(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance().build("/KlcMoney/WebViewActivity").withString("webUrl", url).navigation(context);
    }
}

package com.britevan.videocommon.activity;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Entry to the recording screen of the video module, which this repository does not hold: the
 * request goes to the router under the screen's path (the result comes back under requestCode),
 * and the router reports that no route matches.
 */
public class VideoRecordActivity {

    public static void startForResult(Activity activity, int requestCode, int mode, boolean b1, boolean b2, int i1, int i2) {
        ARouter.getInstance().build("/KlcVideoCommon/VideoRecordActivity").navigation(activity, requestCode);
    }
}

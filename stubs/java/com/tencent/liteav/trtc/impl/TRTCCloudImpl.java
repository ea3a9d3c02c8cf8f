// Stand-in for Tencent TRTC's TRTCCloudImpl (AAR-only SDK): the TRTCCloud that sharedInstance returns, with its API log.
package com.tencent.liteav.trtc.impl;

import android.content.Context;
import android.util.Log;

import com.tencent.trtc.TRTCCloud;

public class TRTCCloudImpl extends TRTCCloud {
    public TRTCCloudImpl(Context context) {
        super(context);
    }

    public void apiLog(String log) {
        Log.i("TRTCCloudImpl", log);
    }
}

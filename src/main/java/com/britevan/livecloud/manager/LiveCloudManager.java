package com.britevan.livecloud.manager;

import android.app.Activity;
import android.view.View;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;

/**
 * The app's live-cloud engine (TRTC): the local camera preview of the meet screens, and the
 * release of the engine when the user logs out.
 */
public class LiveCloudManager {
    private static final LiveCloudManager INSTANCE = new LiveCloudManager();

    private TRTCCloud cloud;
    private TXCloudVideoView previewView;

    public static LiveCloudManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the front camera's preview in a new view, which getPreviewView then returns.
     */
    public void startPreview(Activity activity, TRTCCloudListener listener) {
        cloud = TRTCCloud.sharedInstance(activity.getApplicationContext());
        if (listener != null) {
            cloud.setListener(listener);
        }
        previewView = new TXCloudVideoView(activity);
        cloud.startLocalPreview(true, previewView);
    }

    public View getPreviewView() {
        return previewView;
    }

    public void releasePreview() {
        if (cloud != null) {
            cloud.stopLocalPreview();
        }
        previewView = null;
    }

    public void release() {
        releasePreview();
        if (cloud != null) {
            cloud.exitRoom();
            cloud = null;
            TRTCCloud.destroySharedInstance();
        }
    }
}

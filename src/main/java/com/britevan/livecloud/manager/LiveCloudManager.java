package com.britevan.livecloud.manager;

import android.app.Activity;
import android.view.View;

import com.tencent.trtc.TRTCCloudListener;

import account.UserInfo;
import app.common.core.http.UserSession;
import app.rtc.InfoManager;
import app.rtc.RoomManager;
import app.rtc.TrtcManager;
import app.rtc.UserHolder;

/**
 * The app's live-cloud engine, through the RTC wrapper RoomManager (TRTC with its beauty and
 * licence gates): the local camera preview of the meet screens, and the release of the engine
 * when the user logs out.
 */
public class LiveCloudManager {
    private static final LiveCloudManager INSTANCE = new LiveCloudManager();

    private View previewView;

    public static LiveCloudManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the front camera's preview in a new view, which getPreviewView then returns. The
     * wrapper reads the signed-in user from its holder, which is set here when it is missing.
     */
    public void startPreview(Activity activity, TRTCCloudListener listener) {
        if (InfoManager.getInstance().getUserHolder() == null) {
            UserInfo userInfo = new UserInfo();
            userInfo.uid = UserSession.getUserId();
            InfoManager.getInstance().setUserHolder(new UserHolder(userInfo));
        }
        RoomManager.getInstance().init(activity.getApplicationContext(), null);
        if (listener != null) {
            TrtcManager.getInstance().trtcCloud.setListener(listener);
        }
        previewView = RoomManager.getInstance().getPreviewView();
    }

    public View getPreviewView() {
        return previewView;
    }

    public void releasePreview() {
        RoomManager.getInstance().leaveRoom();
        previewView = null;
    }

    public void release() {
        releasePreview();
    }
}

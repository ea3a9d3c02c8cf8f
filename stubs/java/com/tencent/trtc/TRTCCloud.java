// Stand-in for Tencent TRTC's TRTCCloud (AAR-only SDK): takes the settings the app makes and answers as the SDK does
// without network or camera: enterRoom reports its failure through onError and onEnterRoom(<0); a snapshot gives null.
// The engine's lifetime, preview, audio and room calls are logged with the app class that made them.
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.liteav.trtc.impl.TRTCCloudImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    public static final int ERR_SDK_APPID_INVALID = -3317;
    public static final int ERR_USER_SIG_INVALID = -3320;
    public static final int ERR_ROOM_REQUEST_ENTER_ROOM_TIMEOUT = -3308;

    private static TRTCCloud shared;

    protected final Context context;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected TRTCCloudListener listener;
    protected final TXBeautyManager beautyManager = new TXBeautyManager();
    protected final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    protected final TXDeviceManager deviceManager = new TXDeviceManager();

    protected TRTCCloud(Context context) {
        this.context = context;
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        log("sharedInstance");
        if (shared == null) {
            shared = new TRTCCloudImpl(context.getApplicationContext());
        }
        return shared;
    }

    public static synchronized void destroySharedInstance() {
        log("destroySharedInstance");
        shared = null;
    }

    public void setListener(TRTCCloudListener listener) {
        log("setListener");
        this.listener = listener;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        log("startLocalPreview");
        deviceManager.switchCamera(frontCamera);
    }

    public void stopLocalPreview() {
        log("stopLocalPreview");
    }

    public void startLocalAudio(int quality) {
        log("startLocalAudio");
    }

    public void stopLocalAudio() {
        log("stopLocalAudio");
    }

    public void setVideoEncoderMirror(boolean mirror) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public TXBeautyManager getBeautyManager() {
        log("getBeautyManager");
        return beautyManager;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    /** Frames reach the listener only from a camera; this host has none, so none comes. */
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoFrameListener listener) {
        return 0;
    }

    /** No remote user can be in a room this SDK cannot reach, so no first frame follows. */
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    /** With no video frame rendered, the snapshot completes with a null bitmap. */
    public void snapshotVideo(String userId, int streamType, final TRTCCloudListener.TRTCSnapshotListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSnapshotComplete(null);
            }
        });
    }

    /**
     * Checks the parameters as the SDK does, then fails as an offline SDK does: the enter request
     * times out. The error goes to onError and, as a negative result, to onEnterRoom.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        log("enterRoom");
        final int code;
        final String msg;
        if (params.sdkAppId <= 0) {
            code = ERR_SDK_APPID_INVALID;
            msg = "invalid sdkAppId";
        } else if (TextUtils.isEmpty(params.userSig)) {
            code = ERR_USER_SIG_INVALID;
            msg = "invalid userSig";
        } else {
            code = ERR_ROOM_REQUEST_ENTER_ROOM_TIMEOUT;
            msg = "enter room request timed out, check the network";
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TRTCCloudListener l = listener;
                if (l != null) {
                    l.onError(code, msg, new Bundle());
                    l.onEnterRoom(code);
                }
            }
        });
    }

    public void exitRoom() {
        log("exitRoom");
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteLocalVideo(int streamType, boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void setVideoMuteImage(Bitmap image, int fps) {
    }

    private static void log(String call) {
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        Log.i("TRTCCloud", call + " from " + caller.getClassName() + "." + caller.getMethodName());
    }
}

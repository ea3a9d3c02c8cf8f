/*
 * Single-host cloud live session built on the x singleton, reached through its static holder x.b,
 * with engine work through u.i(). init queues a y task on x's g, stores the context and listener
 * on x, and passes x's d to u.i().a; the video methods then ask x for local or remote
 * SurfaceViews. leaveChannel tears down along one of two paths chosen by the config's beauty
 * switch, then calls u.i().e() and destroys the engine.
 */
package com.zenrelix.livecloud.protocol;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.Toast;

import com.zenrelix.live.cloud.b0;
import com.zenrelix.live.cloud.u;
import com.zenrelix.live.cloud.x;
import com.zenrelix.live.cloud.y;
import com.zenrelix.livecloud.base.OnCloudEventListener;
import com.zenrelix.livecloud.config.LiveConfigUtils;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.rtc.RtcEngine;

/**
 * @Description:一键云直播
 */
public class OOOLiveUtils {

    public static volatile OOOLiveUtils oooLiveUtils;

    public static OOOLiveUtils getInstance() {
        if (oooLiveUtils == null) {
            synchronized (OOOLiveUtils.class) {
                if (oooLiveUtils == null) {
                    oooLiveUtils = new OOOLiveUtils();
                }
            }
        }
        return oooLiveUtils;
    }

    /**
     * 初始化
     */
    public void init(Context activity, OnCloudEventListener listener) {

        if (b0.g().c() == null) {
            Toast.makeText(activity, "key为null", Toast.LENGTH_LONG).show();
        }
        // x.b 是持有单例的静态内部类，与 x 的字段 b 同名，需经类型转换访问其静态字段
        x liveHelper = ((x.b) null).a;
        String key = b0.g().c();
        // The y task is posted rather than run inline, and it is queued before the context and
        // listener fields are assigned.
        liveHelper.g.post(new y(liveHelper));
        liveHelper.a = activity;
        liveHelper.c = listener;
        u.i().a(liveHelper.a, key, liveHelper.d);
    }


    /**
     * 开始推流加入频道
     *
     * @param channelId 频道名称
     */
    public void startPush(long channelId) {
        ((x.b) null).a.b(channelId);
    }

    /**
     * 播放远程视频
     *
     * @param remoteUid 观众id
     */
    public SurfaceView setupRemoteVideo(long remoteUid) {
        // The long uid is narrowed to int, keeping its low 32 bits, so 4294967297 becomes 1.
        return ((x.b) null).a.a((int) remoteUid);

    }

    /**
     * 播放本地视频
     */
    public SurfaceView setupLocalVideo() {
        x liveHelper = ((x.b) null).a;
        LiveConfigUtils.getInstance().getConfig().getUid();
        return liveHelper.a();
    }


    /**
     * 关闭直播
     */
    public void leaveChannel() {
        x liveHelper = ((x.b) null).a;
        if (liveHelper.b != null) {
            liveHelper.b = null;
        }
        // With switch 0 the engine's local and remote video are muted; any other value instead
        // stops the CameraVideoManager from the config, if one is set.
        if (LiveConfigUtils.getInstance().getConfig().getBeautySwitch() == 0) {
            u.i().b(true);
            u.i().a(true);
            RtcEngine rtcEngine = u.i().a;
            if (rtcEngine != null) {
                rtcEngine.muteLocalVideoStream(true);
            }
            RtcEngine remoteEngine = u.i().a;
            if (remoteEngine != null) {
                remoteEngine.muteAllRemoteVideoStreams(true);
            }
        } else {
            CameraVideoManager cameraVideoManager = LiveConfigUtils.getInstance().getConfig().getCameraVideoManager();
            if (cameraVideoManager != null) {
                cameraVideoManager.stopCapture();
            }
        }
        u.i().e();
        RtcEngine.destroy();
    }


}

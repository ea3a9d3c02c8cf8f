/*
 * Drives link-mic and PK live sessions on top of u.i(), mixing two pipelines: the RtcEngine in
 * u.i().a and a StreamingKit kept in u.i().b for direct push. init must run first, since it stores
 * the Context every SurfaceView-creating method uses and puts the listener on v.a(). Kit methods
 * do nothing until playKitLocalVideo creates the kit, and engine methods do nothing until the
 * engine exists. Per-session state (PK flag, relay listener, remote token) lives on v.a(), and
 * clear unpublishes the CDN URL, leaves the channel and destroys the engine.
 */
package com.zenrelix.livecloud.protocol;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import com.zenrelix.live.cloud.b0;
import com.zenrelix.live.cloud.u;
import com.zenrelix.live.cloud.v;
import com.zenrelix.live.cloud.w;
import com.zenrelix.livecloud.agora.beauty.BeautyVideoFilter;
import com.zenrelix.livecloud.base.OnLinkMicAudienceListener;
import com.zenrelix.livecloud.config.LiveConfigUtils;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.streaming.StreamingContext;
import io.agora.streaming.StreamingKit;
import io.agora.streaming.VideoStreamConfiguration;

/**
 * @Description:连麦
 */
public class MultiLiveUtils {

    public static volatile MultiLiveUtils multiLiveUtils;
    /**
     * Set by init and used for every SurfaceView created here; null until init runs.
     */
    public Context mContext;

    public static MultiLiveUtils getInstance() {
        if (multiLiveUtils == null) {
            synchronized (MultiLiveUtils.class) {
                if (multiLiveUtils == null) {
                    multiLiveUtils = new MultiLiveUtils();
                }
            }
        }
        return multiLiveUtils;
    }


    /**
     * 初始化
     */
    public void init(Context context, OnLinkMicAudienceListener listener) {

        mContext = context;
        v.a().a = listener;
        // Passes the key from b0.g().c() together with v.a().f; the listener is stored first, so
        // it is already on v.a() when this call runs.
        u.i().a(mContext, b0.g().c(), v.a().f);
    }

    /**
     * 设置频道场景
     *
     * @param profile 设置 RTC 的频道场景
     */
    public void setChannelProfile(int profile) {
        w.b().a(profile);
    }

    /**
     * 设置角色
     *
     * @param profile 设置 RTC 的角色
     */
    public void setClientRole(int profile) {
        u.i().b(profile);
    }

    /**
     * 加入频道
     *
     * @param uid 频道名  uid
     */
    public void joinChannel(String uid) {
        u.i().a(uid);
    }

    /**
     * 丢弃资源
     */
    public void destroyKit() {
        u.i().a();
    }

    /**
     * 初始化摄像头
     */
    public SurfaceView playKitLocalVideo() {
        u rtcHelper = u.i();
        VideoStreamConfiguration configuration = new VideoStreamConfiguration(VideoStreamConfiguration.VD_640x360,
                VideoStreamConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0,
                VideoStreamConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        StreamingContext streamingContext = new StreamingContext(rtcHelper.g, rtcHelper.d, rtcHelper.c, configuration);
        // If create throws, the exception is printed and no view is returned.
        try {
            // The kit is stored on u.i().b, which every Kit method here null-checks, so those
            // calls are ignored until this succeeds.
            rtcHelper.b = StreamingKit.create(streamingContext);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The preview renderer is kept on u.i().e and bound to a fresh SurfaceView; the caller
        // must attach the returned view for the preview to appear.
        rtcHelper.e = rtcHelper.b.getVideoPreviewRenderer();
        SurfaceView surfaceView = new SurfaceView(mContext);
        rtcHelper.e.setView(surfaceView);
        rtcHelper.e.setMirrorMode(0);
        rtcHelper.e.setRenderMode(1);
        rtcHelper.b.enableAudioRecording(true);
        rtcHelper.b.enableVideoCapturing(true);
        rtcHelper.b.muteAudioStream(false);
        rtcHelper.b.getCameraCapture().setCameraSource(0);
        return surfaceView;
    }

    /**
     * PK 时设置旁路推流的左右合图布局
     *
     * @param uid 对方主播 uid
     */
    public void pkPush(int uid) {
        u rtcHelper = u.i();
        // Without an engine the layout is skipped; with one, getConfig() must already be set
        // through initConfig, because it is dereferenced unchecked.
        if (rtcHelper.a != null) {
            LiveTranscoding transcoding = new LiveTranscoding();
            // The two tiles sit side by side on a screen-sized canvas: with width 1080 the local
            // tile covers x 0 to 540 and the remote tile x 540 to 1080, each dp2px(130) from the
            // top and getVideoHeight() tall. An odd width such as 1081 gives two 540-wide tiles
            // and leaves one column unused.
            transcoding.width = LiveConfigUtils.getInstance().getConfig().getScreenWidth();
            transcoding.height = LiveConfigUtils.getInstance().getConfig().getScreenHeight();
            LiveTranscoding.TranscodingUser localUser = new LiveTranscoding.TranscodingUser();
            // The long uid is cast to int, keeping only its low 32 bits, to fit the int uid field.
            localUser.uid = (int) LiveConfigUtils.getInstance().getConfig().getUid();
            localUser.x = 0;
            localUser.audioChannel = 0;
            localUser.y = LiveConfigUtils.getInstance().getConfig().dp2px(130);
            localUser.width = LiveConfigUtils.getInstance().getConfig().getScreenWidth() / 2;
            localUser.height = LiveConfigUtils.getInstance().getConfig().getVideoHeight();
            localUser.zOrder = 1;
            transcoding.addUser(localUser);
            LiveTranscoding.TranscodingUser remoteUser = new LiveTranscoding.TranscodingUser();
            remoteUser.uid = uid;
            remoteUser.x = LiveConfigUtils.getInstance().getConfig().getScreenWidth() / 2;
            remoteUser.audioChannel = 0;
            remoteUser.y = LiveConfigUtils.getInstance().getConfig().dp2px(130);
            remoteUser.width = LiveConfigUtils.getInstance().getConfig().getScreenWidth() / 2;
            remoteUser.height = LiveConfigUtils.getInstance().getConfig().getVideoHeight();
            remoteUser.zOrder = 1;
            transcoding.addUser(remoteUser);
            // 2260 is in Kbps, the unit LiveTranscoding uses for videoBitrate.
            transcoding.videoBitrate = 2260;
            rtcHelper.a.setLiveTranscoding(transcoding);
        }
    }

    /**
     * 推流
     */
    public void startKitPush(String path) {
        StreamingKit streamingKit = u.i().b;
        if (streamingKit != null) {
            streamingKit.startStreaming(path);
        }
    }


    /**
     * 停止推流
     */
    public void stopKitPush() {
        StreamingKit streamingKit = u.i().b;
        if (streamingKit != null) {
            streamingKit.stopStreaming();
        }
    }

    /**
     * 开启视频
     */
    public void enableVideo() {
        RtcEngine rtcEngine = u.i().a;
        if (rtcEngine != null) {
            rtcEngine.enableVideo();
        }
    }


    /**
     * 静音本地音频流
     *
     * @param enabled true 静音 false 打开
     */
    public void muteKitAudioStream(boolean enabled) {
        StreamingKit streamingKit = u.i().b;
        if (streamingKit != null) {
            streamingKit.muteAudioStream(enabled);
        }
    }

    /**
     * 切换摄像头
     */
    public void switchKitCamera() {
        StreamingKit streamingKit = u.i().b;
        if (streamingKit != null) {
            streamingKit.switchCamera();
        }
    }



    /**
     * 滤镜
     */
    public void addKitVideoFilter(BeautyVideoFilter videoFilter) {
        StreamingKit streamingKit = u.i().b;
        if (streamingKit != null) {
            streamingKit.addVideoFilter(videoFilter);
        }
    }

    /**
     * 移除滤镜
     */
    public void removeKitVideoFilter(BeautyVideoFilter videoFilter) {
        StreamingKit streamingKit = u.i().b;
        if (streamingKit != null) {
            streamingKit.removeVideoFilter(videoFilter);
        }
    }

    /**
     * 截图
     *
     * @param dirPath 截图保存路径
     */
    public void snapshotKit(String dirPath) {
        u.i().c(dirPath);
    }


    public void setOnMediaRelayListener(OnMediaRelayListener listener) {
        v.a().c = listener;
    }

    /**
     * 播放本地视频
     */
    public SurfaceView playLocalVideo() {
        // Video is switched on before the view is requested; if the engine is null, enableVideo
        // does nothing and the view call still runs.
        enableVideo();
        return u.i().a(mContext);
    }


    /**
     * 观众播放别人推过来的视频
     *
     * @param remoteUid 主播id
     */
    public SurfaceView playRemoteVideo(long remoteUid) {
        enableVideo();
        return u.i().a(mContext, remoteUid);
    }

    /**
     * 开始推流
     */
    public void startPush(long localUid, String remoteToken) {
        // The token is stored on v.a().d before the engine check, so it is recorded even when
        // nothing else happens.
        v.a().d = remoteToken;
        u rtcHelper = u.i();
        RtcEngine rtcEngine = rtcHelper.a;
        if (rtcEngine != null) {
            // Remote audio and video are unmuted before joining, so an earlier mute on this engine
            // does not carry into the channel.
            rtcEngine.muteAllRemoteAudioStreams(false);
            rtcHelper.a.muteAllRemoteVideoStreams(false);
            // The join happens inside the log call: u.i().a runs with the uid as a decimal string
            // and its return value is logged, so dropping this line would also drop the join; f()
            // runs only afterwards.
            Log.e("DemoLive", "加入频道->" + rtcHelper.a("" + localUid));
            rtcHelper.f();
            Log.e("DemoLive", "开始直播");
        }
    }

    /**
     * 连麦
     *
     * @param anchorUid 主播id
     */
    public int linkMic(long anchorUid) {
        // The anchor uid is passed as a decimal string, so 12345 becomes "12345", and u.i().b's
        // int result is returned unchanged.
        return u.i().b(String.valueOf(anchorUid));
    }

    /**
     * 停止连麦
     *
     * @param anchorUid 主播id
     */
    public void stopLinkMic(long anchorUid) {
        u.i().g();
    }

    /**
     * PK状态，切换渲染视图
     */
    public void isLinkMicPK(boolean linkMicPK) {
        v.a().e = linkMicPK;
    }

    /**
     * 是否是PK直播
     */
    public boolean isLinkMicPK() {
        return v.a().e;
    }

    /**
     * 清空资源
     */
    public void clear() {
        u rtcHelper = u.i();
        if (rtcHelper.a != null) {
            // The URL is rebuilt from the push base b0.g().e() (the value getLivePush returns), a
            // slash and u.i().f, so base B and f value F give B/F; it is unpublished before the
            // channel is left and the engine destroyed.
            String pushUrl = b0.g().e() + "/" + rtcHelper.f;
            rtcHelper.a.removePublishStreamUrl(pushUrl);
            rtcHelper.a.leaveChannel();
            RtcEngine.destroy();
        }
    }

    /**
     * Callbacks for media relay state, registered through setOnMediaRelayListener and kept on
     * v.a().c.
     */
    public interface OnMediaRelayListener {

        /**
         * 正在连接
         */
        void onStateConnecting();

        /**
         * 开启媒体流转播失败
         */
        void onStateFailure(int error);

    }
}

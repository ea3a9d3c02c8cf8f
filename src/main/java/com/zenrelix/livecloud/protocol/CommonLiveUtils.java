/*
 * Shared RTC controls: each method reads the RtcEngine held in u.i().a at call time and forwards
 * to it, or, for profile, role, video toggling and camera switching, calls u.i() directly.
 * Engine-backed calls do nothing while the engine is null, except setEnableSpeakerphone and
 * isSpeakerphoneEnabled, which report -100 and false instead.
 */
package com.zenrelix.livecloud.protocol;

import com.zenrelix.live.cloud.b0;
import com.zenrelix.live.cloud.u;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;

public class CommonLiveUtils {

    public static volatile CommonLiveUtils commonLiveUtils;

    public static CommonLiveUtils getInstance() {
        if (commonLiveUtils == null) {
            synchronized (CommonLiveUtils.class) {
                if (commonLiveUtils == null) {
                    commonLiveUtils = new CommonLiveUtils();
                }
            }
        }
        return commonLiveUtils;
    }


    /**
     * 设置频道场景
     *
     * @param profile 设置 RTC 的频道场景
     */
    public void setChannelProfile(int profile) {
        u.i().a(profile);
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
     * 设置直播 key
     */
    public void setLiveKey() {
        b0.g().f();
    }

    /**
     * 开关扬声器
     *
     * @param mute true 使用扬声器 false 不使用
     * @return 返回的错误码，引擎未初始化时返回 -100
     */
    @SuppressWarnings("UnusedReturnValue")
    public int setEnableSpeakerphone(boolean mute) {
        RtcEngine rtcEngine = u.i().a;
        return rtcEngine != null ? rtcEngine.setEnableSpeakerphone(mute) : -100;
    }

    /**
     * 扬声器是否开启
     *
     * @return 引擎未初始化时返回 false
     */
    public boolean isSpeakerphoneEnabled() {
        RtcEngine rtcEngine = u.i().a;
        return rtcEngine != null ? rtcEngine.isSpeakerphoneEnabled() : false;
    }


    /**
     * 静音本地音频流
     *
     * @param mute true 为关闭音频，false 为启动音频。
     */
    public void muteLocalAudioStream(boolean mute) {
        RtcEngine rtcEngine = u.i().a;
        if (null != rtcEngine) {
            rtcEngine.muteLocalAudioStream(mute);
        }
    }

    /**
     * 开关接收所有远端音频流
     *
     * @param mute true 为关闭音频，false 为打开音频。
     */
    public void muteAllRemoteAudioStreams(boolean mute) {
        RtcEngine rtcEngine = u.i().a;
        if (null != rtcEngine) {
            rtcEngine.muteAllRemoteAudioStreams(mute);
        }
    }


    /**
     * 关闭视频，与{@link CommonLiveUtils#enableVideo()} 配合使用
     */
    public void disableVideo() {
        // disableVideo and enableVideo go through u.i() rather than the engine field, so unlike
        // most methods here they carry no null guard of their own.
        u.i().b();
    }

    /**
     * 恢复视频，与{@link CommonLiveUtils#disableVideo()} 配合使用
     */
    public void enableVideo() {
        u.i().d();
    }


    /**
     * 切换摄像头
     */
    public void switchCamera() {
        u.i().h();
    }


    /**
     * 开闪光灯
     *
     * @param falg true 开闪光灯 false 关闪光灯
     */
    public void setCameraTorchOn(boolean falg) {
        RtcEngine rtcEngine = u.i().a;
        if (null != rtcEngine) {
            u.i().a.setCameraTorchOn(falg);
        }
    }

    public void setBeautyFaceStatus(boolean falg, float smooth, float whiten,float redden) {
        RtcEngine rtcEngine = u.i().a;
        if (null != rtcEngine) {
            // BeautyOptions takes contrast level, lightening, smoothness and redness in that
            // order, so whiten and smooth swap places relative to this method's parameters;
            // contrast level 1 is the normal setting, and falg switches the effect on or off.
            BeautyOptions beautyOptions = new BeautyOptions(1, whiten, smooth, redden);
            rtcEngine.setBeautyEffectOptions(falg, beautyOptions);
        }
    }

    /**
     * 播放音效
     *
     * @param soundId 音效id
     * @param filePath 音效文件
     */
    public void playSoundEffect(int soundId, String filePath) {
        RtcEngine rtcEngine = u.i().a;
        if (null != rtcEngine) {
            // Arguments after the path: loop count 0 plays the effect once, pitch 1.0 keeps it
            // unchanged, pan 0.0 centres it, gain 100.0 is full volume, and true publishes it so
            // remote users hear it too.
            u.i().a.getAudioEffectManager().playEffect(soundId, filePath, 0, 1.0, 0.0, 100.0, true);
        }
    }


    /**
     * 播放音乐
     *
     * @param path 音乐地址
     */
    public void startBgm(String path) {
        RtcEngine rtcEngine = u.i().a;
        if (null != rtcEngine) {
            // loopback false lets remote users hear the music, replace false mixes it with the
            // microphone instead of replacing it, and the cycle count Integer.MAX_VALUE repeats it
            // that many times.
            u.i().a.startAudioMixing(path, false, false, Integer.MAX_VALUE);
        }
    }

    /**
     * 暂停播放音乐
     */
    public void pauseBgm() {
        RtcEngine rtcEngine = u.i().a;
        if (null != rtcEngine) {
            u.i().a.pauseAudioMixing();
        }

    }

    /**
     * 恢复播放音乐
     */
    public void resumeBgm() {
        RtcEngine rtcEngine = u.i().a;
        if (null != rtcEngine) {
            u.i().a.resumeAudioMixing();
        }
    }

    /**
     * 停止播放音乐
     */
    public void stopBgm() {
        RtcEngine rtcEngine = u.i().a;
        if (null != rtcEngine) {
            u.i().a.stopAudioMixing();
        }
    }

    /**
     * 修改音乐音量
     */
    public void adjustBgmVolume(int volume) {
        RtcEngine rtcEngine = u.i().a;
        if (null != rtcEngine) {
            // The engine's mixing volume runs from 0 to 100, with 100 the original level; the
            // value is passed through without checking.
            u.i().a.adjustAudioMixingVolume(volume);
        }
    }
}

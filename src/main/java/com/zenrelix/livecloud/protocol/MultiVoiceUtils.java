/*
 * Multi-user voice sessions built on the w.b() helper, with engine setup and teardown through
 * u.i(). init stores the Context and listener on w, then passes that Context and w's field c to
 * u.i().a. startLiveSuccess sets profile and role, calls u.i().c(), unmutes local audio and joins,
 * returning the join result. clean unmutes, calls u.i().a(false) and u.i().e(), then destroys the
 * engine.
 */
package com.zenrelix.livecloud.protocol;

import android.content.Context;
import android.widget.Toast;

import com.zenrelix.live.cloud.b0;
import com.zenrelix.live.cloud.u;
import com.zenrelix.live.cloud.w;
import com.zenrelix.livecloud.base.OnCloudEventListener;

import io.agora.rtc.RtcEngine;

/**
 * @Description:连麦多人
 */
public class MultiVoiceUtils {
    public static volatile MultiVoiceUtils multiVoiceUtils;

    public static MultiVoiceUtils getInstance() {
        if (multiVoiceUtils == null) {
            synchronized (MultiVoiceUtils.class) {
                if (multiVoiceUtils == null) {
                    multiVoiceUtils = new MultiVoiceUtils();
                }
            }
        }
        return multiVoiceUtils;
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
     * @return 是否执行成功
     */
    public int setClientRole(int profile) {
        return w.b().b(profile);
    }

    /**
     * 初始化
     */
    public void init(Context activity, OnCloudEventListener listener) {

        // The toast only warns; init still continues with the null key.
        if (b0.g().c() == null) {
            Toast.makeText(activity, "key为null", Toast.LENGTH_LONG).show();
        }
        w voiceHelper = w.b();
        String key = b0.g().c();
        voiceHelper.a = activity;
        voiceHelper.b = listener;
        u.i().a(voiceHelper.a, key, voiceHelper.c);
    }

    /**
     * 静音本地音频流
     *
     * @return 始终返回 0
     */
    @SuppressWarnings("unused")
    public int muteLocalAudioStream(boolean b) {
        w.b().a(b);
        return 0;
    }

    /**
     * 加入房间
     *
     * @param uid 用户ID
     */
    public void joinRoom(long uid) {
        w.b().a(uid);
    }

    /**
     * 开始建麦
     *
     * @param uid 用户ID
     */
    public void linkMic(long uid) {
        w.b().b(uid);
    }

    /**
     * 结束建麦
     *
     * @param uid 用户ID
     */
    public void stopLinkMic(long uid) {
        w.b().a();
    }


    /**
     * 开始推流加入频道
     */
    public int startLiveSuccess(int amount2Value, int rls, long uid) {
        // amount2Value and rls go through the same overloads as setChannelProfile and
        // setClientRole, so they act as the channel profile and the client role.
        w.b().a(amount2Value);
        w.b().b(rls);
        u.i().c();
        //取消本地静音
        w.b().a(false);
        //加入房间
        return w.b().a(uid);
    }

    /**
     * 清空所有资源
     */
    public void clean() {
        w.b().a(false);
        u.i().a(false);
        u.i().e();
        //释放资源
        RtcEngine.destroy();
    }
}

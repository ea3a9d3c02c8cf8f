/*
 * Voice session built on the z singleton, reached as z.c.a, with engine work through u.i(). init
 * stores the listener on z and passes a new inner b of that z to u.i().a, and startLiveSuccess
 * hands profile, role and uid to z. clean calls z.a(true), mutes remote audio, leaves through
 * u.i().e(), logs the result and destroys the engine.
 */
package com.zenrelix.livecloud.protocol;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zenrelix.live.cloud.b0;
import com.zenrelix.live.cloud.u;
import com.zenrelix.live.cloud.z;
import com.zenrelix.livecloud.base.OnCloudEventListener;

import io.agora.rtc.RtcEngine;

/**
 * @Description:一键连麦
 */
public class OOOVoiceUtils {

    public static volatile OOOVoiceUtils oooVoiceUtils;

    public static OOOVoiceUtils getInstance() {
        if (oooVoiceUtils == null) {
            synchronized (OOOVoiceUtils.class) {
                if (oooVoiceUtils == null) {
                    oooVoiceUtils = new OOOVoiceUtils();
                }
            }
        }
        return oooVoiceUtils;
    }


    /**
     * 初始化
     */
    public void init(Context activity, OnCloudEventListener listener) {

        if (b0.g().c() == null) {
            Toast.makeText(activity, "key为null", Toast.LENGTH_LONG).show();
        }
        z voiceHelper = z.c.a;
        String key = b0.g().c();
        voiceHelper.a = listener;
        // voiceHelper.new b() creates an inner-class instance bound to this z, which can reach the
        // listener stored just above.
        u.i().a(activity, key, voiceHelper.new b());
    }

    /**
     *  开始推流加入频道
     */
    public void startLiveSuccess(int liveBroadcasting, int clientRole, long uid) {
        z.c.a.a(liveBroadcasting, clientRole, uid);
    }

    /**
     * 清空所有资源
     */
    public void clean() {
        z.c.a.a(true);
        persistenceAudioStream(true);
        //退出频道
        int result = u.i().e();
        // A result of 0 is logged as success and any other value is logged with its number as
        // failure; destroy runs either way.
        if (result == 0) {
            Log.i("aaa", "成功");
        } else {
            Log.i("aaa", result + "失败");
        }
        //释放资源
        RtcEngine.destroy();
    }

    /***
     *
     * 开关接收所有远端音频流
     * @param isShow true 静音 false 恢复
     */
    private void persistenceAudioStream(boolean isShow) {
        RtcEngine rtcEngine = u.i().a;
        if (null != rtcEngine) {
            u.i().a.muteAllRemoteAudioStreams(isShow);
        }
    }



}

/*
 * Thin entry point that reuses the OOOLiveUtils setup without an event listener and exposes role
 * and local-video access on the same u and x singletons.
 */
package com.zenrelix.livecloud.protocol;

import android.content.Context;
import android.view.SurfaceView;

import com.zenrelix.live.cloud.u;
import com.zenrelix.live.cloud.x;
import com.zenrelix.livecloud.config.LiveConfigUtils;

public class OtherLiveUtils {

    public static volatile OtherLiveUtils otherLiveUtils;

    public static OtherLiveUtils getInstance() {
        if (otherLiveUtils == null) {
            synchronized (OtherLiveUtils.class) {
                if (otherLiveUtils == null) {
                    otherLiveUtils = new OtherLiveUtils();
                }
            }
        }
        return otherLiveUtils;
    }


    public void init(Context activity) {
        // Passes null as the listener, which OOOLiveUtils.init stores in x's field c.
        OOOLiveUtils.getInstance().init(activity,null);
    }

    /**
     * 设置角色
     */
    public void setClientRole(int clientRole) {
        u.i().b(clientRole);
    }

    /**
     * 播放本地视频
     */
    public SurfaceView setupLocalVideo() {
        // x.b 是持有单例的静态内部类，与 x 的字段 b 同名，需经类型转换访问其静态字段
        x liveHelper = ((x.b) null).a;
        LiveConfigUtils.getInstance().getConfig().getUid();
        // Asks x for its local view through the same call OOOLiveUtils.setupLocalVideo makes, so
        // either method works once init has run.
        return liveHelper.a();
    }

}

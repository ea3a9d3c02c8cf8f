/*
 * Lazily created singleton that holds the host-supplied IGetLiveConfig and forwards key and
 * stream-address lookups to b0.g(). The config lives in a static field, so initConfig must run
 * before callers such as MultiLiveUtils.pkPush dereference getConfig().
 */
package com.zenrelix.livecloud.config;

import com.zenrelix.live.cloud.b0;
import com.zenrelix.livecloud.agora.beauty.BeautyVideoFilter;
import com.zenrelix.livecloud.agora.framework.TiPreprocessor;

public class LiveConfigUtils {
    public static LiveConfigUtils sInstance;
    public static IGetLiveConfig iGetLiveConfig;

    public static LiveConfigUtils getInstance() {
        if (sInstance == null) {
            synchronized (LiveConfigUtils.class) {
                if (sInstance == null) {
                    sInstance = new LiveConfigUtils();
                }
            }
        }
        return sInstance;
    }

    public void initConfig(IGetLiveConfig config) {
        iGetLiveConfig = config;
    }

    public IGetLiveConfig getConfig() {
        return iGetLiveConfig;
    }

    public boolean beautyKeyOverdue(){
        return b0.g().a();
    }
    /**
     * Each key read first refreshes the overdue flag on both TiPreprocessor and BeautyVideoFilter,
     * so both classes see the current state whenever the key is fetched.
     */
    public String getBeautyKey() {
        TiPreprocessor.mBeautyKeyOverdue = beautyKeyOverdue();
        BeautyVideoFilter.mBeautyKeyOverdue = beautyKeyOverdue();
        return b0.g().b();
    }


    public String getLivePull(){
        return b0.g().d();
    }
    public String getLivePush(){
        return b0.g().e();
    }
}

/*
 * Contract the host app implements to hand ids, keys, display metrics, beauty defaults and the
 * camera manager to this module; LiveConfigUtils.initConfig installs it and getConfig() returns
 * it.
 */
package com.zenrelix.livecloud.config;

import io.agora.capture.video.camera.CameraVideoManager;

/**
 * @Description:各种初始化配置
 */
public interface IGetLiveConfig {

    long getAnchorID();
    long getUid();
    String getLiveKey();
    String getCdnKey();
    String getBeautyKey();
    int getScreenHeight();
    int getScreenWidth();
    int getDefaultBeautyLevel();
    int getDefaultBrightLevel();
    int getDefaultRednessLevel();
    int getVideoHeight();
    int dp2px(int dp);
    CameraVideoManager getCameraVideoManager();
    int getBeautySwitch();
}

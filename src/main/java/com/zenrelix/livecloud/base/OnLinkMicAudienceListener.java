/*
 * Callbacks for link-mic events keyed by user id; MultiLiveUtils.init registers the
 * implementation.
 */
package com.zenrelix.livecloud.base;

/**
 * @Description:连麦观众监听
 */
public interface OnLinkMicAudienceListener {

    void onLinkMicAnchor(long uid);

    void onLinkMicAudience(long uid);

    // 远端视频第一帧回调
    void onFirstRemoteVideoFrame(long uid);


}

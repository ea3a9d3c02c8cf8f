/*
 * Plays media through a TXVodPlayer that it creates lazily on the first play and reuses until
 * stop. One listener on the player logs load and start events, reports completion, and forwards
 * playback progress only when it differs from the last value sent. stop tears the player down and
 * resets that value; release also drops the VoicePlayListener.
 */
package com.britevan.util.utils;

import android.os.Bundle;
import android.util.Log;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

public class VodPlayerHelper {
    private TXVodPlayer player;
    /**
     * -1 means nothing has been reported yet, so the first progress event after a start always
     * reaches the listener.
     */
    private int lastProgress = -1;
    private VoicePlayListener listener;

    public interface VoicePlayListener {
        void onProgress(int progress);
        void onComplete();
    }

    public void setOnVoicePlayListener(VoicePlayListener playListener) {
        listener = playListener;
    }

    public void stop() {
        if (player != null) {
            player.stopPlay(false);
            player = null;
            lastProgress = -1;
        }
    }

    public void play(String fileName) {
        playLoop(fileName, false);
    }

    public void playLoop(String fileName, boolean loop) {
        // The player and its event listener are set up only once; later calls reuse them and only
        // change loop mode and source.
        if (player == null) {
            player = new TXVodPlayer(ApplicationUtil.getInstance());
            player.setAutoPlay(true);
            player.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer player, int i, Bundle bundle) {
                    switch (i) {
                        case 2004:
                            Log.e(">>>", "加载完成，开始播放的回调");
                            break;
                        case 2006:
                            Log.e(">>>", "获取到视频播放完毕的回调");
                            // listener is read when the event fires, so a listener set or cleared
                            // after playback starts still takes effect.
                            if (listener != null) {
                                listener.onComplete();
                            }
                            break;
                        case 2005:
                            bundle.getInt("EVT_PLAYABLE_DURATION_MS");
                            int progress = bundle.getInt("EVT_PLAY_PROGRESS");
                            bundle.getInt("EVT_PLAY_DURATION");
                            // Repeated events with an unchanged progress value are dropped.
                            if (lastProgress != progress) {
                                if (listener != null) {
                                    listener.onProgress(progress);
                                }
                                lastProgress = progress;
                            }
                            break;
                        case 2007:
                            Log.e(">>>", "开始加载的回调");
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                }
            });
        }
        player.setLoop(loop);
        player.startPlay(fileName);
    }

    public void clearListener() {
        listener = null;
    }

    public void release() {
        stop();
        clearListener();
    }
}

// Stand-in for Tencent LiteAV's TXAudioEffectManager (AAR-only SDK): background music; this host has no audio output, so no music starts.
package com.tencent.liteav.audio;

public class TXAudioEffectManager {
    public static class AudioMusicParam {
        public boolean publish;

        public AudioMusicParam(int id, String path) {
        }
    }

    public void setAllMusicVolume(int volume) {
    }

    public boolean startPlayMusic(AudioMusicParam param) {
        return false;
    }

    public void pausePlayMusic(int id) {
    }

    public void resumePlayMusic(int id) {
    }

    public void stopPlayMusic(int id) {
    }
}

// Stand-in for Tencent LiteAV's TXAudioEffectManager (AAR-only SDK): keeps the music tracks started, paused and stopped.
package com.tencent.liteav.audio;

import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    public int allMusicVolume = 100;
    /** Music id to its parameters, for the tracks started and not yet stopped. */
    public final Map<Integer, AudioMusicParam> tracks = new HashMap<>();
    public final Map<Integer, Boolean> paused = new HashMap<>();

    public static class AudioMusicParam {
        public int id;
        public String path;
        public boolean publish;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public void setAllMusicVolume(int volume) {
        allMusicVolume = volume;
    }

    public boolean startPlayMusic(AudioMusicParam param) {
        tracks.put(param.id, param);
        paused.put(param.id, false);
        return true;
    }

    public void pausePlayMusic(int id) {
        if (tracks.containsKey(id)) {
            paused.put(id, true);
        }
    }

    public void resumePlayMusic(int id) {
        if (tracks.containsKey(id)) {
            paused.put(id, false);
        }
    }

    public void stopPlayMusic(int id) {
        tracks.remove(id);
        paused.remove(id);
    }
}

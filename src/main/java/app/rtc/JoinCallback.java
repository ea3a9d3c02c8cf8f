package app.rtc;

import android.os.Bundle;

/**
 * Carries the listener that TrtcManager hands the room events to, on the main thread except the
 * volume reports.
 */
public class JoinCallback {
    public Listener listener;

    public JoinCallback(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onError(int errCode, String errMsg, Bundle extraInfo);

        void onEnterRoom(long elapsed);

        void onConnectOtherRoom(String userId, int errCode, String errMsg);

        void onFirstVideoFrame(long uid);

        void onUserVolume(long uid, int volume);
    }
}

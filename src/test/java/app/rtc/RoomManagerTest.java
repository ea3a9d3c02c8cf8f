/*
 * Signs in a user of uid 7 and initialises RoomManager with a JoinCallback whose listener records
 * calls. The init leaves the token cache empty and expired and shows a toast. Entering room 1001
 * afterwards produces both an error and an entry report carrying the same failure code.
 */
package app.rtc;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import account.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Without a licence key the token check refuses, so the room gets no SDKAppID and entering fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomManagerTest {
    @Test
    public void roomWithoutLicenceKeyIsRefused() {
        UserInfo user = new UserInfo();
        user.uid = 7;
        InfoManager.getInstance().setUserHolder(new UserHolder(user));
        // Only onError and onEnterRoom record anything, as "error <code>" and "enter <elapsed>";
        // the other listener methods are no-ops.
        final List<String> events = new ArrayList<>();
        JoinCallback callback = new JoinCallback(new JoinCallback.Listener() {
            public void onError(int errCode, String errMsg, Bundle extraInfo) { events.add("error " + errCode); }
            public void onEnterRoom(long elapsed) { events.add("enter " + elapsed); }
            public void onConnectOtherRoom(String userId, int errCode, String errMsg) { }
            public void onFirstVideoFrame(long uid) { }
            public void onUserVolume(long uid, int volume) { }
        });

        RoomManager.getInstance().init(RuntimeEnvironment.getApplication(), callback);
        assertNull(TokenCache.getInstance().getToken());
        assertTrue(TokenCache.getInstance().isExpired());
        assertEquals("key为null", ShadowToast.getTextOfLatestToast());

        RoomManager.getInstance().startRoom(1001);
        // Idling the main looper delivers the callbacks. onError comes first, then onEnterRoom
        // receives the same -3317 in place of an elapsed time.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[error -3317, enter -3317]", events.toString());
        RoomManager.getInstance().leaveRoom();
    }
}

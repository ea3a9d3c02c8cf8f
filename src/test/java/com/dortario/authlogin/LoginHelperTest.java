/*
 * Calls init on the LoginHelper singleton with the application, the string "encoded-info" and a
 * listener that records which callback fired. After idling the main looper, the test expects the
 * failure callback with the message "appId is empty".
 */
package com.dortario.authlogin;

import android.app.Application;
import android.os.Looper;

import com.dortario.authlogin.listener.AuthInitListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The encoded app info is not decoded, so one-click sign-in starts without an app id and is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginHelperTest {
    @Test
    public void initWithoutDecodableAppInfoFails() {
        // A one-element array lets the anonymous listener write a result, since a captured local
        // variable must be effectively final.
        final String[] got = new String[1];
        LoginHelper.getInstance().init(RuntimeEnvironment.getApplication(), "encoded-info", new AuthInitListener() {
            public void onInitSuccess() { got[0] = "success"; }
            public void onInitFailure(String errorMsg) { got[0] = "failure: " + errorMsg; }
        });
        // Idling runs any callback posted to the main looper before the assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("failure: appId is empty", got[0]);
    }
}

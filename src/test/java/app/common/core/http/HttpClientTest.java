/*
 * Checks one controller call end to end against a MockWebServer. Before each test, start points
 * the base URL property at the server and sets a session of uid 42 and token "tok". Each test
 * enqueues exactly one response (a good reply, a 500 or a non-JSON body), makes the call and polls
 * until its callback has run. It then asserts the recorded request and the values the callback
 * delivered.
 */
package app.common.core.http;

import android.app.Application;
import android.os.Looper;

import com.britevan.busblindbox.apicontroller.httpApi.HttpApiBlindBoxController;
import com.britevan.busblindbox.model.DrawBlindBoxRecordVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A controller call goes out as a form POST with the session fields; its reply or failure comes back on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientTest {
    private MockWebServer server;
    /**
     * Callback results by slot: 0 is the code, 1 the message, 2 the data, 3 whether the callback
     * ran on the main looper. While slot 0 is null, no callback has arrived yet.
     */
    private final Object[] got = new Object[4];

    @Before
    public void start() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty(UserSession.BASE_URL_PROPERTY, server.url("/").toString());
        UserSession.setSession(42, "tok");
    }

    @After
    public void stop() throws Exception {
        System.clearProperty(UserSession.BASE_URL_PROPERTY);
        // Resets the session so that uid 42 and token "tok" do not carry into other tests.
        UserSession.setSession(0, "");
        server.shutdown();
    }

    private void drawRandomUser() throws Exception {
        HttpApiBlindBoxController.getRandomUserInfo(2, (code, msg, data) -> {
            got[0] = code;
            got[1] = msg;
            got[2] = data;
            got[3] = Looper.myLooper() == Looper.getMainLooper();
        });
        // Polls up to 100 times at 50 ms, about 5 s in all, idling the main looper each time so
        // that a reply posted there is delivered. It stops as soon as a code arrives.
        for (int i = 0; i < 100 && got[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void replyIsParsedAndDeliveredOnMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"\",\"retObj\":{\"toUsername\":\"Mia\",\"drawGender\":2}}"));
        drawRandomUser();

        RecordedRequest req = server.takeRequest();
        assertEquals("POST", req.getMethod());
        assertEquals("/api/blindBox/getRandomUserInfo", req.getPath());
        String form = req.getBody().readUtf8();
        // The session fields lead the form in this order and the call's parameters follow, so the
        // argument 2 ends the form as gender=2.
        assertTrue(form, form.startsWith("_uid_=42&_token_=tok&_OS_=android&"));
        assertTrue(form, form.endsWith("&gender=2"));

        assertEquals(1, got[0]);
        assertEquals("Mia", ((DrawBlindBoxRecordVO) got[2]).toUsername);
        assertEquals(Boolean.TRUE, got[3]);
    }

    @Test
    public void serverFailureGivesReadableMessageAndNoData() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        drawRandomUser();
        assertNotEquals(1, got[0]);
        assertTrue(String.valueOf(got[1]), String.valueOf(got[1]).contains("500"));
        assertNull(got[2]);
        assertEquals(Boolean.TRUE, got[3]);
    }

    @Test
    public void unreadableReplyGivesReadableMessageAndNoData() throws Exception {
        server.enqueue(new MockResponse().setBody("<html>gateway</html>"));
        drawRandomUser();
        assertNotEquals(1, got[0]);
        assertTrue(String.valueOf(got[1]), String.valueOf(got[1]).startsWith("Unreadable reply"));
        assertNull(got[2]);
    }
}

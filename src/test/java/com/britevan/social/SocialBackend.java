package com.britevan.social;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.common.core.http.UserSession;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test backend for the social screens: answers each POST path with the JSON set by reply(), or an
 * empty success envelope, and records the form fields of every request.
 */
public class SocialBackend {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    public final List<String> paths = new CopyOnWriteArrayList<>();
    public final List<String> bodies = new CopyOnWriteArrayList<>();

    public SocialBackend start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                String json = replies.getOrDefault(path, "{\"code\":1,\"msg\":\"\",\"retObj\":null,\"retArr\":[]}");
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(json);
            }
        });
        server.start();
        System.setProperty(UserSession.BASE_URL_PROPERTY, server.url("/").toString());
        return this;
    }

    public SocialBackend reply(String path, String json) {
        replies.put(path, json);
        return this;
    }

    /** The form body of the last request to path, or null. */
    public String lastBody(String path) {
        for (int i = paths.size() - 1; i >= 0; i--) {
            if (paths.get(i).equals(path)) {
                return bodies.get(i);
            }
        }
        return null;
    }

    public int count(String path) {
        int n = 0;
        for (String p : paths) {
            if (p.equals(path)) {
                n++;
            }
        }
        return n;
    }

    public void stop() throws IOException {
        System.clearProperty(UserSession.BASE_URL_PROPERTY);
        server.shutdown();
    }

    /** Lets the main looper deliver HTTP replies until the condition holds (at most 5 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag of dy pixels on the view (negative: up), as a pull-to-refresh or pull-up. */
    public static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = dy < 0 ? 900 : 100;
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, y + dy, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, y + dy, 0));
    }
}

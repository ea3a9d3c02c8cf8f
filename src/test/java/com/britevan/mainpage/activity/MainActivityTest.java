package com.britevan.mainpage.activity;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.britevan.commonview.dialog.AppUpdateDialog;
import com.britevan.commonview.dialog.SignInDialog;
import com.britevan.commonview.view.TabButtonGroup;
import com.britevan.main.MainTabConfig;
import com.britevan.mainpage.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common.core.event.LogoutEvent;
import app.common.core.event.UnReadCountEvent;
import app.common.core.http.UserSession;
import app.common.core.storage.ConfigCache;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {
    private static final String EMPTY = "{\"code\":1,\"msg\":\"\",\"retObj\":null,\"retArr\":[]}";

    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final java.util.Map<String, String> replies = new java.util.concurrent.ConcurrentHashMap<>();
    private MockWebServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                String body = replies.getOrDefault(path.substring(path.lastIndexOf('/') + 1), EMPTY);
                return new MockResponse().setBody(body);
            }
        });
        // The speed-dating tab's countdown restarts itself: it runs on the drawing clock, as on a
        // device, not stepped through at once inside one idle.
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        // The main screen reads these two replies' objects whenever it is signed in.
        replies.put("getAppSystemNoRead", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"totalNoRead\":0}}");
        replies.put("isReadShortVideoNumber", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"no_use\":\"0\"}}");
        server.start();
        System.setProperty(UserSession.BASE_URL_PROPERTY, server.url("/").toString());
        ConfigCache.getInstance().clear();
    }

    /**
     * The startup chain goes on from HTTP callbacks even after its activity is destroyed, and the
     * session and server address are global. A callback still on its way would post to the main
     * looper of the next test and carry this test's chain on there (e.g. a late getUseLicense
     * failure sends getContinueLogin into the next test). So the calls are dropped, and whatever
     * they already posted runs here, signed out and with no server.
     */
    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        UserSession.setSession(0, "");
        System.clearProperty(UserSession.BASE_URL_PROPERTY);
        java.lang.reflect.Field ok = app.common.core.http.HttpClient.class.getDeclaredField("ok");
        ok.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ok.get(UserSession.getHttpClient())).dispatcher();
        calls.cancelAll();
        server.shutdown();
        for (int i = 0; i < 500 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive from OkHttp's threads). */
    private void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page classes MainActivity builds: those of firstClasses with the tab constructor. */
    private static List<Class<?>> pages() {
        List<Class<?>> pages = new java.util.ArrayList<>();
        for (Class<?> page : MainTabConfig.firstClasses) {
            try {
                page.getConstructor(android.content.Context.class, android.view.ViewGroup.class);
                pages.add(page);
            } catch (NoSuchMethodException e) {
                // skipped by MainActivity as well
            }
        }
        return pages;
    }

    private Fragment shownPage(MainActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_fragment && fragment.isAdded() && !fragment.isHidden()) {
                assertTrue("one page at a time", shown == null);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void launchShowsFirstPage() throws Exception {
        MainActivity activity = launch();
        idleUntil(() -> paths.size() > 0);
        Fragment first = shownPage(activity);
        assertNotNull(first);
        assertEquals(pages().get(0), first.getClass());
        assertNotNull(first.getView());
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.endsWith("/getAppUpdateInfoNew")));
    }

    @Test
    @Config(qualifiers = "mcc999")
    public void startSlotOwnsAPageAndShiftsLaterTabs() throws Exception {
        MainActivity activity = launch();
        TabButtonGroup tabs = activity.findViewById(R.id.tab_group);
        assertTrue(pages().size() >= 4);

        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pages().get(1), shownPage(activity).getClass());

        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pages().get(3), shownPage(activity).getClass());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(10)); // past the (static) fast-click guard
        activity.findViewById(R.id.btn_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pages().get(2), shownPage(activity).getClass());
        assertFalse(tabs.getChildAt(2).isSelected());
        assertEquals(0xFFFF5EC6, ((TextView) activity.findViewById(R.id.tvStart)).getCurrentTextColor());
    }

    @Test
    public void logoutWithValidSessionRestartsAtFirstPage() throws Exception {
        UserSession.setSession(7, "token");
        MainActivity activity = launch();
        TabButtonGroup tabs = activity.findViewById(R.id.tab_group);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pages().get(1), shownPage(activity).getClass());

        EventBus.getDefault().post(new LogoutEvent(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pages().get(0), shownPage(activity).getClass());
        assertTrue(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void badgeShowsTotalUnreadCappedAt99() throws Exception {
        UserSession.setSession(7, "token");
        MainActivity activity = launch();
        TextView badge = activity.findViewById(R.id.allCountTv);

        EventBus.getDefault().post(new UnReadCountEvent(120, 0, 0, 0, 0));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99+", badge.getText().toString());

        EventBus.getDefault().post(new UnReadCountEvent(99, 0, 0, 0, 0));
        assertEquals("99", badge.getText().toString());

        EventBus.getDefault().post(new UnReadCountEvent(0, 0, 0, 0, 0));
        assertEquals(View.GONE, badge.getVisibility());

        UserSession.setSession(0, "");
        EventBus.getDefault().post(new UnReadCountEvent(5, 0, 0, 0, 0));
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void updateDialogHoldsTheChainUntilClosed() throws Exception {
        UserSession.setSession(7, "token");
        replies.put("getAppUpdateInfoNew", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isConstraint\":0}}");
        MainActivity activity = launch();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog") != null);
        AppUpdateDialog dialog = (AppUpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog");
        assertNotNull(dialog);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(paths.toString(), paths.stream().anyMatch(p -> p.endsWith("/getUseLicense")));

        int clickAt = paths.size();
        dialog.getDialog().findViewById(com.britevan.commonview.R.id.tvCancel).performClick();
        idleUntil(() -> paths.stream().anyMatch(p -> p.endsWith("/getSysNotic")));
        String[] order = {"/getUseLicense", "/getContinueLogin", "/getSignInfo", "/firstRechargeGift", "/getSysNotic"};
        int last = clickAt - 1;
        for (String step : order) {
            int at = -1;
            for (int i = clickAt; i < paths.size(); i++) {
                if (paths.get(i).endsWith(step)) {
                    at = i;
                    break;
                }
            }
            assertTrue(step + " after the step before it in " + paths, at > last);
            last = at;
        }
    }

    @Test
    public void skippingSignInContinuesTheChain() throws Exception {
        UserSession.setSession(7, "token");
        replies.put("getSignInfo", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isSign\":0,\"signList\":[1,2]}}");
        MainActivity activity = launch();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("SignInDialog") != null);
        SignInDialog dialog = (SignInDialog) activity.getSupportFragmentManager().findFragmentByTag("SignInDialog");
        assertFalse(paths.stream().anyMatch(p -> p.endsWith("/getSysNotic")));

        dialog.getDialog().findViewById(com.britevan.commonview.R.id.tvSkip).performClick();
        idleUntil(() -> paths.stream().anyMatch(p -> p.endsWith("/getSysNotic")));
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.endsWith("/getSysNotic")));
    }
}

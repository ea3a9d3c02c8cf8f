package com.britevan.mainpage.activity;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.britevan.commonview.dialog.AppUpdateDialog;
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
    private volatile String updateReply = EMPTY;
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
                System.out.println("DISPATCH " + System.nanoTime() / 1000000 + " " + path);
                String body = path.endsWith("/getAppUpdateInfoNew") ? updateReply : EMPTY;
                return new MockResponse().setBody(body);
            }
        });
        server.start();
        System.setProperty(UserSession.BASE_URL_PROPERTY, server.url("/").toString());
        ConfigCache.getInstance().clear();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        UserSession.setSession(0, "");
        System.clearProperty(UserSession.BASE_URL_PROPERTY);
        server.shutdown();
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
        assertEquals(MainTabConfig.firstClasses[0], first.getClass());
        assertNotNull(first.getView());
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.endsWith("/getAppUpdateInfoNew")));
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
        updateReply = "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isConstraint\":0}}";
        MainActivity activity = launch();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog") != null);
        AppUpdateDialog dialog = (AppUpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog");
        assertNotNull(dialog);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(paths.toString(), paths.stream().anyMatch(p -> p.endsWith("/getUseLicense")));

        System.out.println("CLICK " + System.nanoTime() / 1000000);
        dialog.getDialog().findViewById(com.britevan.commonview.R.id.tvCancel).performClick();
        idleUntil(() -> paths.stream().anyMatch(p -> p.endsWith("/getSysNotic")));
        String[] order = {"/getUseLicense", "/getContinueLogin", "/getSignInfo", "/firstRechargeGift", "/getSysNotic"};
        int last = -1;
        for (String step : order) {
            int at = -1;
            for (int i = 0; i < paths.size(); i++) {
                if (paths.get(i).endsWith(step)) {
                    at = i;
                    break;
                }
            }
            assertTrue(step + " after the step before it in " + paths, at > last);
            last = at;
        }
    }
}

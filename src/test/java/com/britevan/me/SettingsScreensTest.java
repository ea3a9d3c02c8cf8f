/*
 * Robolectric tests that drive two settings screens against a local SocialBackend, which is
 * started before each test and stopped after it. Each test registers its canned replies before
 * building the activity, because the activity requests its flags while it is being set up. The
 * test then polls with waitFor until those replies show in the binding and checks the switch icons
 * or selected states. Finally it taps a switch and checks either the form body the backend
 * recorded or whether the switch flipped. Taps come after a two-second advance of the main
 * looper's clock, so a tap is never close in time to an earlier one.
 */
package com.britevan.me;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.britevan.me.activity.PowerSettingActivity;
import com.britevan.me.activity.PrivacySettingActivity;
import com.britevan.social.SocialBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 权限设置 and 隐私设置: switches show the server's flags and a tap asks for the opposite. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * A new backend is made for each test, so its reply map and recorded paths start empty and a
     * count of 1 refers only to this test's requests.
     */
    private SocialBackend backend;

    @Before
    public void setUp() throws Exception {
        // start() also sets UserSession's base URL property to the mock server, so it has to run
        // before any activity sends a request.
        backend = new SocialBackend().start();
    }

    @After
    public void tearDown() throws Exception {
        // Clears the base URL property and shuts the server down, so the next test's start()
        // begins with nothing left over.
        backend.stop();
    }

    /**
     * Compares switches by the resource id Robolectric recorded when the drawable was inflated,
     * not by bitmap contents. This only works for drawables created from a resource.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void privilegeSwitchesFollowTheServerAndTurningOffNeedsNoConfirmation() throws Exception {
        // Only devoteShow and broadCast are 1, so the asserts below expect the open icon for
        // devote and broadcast and the closed icon for join room.
        backend.reply("/api/noble/getPrivilegeShowInfo", "{\"code\":1,\"msg\":\"\",\"retObj\":"
                + "{\"devoteShow\":1,\"joinRoomShow\":0,\"chargeShow\":0,\"broadCast\":1,\"stealthPrivileges\":0,\"totalStation\":0}}");
        // With no_use set to "1", the hide-distance row is expected to be visible and its switch
        // selected.
        backend.reply("/api/appSvip/getUserHideDistance", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"no_use\":\"1\"}}");
        // setup() runs create, start and resume, which fires both requests, so the replies above
        // must already be registered.
        PowerSettingActivity activity = Robolectric.buildActivity(PowerSettingActivity.class).setup().get();
        // The two requests are answered on their own schedules, so the test waits for all three
        // signs. Waiting only on the count could pass before the bean is bound or the
        // hide-distance switch is set.
        SocialBackend.waitFor(() -> backend.count("/api/noble/getPrivilegeShowInfo") == 1 && activity.binding.getBean() != null
                && activity.binding.ivHideDistance.isSelected());

        assertEquals(R.mipmap.icon_switch_open, icon(activity.binding.ivDevote));
        assertEquals(R.mipmap.icon_switch_close, icon(activity.binding.ivJoinRoom));
        assertEquals(R.mipmap.icon_switch_open, icon(activity.binding.ivBroadCast));
        assertEquals(View.VISIBLE, activity.binding.layoutHideDistance.getVisibility());
        assertTrue(activity.binding.ivHideDistance.isSelected());

        // devoteShow is on, so the tap turns it off at once: broadcast, charge, devote, join room.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Runs after the looper clock has moved on by two seconds, so this tap is not within a
        // short interval of any earlier tap.
        activity.binding.ivDevote.performClick();
        // Exactly one update request is expected, with no confirmation step between the tap and
        // the request.
        SocialBackend.waitFor(() -> backend.count("/api/noble/upPrivilegeShowInfo") == 1);
        String body = backend.lastBody("/api/noble/upPrivilegeShowInfo");
        // The recorded body is URL-decoded form text, so plain substring checks work, and passing
        // the body as the message shows all of it on failure.
        assertTrue(body, body.contains("devoteShow=0"));
        // chargeShow and joinRoomShow were already 0, so these checks show that the update carries
        // the other flags as well as the flipped one.
        assertTrue(body, body.contains("chargeShow=0"));
        assertTrue(body, body.contains("joinRoomShow=0"));
    }

    @Test
    public void privacySwitchFlipsOnlyAfterTheServerAccepts() throws Exception {
        // Positioning is 0 and gift broadcast is 1, so after loading only the gift switch should
        // be selected.
        backend.reply("/api/user/getUserSettingInfo", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"whetherEnablePositioningShow\":0,\"giftGlobalBroadcast\":1}}");
        PrivacySettingActivity activity = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        // The test waits on the gift switch because it is the flag set to 1. The position switch
        // looks the same whether or not the reply has arrived.
        SocialBackend.waitFor(() -> activity.binding.ivGiftBroadcast.isSelected());
        assertEquals(View.VISIBLE, activity.binding.layoutPosition.getVisibility());
        assertFalse(activity.binding.ivPosition.isSelected());
        assertTrue(activity.binding.ivGiftBroadcast.isSelected());

        // The first update is answered with code 0 and the message "refused".
        backend.reply("/api/user/upPositioningShow", "{\"code\":0,\"msg\":\"refused\",\"retObj\":null}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.binding.ivPosition.performClick();
        SocialBackend.waitFor(() -> backend.count("/api/user/upPositioningShow") == 1);
        assertEquals(1, backend.count("/api/user/upPositioningShow"));
        // The request was sent, but the switch stays unselected because the server did not accept
        // it.
        assertFalse(activity.binding.ivPosition.isSelected());

        // reply() overwrites the stored answer for the same path, so the next request gets code 1.
        backend.reply("/api/user/upPositioningShow", "{\"code\":1,\"msg\":\"ok\",\"retObj\":null}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.binding.ivPosition.performClick();
        SocialBackend.waitFor(() -> activity.binding.ivPosition.isSelected());
        assertTrue(activity.binding.ivPosition.isSelected());
        // The request asked for 1, the opposite of the loaded 0, and the switch is now selected.
        assertTrue(backend.lastBody("/api/user/upPositioningShow").contains("=1"));
    }
}

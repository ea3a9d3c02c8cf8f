/*
 * Checks the anchor center screen against stubbed replies for the header, the balance and the
 * live-call config. The test opens the activity and waits until the name, the balance and the
 * fourth action row have all been filled in. It then reads the screen, confirms the config was
 * fetched once, and clicks a row that is only for anchors. The stubs set in setUp are read by the
 * activity's requests while the test waits.
 */
package com.britevan.anchorcenter;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.britevan.anchorcenter.activity.AnchorCenterActivity;
import com.britevan.anchorcenter.dialog.AnchorCenterTipDialog;
import com.britevan.social.SocialBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 主播中心: header, balance, the action rows, and the gate on anchor-only actions. */
@RunWith(RobolectricTestRunner.class)
public class AnchorCenterActivityTest {
    /**
     * Local stub server, started fresh for each test and stopped after it, so replies set by one
     * test never reach another.
     */
    private SocialBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SocialBackend().start();
        // Role 0 in this header reply is what makes the later click on the fan-group row land on
        // the apply tip rather than open the feature.
        backend.reply("/api/user/getMyHeadInfo", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"anchorAuditStatus\":0,"
                + "\"userInfo\":{\"userId\":3,\"username\":\"Mei\",\"role\":0}}}");
        // An unrounded balance: 12.345 is expected to show as "12.35", with two decimals.
        backend.reply("/api/APPFinance/anchorVotes", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"anchorVotes\":12.345}}");
        // With liveState 1 in this config, the test expects the live-status row to read "开启".
        backend.reply("/api/OOOLive/getPayCallOneVsOneCfg", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"liveState\":1,\"voiceCoin\":20,\"videoCoin\":50}}");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void showsHeaderBalanceAndActionsAndGatesAnchorActions() throws Exception {
        AnchorCenterActivity activity = Robolectric.buildActivity(AnchorCenterActivity.class).setup().get();
        // The condition covers every view the asserts below read, including the fourth row's
        // value, so the asserts never see a half-filled screen.
        SocialBackend.waitFor(() -> "Mei".contentEquals(activity.binding.tvNickname.getText())
                && activity.binding.tvMoney.getText().length() > 0 && activity.binding.recycler.getChildCount() > 3
                && "开启".contentEquals(((TextView) activity.binding.recycler.getChildAt(3).findViewById(R.id.tvValue)).getText()));

        // One request only: setting up the screen must not fetch the call config twice.
        assertEquals(1, backend.count("/api/OOOLive/getPayCallOneVsOneCfg"));
        assertEquals("Mei", activity.binding.tvNickname.getText().toString());
        assertEquals("12.35", activity.binding.tvMoney.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.tvScale.getVisibility());
        // Thirteen rows are expected, although only the first few are checked.
        assertEquals(13, activity.binding.recycler.getAdapter().getItemCount());
        // Row index 3 is the live-status row, whose title and value come from two separate ids in
        // the row layout.
        View status = activity.binding.recycler.getChildAt(3);
        assertEquals("直播状态", ((TextView) status.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("开启", ((TextView) status.findViewById(R.id.tvValue)).getText().toString());

        // 粉丝团 is for anchors only: a user of role 0 gets the apply tip instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The looper clock is moved on two seconds before this click, so any work the main looper
        // has queued with a delay has run.
        activity.binding.recycler.getChildAt(8).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its tag in the activity's fragment manager, which shows it was
        // added with that tag.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("AnchorCenterTipDialog") instanceof AnchorCenterTipDialog);
    }
}

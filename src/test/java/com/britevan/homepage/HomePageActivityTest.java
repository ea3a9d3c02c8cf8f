/*
 * Checks another user's home page against a stubbed profile reply while a session is set. Each
 * test opens the page through a helper, which passes the user id and waits for the name to appear.
 * The tests then check the header, the tab count, the bottom bar, the follow request, and a
 * profile tab that is recreated and removed before its reply comes back. The session is set before
 * each test and cleared after it.
 */
package com.britevan.homepage;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.home.fragment.BasicInfoFragment;
import com.britevan.homepage.activity.HomePageActivity;
import com.britevan.social.SocialBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.common.core.http.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user's home page: the profile header, the tabs, the bottom bar and following. */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    /**
     * Profile endpoint; the asserts read the viewed user's id back from its request body.
     */
    private static final String HOME = "/api/user/getUserInfoHome";
    private SocialBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SocialBackend().start();
        // Not followed (isAttentionUser 0), showStatus 2, starGrade 3; the header asserts below
        // depend on these values.
        backend.reply(HOME, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isAttentionUser\":0,\"showStatus\":2,\"starGrade\":3,"
                + "\"userInfo\":{\"userId\":42,\"username\":\"Zoe\",\"role\":1,\"sex\":2,\"age\":22,\"city\":\"Hangzhou\"}}}");
        // The session belongs to user 1, so the page for user 42 belongs to someone else, which is
        // the case with a bottom bar.
        UserSession.setSession(1, "token");
    }

    @After
    public void tearDown() throws Exception {
        // Clears the session so that no later test starts out logged in.
        UserSession.setSession(0, "");
        backend.stop();
    }

    /**
     * Opens the page for a user id and returns only once the header name has arrived, so every
     * caller starts from a loaded profile.
     */
    private HomePageActivity open(long userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("userId", userId);
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        SocialBackend.waitFor(() -> "Zoe".contentEquals(activity.binding.tvName.getText()));
        return activity;
    }

    @Test
    public void anotherUsersPageShowsTheProfileAndTheBottomBar() throws Exception {
        HomePageActivity activity = open(42);

        assertTrue(backend.lastBody(HOME).contains("userId=42"));
        assertEquals("Zoe", activity.binding.tvName.getText().toString());
        // The reply has no signature, so a fixed placeholder text is expected.
        assertEquals("这个家伙很懒,什么也没说...", activity.binding.tvSign.getText().toString());
        assertEquals("Hangzhou", activity.binding.tvCity.getText().toString());
        // With showStatus 2, the test expects "在线".
        assertEquals("在线", activity.binding.tvLiveState.getText().toString());
        // With starGrade 3, the test expects ivStar2 to be shown and ivStar3 to be hidden.
        assertEquals(View.VISIBLE, activity.binding.ivStar2.getVisibility());
        assertEquals(View.GONE, activity.binding.ivStar3.getVisibility());
        // The bottom bar and the right icon are shown on another user's page, while tvOther stays
        // hidden.
        assertEquals(View.VISIBLE, activity.binding.layoutBottom.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.ivRight.getVisibility());
        assertEquals(View.GONE, activity.binding.tvOther.getVisibility());
        // 资料, 视频, 动态, 评价
        assertEquals(4, activity.binding.rvIndicator.getAdapter().getItemCount());
        // The pager has the same four pages as the indicator above it.
        assertEquals(4, activity.binding.viewPager.getAdapter().getCount());
    }

    @Test
    public void profileTabKeepsItsUserWhenRecreatedAndDropsALateReply() throws Exception {
        // The profile-tab endpoint, which is separate from the header endpoint.
        String info = "/api/user/getUserInfo";
        backend.reply(info, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"username\":\"Zoe\",\"age\":22}}");
        HomePageActivity activity = open(42);
        // The system re-creates the tab with the no-argument constructor and the kept arguments.
        BasicInfoFragment recreated = new BasicInfoFragment();
        // Takes the arguments of pager page 0, the profile tab, so that the copy describes the
        // same user.
        recreated.setArguments(((BaseFragmentAdapter) activity.binding.viewPager.getAdapter()).getItem(0).getArguments());
        // Added without a container, so only the fragment's request logic runs.
        activity.getSupportFragmentManager().beginTransaction().add(recreated, "recreated").commitNow();
        // The user leaves before the reply comes.
        activity.getSupportFragmentManager().beginTransaction().remove(recreated).commitNow();
        // Two requests: one from the original tab and one from the recreated copy.
        SocialBackend.waitFor(() -> backend.count(info) == 2);
        // The pause and idle let the late reply reach the main looper after the fragment is gone;
        // the test passes only if nothing throws there.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        // The copy still asked for user 42, which shows the id survived in the arguments.
        assertTrue(backend.lastBody(info), backend.lastBody(info).contains("userId=42"));
    }

    @Test
    public void followingTurnsTheButtonIntoTheFanGroup() throws Exception {
        HomePageActivity activity = open(42);
        assertEquals(View.GONE, activity.binding.tvTopFollowInfo.getVisibility());

        // The clock is moved on two seconds before the click, so any work the main looper has
        // queued with a delay has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.binding.ivTopFollow.performClick();
        SocialBackend.waitFor(() -> activity.binding.tvTopFollowInfo.getVisibility() == View.VISIBLE);

        String body = backend.lastBody("/api/user/setAtten");
        // followType=1 and userId=42 in the follow request; the fan-group info view appears once
        // the reply arrives.
        assertTrue(body, body.contains("followType=1"));
        assertTrue(body, body.contains("userId=42"));
        assertEquals(View.VISIBLE, activity.binding.tvTopFollowInfo.getVisibility());
    }
}

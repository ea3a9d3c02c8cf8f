/*
 * Covers the contact-list screen and the user search against stubbed replies. The list test opens
 * FansActivity with a list type, finds its FansFragment by tag, and checks both a user row and a
 * group row. It then posts a remark event and adds a copy of the fragment built from the same
 * arguments. The search test types padded text, waits for the search that typing starts, and then
 * checks that the search button sends the trimmed text.
 */
package com.britevan.fans;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.britevan.fans.activity.FansActivity;
import com.britevan.fans.activity.SearchActivity;
import com.britevan.fans.fragment.FansFragment;
import com.britevan.social.SocialBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.core.event.RemarkModifyEvent;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contact lists (粉丝/关注/...) and the user search. */
@RunWith(RobolectricTestRunner.class)
public class FansScreensTest {
    /**
     * Endpoint that serves every contact list; the list type is sent in the body as findType.
     */
    private static final String BOOK = "/api/chatMsg/getAppBookShowInfoList";
    private SocialBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SocialBackend().start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void fansListShowsTheRowsTheBackendReturns() throws Exception {
        // The first row is a user (groupType 1, pinned, with a room); the second is a group with
        // no room, and its signature views are expected hidden.
        backend.reply(BOOK, "{\"code\":1,\"msg\":\"\",\"retArr\":["
                + "{\"groupType\":1,\"userOrGroupId\":7,\"showName\":\"Amy\",\"showWord\":\"hi\",\"isTop\":1,\"roomId\":3},"
                + "{\"groupType\":2,\"userOrGroupId\":8,\"showName\":\"Club\"}]}");
        // TYPE 3 is expected to give the title "粉丝" and to send findType=3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansActivity.class).putExtra("TYPE", 3);
        FansActivity activity = Robolectric.buildActivity(FansActivity.class, intent).setup().get();
        FansFragment fragment = (FansFragment) activity.getSupportFragmentManager().findFragmentByTag("FansFragment");
        SocialBackend.waitFor(() -> fragment.binding.rvFans.getAdapter().getItemCount() == 2);

        assertEquals("粉丝", activity.getTitle().toString());
        assertTrue(backend.lastBody(BOOK).contains("findType=3"));
        assertEquals(2, fragment.binding.rvFans.getAdapter().getItemCount());
        View user = fragment.binding.rvFans.getChildAt(0);
        View group = fragment.binding.rvFans.getChildAt(1);
        assertEquals("Amy", ((TextView) user.findViewById(R.id.tvName)).getText().toString());
        // isTop 1 is expected to show the pin icon, and roomId 3 the live badge.
        assertEquals(View.VISIBLE, user.findViewById(R.id.ivTop).getVisibility());
        assertEquals(View.VISIBLE, user.findViewById(R.id.tvLive).getVisibility());
        assertEquals(View.GONE, group.findViewById(R.id.tvLive).getVisibility());
        assertEquals(View.GONE, group.findViewById(R.id.tvSign).getVisibility());

        // A remark renames the user row only.
        EventBus.getDefault().post(new RemarkModifyEvent(7, "Amy (work)"));
        // The remark event carries the user id 7 and is expected to rename only the row with that
        // id.
        SocialBackend.waitFor(() -> "Amy (work)".equals(((TextView) fragment.binding.rvFans.getChildAt(0).findViewById(R.id.tvName)).getText().toString()));
        assertEquals("Amy (work)", ((TextView) fragment.binding.rvFans.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        // Re-created by the system (no-argument constructor, kept arguments), it asks for the same list.
        FansFragment recreated = new FansFragment();
        // The copy gets the same arguments object as the original, the way the system restores a
        // fragment.
        recreated.setArguments(fragment.getArguments());
        // commitNow attaches the fragment at once, so it starts its own list request before the
        // wait below.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.layoutContent, recreated).commitNow();
        SocialBackend.waitFor(() -> backend.count(BOOK) == 2);
        // The body is passed as the failure message so that a wrong findType shows what was
        // actually sent.
        assertTrue(backend.lastBody(BOOK), backend.lastBody(BOOK).contains("findType=3"));
    }

    @Test
    public void searchShowsTheUsersFoundAndTheButtonTrims() throws Exception {
        // This first reply answers the search that typing starts on its own with the raw text.
        backend.reply("/api/user/lobby", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"uid\":6,\"nickname\":\"Kimi\"},{\"uid\":7,\"nickname\":\"Kimo\"}]}");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.binding.etInput.setText("  Kim ");
        // Moves the clock on two seconds so that the search queued by typing gets sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Typing already searched the raw text; let that round trip end first, as the two
        // requests would otherwise race to the server.
        SocialBackend.waitFor(() -> activity.binding.refreshView.getAdapter().getItemCount() == 2);
        // This second reply holds one user with roomId 0, and it answers only the button's search.
        backend.reply("/api/user/lobby", "{\"code\":1,\"msg\":\"\",\"pageIndex\":0,\"pageSize\":20,\"outTotalPage\":1,\"outTotalCount\":1,"
                + "\"retArr\":[{\"uid\":5,\"nickname\":\"Kim\",\"signature\":\"hello\",\"roomId\":0}]}");
        activity.binding.tvSearch.performClick();
        // String.valueOf copes with a null body before any request has been recorded. The "&"
        // after Kim shows the value ends there, so the surrounding spaces were trimmed.
        SocialBackend.waitFor(() -> String.valueOf(backend.lastBody("/api/user/lobby")).contains("search=Kim&")
                && activity.binding.refreshView.getAdapter().getItemCount() == 1);

        assertEquals(1, activity.binding.refreshView.getAdapter().getItemCount());
        assertTrue(backend.lastBody("/api/user/lobby").contains("search=Kim&"));
        View row = activity.binding.refreshView.getChildAt(0);
        assertEquals("Kim", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // roomId 0 is expected to hide the voice/live icon.
        assertEquals(View.GONE, row.findViewById(R.id.voiceOrLiveIv).getVisibility());
        // The clear icon shows while the input holds text.
        assertEquals(View.VISIBLE, activity.binding.ivTxtClear.getVisibility());
    }
}

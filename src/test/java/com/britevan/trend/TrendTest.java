/*
 * Robolectric tests for the dynamic feed screens, hosted in a bare activity with a fixed container
 * id. By default the SocialBackend answers the list endpoint with two posts by the same user: post
 * 1 is a text post with 9 likes and post 2 is a picture post with two images. Each test adds a
 * fragment with commitNow and waits until its adapter fills. It then checks the topic row, banner
 * and empty text, the type field sent to the list endpoint, the like count after dynamicZan, and
 * the comment sheet's validation and counters. Taps come after a two-second advance of the main
 * looper's clock, so they are not close in time to earlier taps.
 */
package com.britevan.trend;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.social.SocialBackend;
import com.britevan.trend.dialog.TrendCommentDialog;
import com.britevan.trend.fragment.TrendFragment;
import com.britevan.trend.fragment.TrendListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 动态: the topic row, the 全部/关注 feeds, the like toggle and the comment sheet. */
@RunWith(RobolectricTestRunner.class)
public class TrendTest {
    /**
     * Both feeds use this list path; the type field in the form body tells them apart.
     */
    private static final String LIST = "/api/dynamic/getDynamicList";
    /**
     * Fixed id for the container, used by Host and by every fragment transaction.
     */
    private static final int CONTAINER = 0x7f0a9001;

    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    private SocialBackend backend;
    private Host host;

    @Before
    public void setUp() throws Exception {
        backend = new SocialBackend().start();
        // The two posts have types 0 and 2, and outTotalPage is 1.
        backend.reply(LIST, "{\"code\":1,\"msg\":\"\",\"pageIndex\":0,\"pageSize\":30,\"outTotalPage\":1,\"outTotalCount\":2,\"retArr\":["
                + "{\"id\":1,\"uid\":9,\"userName\":\"Lia\",\"type\":0,\"title\":\"sunny day\",\"likes\":9,\"isLike\":0},"
                + "{\"id\":2,\"uid\":9,\"userName\":\"Lia\",\"type\":2,\"title\":\"pics\",\"images\":\"a.jpg,b.jpg\",\"likes\":1}]}");
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * Works only once the page's view exists, that is, after its commitNow.
     */
    private RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void trendScreenShowsTopicsAndBothFeeds() throws Exception {
        // Two topics, so the topic row has something to show.
        backend.reply("/api/dynamic/getTopicList", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"id\":4,\"name\":\"cats\"},{\"id\":5,\"name\":\"dogs\"}]}");
        TrendFragment trend = new TrendFragment();
        host.getSupportFragmentManager().beginTransaction().add(CONTAINER, trend).commitNow();
        // TrendFragment makes two child feeds and each requests the list, hence a count of 2. The
        // test also waits for the topic row, which is filled by a separate reply.
        SocialBackend.waitFor(() -> backend.count(LIST) == 2 && trend.getView().findViewById(R.id.topicLl).getVisibility() == View.VISIBLE);

        View root = trend.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.topicLl).getVisibility());
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // No banner reply is registered, so the banner gets the backend's empty default and stays
        // gone.
        assertEquals(View.GONE, root.findViewById(R.id.layoutBanner).getVisibility());
        // Joining all bodies lets one check cover both feed requests, whichever order they arrived
        // in.
        String bodies = String.join("|", backend.bodies);
        assertTrue(bodies.contains("type=0"));
        assertTrue(bodies.contains("type=2"));
        for (Fragment page : trend.getChildFragmentManager().getFragments()) {
            // Each child page has its own adapter, filled by its own reply, so each is waited for
            // separately.
            SocialBackend.waitFor(() -> list(page).getAdapter().getItemCount() == 2);
            assertEquals(2, list(page).getAdapter().getItemCount());
        }
    }

    @Test
    public void emptyFollowFeedPromptsToFollow() throws Exception {
        backend.reply(LIST, "{\"code\":1,\"msg\":\"\",\"retArr\":[]}");
        // With 2 as the first argument, the request carries type=2, as the later check on the
        // recreated fragment shows.
        TrendListFragment follow = new TrendListFragment(2, 0, false);
        host.getSupportFragmentManager().beginTransaction().add(CONTAINER, follow).commitNow();
        TextView empty = follow.getView().findViewById(R.id.Community_NoData);
        SocialBackend.waitFor(() -> empty.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, empty.getVisibility());
        // The empty text is the one for the follow feed.
        assertEquals("暂时没有关注的人哦～ 快去关注吧!", empty.getText().toString());

        // Re-created by the system (no-argument constructor, kept arguments), it is the follow feed again.
        TrendListFragment recreated = new TrendListFragment();
        // Reusing the first fragment's arguments makes the no-argument instance request type=2
        // too, which shows that the constructor stores its values in the arguments. The count of 2
        // means one request per fragment.
        recreated.setArguments(follow.getArguments());
        host.getSupportFragmentManager().beginTransaction().add(CONTAINER, recreated).commitNow();
        SocialBackend.waitFor(() -> backend.count(LIST) == 2);
        assertTrue(backend.lastBody(LIST), backend.lastBody(LIST).contains("type=2"));
    }

    @Test
    public void likeCountsUpAfterTheServerAccepts() throws Exception {
        TrendListFragment all = new TrendListFragment(0, 0, false);
        host.getSupportFragmentManager().beginTransaction().add(CONTAINER, all).commitNow();
        SocialBackend.waitFor(() -> list(all).getAdapter().getItemCount() == 2);
        // Child 0 is post 1, which has 9 likes.
        TextView like = list(all).getChildAt(0).findViewById(R.id.tvLike);
        assertEquals("9", like.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        like.performClick();
        // The text is re-read from the current first child on each poll, since the row may be
        // rebound after the like.
        SocialBackend.waitFor(() -> "10".equals(((TextView) list(all).getChildAt(0).findViewById(R.id.tvLike)).getText().toString()));
        // The like request names the tapped post's id.
        assertTrue(backend.lastBody("/api/dynamic/dynamicZan").contains("dynamicId=1"));
        assertEquals("10", ((TextView) list(all).getChildAt(0).findViewById(R.id.tvLike)).getText().toString());
    }

    @Test
    public void commentSheetRefusesEmptyAndCountsASentComment() throws Exception {
        // The comment list reply holds one comment.
        backend.reply("/api/dynamic/getDynamicCommentList", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"uid\":9,\"userName\":\"Lia\",\"commentType\":1,\"content\":\"nice\"}]}");
        TrendListFragment all = new TrendListFragment(0, 0, false);
        host.getSupportFragmentManager().beginTransaction().add(CONTAINER, all).commitNow();
        SocialBackend.waitFor(() -> list(all).getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list(all).getChildAt(0).findViewById(R.id.tvComment).performClick();
        // Idling lets the dialog fragment's show transaction run, so it can be found by tag below.
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's views live in the dialog window, so they are looked up through its decor
        // view.
        View sheet = ((TrendCommentDialog) host.getSupportFragmentManager().findFragmentByTag("TrendCommentDialog")).getDialog().getWindow().getDecorView();
        RecyclerView comments = sheet.findViewById(R.id.rvComment);
        SocialBackend.waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertTrue(backend.lastBody("/api/dynamic/getDynamicCommentList").contains("dynamicId=1"));

        // Sending with an empty field shows a toast and sends no request.
        sheet.findViewById(R.id.tvSend).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.count("/api/dynamic/dynamicComment"));

        ((EditText) sheet.findViewById(R.id.etComment)).setText("hello");
        sheet.findViewById(R.id.tvSend).performClick();
        // The sent comment is added to the sheet's list, giving two items, and it appears first.
        SocialBackend.waitFor(() -> comments.getAdapter().getItemCount() == 2);
        assertTrue(backend.lastBody("/api/dynamic/dynamicComment").contains("content=hello"));
        assertEquals("hello", ((TextView) comments.getChildAt(0).findViewById(R.id.tvComment)).getText().toString());
        // Both counters read 1 although the list holds two comments. The post had no comment count
        // in its reply, and the counters went up by one for the sent comment.
        assertEquals("1 条评论", ((TextView) sheet.findViewById(R.id.tvCommentNum)).getText().toString());
        assertEquals("1", ((TextView) list(all).getChildAt(0).findViewById(R.id.tvComment)).getText().toString());
    }
}

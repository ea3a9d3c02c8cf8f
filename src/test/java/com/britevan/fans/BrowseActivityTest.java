/*
 * Checks the "who viewed me" list against stubbed browse-record replies. Each test sets the reply,
 * opens the activity and waits on the adapter count or the tip's visibility. The load-more test
 * swaps the reply between drags so that one request fails, and then checks which page the retry
 * asks for. The page index is read back from the request body the stub server recorded.
 */
package com.britevan.fans;

import android.view.View;
import android.widget.TextView;

import com.britevan.fans.activity.BrowseActivity;
import com.britevan.social.SocialBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 谁看过我: one row per viewer the backend returns; the empty tip only for an empty first page. */
@RunWith(RobolectricTestRunner.class)
public class BrowseActivityTest {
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
    public void showsOneRowPerViewer() throws Exception {
        // Two viewers in one reply, so two rows are expected and the empty tip stays hidden.
        backend.reply("/api/user/browseRecord", "{\"code\":1,\"msg\":\"\",\"retArr\":["
                + "{\"uid\":11,\"username\":\"Ann\",\"addTime\":\"2024-05-01 09:05:00\"},"
                + "{\"uid\":12,\"username\":\"Bob\",\"addTime\":\"2024-05-02 10:00:00\"}]}");
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        SocialBackend.waitFor(() -> activity.binding.rvBrowse.getAdapter().getItemCount() == 2);

        assertEquals(2, activity.binding.rvBrowse.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.tvTip.getVisibility());
        // The first request asks for page 0.
        assertTrue(backend.lastBody("/api/user/browseRecord").contains("pageIndex=0"));
        TextView name = activity.binding.rvBrowse.getChildAt(0).findViewById(R.id.tvUserName);
        assertEquals("Ann", name.getText().toString());
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // A one-row page, reused for the first load and again for the retry.
        String page = "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"uid\":11,\"username\":\"Ann\",\"addTime\":\"2024-05-01 09:05:00\"}]}";
        backend.reply("/api/user/browseRecord", page);
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        SocialBackend.waitFor(() -> activity.binding.rvBrowse.getAdapter().getItemCount() == 1);

        // Code 0 stands for a failed reply here, and its msg "busy" is expected to show up as a
        // toast.
        backend.reply("/api/user/browseRecord", "{\"code\":0,\"msg\":\"busy\"}");
        // Dragging the refresh layout up by 400 pixels is the load-more gesture used in this test.
        SocialBackend.drag(activity.binding.smartBrowse, -400);
        SocialBackend.waitFor(() -> "busy".equals(ShadowToast.getTextOfLatestToast()));
        backend.reply("/api/user/browseRecord", page);
        SocialBackend.drag(activity.binding.smartBrowse, -400);
        SocialBackend.waitFor(() -> activity.binding.rvBrowse.getAdapter().getItemCount() == 2);

        // Three requests in all: the first page, the failed load-more, and its retry.
        assertEquals(3, backend.count("/api/user/browseRecord"));
        // The retry still asks for page 1, so the failed load did not move the page counter on.
        assertTrue(backend.lastBody("/api/user/browseRecord").contains("pageIndex=1"));
    }

    @Test
    public void emptyFirstPageShowsTip() throws Exception {
        // No reply is set for browse records here; the test expects the first page to come back
        // empty and the tip to show.
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        SocialBackend.waitFor(() -> activity.binding.tvTip.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.binding.tvTip.getVisibility());
        assertEquals(0, activity.binding.rvBrowse.getAdapter().getItemCount());
    }
}

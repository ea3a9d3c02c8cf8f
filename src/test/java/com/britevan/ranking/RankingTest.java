/*
 * Robolectric tests for the ranking screens. Each fragment is hosted in a bare FragmentActivity
 * whose only view is a FrameLayout container. Before each test the SocialBackend is set to return
 * five contribution rows. A test adds a fragment with commitNow and, for the boards, starts
 * loading with loadData. It waits until an adapter count or request count reaches the expected
 * value, then checks the podium text views, the row count, the empty text and the pageIndex field
 * in the recorded form body. Loading more is triggered with SocialBackend.drag on the refresh
 * layout.
 */
package com.britevan.ranking;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.britevan.ranking.fragment.RankContributionFragment;
import com.britevan.ranking.fragment.RankFragment;
import com.britevan.ranking.fragment.RankGuildFragment;
import com.britevan.social.SocialBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ranking screen: its tabs, the contribution board's podium and rows, and paging. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    /**
     * Contribution list path. The default reply for it is set in setUp, and one test overrides it.
     */
    private static final String LIST = "/api/APPFinance/contributionList";

    /**
     * The container id is android.R.id.content + 1, so it differs from the system content frame
     * and fragment transactions land in this FrameLayout.
     */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // The same expression is repeated in show() and in every fragment constructor, so all
            // of them must change together.
            container.setId(android.R.id.content + 1);
            setContentView(container);
        }
    }

    private SocialBackend backend;
    private Host host;

    @Before
    public void setUp() throws Exception {
        backend = new SocialBackend().start();
        // Row i gets userId i, username "Ui", delta (100 - i) followed by ".5", and sort i; for
        // example, i = 1 gives userId 1, "U1", delta 99.5, sort 1.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            rows.append(i > 1 ? "," : "").append("{\"userId\":").append(i).append(",\"username\":\"U").append(i)
                    .append("\",\"delta\":").append(100 - i).append(".5,\"sort\":").append(i).append("}");
        }
        // The reply is registered before the host is built, so the first request already gets it.
        backend.reply(LIST, "{\"code\":1,\"msg\":\"\",\"retArr\":[" + rows + "]}");
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * commitNow creates the fragment's view before returning, so tests can read the binding
     * straight away.
     */
    private void show(androidx.fragment.app.Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content + 1, fragment).commitNow();
    }

    @Test
    public void rankScreenShowsBothTabsAndLoadsTheFirst() throws Exception {
        RankFragment rank = new RankFragment(host, host.findViewById(android.R.id.content + 1));
        show(rank);
        // The check is at least one, not an exact number, because the tab screen starts the first
        // board's load on its own.
        SocialBackend.waitFor(() -> backend.count(LIST) >= 1);

        // The indicator holds one text view per tab, and the tab titles are checked in order.
        assertEquals(2, rank.binding.indicator.getChildCount());
        assertEquals("贡献榜", ((TextView) rank.binding.indicator.getChildAt(0)).getText().toString());
        assertEquals("公会榜", ((TextView) rank.binding.indicator.getChildAt(1)).getText().toString());
        assertTrue(backend.count(LIST) >= 1);
    }

    @Test
    public void contributionBoardFillsPodiumAndRowsAndPagesOn() throws Exception {
        RankContributionFragment board = new RankContributionFragment(host, host.findViewById(android.R.id.content + 1), 0);
        show(board);
        board.loadData();
        // Of the five rows, three fill the podium (U1 first, U3 third), which leaves two list
        // items.
        SocialBackend.waitFor(() -> board.binding.recyProfit.getAdapter().getItemCount() == 2);

        assertEquals("U1", board.binding.tvName1.getText().toString());
        // The delta 99.5 is shown as "99".
        assertEquals("99", board.binding.tvVotes1.getText().toString());
        assertEquals("U3", board.binding.tvName3.getText().toString());
        assertEquals(2, board.binding.recyProfit.getAdapter().getItemCount());
        assertEquals(View.GONE, board.binding.tvNone.getVisibility());
        // The first request asks for page 1.
        assertTrue(backend.lastBody(LIST).contains("pageIndex=1"));

        // The count is captured before the drag, so only a new request can satisfy the wait.
        int before = backend.count(LIST);
        // Drags 400 px upward from y 900 to y 500, a pull-up on the refresh layout.
        SocialBackend.drag(board.binding.smartProfit, -400);
        // The second page gets the same five rows, because the reply did not change, and all of
        // them are appended: 2 + 5 = 7 items.
        SocialBackend.waitFor(() -> backend.count(LIST) > before && board.binding.recyProfit.getAdapter().getItemCount() == 7);
        assertTrue(backend.lastBody(LIST).contains("pageIndex=2"));
        assertEquals(7, board.binding.recyProfit.getAdapter().getItemCount());
    }

    @Test
    public void fewerThanThreeEntriesShowTheEmptyText() throws Exception {
        // The reply has a single row, fewer than the three podium places.
        backend.reply(LIST, "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"userId\":1,\"username\":\"Solo\",\"delta\":5}]}");
        RankContributionFragment board = new RankContributionFragment(host, host.findViewById(android.R.id.content + 1), 0);
        show(board);
        board.loadData();
        SocialBackend.waitFor(() -> board.binding.tvNone.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, board.binding.tvNone.getVisibility());
        assertEquals("Solo", board.binding.tvName1.getText().toString());
        // The podium places with no entry show the ranking_none string.
        assertEquals(host.getString(R.string.ranking_none), board.binding.tvName2.getText().toString());
        assertEquals(0, board.binding.recyProfit.getAdapter().getItemCount());
    }

    @Test
    public void guildBoardFillsPodiumAndRowsAndLoadMoreDoesNotRepeatThem() throws Exception {
        // Row i has guildName "Gi" and guildTotalVotes 50 - i, so G1 has 49 and G4 has 46.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            rows.append(i > 1 ? "," : "").append("{\"guildName\":\"G").append(i).append("\",\"guildTotalVotes\":").append(50 - i).append("}");
        }
        backend.reply("/api/APPFinance/guildList", "{\"code\":1,\"msg\":\"\",\"retArr\":[" + rows + "]}");
        RankGuildFragment board = new RankGuildFragment(host, host.findViewById(android.R.id.content + 1), 0);
        show(board);
        board.loadData();
        // Four guilds give three podium places plus one list row.
        SocialBackend.waitFor(() -> board.binding.recyProfit.getAdapter().getItemCount() == 1);

        assertEquals("G1", board.binding.tvName1.getText().toString());
        assertEquals("49", board.binding.tvVotes1.getText().toString());
        assertEquals(1, board.binding.recyProfit.getAdapter().getItemCount());
        // Assumes the row layout's second child is the name text view.
        TextView row = (TextView) ((android.view.ViewGroup) board.binding.recyProfit.getChildAt(0)).getChildAt(1);
        assertEquals("G4", row.getText().toString());

        SocialBackend.drag(board.binding.smartProfit, -400);
        SocialBackend.waitFor(() -> backend.count("/api/APPFinance/guildList") == 2);
        assertEquals(2, backend.count("/api/APPFinance/guildList"));
        // The second page is requested but its repeated guilds do not add rows, so the count stays
        // at 1.
        assertEquals(1, board.binding.recyProfit.getAdapter().getItemCount());
    }
}

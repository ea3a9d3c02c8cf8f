/*
 * Drives BaseActivity.showFragment and BaseFragment's load rule with a minimal host and page. Host
 * builds its own container view in onCreate, and the test passes that same id to showFragment.
 * Page counts only the loads that BaseFragment reports as first loads. The test shows a page
 * before the activity is started, then starts it, then swaps between two pages and checks
 * visibility and the first-load count after each step.
 */
package com.britevan.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen's paging rests on BaseActivity.showFragment (one page visible per container)
 * and on BaseFragment's load rule (showing a page loads it; a load asked for before the page has a
 * view runs once it has, and only the first load fetches).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Host activity whose only layout is a FrameLayout carrying the CONTAINER id, so that
     * showFragment has a container to place pages into.
     */
    public static class Host extends BaseActivity {
        @Override
        public int initContentView(Bundle savedInstanceState) {
            // No layout resource is given here; the content view is set in onCreate instead.
            return 0;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // This id must match the id passed to showFragment, or the fragment manager has no
            // container to add the page to.
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    /**
     * Page with a stock one-line layout and empty init hooks, so its only behaviour is
     * BaseFragment's own load logic.
     */
    public static class Page extends BaseFragment {
        /**
         * The number of loadData calls that ran while isFirstLoadData was true.
         */
        int firstLoads;

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }

        @Override
        public void loadData() {
            // Calling super first keeps BaseFragment's own bookkeeping; the first-load flag is
            // then read as it stands after that call.
            super.loadData();
            if (isFirstLoadData()) {
                firstLoads++;
            }
        }
    }

    /**
     * Shared by Host's container view and every showFragment call in the test.
     */
    static final int CONTAINER = 0x7f0f0001;

    @Test
    public void showFragmentShowsOnePageAndLoadsItOnceWhenItsViewExists() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).create();
        Host host = controller.get();
        Page first = new Page();
        Page second = new Page();

        // The activity is only created, not started, so the page has no view yet; marking it shown
        // must not load it (checked just below).
        host.showFragment(first, CONTAINER);
        first.setShowed(true);
        assertEquals(0, first.firstLoads);

        // Starting and resuming the activity gives the page a view, and the load asked for earlier
        // then runs exactly once.
        controller.start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(1, first.firstLoads);
        // The page is found under the tag "Page", the simple name of its class.
        assertSame(first, host.getSupportFragmentManager().findFragmentByTag("Page"));

        // Showing a second page in the same container hides the first with GONE rather than
        // removing it.
        host.showFragment(second, CONTAINER);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, first.getView().getVisibility());
        assertEquals(View.VISIBLE, second.getView().getVisibility());

        // Showing the first page again and marking it shown a second time must leave the
        // first-load count at 1.
        host.showFragment(first, CONTAINER);
        ShadowLooper.idleMainLooper();
        first.setShowed(true);
        assertEquals(View.VISIBLE, first.getView().getVisibility());
        assertEquals(View.GONE, second.getView().getVisibility());
        assertEquals(1, first.firstLoads);
    }
}

/*
 * Covers two start-up and logout rules of the application class. The first test reads the main tab
 * config and checks that its first page class can be cast to BaseFragment. The second creates two
 * activities, checks that the app's activity stack holds them in creation order, and then resets
 * the app around the newer one.
 */
package com.britevan.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.britevan.base.activty.BaseApplication;
import com.britevan.base.base.BaseFragment;
import com.britevan.main.MainTabConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start casts the first tab page to BaseFragment, and logout (resetApp) closes every screen
 * but the one that restarts the app.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void theFirstTabPageIsABaseFragment() {
        // An empty array would make the next line throw an index error instead of failing cleanly,
        // so its length is checked first.
        assertTrue(MainTabConfig.firstClasses.length > 0);
        // This holds for BaseFragment itself or any subclass of it.
        assertTrue(BaseFragment.class.isAssignableFrom(MainTabConfig.firstClasses[0]));
    }

    @Test
    public void resetAppFinishesAllButTheGivenActivity() {
        // Plain activities are enough here: the assert below shows that creating any activity
        // records it on the application's stack.
        Activity older = Robolectric.buildActivity(Activity.class).create().get();
        Activity keep = Robolectric.buildActivity(Activity.class).create().get();
        // The last entry on the stack is the one created last, which is what lets "keep" be
        // treated as the top screen.
        assertEquals(keep, BaseApplication.getActivityStack().get(BaseApplication.getActivityStack().size() - 1));

        BaseApplication.resetApp(keep);

        // The older activity has to be finishing, while the one passed to resetApp stays alive.
        assertTrue(older.isFinishing());
        assertFalse(keep.isFinishing());
    }
}

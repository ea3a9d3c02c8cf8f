/*
 * Steps ClickUtils.isFastClick through Robolectric's shadow clock. After one full interval the
 * first tap is accepted, and a second at the same instant is fast. A tap MIN_CLICK_INTERVAL - 1 ms
 * later is still fast, and one exactly an interval after the accepted tap is not.
 */
package com.britevan.util.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Every tap handler drops a tap that follows the last accepted one within the interval.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {

    @Test
    public void aTapWithinTheIntervalIsFastAndOneAfterItIsNot() {
        // The clock first moves by a full interval, so the first call is not within the interval
        // of the clock's starting time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickUtils.MIN_CLICK_INTERVAL));
        assertFalse(ClickUtils.isFastClick());
        assertTrue(ClickUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickUtils.MIN_CLICK_INTERVAL - 1));
        assertTrue(ClickUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        // This tap is a full interval after the one accepted at the start. The rejected taps in
        // between did not move the point that the interval is measured from.
        assertFalse(ClickUtils.isFastClick());
    }
}

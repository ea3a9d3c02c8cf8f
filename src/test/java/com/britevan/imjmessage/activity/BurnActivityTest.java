/*
 * Checks that viewing a burn-after-reading image ends with a read event and the screen closing.
 * The test serializes a message into the activity's intent, registers itself on the default
 * EventBus, presses and releases the picture, and collects each read event that gets posted. It
 * then checks that exactly one event came, that it is for the same message, and that the activity
 * is finishing.
 */
package com.britevan.imjmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.event.ImBurnReadEvent;
import com.dortario666.imsocket.model.ImMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A received burn-after-reading image is viewed while held; letting go reports it read and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class BurnActivityTest {
    /**
     * Every ImBurnReadEvent delivered while the test is registered on the bus.
     */
    private final List<ImBurnReadEvent> events = new ArrayList<>();

    @Subscribe
    public void onBurnRead(ImBurnReadEvent event) {
        events.add(event);
    }

    @Test
    public void releasingTheImageReportsItRead() {
        ImMessage message = new ImMessage();
        // The id the read event must carry back; it is compared after the release.
        message.msgCId = 1700000000000L;
        // A message of type 11 whose content holds the picture URL.
        message.jsonMsg = JSON.parseObject("{\"messageType\":11,\"messageContent\":{\"picUrlStr\":\"http://img/1.png\"}}");
        // The whole message goes in as one JSON string under "beans".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BurnActivity.class)
                .putExtra("beans", JSON.toJSONString(message));
        BurnActivity activity = Robolectric.buildActivity(BurnActivity.class, intent).setup().get();
        // Registered only after setup, so just the events caused by the touches below are
        // collected.
        EventBus.getDefault().register(this);
        try {
            View picture = activity.findViewById(R.id.ivPicture);
            long now = SystemClock.uptimeMillis();
            // While the finger is down, the tip layout is expected to be hidden.
            picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            assertEquals(View.GONE, activity.findViewById(R.id.layoutTip).getVisibility());
            // The release comes 100 ms after the press, at the same point.
            picture.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 10, 0));
        } finally {
            // Unregistering in finally keeps a failed assert from leaving this test subscribed to
            // the shared default bus.
            EventBus.getDefault().unregister(this);
        }

        // Exactly one event: a single release reports the message read once.
        assertEquals(1, events.size());
        assertEquals(message.msgCId, events.get(0).imMessage.msgCId);
        assertTrue(activity.isFinishing());
    }
}

package com.britevan.main.activity;

import com.britevan.imjmessage.chat2.MessageManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The unread count MessageManager posts reaches the main screen's subscriber (one event class for both). */
@RunWith(RobolectricTestRunner.class)
public class UnreadCountEventTest {

    @Test
    public void markAllReadResetsMainScreenUnreadCount() {
        BaseMainActivity main = new BaseMainActivity();
        main.imUnReadCount = 5;
        EventBus.getDefault().register(main);
        try {
            MessageManager.getInstance().markAllRead();
        } finally {
            EventBus.getDefault().unregister(main);
        }
        assertEquals(0, main.imUnReadCount);
    }
}

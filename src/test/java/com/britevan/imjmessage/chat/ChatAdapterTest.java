package com.britevan.imjmessage.chat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.britevan.imjmessage.R;
import com.dortario666.imsocket.model.ImMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The chat list shows each message in the row of its type: a received text with its text and the
 * sender's name, a recalled message as the recall notice (also when the sender's info is missing).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAdapterTest {

    private static ImMessage message(long msgCId, boolean mine, int cancelled, String content) {
        ImMessage m = new ImMessage();
        m.msgCId = msgCId;
        m.createTime = new Date(msgCId);
        m.sendFromMy = mine;
        m.senderId = mine ? 5 : 9;
        m.isCancelMsg = cancelled;
        m.jsonMsg = JSON.parseObject(content);
        m.sender_UGID_extraInfo = JSON.parseObject("{\"name\":\"Anna\"}");
        return m;
    }

    @Test
    public void rowsFollowTheMessageType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ChatAdapter adapter = new ChatAdapter(activity, false);
        list.setAdapter(adapter);
        activity.setContentView(list);

        List<ImMessage> messages = new ArrayList<>();
        messages.add(message(1700000060000L, true, 1, "{\"messageType\":8,\"messageContent\":{\"txt\":\"gone\"}}"));
        ImMessage unnamed = message(1700000030000L, false, 1, "{\"messageType\":8,\"messageContent\":{\"txt\":\"gone\"}}");
        unnamed.sender_UGID_extraInfo = null;
        messages.add(unnamed);
        messages.add(message(1700000000000L, false, 0, "{\"messageType\":8,\"messageContent\":{\"txt\":\"hi\"}}"));
        adapter.setData(messages);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        assertEquals(3, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("hi", ((TextView) first.findViewById(R.id.contentTv)).getText().toString());
        assertEquals("Anna", ((TextView) first.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("对方撤回了一条消息", ((TextView) list.getChildAt(1).findViewById(R.id.tvCancel)).getText().toString());
        assertEquals("你撤回了一条消息", ((TextView) list.getChildAt(2).findViewById(R.id.tvCancel)).getText().toString());
        assertEquals(1700000000000L, adapter.getFirstMsgCId());
    }
}

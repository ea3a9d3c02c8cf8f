/*
 * Drives the message store behind IMManager without a live server. setUp opens a loopback
 * ServerSocket, connects IM to it with session uid 5, and subscribes this class to the default
 * EventBus so every posted event lands in events in order. Tests call the client's imStore and
 * receiverRegistry directly with parsed JSON, idle the main looper so posted work runs, and then
 * check stored messages, counters and events. tearDown unregisters and clears IMManager so the
 * next test gets a fresh client.
 */
package app.im.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.britevan.buschatroom.modelvo.AppChatFamilyMsgTopVO;
import com.britevan.buschatroom.socketmsg.IMRcvChatFamilyMsg;
import com.britevan.buscommon.modelvo.AppJoinChatRoomMsgVO;
import com.britevan.imjmessage.chat2.MessageManager;
import com.dortario666.imsocket.model.ImMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import app.common.core.event.ImMsgStatusEvent;
import app.common.core.event.ImUnReadCountEvent;
import app.common.core.http.UserSession;
import app.common.core.im.IMManager;

/**
 * The IM store jobs: a sent message is stored and read back, an incoming _im_msg_ batch is stored,
 * counted as unread and posted, an ack sets the send status. The client connects to a loopback
 * port that never answers (the IM key refuses, so no login happens anyway).
 */
@RunWith(RobolectricTestRunner.class)
public class ImStoreTest {
    private ServerSocket server;
    private final List<Object> events = new ArrayList<>();

    /**
     * Because the parameter type is Object, EventBus delivers every event class here, so index 0
     * is the first event posted in the test.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        UserSession.setSession(5, "tok");
        IMManager.connect(RuntimeEnvironment.getApplication(), server.getInetAddress().getHostAddress(), server.getLocalPort(), "");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        IMManager.clear();
        server.close();
    }

    private ImSocketHandler client() {
        // The cast to ImSocketHandler gives the tests access to its imStore and receiverRegistry
        // fields.
        return (ImSocketHandler) IMManager.getInstance();
    }

    @Test
    public void sentTextIsStoredAndReadBack() {
        // Chat 9 is the peer that getMessages reads back and that the ack below names as otherUid.
        // The sender id 5 comes from the session set in setUp.
        MessageManager.getInstance().sendText(9, false, "hello", false, true);

        List<ImMessage> history = MessageManager.getInstance().getMessages(9, false, 0);
        assertEquals(1, history.size());
        ImMessage stored = history.get(0);
        assertTrue(stored.sendFromMy);
        assertEquals(5, stored.senderId);
        assertEquals(0, stored.sendStatus);
        assertEquals("hello", MessageManager.getInstance().getMessageSummary(stored));
        assertEquals(1, MessageManager.getInstance().getLastMsgCount());
        assertEquals(stored.msgCId, ((ImMessage) events.get(0)).msgCId);

        // The ack names the stored message by its msgCId. The idle that follows runs the work
        // posted to the main looper; after it, the store holds status 1 and the last event is an
        // ImMsgStatusEvent for chat 9.
        client().imStore.handleAckInfo(JSON.parseObject("{\"type\":\"_im_ack_\",\"ackInfo\":{\"isOpt\":0,\"msgId\":"
                + stored.msgCId + ",\"code\":1,\"type\":\"userMsg\",\"otherUid\":9}}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, IMManager.getInstance().getImMsg(stored.msgCId).sendStatus);
        ImMsgStatusEvent status = (ImMsgStatusEvent) events.get(events.size() - 1);
        assertEquals(9, status.getChatId());
        assertEquals(1, status.getStatus());
    }

    @Test
    public void incomingMessageIsStoredCountedAndPosted() {
        String line = "{\"type\":\"_im_msg_\",\"arr\":[{\"msgId\":100,\"fuId\":9,\"tuId\":5,\"groupId\":0,\"quiet\":0,"
                + "\"createTime\":1700000000000,\"msgPId\":\"p1\",\"isOpt\":0,"
                + "\"content\":{\"messageType\":8,\"messageContent\":{\"txt\":\"hi\"}}}]}";
        // The same batch with message id 100 is handled twice. The checks expect one posted event
        // and an unread count of 1, so the repeat is neither posted nor counted.
        client().imStore.handleIncomingMessages(JSON.parseObject(line));
        client().imStore.handleIncomingMessages(JSON.parseObject(line));
        shadowOf(Looper.getMainLooper()).idle();

        ImMessage received = (ImMessage) events.get(0);
        assertEquals(9, received.senderId);
        assertEquals(18, received.chat_UGID);
        assertEquals(1, events.size());
        assertEquals(1, MessageManager.getInstance().getUnreadMsgCount());
        assertNotNull(MessageManager.getInstance().getMessages(9, false, 0));

        // Reading chat 9 brings the unread count back to 0 and posts an ImUnReadCountEvent that
        // carries the count as the string "0".
        MessageManager.getInstance().markChatRead(9, false);

        assertEquals(0, MessageManager.getInstance().getUnreadMsgCount());
        assertEquals("0", ((ImUnReadCountEvent) events.get(events.size() - 1)).getCount());
    }

    @Test
    public void pushedFamilyMessageReachesItsReceiver() {
        final List<String> got = new ArrayList<>();
        // Receivers are registered under a name, and dispatch picks the handler method from the
        // message's subType, here sendFamilyFirstUser. The content fields become its arguments, so
        // familyId 3 and avatar a.png are recorded as "3 a.png".
        IMManager.register("chat", new IMRcvChatFamilyMsg() {
            @Override
            public void sendFamilyFirstUser(long familyId, String contributionFirstAvatar) {
                got.add(familyId + " " + contributionFirstAvatar);
            }

            @Override
            public void sendJoinRoomMsg(AppJoinChatRoomMsgVO vo) {
            }

            @Override
            public void sendLocalTyrantJoinRoomMsg(AppJoinChatRoomMsgVO vo) {
            }

            @Override
            public void sendTopMsgToFamily(AppChatFamilyMsgTopVO vo) {
            }
        });

        client().receiverRegistry.dispatch("ChatFamilyMsg", JSON.parseObject("{\"type\":\"ChatFamilyMsg\","
                + "\"subType\":\"sendFamilyFirstUser\",\"content\":{\"familyId\":3,\"contributionFirstAvatar\":\"a.png\"}}"));
        // A message of another type and subType must not reach this receiver, which is why got
        // holds exactly one entry.
        client().receiverRegistry.dispatch("PublicLiveSend", JSON.parseObject("{\"subType\":\"onRoomBan\",\"content\":{}}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, got.size());
        assertEquals("3 a.png", got.get(0));
    }
}

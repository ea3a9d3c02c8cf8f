package com.britevan.imjmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.chat2.MessageManager;
import com.alibaba.sdk.android.oss.OSSClient;
import com.dortario666.imsocket.model.ImMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.core.event.FamilyFirstUserEvent;
import app.common.core.http.UserSession;
import app.common.core.im.IMManager;
import app.im.socket.ImSocketHandler;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The one-to-one chat screen shows the stored history, and a text sent from the input goes through
 * the keyword check and sendChatMsg, is stored and appears as a new row; a recorded voice file is
 * uploaded and sent as a voice message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest {
    private final MockWebServer backend = new MockWebServer();
    private volatile String sentForm;
    private volatile String sendReply = "{\"code\":1,\"msg\":\"\",\"retObj\":null}";
    private ServerSocket imServer;
    private FamilyFirstUserEvent firstUser;

    @Before
    public void setUp() throws Exception {
        backend.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = "{\"code\":1,\"msg\":\"\",\"retObj\":null,\"retArr\":[]}";
                if (request.getPath().equals("/api/message/keywordTransform")) {
                    body = "{\"code\":1,\"msg\":\"\",\"retObj\":{\"value\":\"hello\"}}";
                } else if (request.getPath().equals("/api/upload/getUploadToken")) {
                    body = "{\"\":{\"token\":\"t\",\"endpoint\":\"oss.example\",\"bucket\":\"chat\",\"accessKeyId\":\"k\","
                            + "\"accessKeySecret\":\"s\",\"domain\":\"https://cdn.example/\",\"dir\":\"voice/\"}}";
                } else if (request.getPath().equals("/api/chatRoom/sendChatMsg")) {
                    sentForm = URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8);
                    body = sendReply;
                }
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
        backend.start();
        System.setProperty(UserSession.BASE_URL_PROPERTY, backend.url("/").toString());
        imServer = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        UserSession.setSession(5, "tok");
        IMManager.connect(RuntimeEnvironment.getApplication(), imServer.getInetAddress().getHostAddress(), imServer.getLocalPort(), "");
    }

    @After
    public void tearDown() throws Exception {
        IMManager.clear();
        imServer.close();
        System.clearProperty(UserSession.BASE_URL_PROPERTY);
        backend.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsHistoryAndSendsText() throws Exception {
        ((ImSocketHandler) IMManager.getInstance()).imStore.handleIncomingMessages(JSON.parseObject(
                "{\"type\":\"_im_msg_\",\"arr\":[{\"msgId\":100,\"fuId\":9,\"tuId\":5,\"groupId\":0,\"quiet\":0,"
                        + "\"createTime\":1700000000000,\"msgPId\":\"p1\",\"isOpt\":0,"
                        + "\"content\":{\"messageType\":8,\"messageContent\":{\"txt\":\"hi\"}}}]}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class)
                .putExtra("userId", 9L).putExtra("title", "Anna").putExtra("isSingle", true);
        ChatRoomActivity activity = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvChatMsg);
        waitFor(() -> list.getChildCount() == 1);

        assertEquals("Anna", ((TextView) activity.findViewById(R.id.tvTitleName)).getText().toString());
        assertEquals("hi", ((TextView) list.getChildAt(0).findViewById(R.id.contentTv)).getText().toString());

        EditText input = activity.findViewById(R.id.etInput);
        input.setText("hello");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> sentForm != null && list.getChildCount() == 2);

        assertTrue(sentForm, sentForm.contains("touid=9") && sentForm.contains("content=hello"));
        List<ImMessage> stored = MessageManager.getInstance().getMessages(9, false, 0);
        assertEquals(2, stored.size());
        assertTrue(stored.get(0).sendFromMy);
        assertEquals("hello", ((TextView) list.getChildAt(1).findViewById(R.id.contentTv)).getText().toString());

        assertTrue(list.getChildAt(1).findViewById(R.id.layoutChatMsgContent).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvMenuCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void refusedFamilyMessageIsNotShownAsSent() throws Exception {
        sendReply = "{\"code\":4,\"msg\":\"禁言中\",\"retObj\":null}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class)
                .putExtra("userId", 77L).putExtra("isSingle", false).putExtra("chatGroupType", 1);
        ChatRoomActivity activity = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
        EditText input = activity.findViewById(R.id.etInput);
        input.setText("hello");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> "禁言中".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(sentForm, sentForm.contains("content=hello"));
        assertEquals("禁言中", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvChatMsg)).getAdapter().getItemCount());
    }

    @Test
    public void recordedVoiceIsUploadedAndSent() throws Exception {
        File store = Files.createTempDirectory("oss").toFile();
        System.setProperty(OSSClient.DIR_PROPERTY, store.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class)
                .putExtra("userId", 9L).putExtra("isSingle", true);
        ChatRoomActivity activity = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
        File voice = File.createTempFile("voice", ".m4a");
        Files.write(voice.toPath(), "aac".getBytes(StandardCharsets.UTF_8));
        activity.onAudioComplete(voice, 1500);
        waitFor(() -> sentForm != null);
        System.clearProperty(OSSClient.DIR_PROPERTY);

        String[] stored = new File(store, "chat/voice").list();
        assertEquals(1, stored.length);
        assertTrue(sentForm, sentForm.contains("msgType=3") && sentForm.contains("voiceTime=1500")
                && sentForm.contains("content=https://cdn.example/voice/" + stored[0]));
    }

    @Subscribe
    public void onFamilyFirstUser(FamilyFirstUserEvent event) {
        firstUser = event;
    }

    @Test
    public void familyReceiverPostsFirstContributorAndTopMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class)
                .putExtra("userId", 77L).putExtra("isSingle", false).putExtra("chatGroupType", 1);
        ChatRoomActivity activity = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
        EventBus.getDefault().register(this);
        String avatar = backend.url("/a.png").toString();
        ImSocketHandler client = (ImSocketHandler) IMManager.getInstance();
        client.receiverRegistry.dispatch("ChatFamilyMsg", JSON.parseObject("{\"subType\":\"sendFamilyFirstUser\","
                + "\"content\":{\"familyId\":77,\"contributionFirstAvatar\":\"" + avatar + "\"}}"));
        client.receiverRegistry.dispatch("ChatFamilyMsg", JSON.parseObject("{\"subType\":\"sendTopMsgToFamily\","
                + "\"content\":{\"appChatFamilyMsgTopVO\":{\"familyId\":77,\"isShow\":1,\"userName\":\"Bo\","
                + "\"topMsgContent\":\"pinned\",\"addTime\":1700000000000}}}"));
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);

        assertEquals(77, firstUser.familyId);
        assertEquals(avatar, firstUser.avatar);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutChatTop).getVisibility());
        assertEquals("pinned", ((TextView) activity.findViewById(R.id.tvTopContent)).getText().toString());
    }
}

package app.common.core.im;

import android.content.Context;
import android.util.Log;

import app.common.core.event.ImCancelEvent;
import app.common.core.event.ImMsgStatusEvent;
import app.common.core.event.ImReadEvent;
import app.common.core.event.ImReceiveManyMsgEvent;
import app.common.core.event.ImVoiceResultEvent;
import app.common.core.event.LogoutEvent;
import app.common.core.http.UserSession;
import app.im.socket.ImSocketHandler;

import com.dortario666.imsocket.IMReceiver;
import com.dortario666.imsocket.SocketClient;
import com.dortario666.imsocket.SocketEventHandler;
import com.dortario666.imsocket.model.ImMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's IM manager: owns the one IM client (ImSocketHandler), connects it for the signed-in
 * user and turns its callbacks into EventBus events. The IM server is a setting: the system
 * properties britevan.imHost, britevan.imPort and britevan.imKey.
 */
public class IMManager implements SocketEventHandler {
    public static final String HOST_PROPERTY = "britevan.imHost";
    public static final String PORT_PROPERTY = "britevan.imPort";
    public static final String KEY_PROPERTY = "britevan.imKey";

    /** Voice-review results come as messages from this account (see BaseMainActivity). */
    public static final long VOICE_RESULT_SENDER = 111;

    private static final String TAG = "IMManager";
    private static final IMManager INSTANCE = new IMManager();

    private final ImSocketHandler client = new ImSocketHandler();

    public static SocketClient getInstance() {
        return INSTANCE.client;
    }

    /** Connects with the server settings, if the user is signed in and a server is set. */
    public static void init(Context ctx) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty() || !UserSession.isLogin()) {
            return;
        }
        connect(ctx, host, Integer.parseInt(System.getProperty(PORT_PROPERTY, "0")), System.getProperty(KEY_PROPERTY, ""));
    }

    /** Opens the signed-in user's message store and connects to the IM server. */
    public static void connect(Context ctx, String host, int port, String keys) {
        INSTANCE.client.connect(ctx, host, port, UserSession.getUserId(), UserSession.getToken(), keys);
        INSTANCE.client.setHandler(INSTANCE);
    }

    public static void register(String key, IMReceiver receiver) {
        INSTANCE.client.addReceiver(key, receiver);
    }

    public static void unregister(String key) {
        INSTANCE.client.removeReceiver(key);
    }

    /** Drops the receivers of the live room that is left. */
    public static void leaveRoom() {
        INSTANCE.client.removeAllReceiver();
    }

    public static void resetLiveState() {
        leaveRoom();
    }

    /** Sign-out: receivers dropped, connection stopped. */
    public static void clear() {
        INSTANCE.client.removeAllReceiver();
        INSTANCE.client.stop();
    }

    @Override
    public void onIOConnect(String msg) {
        Log.i(TAG, "connected");
    }

    @Override
    public void onSessionIdle(boolean connected, boolean longOffline, long idleMs) {
    }

    @Override
    public void onDisConnect(String msg) {
        Log.i(TAG, "disconnected");
    }

    @Override
    public void onDataErr(String msg) {
        Log.w(TAG, msg);
    }

    @Override
    public void onConnect(boolean isNew) {
        Log.i(TAG, "logged in, new session: " + isNew);
    }

    @Override
    public void onTokenInvalid(String msg) {
        EventBus.getDefault().post(new LogoutEvent(false));
    }

    @Override
    public void onKeyExpire(String msg) {
        Log.w(TAG, msg);
    }

    @Override
    public void onReceiveImMsg(ImMessage message) {
        if (message.senderId == VOICE_RESULT_SENDER) {
            EventBus.getDefault().post(new ImVoiceResultEvent(message));
        } else {
            EventBus.getDefault().post(message);
        }
    }

    @Override
    public void onReceiveManyImMsg() {
        EventBus.getDefault().post(new ImReceiveManyMsgEvent());
    }

    @Override
    public void onReadImMsg(int code, long msgCId, long chatId, boolean isGroup) {
        EventBus.getDefault().post(new ImReadEvent(chatId, isGroup, msgCId));
    }

    @Override
    public void onCancelImMsg(int code, long msgCId, long chatId, boolean isGroup) {
        EventBus.getDefault().post(new ImCancelEvent(chatId, isGroup, msgCId));
    }

    @Override
    public void onImMsgStatusChange(int code, long msgCId, long otherId, boolean isGroup, String msg) {
        EventBus.getDefault().post(new ImMsgStatusEvent(otherId, isGroup, msgCId, code));
    }
}

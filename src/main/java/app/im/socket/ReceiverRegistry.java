package app.im.socket;

import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.dortario666.imsocket.IMApiCallBack;
import com.dortario666.imsocket.IMReceiver;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Socket API calls and server-pushed messages. A call goes out as
 * {"type":api,"subType":method,"ackId":n,"content":...} and its _ack_msg_ with the same ackId
 * reaches the callback; a pushed {"type":t,"subType":method,"content":{...}} reaches every
 * receiver whose getMsgType() is t. Callbacks and receivers run on the main thread.
 */
public class ReceiverRegistry {

    public long userId;

    public ImSocketHandler client;

    /** key given by the caller → receiver */
    public ConcurrentHashMap<String, IMReceiver> receivers;

    /** message type → keys of the receivers of that type */
    public HashMap<String, List<String>> receiverGroups;

    /** ackId → call waiting for its answer */
    public ConcurrentHashMap<Long, PendingCall> callbacks;

    /** ackIds of the waiting calls, oldest first */
    public LinkedList<Long> pendingQueue;

    public Handler mainHandler;

    private long nextAckId = 1;

    public static class PendingCall {
        public final IMApiCallBack callBack;
        public final Type type;

        public PendingCall(IMApiCallBack callBack, Type type) {
            this.callBack = callBack;
            this.type = type;
        }
    }

    public void call(String api, String method, Object msg, IMApiCallBack callBack, Type type) {
        long ackId;
        synchronized (this) {
            ackId = nextAckId++;
            if (callBack != null) {
                callbacks.put(ackId, new PendingCall(callBack, type));
                pendingQueue.add(ackId);
                // only the latest 100 calls keep waiting
                while (pendingQueue.size() > 100) {
                    callbacks.remove(pendingQueue.removeFirst());
                }
            }
        }
        write(api, method, ackId, msg);
    }

    public void send(String api, String method, Map<String, Object> msg) {
        write(api, method, 0, msg);
    }

    private void write(String api, String method, long ackId, Object content) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", api);
        map.put("subType", method);
        map.put("ackId", ackId);
        map.put("content", content);
        String line = client.encryptMap(map);
        if (line != null) {
            client.sendRaw(line);
        }
    }

    public synchronized void addReceiver(String key, IMReceiver receiver) {
        removeReceiver(key);
        receivers.put(key, receiver);
        String type = receiver.getMsgType();
        List<String> keys = receiverGroups.get(type);
        if (keys == null) {
            keys = new ArrayList<>();
            receiverGroups.put(type, keys);
        }
        keys.add(key);
    }

    public synchronized void removeReceiver(String key) {
        IMReceiver old = receivers.remove(key);
        if (old != null) {
            List<String> keys = receiverGroups.get(old.getMsgType());
            if (keys != null) {
                keys.remove(key);
            }
        }
    }

    public synchronized void clear() {
        receivers.clear();
        receiverGroups.clear();
    }

    /** Removes every receiver except the one registered under keepKey. */
    public synchronized void removeAllExcludeGroup(String keepKey) {
        for (String key : new ArrayList<>(receivers.keySet())) {
            if (!key.equals(keepKey)) {
                removeReceiver(key);
            }
        }
    }

    public void onAck(JSONObject json) {
        long ackId = json.getLongValue("ackId");
        final PendingCall call;
        synchronized (this) {
            call = callbacks.remove(ackId);
            pendingQueue.remove(ackId);
        }
        if (call == null) {
            return;
        }
        final int code = json.getIntValue("code");
        final String msg = json.getString("msg");
        Object content = json.get("content");
        final Object data = content == null || call.type == null ? content
                : JSONObject.parseObject(JSONObject.toJSONString(content), call.type);
        mainHandler.post(() -> call.callBack.onImRet(code, msg, data));
    }

    public void dispatch(String type, JSONObject json) {
        List<IMReceiver> targets = new ArrayList<>();
        synchronized (this) {
            List<String> keys = receiverGroups.get(type);
            if (keys != null) {
                for (String key : keys) {
                    IMReceiver receiver = receivers.get(key);
                    if (receiver != null) {
                        targets.add(receiver);
                    }
                }
            }
        }
        final String method = json.getString("subType");
        final JSONObject content = json.getJSONObject("content");
        for (IMReceiver receiver : targets) {
            mainHandler.post(() -> receiver.onMsg(method, content));
        }
    }
}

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
 * receiver whose getMsgType() is t. A screen registers its receivers under one key and removes
 * them together. Callbacks and receivers run on the main thread.
 */
public class ReceiverRegistry {

    public long userId;

    public ImSocketHandler client;

    /** message type → the receivers of that type */
    public ConcurrentHashMap<String, List<IMReceiver>> receivers;

    /** key given by the callers (one screen) → the receivers registered under it */
    public HashMap<String, List<IMReceiver>> receiverGroups;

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
        List<IMReceiver> group = receiverGroups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            receiverGroups.put(key, group);
        }
        group.add(receiver);
        List<IMReceiver> ofType = receivers.get(receiver.getMsgType());
        if (ofType == null) {
            ofType = new ArrayList<>();
            receivers.put(receiver.getMsgType(), ofType);
        }
        ofType.add(receiver);
    }

    /** Removes every receiver registered under key. */
    public synchronized void removeReceiver(String key) {
        List<IMReceiver> group = receiverGroups.remove(key);
        if (group != null) {
            for (IMReceiver receiver : group) {
                List<IMReceiver> ofType = receivers.get(receiver.getMsgType());
                if (ofType != null) {
                    ofType.remove(receiver);
                }
            }
        }
    }

    public synchronized void clear() {
        receivers.clear();
        receiverGroups.clear();
    }

    /** Removes every receiver except those registered under keepKey. */
    public synchronized void removeAllExcludeGroup(String keepKey) {
        for (String key : new ArrayList<>(receiverGroups.keySet())) {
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
        List<IMReceiver> targets;
        synchronized (this) {
            List<IMReceiver> ofType = receivers.get(type);
            targets = ofType == null ? new ArrayList<>() : new ArrayList<>(ofType);
        }
        final String method = json.getString("subType");
        final JSONObject content = json.getJSONObject("content");
        for (IMReceiver receiver : targets) {
            mainHandler.post(() -> receiver.onMsg(method, content));
        }
    }
}

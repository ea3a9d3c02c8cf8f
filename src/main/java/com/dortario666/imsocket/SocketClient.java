/*
 * Serves the local message store and the socket calls together. Chats are addressed either by an
 * id with an isGroup flag, by a single UGID, or by one message's msgCId. The event handler is
 * registered through setHandler.
 */
package com.dortario666.imsocket;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.dortario666.imsocket.model.ExtraInfo;
import com.dortario666.imsocket.model.ImCallResult;
import com.dortario666.imsocket.model.ImMessage;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The IM client: connection, sending, the local message store and socket receivers.
 * Chats are keyed by UGID (user id * 2, group id * 2 + 1); msgCId is a message's local createTime.
 */
public interface SocketClient {

    void connect(Context ctx, String host, int port, long userId, String token, String keys);

    void stop();

    /**
     * Both send and save take the same arguments and return ImCallResult, whose code gives the
     * outcome and whose Obj holds the message.
     */
    ImCallResult<ImMessage> sendImMsg(long toId, boolean isGroup, JSONObject content, boolean hasSenderInfo);

    ImCallResult<ImMessage> saveImMsg(long toId, boolean isGroup, JSONObject content, boolean hasSenderInfo);

    void readImMsg(long toId, boolean isGroup);

    void readAllImMsg();

    /**
     * Overloads keyed by msgCId act on one message; those keyed by toId and isGroup act on a whole
     * chat.
     */
    void readImMsg(long msgCId);

    List<ImMessage> getLastImMsg(long maxCount, long beforeTime);

    List<ImMessage> getImMsg(long toId, boolean isGroup, long maxCount, long beforeTime);

    void deleteImLastMsg(long toId, boolean isGroup);

    ImMessage getImMsg(long msgCId);

    void deleteImMsg(long toId, boolean isGroup);

    void cancelImMsg(long msgCId, long toId, boolean isGroup);

    void deleteImMsg(long msgCId);

    void deleteAllMsg();

    int getUnreadMsgCount(long toId, boolean isGroup);

    int getAllUnreadMsgCount();

    void setMsgExtraInfo(long msgCId, String extra);

    /**
     * Takes an id with an isGroup flag, whereas the overload below takes the combined UGID.
     */
    void setExtraInfo(long id, boolean isGroup, JSONObject info);

    void delExtraInfo(long UGID);

    void setExtraInfo(long UGID, JSONObject info);

    ExtraInfo getExtraInfo(long UGID);

    /**
     * Delivers the answer through the callback, with its content parsed to type. The overload
     * below returns a boolean instead.
     */
    void sendMsg(String api, String method, Object message, IMApiCallBack callBack, Type type);

    boolean sendMsg(String api, String method, Map<String, Object> request);

    /**
     * Receivers are stored under key, which is the handle used to remove them.
     */
    void addReceiver(String key, IMReceiver receiver);

    void removeReceiver(String key);

    void removeAllReceiver();

    void removeAllReceiverExcludeGroup(String key);

    void setHandler(SocketEventHandler handler);

    boolean isAlive();
}

/*
 * Receives the client's connection-state and message events once it is registered with
 * SocketClient.setHandler.
 */
package com.dortario666.imsocket;

import com.dortario666.imsocket.model.ImMessage;

/**
 * Callbacks of the IM client, all run on the main thread.
 */
public interface SocketEventHandler {

    void onIOConnect(String msg);

    void onSessionIdle(boolean connected, boolean longOffline, long idleMs);

    void onDisConnect(String msg);

    void onDataErr(String msg);

    void onConnect(boolean isNew);

    void onTokenInvalid(String msg);

    void onKeyExpire(String msg);

    void onReceiveImMsg(ImMessage message);

    void onReceiveManyImMsg();

    /**
     * Each message event names the message by msgCId and the chat by an id with an isGroup flag,
     * the pairs that SocketClient's methods take.
     */
    void onReadImMsg(int code, long msgCId, long chatId, boolean isGroup);

    void onCancelImMsg(int code, long msgCId, long chatId, boolean isGroup);

    void onImMsgStatusChange(int code, long msgCId, long otherId, boolean isGroup, String msg);
}

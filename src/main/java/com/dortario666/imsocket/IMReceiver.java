package com.dortario666.imsocket;

import com.alibaba.fastjson.JSONObject;

/**
 * Receiver of server-pushed socket messages of one type; onMsg gets the method name and the message.
 */
public interface IMReceiver {

    void onMsg(String method, JSONObject json);

    String getMsgType();
}

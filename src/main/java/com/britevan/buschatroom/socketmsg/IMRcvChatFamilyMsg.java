/*
 * Receives chat-family socket messages and routes each one by its method name to an abstract
 * handler that a subclass must implement. onMsg reads the arguments for the chosen method from the
 * JSON payload: a family id with an avatar string, a join-room value object, or a pinned-message
 * value object. It then makes one handler call. getMsgType reports the fixed type string for this
 * receiver. Handlers get already-parsed values and never see the raw JSON.
 */
package com.britevan.buschatroom.socketmsg;

import com.britevan.buschatroom.modelvo.AppChatFamilyMsgTopVO;
import com.britevan.buscommon.modelvo.AppJoinChatRoomMsgVO;
import com.dortario666.imsocket.IMReceiver;

import com.alibaba.fastjson.JSONObject;

public abstract class IMRcvChatFamilyMsg implements IMReceiver {

    /**
     * Method names not listed in the switch fall through and do nothing, and a null method makes
     * the string switch throw NullPointerException.
     */
    @Override
    public void onMsg(String method, JSONObject json) {
        // The locals are declared once and shared by all cases, so each case assigns only the ones
        // it needs.
        AppJoinChatRoomMsgVO appJoinChatRoomMsgVO;
        AppChatFamilyMsgTopVO appChatFamilyMsgTopVO;
        long familyId;
        String contributionFirstAvatar;
        switch (method) {
            /**
             * 发送家族第一贡献者
             */
            case "sendFamilyFirstUser":
                // fastjson's getLong returns a boxed Long, so a payload without familyId throws
                // NullPointerException when it is unboxed into the primitive.
                familyId = json.getLong("familyId");
                contributionFirstAvatar = json.getString("contributionFirstAvatar");
                sendFamilyFirstUser(familyId, contributionFirstAvatar);
                break;
            /**
             * 发送入场消息
             */
            case "sendJoinRoomMsg":
                // Plain and luxury join messages read the same "appJoinChatRoomMsgVO" key and
                // type; only the handler they call differs.
                appJoinChatRoomMsgVO = json.getObject("appJoinChatRoomMsgVO", AppJoinChatRoomMsgVO.class);
                sendJoinRoomMsg(appJoinChatRoomMsgVO);
                break;
            /**
             * 发送豪华入场消息
             */
            case "sendLocalTyrantJoinRoomMsg":
                appJoinChatRoomMsgVO = json.getObject("appJoinChatRoomMsgVO", AppJoinChatRoomMsgVO.class);
                sendLocalTyrantJoinRoomMsg(appJoinChatRoomMsgVO);
                break;

            /**
             * 发送置顶消息
             */
            case "sendTopMsgToFamily":
                // The payload key is the value object's name in lower camel case, and getObject
                // maps that nested JSON onto the class.
                appChatFamilyMsgTopVO = json.getObject("appChatFamilyMsgTopVO", AppChatFamilyMsgTopVO.class);
                sendTopMsgToFamily(appChatFamilyMsgTopVO);
                break;
        }
    }

    /**
     * The result is a constant, so every instance reports the same type.
     */
    @Override
    public String getMsgType() {
        return "ChatFamilyMsg";
    }

    /**
     * 发送家族第一
     */
    public abstract void sendFamilyFirstUser(long familyId, String contributionFirstAvatar);

    /**
     * 发送入场消息
     */
    public abstract void sendJoinRoomMsg(AppJoinChatRoomMsgVO appJoinChatRoomMsgVO);

    /**
     * 发送豪华入场消息
     */
    public abstract void sendLocalTyrantJoinRoomMsg(AppJoinChatRoomMsgVO appJoinChatRoomMsgVO);

    /**
     * 发送置顶消息
     */
    public abstract void sendTopMsgToFamily(AppChatFamilyMsgTopVO appChatFamilyMsgTopVO);


}

/*
 * Posts chat-room requests for common phrases, one-to-one text chat data and chat message reports.
 * Each static method adds the five UserSession params and then its own fields, and parses the
 * single-object reply into the matching _Ret class for its HttpCallback.
 */
package com.britevan.buschatroom.apicontroller.httpApi;

import com.britevan.buschatroom.model.CommonTipsDTO;
import com.britevan.buschatroom.model.CommonTipsDTO_Ret;
import com.britevan.libbas.model.SingleString;
import com.britevan.libbas.model.SingleString_Ret;
import com.britevan.libuser.model.OOOLiveTextChatData;
import com.britevan.libuser.model.OOOLiveTextChatData_Ret;

import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.HttpCallback;
import app.common.core.http.UserSession;

/**
 * Has no fields, so the three methods share no state and can be called in any order.
 */
public class HttpApiChatRoomController {

    /**
     *
     * @Description  群聊 私聊获取聊天公用语
     *
     * @param chatType 聊天类型
     * @param toUserId 给谁发的消息
     * @param callback 回调(CommonTipsDTO)
     */
    public static void getCommonWordsList
    (
        int chatType,
        long toUserId, 
        HttpCallback<CommonTipsDTO> callback
    ){
        // chatType and toUserId are sent as given; the callback receives the CommonTipsDTO that
        // CommonTipsDTO_Ret.getObj returns from retObj.
        UserSession.getInstance().post("/api/chatRoom/getCommonWordsList", "/api/chatRoom/getCommonWordsList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("chatType",chatType)
        .params("toUserId",toUserId)
        .execute(new HttpCallbackAdapter(callback, CommonTipsDTO_Ret.class));
    }

    /**
     *
     * @param userId 与谁聊天
     * @param callback 回调(OOOLiveTextChatData)
     */
    public static void oooSendMsgText
    (
        long userId,
        HttpCallback<OOOLiveTextChatData> callback
    ){
        // userId is the only business param; the reply is parsed with OOOLiveTextChatData_Ret.
        UserSession.getInstance().post("/api/chatRoom/oooSendMsgText", "/api/chatRoom/oooSendMsgText")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("userId",userId)
        .execute(new HttpCallbackAdapter(callback, OOOLiveTextChatData_Ret.class));
    }

    /**
     *
     * @Description 聊天上报
     *
     * @param content  消息内容
     * @param groupId 群id
     * @param msgCid 消息id
     * @param msgType 消息类型
     * @param touid 目标id
     * @param voiceTime 语音消息长度
     * @param callback 回调(String)
     */
    public static void sendChatMsg
    (
        String content,
        long groupId,
        long msgCid,
        int msgType,
        long touid,
        int voiceTime,
        HttpCallback<SingleString> callback
    ){
        // The method does not branch on msgType, so all six message fields go into every request,
        // voiceTime included for non-voice messages; content is sent as the given String, and the
        // reply is parsed with SingleString_Ret into a SingleString.
        UserSession.getInstance().post("/api/chatRoom/sendChatMsg", "/api/chatRoom/sendChatMsg")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("content",content)
        .params("groupId",groupId)
        .params("msgCid",msgCid)
        .params("msgType",msgType)
        .params("touid",touid)
        .params("voiceTime",voiceTime)
        .execute(new HttpCallbackAdapter(callback, SingleString_Ret.class));
    }
}

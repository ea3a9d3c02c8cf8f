package com.britevan.busnobility.socketmsg;

import com.alibaba.fastjson.JSONObject;
import com.britevan.buscommon.modeldo.ApiSimpleMsgRoom;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.dortario666.imsocket.IMReceiver;

/**
 * Takes "LiveGiftSend" socket messages (gifts given in the live rooms) and passes each to its
 * handler; as in IMRcvPublicLiveSend, the payload key is the type's name (apiGiftSender,
 * apiSimpleMsgRoom). Other methods reach onOtherMsg with the whole message.
 */
public abstract class IMRcvLiveGiftSend implements IMReceiver {

    @Override
    public void onMsg(String method, JSONObject json) {
        switch (method) {
            case "onSimpleGiftMsgRoom":
                onSimpleGiftMsgRoom(json.getObject("apiSimpleMsgRoom", ApiSimpleMsgRoom.class));
                break;
            case "onGiveGift":
                onGiveGift(gift(json));
                break;
            case "onGiveGiftUser":
                onGiveGiftUser(gift(json));
                break;
            case "onGroupGiveGift":
                onGroupGiveGift(gift(json));
                break;
            case "onGiftMsgAll":
                onGiftMsgAll(gift(json));
                break;
            default:
                onOtherMsg(json);
                break;
        }
    }

    private static ApiGiftSender gift(JSONObject json) {
        return json.getObject("apiGiftSender", ApiGiftSender.class);
    }

    @Override
    public String getMsgType() {
        return "LiveGiftSend";
    }

    /**
     * 推送礼物滚动消息到房间
     */
    public abstract void onSimpleGiftMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom);

    public abstract void onOtherMsg(Object msg);

    /**
     * 房间内送礼
     */
    public abstract void onGiveGift(ApiGiftSender gift);

    /**
     * 给用户送礼
     */
    public abstract void onGiveGiftUser(ApiGiftSender gift);

    /**
     * 群内送礼
     */
    public abstract void onGroupGiveGift(ApiGiftSender giveGift);

    /**
     * 推送礼物到所有人
     */
    public abstract void onGiftMsgAll(ApiGiftSender gift);
}

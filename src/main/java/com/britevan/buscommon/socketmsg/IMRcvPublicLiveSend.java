/*
 * Dispatches socket messages of type PublicLiveSend: onMsg matches the method name, reads that
 * method's named fields from the JSON payload, and passes them to one of eight abstract callbacks
 * that a subclass implements. Names with no matching case are dropped without any callback.
 */
package com.britevan.buscommon.socketmsg;

import com.britevan.buscommon.modeldo.ApiSimpleMsgRoom;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.dortario666.imsocket.IMReceiver;

import com.alibaba.fastjson.JSONObject;

public abstract class IMRcvPublicLiveSend implements IMReceiver {

    public IMRcvPublicLiveSend() {

    }

    @Override
    public void onMsg(String _method, JSONObject _jsonArray) {
        // Switching on a String throws NullPointerException if _method is null.
        switch (_method) {
            case "onSimpleMsgAll":
                // The nested apiSimpleMsgRoom object is converted to ApiSimpleMsgRoom;
                // onSimpleMsgRoom and onMsgAllForBroadCast read the same key.
                onSimpleMsgAll(_jsonArray.getObject("apiSimpleMsgRoom", ApiSimpleMsgRoom.class));
                break;
            case "onRoomVipSeats":
                // needToBuy is unboxed from Integer to int, so the payload must carry that key.
                onRoomVipSeats(_jsonArray.getString("vipSeatsAvatar"), _jsonArray.getInteger("needToBuy"));
                break;
            case "onSimpleMsgRoom":
                onSimpleMsgRoom(_jsonArray.getObject("apiSimpleMsgRoom", ApiSimpleMsgRoom.class));
                break;
            case "onRoomBan":
                // sessionID is unboxed to long, so it must be present; onUserBan reads the same
                // two keys.
                onRoomBan(_jsonArray.getLong("sessionID"), _jsonArray.getString("banInfo"));
                break;
            case "onMonitoringTip":
                // The duration is unboxed to int and so must be present.
                onMonitoringTip(_jsonArray.getInteger("monitoringTipDuration"), _jsonArray.getString("monitoringTipContent"));
                break;
            case "onMsgAll":
                onMsgAll(_jsonArray.getObject("apiGiftSender", ApiGiftSender.class));
                break;
            case "onMsgAllForBroadCast":
                // roomId is unboxed to long and must be present.
                onMsgAllForBroadCast(_jsonArray.getLong("roomId"), _jsonArray.getObject("apiSimpleMsgRoom", ApiSimpleMsgRoom.class));
                break;
            case "onUserBan":
                onUserBan(_jsonArray.getLong("sessionID"), _jsonArray.getString("banInfo"));
                break;
        }
    }

    @Override
    public String getMsgType() {
        // Names the message type this receiver answers to under IMReceiver.
        return "PublicLiveSend";
    }

    /**
     * 推送消息到所有人发送聊天
     */
    public abstract void onSimpleMsgAll(ApiSimpleMsgRoom apiSimpleMsgRoom);

    /**
     * vip座位号推送返回
     */
    public abstract void onRoomVipSeats(String vipSeatsAvatar, int needToBuy);

    /**
     * 推送消息到房间发送聊天
     */
    public abstract void onSimpleMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom);

    /**
     * 房间禁言
     */
    public abstract void onRoomBan(long sessionID, String banInfo);

    /**
     * 直播监控提示
     */
    public abstract void onMonitoringTip(int monitoringTipDuration, String monitoringTipContent);

    /**
     * 推送礼物到所有人
     */
    public abstract void onMsgAll(ApiGiftSender giftSender);

    /**
     * 广播消息到所有人
     */
    public abstract void onMsgAllForBroadCast(long roomId, ApiSimpleMsgRoom apiSimpleMsgRoom);

    /**
     * 用户禁言
     */
    public abstract void onUserBan(long sessionID, String banInfo);
}

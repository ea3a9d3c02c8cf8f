package com.britevan.commonview.component;

import android.content.Context;
import android.view.ViewGroup;

import com.britevan.buscommon.modeldo.ApiSimpleMsgRoom;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.buscommon.socketmsg.IMRcvPublicLiveSend;

import app.common.core.im.IMManager;

/**
 * Gift broadcasts of live rooms shown over a screen outside the rooms (the chat room): it listens
 * to the "PublicLiveSend" socket messages under the screen's key until clear(). The live module that
 * draws the gift animations is not in this build, so nothing is drawn.
 */
public class LiveOutGiftComponent {
    private String socketKey;

    public LiveOutGiftComponent(Context context, ViewGroup container, long targetId) {
    }

    public void initSocket(String key) {
        socketKey = key;
        IMManager.register(key, new IMRcvPublicLiveSend() {
            @Override
            public void onMsgAll(ApiGiftSender apiGiftSender) {
            }

            @Override
            public void onSimpleMsgAll(ApiSimpleMsgRoom apiSimpleMsgRoom) {
            }

            @Override
            public void onRoomVipSeats(String vipSeatsAvatar, int needToBuy) {
            }

            @Override
            public void onSimpleMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom) {
            }

            @Override
            public void onRoomBan(long sessionID, String banInfo) {
            }

            @Override
            public void onMonitoringTip(int monitoringTipDuration, String monitoringTipContent) {
            }

            @Override
            public void onMsgAllForBroadCast(long roomId, ApiSimpleMsgRoom apiSimpleMsgRoom) {
            }

            @Override
            public void onUserBan(long sessionID, String banInfo) {
            }
        });
    }

    public void clear() {
        if (socketKey != null) {
            IMManager.unregister(socketKey);
            socketKey = null;
        }
    }
}

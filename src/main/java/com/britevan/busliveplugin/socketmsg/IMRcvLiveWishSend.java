/*
 * Decodes wish-list socket messages. onMsg switches on the method name, turns the
 * usersLiveWishList array into ApiUsersLiveWish objects through wishes, and calls the matching
 * abstract handler that a subclass supplies. All four wish handlers read the same key, so they
 * differ only in which handler receives the list. getMsgType reports the message type this
 * receiver answers to, and a subclass only fills in the five handlers.
 */
package com.britevan.busliveplugin.socketmsg;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish;
import com.dortario666.imsocket.IMReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes "LiveWishSend" socket messages (wish list changes) and passes each to its handler; as in
 * the other receivers, the payload key is the handler's parameter name. Other methods reach
 * onOtherMsg with the whole message.
 */
public abstract class IMRcvLiveWishSend implements IMReceiver {

    /**
     * A null method makes the String switch throw NullPointerException before any handler runs.
     */
    @Override
    public void onMsg(String method, JSONObject json) {
        switch (method) {
            case "onSendWishUser":
                onSendWishUser(wishes(json));
                break;
            case "onUserAddWishMsgUser":
                onUserAddWishMsgUser(wishes(json));
                break;
            case "onSendWish":
                onSendWish(wishes(json));
                break;
            case "onUserAddWishMsg":
                onUserAddWishMsg(wishes(json));
                break;
            default:
                onOtherMsg(json);
                break;
        }
    }

    /**
     * Gives an empty list, never null, when the key is absent or null, so handlers can iterate
     * without a check.
     */
    private static List<ApiUsersLiveWish> wishes(JSONObject json) {
        JSONArray array = json.getJSONArray("usersLiveWishList");
        return array == null ? new ArrayList<>() : array.toJavaList(ApiUsersLiveWish.class);
    }

    @Override
    public String getMsgType() {
        return "LiveWishSend";
    }

    public abstract void onSendWishUser(List<ApiUsersLiveWish> usersLiveWishList);

    public abstract void onUserAddWishMsgUser(List<ApiUsersLiveWish> usersLiveWishList);

    public abstract void onSendWish(List<ApiUsersLiveWish> usersLiveWishList);

    public abstract void onUserAddWishMsg(List<ApiUsersLiveWish> usersLiveWishList);

    public abstract void onOtherMsg(Object msg);
}

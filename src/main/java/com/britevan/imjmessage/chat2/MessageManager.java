/*
 * Wraps the IMManager singleton with chat operations. Each send method builds a JSONObject that
 * holds an integer messageType and a bean as messageContent, hands it to IMManager.sendImMsg, and
 * posts the returned result's Obj on the default EventBus so listeners see the new message. Read,
 * delete and clear operations call IMManager and then publish events, usually a fresh unread count
 * from refreshUnreadCount. The two fill methods fetch profile data over HTTP for ids whose cached
 * info is missing or stale, cache it in IMManager, and attach it to the message list before
 * invoking the callback. Per-message extra info is kept as a JSON string, read by parseExtraInfo
 * and written back by saveExtraInfo.
 */
package com.britevan.imjmessage.chat2;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.britevan.buschatroom.apicontroller.httpApi.HttpApiChatMsgController;
import com.britevan.buscommon.modelvo.ImExtraInfo;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.bean.MsgBurnBean;
import com.britevan.imjmessage.bean.MsgExtraInfoBean;
import com.britevan.imjmessage.bean.MsgGiftBean;
import com.britevan.imjmessage.bean.MsgImageBean;
import com.britevan.imjmessage.bean.MsgTextBean;
import com.britevan.imjmessage.bean.MsgVoiceBean;
import com.britevan.imjmessage.callback.MessageCallback;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiMessage;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.StringUtils;
import com.dortario666.imsocket.model.ImCallResult;
import com.dortario666.imsocket.model.ImMessage;

import app.common.core.storage.ConfigCache;
import app.common.core.event.ConversationRefreshEvent;
import app.common.core.event.UnReadCountEvent;
import app.common.core.event.ImClearEvent;
import app.common.core.event.ImReadAllEvent;
import app.common.core.event.ImUnReadCountEvent;
import app.common.core.http.HttpCallback;
import app.common.core.http.HttpListCallback;
import app.common.core.http.UserSession;
import app.common.core.im.IMManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class MessageManager {

    /**
     * Created lazily by getInstance, and shared by every caller.
     */
    private static MessageManager instance;
    /**
     * Labels are read from string resources once, when the singleton is built. getMessageSummary
     * returns them for each non-text message type.
     */
    private final String cancelLabel = StringUtils.getString(R.string.im_type_cancel);
    private final String unknownLabel = StringUtils.getString(R.string.im_type_unknown);
    private final String imageLabel = StringUtils.getString(R.string.im_type_image);
    private final String voiceLabel = StringUtils.getString(R.string.im_type_voide);
    private final String giftLabel = StringUtils.getString(R.string.im_type_gift);
    private final String callVoiceLabel = StringUtils.getString(R.string.im_type_call_voice);
    private final String callVideoLabel = StringUtils.getString(R.string.im_type_call_video);
    private final String shopOrderLabel = StringUtils.getString(R.string.im_type_shop_order);
    private final String redEnvelopeLabel = StringUtils.getString(R.string.im_type_red_envelope);
    private final String seekLabel = StringUtils.getString(R.string.im_type_seek);
    private final String groupLabel = StringUtils.getString(R.string.im_type_group);
    private final String groupJoinLabel = StringUtils.getString(R.string.im_type_group_join);
    private final String askRewardLabel = StringUtils.getString(R.string.im_type_ask_reward);
    private final String burnLabel = StringUtils.getString(R.string.im_type_burn);

    private MessageManager() {
    }

    /**
     * Image messages use messageType 0, and the bean carries only the picture URL. If sendImMsg
     * returns null, nothing is posted, so listeners get no event for that send.
     */
    public void sendImage(long toId, boolean isGroup, String imageUrl, boolean hasSenderInfo) {

        MsgImageBean msgImageBean = new MsgImageBean();
        msgImageBean.setPicUrlStr(imageUrl);

        ImCallResult result = null;
        JSONObject e = new JSONObject();
        e.put("messageType", 0);
        e.put("messageContent", msgImageBean);

        result = IMManager.getInstance().sendImMsg(toId, isGroup, e, hasSenderInfo);
        if (null != result) {
            EventBus.getDefault().post(result.Obj);
        }
    }
    /**
     * 重发消息
     */
    public void resendMessage(ImMessage message) {
        // The original record is deleted before resending. The send below creates a new record
        // from the same type and content.
        deleteMsg(message.msgCId);                  //先删除原消息
        JSONObject e = new JSONObject();
        e.put("messageType", message.jsonMsg.getIntValue("messageType"));
        e.put("messageContent", message.jsonMsg.getJSONObject("messageContent"));
        // For a group message the target is its group id. For a one-to-one message it is whichever
        // of sender and receiver is not the current user. Example: groupId 0, senderId 7, current
        // user 7 and receiverId 9 give toId 9.
        long toId = message.groupId;
        if (toId == 0) {
            if (message.senderId != UserSession.getUserId()) toId = message.senderId;
            else toId = message.receiverId;
        }
        ImCallResult result = null;
        // A non-zero groupId marks a group send, and quiet messages are resent without sender
        // info.
        result = IMManager.getInstance().sendImMsg(toId, message.groupId != 0, e, !message.isQuietMsg);
        if (null != result) {
            EventBus.getDefault().post(result.Obj);
        }
    }
    /**
     * 标记全部已读
     */
    public void markAllRead() {
        IMManager.getInstance().readAllImMsg();
        EventBus.getDefault().post(new ImReadAllEvent());
        // The count is posted as the literal "0" rather than recomputed, because everything was
        // just marked read.
        EventBus.getDefault().post(new ImUnReadCountEvent("0"));
    }

    /**
     * 清空所有消息
     */
    public void clearAllMessages() {
        IMManager.getInstance().deleteAllMsg();
        EventBus.getDefault().post(new ImClearEvent());
        // Recounts after deleting so badge listeners get the value IMManager now reports.
        refreshUnreadCount();
    }
    /**
     * 延迟刷新未读数，并按配置自动清理消息
     */
    public void refreshAfterDelay(final String adapterTag) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread. After 500 ms it refreshes the count
        // and, when the autoClearMessage flag is true, may run the periodic clear.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshUnreadCount();
                if (ConfigUtils.getBoolean(R.bool.autoClearMessage)) {
                    clearOldMessages();
                }
            }
        }, 500);
    }
    /**
     * Double-checked locking. The outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static MessageManager getInstance() {
        if (instance == null) {
            synchronized (MessageManager.class) {
                if (instance == null) {
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }
    public void sendText(long toId, boolean isGroup, String msg, boolean top, boolean hasSenderInfo) {

        MsgTextBean bean1 = new MsgTextBean();
        bean1.setTxt(msg);
        bean1.setTop(top);

        ImCallResult result = null;
        JSONObject e = new JSONObject();
        // Text messages use messageType 8, and top is stored in the bean next to the text.
        e.put("messageType", 8);
        e.put("messageContent", bean1);
        result = IMManager.getInstance().sendImMsg(toId, isGroup, e, hasSenderInfo);
        if (null != result) {
            EventBus.getDefault().post(result.Obj);
        }
    }

    // 每周同一天且当天尚未清理时，清空消息
    private void clearOldMessages() {
        DateUtil dateUtil = new DateUtil();
        // Runs at most once per calendar day. getDayOfWeek must equal 5, and the stored
        // msgClearDate must differ from today's yyyy-MM-dd date.
        if (5 == dateUtil.getDayOfWeek() && !dateUtil.format("yyyy-MM-dd").equals(ConfigCache.getInstance().getString("msgClearDate", ""))) {
            // Today's date is saved before clearing, so a second call on the same day skips the
            // block.
            ConfigCache.getInstance().putString("msgClearDate", dateUtil.format("yyyy-MM-dd"));
            // Asks the server to clear notice messages. An all-zero UnReadCountEvent is posted
            // only when retCode is 1. The local clear below does not wait for this reply.
            HttpApiMessage.clearNoticeMsg(-1L, 0, new HttpCallback<HttpNone>() {
                @Override
                public void onHttpRet(int retCode, String retMsg, HttpNone info) {
                    if (retCode == 1) {
                        EventBus.getDefault().post(new UnReadCountEvent(0, 0, 0, 0, 0));
                    }
                }
            });
            // Deletes local messages and posts ImClearEvent and a recount.
            // ConversationRefreshEvent then tells the conversation list to reload.
            getInstance().clearAllMessages();
            EventBus.getDefault().post(new ConversationRefreshEvent());
        }
    }

    public void sendGift(long id, boolean isGroup, String giftIcon, int giftCount, String receiverIcon, String senderIcon, long receiverId, long senderId, boolean hasSenderInfo) {

        // Gift messages use messageType 1. receiverIcon and receiverId go into the own fields, and
        // senderIcon and senderId go into the other fields. single is the inverse of isGroup.
        MsgGiftBean bean2 = new MsgGiftBean();
        bean2.setGiftIcon(giftIcon);
        bean2.setGiftCount(giftCount);
        bean2.setOwnIcon(receiverIcon);
        bean2.setOtherIcon(senderIcon);
        bean2.setOwnUid(receiverId);
        bean2.setOtherUid(senderId);
        bean2.setSingle(!isGroup);

        ImCallResult result = null;
        JSONObject e = new JSONObject();
        e.put("messageType", 1);
        e.put("messageContent", bean2);
        result = IMManager.getInstance().sendImMsg(id, isGroup, e, hasSenderInfo);
        if (null != result) {
            EventBus.getDefault().post(result.Obj);
        }
    }

    /**
     * 标记该聊天所有的消息为已读
     */
    public void markRead(long id) {
        // Unlike markChatRead, this posts no new unread count, so callers that need the badge
        // updated must call refreshUnreadCount.
        IMManager.getInstance().readImMsg(id);
    }


    /**
     * 刷新未读数
     */
    public void refreshUnreadCount() {
        // The count is read synchronously from IMManager and posted as a string.
        EventBus.getDefault().post(new ImUnReadCountEvent(String.valueOf(getUnreadMsgCount())));
    }

    /**
     * 标记该聊天所有的消息为已读
     */
    public void markChatRead(long id, boolean isGroup) {
        IMManager.getInstance().readImMsg(id, isGroup);
        refreshUnreadCount();
    }

    public void sendVoice(long id, boolean isGroup, String path, String time, boolean hasSenderInfo) {
        MsgVoiceBean msgVoiceBean = new MsgVoiceBean();
        msgVoiceBean.setRecordUrl(path);
        msgVoiceBean.setTime(time);

        ImCallResult result = null;
        JSONObject e = new JSONObject();
        // Voice messages use messageType 2 and carry the recording path and a duration string.
        e.put("messageType", 2);
        e.put("messageContent", msgVoiceBean);

        result = IMManager.getInstance().sendImMsg(id, isGroup, e, hasSenderInfo);
        if (null != result) {
            EventBus.getDefault().post(result.Obj);
        }
    }

    /**
     * 保存语音消息，并标记为审核中
     *
     */
    public long saveVoiceMsg(long toId, boolean isGroup, String path, String time, boolean hasSenderInfo) {

        MsgVoiceBean msgVoiceBean = new MsgVoiceBean();
        msgVoiceBean.setRecordUrl(path);
        msgVoiceBean.setTime(time);

        ImCallResult result = null;
        JSONObject e = new JSONObject();
        e.put("messageType", 2);
        e.put("messageContent", msgVoiceBean);

        // Uses saveImMsg rather than sendImMsg, so the message is stored but not sent here.
        result = IMManager.getInstance().saveImMsg(toId, isGroup, e, hasSenderInfo);

        if (null != result) {
            ImMessage message = (ImMessage) result.Obj;
            MsgExtraInfoBean extraInfoBean = MessageManager.getInstance().parseExtraInfo(message);
            // Status 1 and the review-pending note go into the message's extra info. saveExtraInfo
            // writes them both to the in-memory message and through IMManager before the message
            // is posted.
            extraInfoBean.setVoiceSendStatus(1);
            extraInfoBean.setVoiceExamineMsg("语音消息审核中，审核完成自动发出");
            MessageManager.getInstance().saveExtraInfo(message.msgCId, message, extraInfoBean);
            EventBus.getDefault().post(message);
            // Returns the stored message's client id for later lookup, or -1 when saving yields no
            // result.
            return ((ImMessage) result.Obj).msgCId;
        }
        return -1L;
    }
    /**
     * 返回最近消息列表数量
     */
    public int getLastMsgCount() {
        List<ImMessage> imMessageList = getLastMessages();
        // A null list from getLastMessages counts as 0.
        if (imMessageList != null) {
            return imMessageList.size();
        } else {
            return 0;
        }
    }

    public void sendBurn(long toId, boolean isGroup, String imageUrl, boolean hasSenderInfo) {
        MsgBurnBean msgBurnBean = new MsgBurnBean();
        msgBurnBean.setPicUrlStr(imageUrl);

        ImCallResult result = null;
        JSONObject e = new JSONObject();
        // messageType 11 is the type that getMessageSummary labels with burnLabel. The bean holds
        // only the picture URL.
        e.put("messageType", 11);
        e.put("messageContent", msgBurnBean);

        result = IMManager.getInstance().sendImMsg(toId, isGroup, e, hasSenderInfo);
        if (null != result) {
            EventBus.getDefault().post(result.Obj);
        }
    }
    /**
     * 删除消息
     */
    public void deleteMsg(long cId) {
        IMManager.getInstance().deleteImMsg(cId);
    }

    public List<ImMessage> getLastMessages() {
        return IMManager.getInstance().getLastImMsg(10000, 0);
    }

    /**
     * 获取消息的摘要文字
     */
    public String getMessageSummary(ImMessage message) {
        // A null message gives an empty string. A recalled message (isCancelMsg 1) shows the
        // cancel label whatever its type.
        if (null == message) {
            return "";
        }
        if (message.isCancelMsg == 1) {
            return cancelLabel;
        }
        // Each type code maps to a fixed label except 8, whose summary is the text itself, read by
        // converting messageContent into MsgTextBean. Codes not listed, such as 3 or 6, give an
        // empty string. Example: 1102 falls through with 1101 to the red envelope label.
        switch (message.jsonMsg.getIntValue("messageType")) {
            case -1:
                return unknownLabel;
            case 0:
                return imageLabel;
            case 1:
                return giftLabel;
            case 2:
                return voiceLabel;
            case 4:
                return callVoiceLabel;
            case 5:
                return callVideoLabel;
            case 7:
                return seekLabel;
            case 8:
                return message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgTextBean.class).getTxt();
            case 9:
                return groupLabel;
            case 10:
                return shopOrderLabel;
            case 11:
                return burnLabel;
            case 1101:
            case 1102:
                return redEnvelopeLabel;
            case 1201:
                return groupJoinLabel;
            case 1301:
                return askRewardLabel;
            default:
                return "";
        }
    }

    /**
     * 返回消息列表
     */
    public List<ImMessage> getMessages(long id, boolean isGroup, long lastCid) {
        return IMManager.getInstance().getImMsg(id, isGroup, 30 ,lastCid);
    }


    /**
     * 删除聊天窗口
     */
    public void deleteChat(long id, boolean isGroup) {
        // Removes both the chat's messages and its recent-list entry, then posts a recount.
        IMManager.getInstance().deleteImMsg(id, isGroup);
        IMManager.getInstance().deleteImLastMsg(id, isGroup);
        refreshUnreadCount();
    }

    /**
     * 获取未读数
     */
    public int getUnreadMsgCount() {
        return IMManager.getInstance().getAllUnreadMsgCount();
    }

    public void fillChatExtraInfo(final List<ImMessage> models, final MessageCallback callback) {
        // Extra info counts as stale after 30 minutes. now holds the current time minus 1,800,000
        // ms, and any entry updated before that is fetched again.
        long updateTime = 30 * 60 * 1000;
        long now = new Date().getTime() - updateTime;

        // Collects each distinct chat id whose info is missing or stale. An id already in the set
        // is skipped, so one request covers it once.
        Set<Long> UGIDS = new HashSet<>();
        for (int i = 0; i < models.size(); ++i) {
            ImMessage imMessage = models.get(i);
            if (UGIDS.contains(imMessage.chat_UGID)) {
                continue;
            }
            if (null == imMessage.chat_UGID_extraInfo || imMessage.chat_UGID_extraInfoUpdateTime.getTime() < now) {
                UGIDS.add(imMessage.chat_UGID);
            }
        }
        if (UGIDS.size() > 0) {
            HttpApiChatMsgController.getImExtraInfo(new ArrayList<>(UGIDS), new HttpListCallback<ImExtraInfo>() {
                @Override
                public void onHttpRet(int retCode, String retMsg, List<ImExtraInfo> list) {
                    // On failure the callback still gets the models, keeping whatever extra info
                    // they already had.
                    if (retCode != 1) {
                        callback.onMessagesLoaded(models);
                        return;
                    }
                    Map<Long, JSONObject> extraInfoEMap = new HashMap<>();
                    for (int i = 0; i < list.size(); ++i) {
                        ImExtraInfo im = list.get(i);
                        JSONObject e = new JSONObject();
                        e.put("name", im.name);
                        e.put("avatar", im.avatar);
                        e.put("sex", im.sex);
                        e.put("age", im.age);
                        e.put("wealthGradeImg", im.wealthGradeImg);
                        e.put("nobleGradeImg", im.nobleGradeImg);
                        e.put("nobleMedal", im.nobleMedal);
                        e.put("gradeIcon", im.gradeIcon);

                        // Each result is cached in IMManager and also mapped by its id, so every
                        // message in this list with that id gets the same object.
                        IMManager.getInstance().setExtraInfo(im.UGID, e);
                        extraInfoEMap.put(im.UGID, e);
                    }
                    for (int i = 0; i < models.size(); ++i) {
                        ImMessage imMessage = models.get(i);
                        JSONObject value = extraInfoEMap.get(imMessage.chat_UGID);
                        if (null != value) {
                            imMessage.chat_UGID_extraInfo = value;
                        }
                    }
                    callback.onMessagesLoaded(models);
                }
            });
        } else {
            // With nothing missing or stale, the callback runs at once with the list unchanged.
            callback.onMessagesLoaded(models);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void saveExtraInfo(long UID, ImMessage imMessage, MsgExtraInfoBean msgExtraInfoBean) {
        // The bean is serialized once, and the same string goes to the in-memory message (when
        // given) and to IMManager under UID, so the two match.
        String extraInfo = JSON.toJSONString(msgExtraInfoBean);
        if (null != imMessage) {
            imMessage.msgExtraInfo = extraInfo;
        }
        IMManager.getInstance().setMsgExtraInfo(UID, extraInfo);
    }

    public void fillSenderExtraInfo(final List<ImMessage> models, final MessageCallback callback) {
        long updateTime = 30 * 60 * 1000;
        // Uses the same 30-minute staleness rule and flow as fillChatExtraInfo, but keyed by
        // sender_UGID and filling sender_UGID_extraInfo.
        long now = new Date().getTime() - updateTime;

        Set<Long> UGIDS = new HashSet<>();
        for (int i = 0; i < models.size(); ++i) {
            ImMessage imMessage = models.get(i);
            if (UGIDS.contains(imMessage.sender_UGID)) {
                continue;
            }
            if (null == imMessage.sender_UGID_extraInfo || imMessage.sender_UGID_extraInfoUpdateTime.getTime() < now) {
                UGIDS.add(imMessage.sender_UGID);
            }
        }

        if (UGIDS.size() > 0) {
            HttpApiChatMsgController.getImExtraInfo(new ArrayList<>(UGIDS), new HttpListCallback<ImExtraInfo>() {
                @Override
                public void onHttpRet(int retCode, String retMsg, List<ImExtraInfo> list) {
                    if (retCode != 1) {
                        callback.onMessagesLoaded(models);
                        return;
                    }
                    Map<Long, JSONObject> extraInfoEMap = new HashMap<>();
                    for (int i = 0; i < list.size(); ++i) {
                        ImExtraInfo im = list.get(i);
                        JSONObject e = new JSONObject();
                        e.put("name", im.name);
                        e.put("avatar", im.avatar);
                        e.put("sex", im.sex);
                        e.put("age", im.age);
                        e.put("wealthGradeImg", im.wealthGradeImg);
                        e.put("nobleGradeImg", im.nobleGradeImg);
                        e.put("nobleMedal", im.nobleMedal);
                        e.put("gradeIcon", im.gradeIcon);

                        IMManager.getInstance().setExtraInfo(im.UGID, e);
                        extraInfoEMap.put(im.UGID, e);
                    }
                    for (int i = 0; i < models.size(); ++i) {
                        ImMessage imMessage = models.get(i);
                        JSONObject value = extraInfoEMap.get(imMessage.sender_UGID);
                        if (null != value) {
                            imMessage.sender_UGID_extraInfo = value;
                        }
                    }
                    callback.onMessagesLoaded(models);
                }
            });
        } else {
            callback.onMessagesLoaded(models);
        }
    }
    public void deleteExtraInfo(long UID) {
        IMManager.getInstance().delExtraInfo(UID * 2);
    }

    public void cancelMsg(long cId, long cmdIndex,boolean isGroup) {
        IMManager.getInstance().cancelImMsg(cId, cmdIndex, isGroup);
    }

    /**
     * 获取Message扩展信息
     */
    public MsgExtraInfoBean parseExtraInfo(ImMessage msg) {
        MsgExtraInfoBean msgExtraInfoBean;
        // A null message or an empty msgExtraInfo yields a new default bean, so callers such as
        // saveVoiceMsg can set fields without a null check.
        if (null == msg || TextUtils.isEmpty(msg.msgExtraInfo)) {
            msgExtraInfoBean = new MsgExtraInfoBean();
        } else {
            msgExtraInfoBean = JSON.parseObject(msg.msgExtraInfo, MsgExtraInfoBean.class);

        }
        return msgExtraInfoBean;
    }
    
}

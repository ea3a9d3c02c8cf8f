/*
 * Sends and receives chat messages over the socket and keeps them in two local tables: imUserMsg
 * holds every message, imLastMsg holds at most one latest row per conversation key (UGID).
 * Outgoing sends, recalls and read receipts build a map, encrypt it with socketClient.encryptMap
 * and push it with sendRaw; sendMessage also schedules a 10-second timeout tracked in
 * pendingTimeouts. Incoming batches go through handleIncomingMessages (dedupe, store, ack,
 * notify), and server replies go through handleAckInfo, which updates status flags and clears the
 * pending timeout. Every eventHandler callback runs on mainHandler's thread, and socketClient,
 * dbHelper, mainHandler and pendingTimeouts must be assigned before any call, since nothing here
 * creates them.
 */
package app.im.socket;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Handler;
import android.util.Log;

import com.dortario666.imsocket.SocketEventHandler;
import com.dortario666.imsocket.model.ExtraInfo;
import com.dortario666.imsocket.model.ImCallResult;
import com.dortario666.imsocket.model.ImMessage;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息的接收和发送。
 */
public class ImMessageHandler {

    /**
     * Supplies encryptMap and sendRaw for outgoing traffic and receiverRegistry for acks; acks are
     * skipped when the registry is null.
     */
    public ImSocketHandler socketClient;

    /**
     * Owns the SQLite db used in every transaction here, plus lookups by createTime or msgPId and
     * the unread and extra-info queries.
     */
    public ImDatabaseHelper dbHelper;

    /**
     * This account's id; used to refuse messages to oneself and to decide whether a read receipt
     * is due.
     */
    public long currentUserId;

    /**
     * All listener callbacks and the delayed batch and timeout runnables are posted here, so they
     * run on its thread.
     */
    public Handler mainHandler;

    /**
     * Keyed by the local message id (msgCId, the createTime); an entry means the send has not been
     * acked yet and is removed either by the ack or by the timeout, whichever comes first.
     */
    public ConcurrentHashMap<Long, Runnable> pendingTimeouts;

    /**
     * When null, database updates still happen but no notifications are posted.
     */
    public SocketEventHandler eventHandler = null;

    /**
     * 批量提醒。避免大量消息到来后频繁提醒。
     */
    public long batchSeq = 0;
    /**
     * While true, per-message onReceiveImMsg callbacks are skipped; set when one batch holds more
     * than 10 normal messages and cleared only by the delayed runnable whose captured sequence
     * still equals batchSeq.
     */
    public boolean batchMode = false;

    /**
     * 发送撤消消息
     */
    public void sendCancelMessage(long msgCId, long toUid, boolean isGroup) {
        // Recalling a one-to-one message sent to oneself is a no-op.
        if (!isGroup && toUid == currentUserId)
            return;
        java.lang.String subType;
        JSONObject jsonMsg = new JSONObject();
        // The recall is matched on the receiving side by msgPId (see case 1 of
        // handleIncomingMessages), so the stored message is looked up by its local id to get it.
        ImMessage message = dbHelper.getMessageByCreateTime(msgCId);
        jsonMsg.put("msgPId", message.msgPId);
        Map<String, Object> map = new HashMap<>();
        map.put("type", "_im_msg_");
        map.put("content", jsonMsg);
        map.put("msgId", msgCId);
        if (isGroup) {
            map.put("groupId", toUid);
            subType = "groupMsg";
        } else {
            map.put("toUid", toUid);
            subType = "userMsg";
        }
        map.put("subType", subType);
        // isOpt 1 marks a recall; the server's reply comes back through handleAckInfo case 1 with
        // msgId set to msgCId.
        map.put("isOpt", 1);
        // If encryption yields null, nothing is sent and the caller gets no signal.
        java.lang.String message2 = socketClient.encryptMap(map);
        if (null != message2)
            socketClient.sendRaw(message2);
    }

    /**
     * 批量到来的消息
     */
    public void handleIncomingMessages(JSONObject content) {
        // A missing "arr" makes the whole call do nothing, including sending no ack.
        JSONArray array = content.getJSONArray("arr");
        JSONArray normalArray = new JSONArray();
        JSONArray optArray = new JSONArray();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                // Entries with a non-zero isOpt are operations (1 recall, 2 read receipt); entries
                // with no isOpt or isOpt 0 are normal messages.
                if (array.getJSONObject(i).containsKey("isOpt") && array.getJSONObject(i).getInteger("isOpt") != 0) {
                    optArray.add(array.getJSONObject(i));
                } else {
                    normalArray.add(array.getJSONObject(i));
                }
            }
            if (normalArray.size() > 0) {// 收到普通消息
                // More than 10 normal messages switch to batch mode, e.g. 11 arrivals give one
                // onReceiveManyImMsg later instead of 11 separate callbacks.
                if (normalArray.size() > 10) {
                    batchMode = true;
                }
                // The id is recorded before the duplicate check, so already stored messages are
                // still acked and the server can stop redelivering them.
                long[] msgIdArray4Ack = new long[normalArray.size()];
                for (int i = 0; i < normalArray.size(); i++) {
                    JSONObject json = normalArray.getJSONObject(i);
                    long msgSId = json.getLongValue("msgId");
                    msgIdArray4Ack[i] = msgSId;
                    long senderId = json.getLongValue("fuId");
                    long receiverId = json.getLongValue("tuId");
                    long groupId = json.getLongValue("groupId");
                    int isQuietMsg = json.getIntValue("quiet");
                    long createTime = json.getLongValue("createTime");
                    java.lang.String msgPId = json.getString("msgPId");
                    JSONObject jsonMsg = json.getJSONObject("content");
                    // 本地是否存有此消息？通过消息序列号msgSId来检查。
                    Cursor cursor = dbHelper.db.query("imUserMsg", new java.lang.String[]{"msgSId"},
                            "msgSId=?", new java.lang.String[]{"" + msgSId}, null, null, null);
                    boolean exists = cursor.getCount() > 0;
                    cursor.close();
                    if (exists) {// 已经有此消息
                        continue;
                    }
                    // 磁盘数据库中没有此消息
                    java.lang.String content4Save = jsonMsg.toString();
                    // createTime becomes the local message id msgCId, so dbHelper adjusts it to a
                    // value not already in use.
                    createTime = dbHelper.findUniqueCreateTime(createTime);
                    // Conversation key: user id times 2 for one-to-one, group id times 2 plus 1
                    // for groups. Example: from user 7 gives 14; a copy of my own message to user
                    // 9 gives 18; anything in group 5 gives 11.
                    long msgUGID = senderId * 2;
                    boolean isSenderMySelf = (senderId == dbHelper.mMyId);
                    int sendFromMeFlag = 0, readStatus = 0;
                    if (isSenderMySelf) {
                        msgUGID = receiverId * 2;
                        sendFromMeFlag = 1;
                        readStatus = 1; // 自己发出的消息已读
                    }
                    if (groupId != 0) {// 群消息
                        msgUGID = groupId * 2 + 1;
                    }
                    // Current unread count for the conversation, plus one for a non-quiet message
                    // from someone else, e.g. 3 becomes 4; it is written only to imLastMsg and
                    // handed to the listener.
                    int unreadCount = dbHelper.countUnread(msgUGID);
                    if (isQuietMsg == 0 && !isSenderMySelf) {
                        // 收到消息已读标志和未读消息计数
                        unreadCount += 1;
                    }
                    ImMessage msg = null;
                    dbHelper.db.beginTransaction();
                    try {
                        // Quiet messages do not replace the conversation's last message; the
                        // delete before insert keeps one imLastMsg row per UGID.
                        if (isQuietMsg == 0) {
                            dbHelper.db.execSQL("delete from imLastMsg where UGID=?",
                                    new java.lang.Object[]{msgUGID});
                            ContentValues values = new ContentValues();
                            values.put("createTime", createTime);
                            values.put("msgSId", msgSId);
                            values.put("senderId", senderId);
                            values.put("UGID", msgUGID);
                            values.put("isMy", sendFromMeFlag);
                            values.put("sendStatus", 1);
                            values.put("readStatus", readStatus);
                            values.put("unreadCount", unreadCount);
                            values.put("msg", content4Save);
                            values.put("msgPId", msgPId);
                            values.put("msgIsRead", 0);
                            values.put("isCancelMsg", 0);
                            dbHelper.db.insert("imLastMsg", null, values);
                        }
                        // Every new message gets an imUserMsg row, with UGID1 holding the sender's
                        // own key (sender id times 2) next to the conversation key.
                        ContentValues values = new ContentValues();
                        values.put("createTime", createTime);
                        values.put("msgSId", msgSId);
                        values.put("senderId", senderId);
                        values.put("UGID", msgUGID);
                        values.put("isMy", sendFromMeFlag);
                        values.put("sendStatus", 1);
                        // 静默消息不计算未读，记为已读。
                        values.put("readStatus", isQuietMsg != 0 ? 1 : readStatus);
                        values.put("msg", content4Save);
                        values.put("msgPId", msgPId);
                        values.put("msgIsRead", 0);
                        values.put("isCancelMsg", 0);
                        values.put("extra", "");
                        // 存储发信人的UGID
                        values.put("UGID1", senderId * 2);
                        dbHelper.db.insert("imUserMsg", null, values);
                        // If any statement throws, the transaction is rolled back and logged, but
                        // the code below still builds the message, notifies and acks it.
                        dbHelper.db.setTransactionSuccessful();
                    } catch (Exception e) {
                        Log.v("IM", "接收异常", e);
                    } finally {
                        dbHelper.db.endTransaction();
                    }
                    // Builds the in-memory message to mirror the stored row, adding cached extra
                    // info for both the sender key and the conversation key.
                    msg = new ImMessage();
                    msg.jsonMsg = jsonMsg;
                    msg.msgCId = createTime;
                    msg.readStatus = isQuietMsg != 0 ? 1 : readStatus;
                    msg.sendStatus = 1;
                    msg.createTime = new Date(createTime);
                    msg.senderId = senderId;
                    msg.chat_UGID = msgUGID;
                    msg.sender_UGID = senderId * 2;
                    msg.receiverId = receiverId;
                    msg.groupId = groupId;
                    msg.unreadCount = unreadCount;
                    msg.msgExtraInfo = "";
                    msg.sendFromMy = sendFromMeFlag == 1;
                    msg.isQuietMsg = isQuietMsg == 1;
                    msg.msgPId = msgPId;
                    msg.msgIsRead = 0;
                    msg.isCancelMsg = 0;
                    ExtraInfo extra1 = dbHelper.getExtraInfo(msg.sender_UGID);
                    msg.sender_UGID_extraInfo = extra1.extraInfo;
                    msg.sender_UGID_extraInfoUpdateTime = extra1.extraInfoUpdateTime;
                    ExtraInfo extra2 = dbHelper.getExtraInfo(msg.chat_UGID);
                    msg.chat_UGID_extraInfo = extra2.extraInfo;
                    msg.chat_UGID_extraInfoUpdateTime = extra2.extraInfoUpdateTime;
                    final ImMessage msg2 = msg;
                    // Outside batch mode each message is posted to the listener on its own;
                    // inside, the callback is left to the delayed batch runnable.
                    if (!batchMode) {
                        if (eventHandler != null && msg2 != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    eventHandler.onReceiveImMsg(msg2);
                                }
                            });
                        }
                    } else {// 批量消息到来
                        batchMode = true;
                    }
                }
                // Each batch bumps batchSeq and schedules a check 2 seconds later; only the last
                // scheduled one still matches. Example: batches at 0 s and 1.5 s give seq 1 and 2;
                // the first runnable at 2 s sees 2 and does nothing, the second at 3.5 s clears
                // batchMode and fires onReceiveManyImMsg.
                if (batchMode) {
                    batchSeq += 1;
                    final long batch = batchSeq;
                    if (eventHandler != null) {
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (batch == batchSeq) {
                                    batchMode = false;
                                    eventHandler.onReceiveManyImMsg();
                                }
                            }
                        },2000);
                    }
                }
                // One ack lists every normal message id in this batch, duplicates included.
                Map<String, Object> map1 = new HashMap<>();
                map1.put("msgIds", msgIdArray4Ack);
                if (socketClient.receiverRegistry != null)
                    socketClient.receiverRegistry.send("_im_ack_", "0", map1);
            }
            // Each operation is acked on its own before it is applied.
            if (optArray.size() > 0) {
                for (int i = 0; i < optArray.size(); i++) {
                    JSONObject json = optArray.getJSONObject(i);
                    long msgId = json.getLongValue("msgId");

                    JSONObject content1 = json.getJSONObject("content");

                    long[] msgIdArray4Ack = new long[1];
                    msgIdArray4Ack[0] = msgId;
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("msgIds", msgIdArray4Ack);
                    if (socketClient.receiverRegistry != null)
                        socketClient.receiverRegistry.send("_im_ack_", "0", map1);
                    if (json.containsKey("isOpt")) {
                        switch (json.getInteger("isOpt")) {
                            // Recall: both tables are flagged by msgPId, then the message is
                            // reloaded so the callback can report the group id for groups or the
                            // sender for one-to-one chats.
                            case 1: {
                                java.lang.String msgPId = content1.getString("msgPId");
                                dbHelper.db.beginTransaction();
                                try {
                                    dbHelper.db.execSQL("update imLastMsg set isCancelMsg=1 where msgPId=?",
                                            new java.lang.Object[]{msgPId});
                                    dbHelper.db.execSQL("update imUserMsg set isCancelMsg=1 where msgPId=?",
                                            new java.lang.Object[]{msgPId});
                                    dbHelper.db.setTransactionSuccessful();
                                } catch (Exception e) {
                                    Log.v("IM", "程序异常", e);
                                } finally {
                                    dbHelper.db.endTransaction();
                                }
                                // If no local row has this msgPId, the flags change nothing and no
                                // callback is posted.
                                final ImMessage msg = dbHelper.getMessageByPId(content1.getString("msgPId"));
                                if (eventHandler != null && msg != null) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            eventHandler.onCancelImMsg(1, msg.msgCId,
                                                    msg.groupId != 0 ? msg.groupId : msg.senderId,
                                                    msg.groupId != 0);
                                        }
                                    });
                                }
                                break;
                            }
                            case 2:
                                // isAll "1" means the peer has read all my messages in the
                                // one-to-one chat; group ones are ignored. Example: fuId 9 gives
                                // UGID 18, every row of that chat gets msgIsRead 1, and the
                                // callback gets msgId -1.
                                if ("1".equals(content1.getString("isAll"))) {// 如果是对方方通知对话中我的消息全部为已读
                                    long chatWithUid = json.getLongValue("fuId");
                                    long groupId = json.getLongValue("groupId");
                                    if (groupId == 0) {
                                        long chatUGID = chatWithUid * 2;
                                        dbHelper.db.beginTransaction();
                                        try {
                                            dbHelper.db.execSQL("update imLastMsg set msgIsRead=1 where UGID=?",
                                                    new java.lang.Object[]{chatUGID});
                                            dbHelper.db.execSQL("update imUserMsg set msgIsRead=1 where UGID=?",
                                                    new java.lang.Object[]{chatUGID});
                                            dbHelper.db.setTransactionSuccessful();
                                        } catch (Exception e) {
                                            Log.v("IM", "程序异常", e);
                                        } finally {
                                            dbHelper.db.endTransaction();
                                        }
                                        if (eventHandler != null) {
                                            mainHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    eventHandler.onReadImMsg(1, -1, chatWithUid, false);
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    // Single read receipt: flagged by msgPId, and since the read
                                    // message was mine, the peer reported is its receiverId.
                                    java.lang.String msgPId = content1.getString("msgPId");
                                    dbHelper.db.beginTransaction();
                                    try {
                                        dbHelper.db.execSQL("update imLastMsg set msgIsRead=1 where msgPId=?",
                                                new java.lang.Object[]{msgPId});
                                        dbHelper.db.execSQL("update imUserMsg set msgIsRead=1 where msgPId=?",
                                                new java.lang.Object[]{msgPId});
                                        dbHelper.db.setTransactionSuccessful();
                                    } catch (Exception e) {
                                        Log.v("IM", "程序异常", e);
                                    } finally {
                                        dbHelper.db.endTransaction();
                                    }
                                    final ImMessage msg = dbHelper.getMessageByPId(content1.getString("msgPId"));
                                    if (eventHandler != null && msg != null) {
                                        mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                eventHandler.onReadImMsg(1, msg.msgCId,
                                                        msg.groupId != 0 ? msg.groupId : msg.receiverId,
                                                        msg.groupId != 0);
                                            }
                                        });
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理服务器的应答信息
     */
    public void handleAckInfo(JSONObject content) {
        JSONObject ackInfo = content.getJSONObject("ackInfo");
        // Without isOpt the reply type is -1, which matches neither case, so nothing is updated.
        int replyType = ackInfo.containsKey("isOpt") ? ackInfo.getInteger("isOpt") : -1;
        // msgId is the local msgCId that sendMessage and sendCancelMessage put on the wire, so
        // rows are matched on createTime.
        long msgId = ackInfo.getLongValue("msgId"), otherId = 0;
        boolean isGroup = false;
        int code = ackInfo.getIntValue("code");
        java.lang.String msg = ackInfo.getString("message");
        java.lang.String msgType = ackInfo.getString("type");
        // type must be present, since a switch on a null String throws NullPointerException; any
        // other type leaves otherId 0 and isGroup false.
        switch (msgType) {
            case "groupMsg":
                isGroup = true;
                otherId = ackInfo.getLongValue("groupId");
                break;
            case "userMsg":
                otherId = ackInfo.getLongValue("otherUid");
                break;
        }
        switch (replyType) {
            // The server's code is stored directly as sendStatus; incoming messages are stored
            // with 1.
            case 0:// 发消息应答
                dbHelper.db.beginTransaction();
                try {
                    dbHelper.db.execSQL("update imLastMsg set sendStatus=? where createTime=?",
                            new java.lang.Object[]{code, msgId});
                    dbHelper.db.execSQL("update imUserMsg set sendStatus=? where createTime=?",
                            new java.lang.Object[]{code, msgId});
                    dbHelper.db.setTransactionSuccessful();
                } catch (Exception e) {
                    Log.v("IM", "程序异常", e);
                } finally {
                    dbHelper.db.endTransaction();
                }
                // Removing the entry makes the pending TimeoutMonitor find nothing, so a late
                // timeout cannot overwrite this status with 4.
                pendingTimeouts.remove(msgId);
                if (eventHandler != null) {
                    // 拷贝为final变量供匿名类使用
                    final long msgId2 = msgId, otherId2 = otherId;
                    final int code2 = code;
                    final java.lang.String msg2 = msg;
                    final boolean isGroup2 = isGroup;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventHandler.onImMsgStatusChange(code2, msgId2, otherId2, isGroup2, msg2);
                        }
                    });
                }
                break;
            case 1:// 撤消消息应答
                // Only code 1 is applied; any other code changes nothing and sends no callback.
                if (code == 1) {// 撤消成功
                    dbHelper.db.beginTransaction();
                    try {
                        dbHelper.db.execSQL("update imLastMsg set isCancelMsg=1 where createTime=?",
                                new java.lang.Object[]{msgId});
                        dbHelper.db.execSQL("update imUserMsg set isCancelMsg=1 where createTime=?",
                                new java.lang.Object[]{msgId});
                        dbHelper.db.setTransactionSuccessful();
                    } catch (Exception e) {
                        Log.v("IM", "程序异常", e);
                    } finally {
                        dbHelper.db.endTransaction();
                    }
                    if (eventHandler != null) {
                        // 拷贝为final变量供匿名类使用
                        final long msgId2 = msgId, otherId2 = otherId;
                        final boolean isGroup2 = isGroup;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                eventHandler.onCancelImMsg(code, msgId2, otherId2, isGroup2);
                            }
                        });
                    }
                }
                break;
        }
    }


    /**
     * 发送已读通知。
     */
    public void sendReadReceipt(long curMsgId) {
        java.lang.String subType;
        JSONObject jsonMsg = new JSONObject();
        // Receipts go only for one-to-one messages from someone else; the peer applies it in the
        // isAll "0" branch of case 2 by msgPId.
        ImMessage message = dbHelper.getMessageByCreateTime(curMsgId);
        // 群已读回执暂未实现！！？
        if (message.groupId == 0 && message.senderId != currentUserId) {
            jsonMsg.put("msgPId", message.msgPId);
            jsonMsg.put("isAll", "0");
            Map<String, Object> map = new HashMap<>();
            map.put("type", "_im_msg_");
            map.put("content", jsonMsg);
            map.put("msgId", curMsgId);
            map.put("toUid", message.senderId);
            subType = "userMsg";
            map.put("subType", subType);
            map.put("isOpt", 2);
            java.lang.String message2 = socketClient.encryptMap(map);
            if (null != message2)
                socketClient.sendRaw(message2);
        }
    }

    /**
     * 发送对方所有已读通知。
     */
    public void sendReadAllReceipt(long toUid, boolean isGroup) {
        java.lang.String subType;
        // Group chats get no receipt; for users the empty msgPId and isAll "1" tell the peer to
        // mark the whole chat read.
        if (!isGroup) {// 群已读回执暂未实现！！？
            JSONObject jsonMsg = new JSONObject();
            jsonMsg.put("msgPId", "");
            jsonMsg.put("isAll", "1");
            Map<String, Object> map = new HashMap<>();
            map.put("type", "_im_msg_");
            map.put("content", jsonMsg);
            map.put("msgId", "");
            map.put("toUid", toUid);
            subType = "userMsg";
            map.put("subType", subType);
            map.put("isOpt", 2);
            java.lang.String message = socketClient.encryptMap(map);
            if (null != message)
                socketClient.sendRaw(message);
        }
    }


    /**
     * 发送消息。
     */
    public ImCallResult<ImMessage> sendMessage(long toUid, boolean isGroup, JSONObject jsonMsg, boolean hasSenderInfo, boolean skipSendMessage) {
        // Result codes: 3 for a null body, 5 for sending to oneself, otherwise whatever
        // saveSentMessage returns, where 1 means stored.
        if (jsonMsg == null)
            return new ImCallResult<ImMessage>(3, "不能发送空消息！", null);
        if (!isGroup && toUid == this.currentUserId)
            return new ImCallResult<ImMessage>(5, "不能给自己发消息！", null);
        // Cross-device id made by joining user id, current millis and a random 0 to 999 with no
        // separators, e.g. user 42, time 123456, random 7 give "421234567".
        java.lang.String msgPId = new StringBuilder("").append(currentUserId)
                .append((new Date()).getTime()).append(new Random().nextInt(1000)).toString();
        // The message is stored before sending; the stored msgCId becomes the wire msgId and the
        // timeout key.
        ImCallResult<ImMessage> result = dbHelper.saveSentMessage(msgPId, toUid, isGroup, jsonMsg, hasSenderInfo);
        if (result.code != 1)
            return result;


        final long msgId = result.Obj.msgCId;
        java.lang.String subType;
        Map<String, Object> map = new HashMap<>();
        map.put("type", "_im_msg_");
        map.put("content", jsonMsg);
        map.put("msgId", msgId);
        if (isGroup) {
            map.put("groupId", toUid);
            subType = "groupMsg";
        } else {
            map.put("toUid", toUid);
            subType = "userMsg";
        }
        map.put("subType", subType);
        map.put("isOpt", 0);// 发送主消息

        map.put("msgPId", msgPId);
        // With skipSendMessage the message is only stored: no timeout is scheduled and nothing is
        // sent, but the stored result is still returned.
        if (!skipSendMessage) {
            // 消息超时后事件处理
            class TimeoutMonitor implements Runnable {
                long msgId;
                long toUid;

                @Override
                public void run() {
                    // remove returns non-null only when no ack removed the entry first, so of an
                    // ack and this timeout only the first has effect.
                    if (pendingTimeouts.remove(msgId) != null) {// 未被应答
                        pendingTimeouts.remove(msgId);
                        dbHelper.db.beginTransaction();
                        try {
                            dbHelper.db.execSQL("update imLastMsg set sendStatus=" + 4
                                    + " where createTime=?", new java.lang.Object[]{msgId});
                            dbHelper.db.execSQL("update imUserMsg set sendStatus=" + 4
                                    + " where createTime=?", new java.lang.Object[]{msgId});
                            dbHelper.db.setTransactionSuccessful();
                        } catch (Exception e) {
                            Log.v("IM", "程序异常", e);
                        } finally {
                            dbHelper.db.endTransaction();
                        }
                        if (eventHandler != null)
                            eventHandler.onImMsgStatusChange(4, msgId, toUid, isGroup, "发送超时！");
                    }
                }
            }
            TimeoutMonitor monitor = new TimeoutMonitor();
            monitor.msgId = msgId;
            monitor.toUid = toUid;
            mainHandler.postDelayed(monitor, 10000L);
            // The entry is stored before sendRaw, so an ack cannot arrive before there is an entry
            // for it to clear.
            pendingTimeouts.put(msgId, monitor);
            // If encryption yields null nothing is sent, but the timeout stays armed and marks the
            // message 4 after 10 seconds.
            java.lang.String message = socketClient.encryptMap(map);
            if (null != message) {
                socketClient.sendRaw(message);
            }
        }
        // Returns the stored result whether or not the send went out; delivery is reported later
        // through onImMsgStatusChange.
        return result;
    }
}

/*
 * Stores chat messages in a local SQLite database using three tables: imUserMsg holds every
 * message of each conversation, imLastMsg holds the latest message per conversation for the
 * conversation list, and imExtraInfo holds a JSON profile per user or group. Conversations and
 * senders share one combined key, user id × 2 or group id × 2 + 1, and readMessages decodes it
 * back into group, receiver and sender ids. The caller must set db and mMyId before any query.
 * saveSentMessage records an outgoing message, the getters page through stored rows newest first,
 * and saveExtraInfo and updateExtra patch stored data.
 */
package app.im.socket;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dortario666.imsocket.model.ExtraInfo;
import com.dortario666.imsocket.model.ImCallResult;
import com.dortario666.imsocket.model.ImMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Database every query runs on; nothing in this class assigns it, so the caller must set it
     * before any method other than the SQLiteOpenHelper callbacks.
     */
    public SQLiteDatabase db;
    /**
     * Id of the local user, doubled to form the sender key of outgoing messages and used as
     * receiverId for incoming one-to-one messages.
     */
    public long mMyId;

    public ImDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                            int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTables(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
        sqLiteDatabase.execSQL("drop table if exists imUserMsg");
        sqLiteDatabase.execSQL("drop table if exists imExtraInfo");
        sqLiteDatabase.execSQL("drop table if exists imLastMsg");
        createTables(sqLiteDatabase);
    }

    /**
     * Looks up the JSON info stored under a combined id. With no matching row it returns an
     * ExtraInfo left as constructed, and a null or empty info string gives a null extraInfo. If
     * several rows match, only the first is read.
     */
    public ExtraInfo getExtraInfo(long UGID) {
        String[] args = {"" + UGID};
        Cursor c = db.rawQuery("select info,updateTime from  imExtraInfo where  UGID=?", args);

        int nInfo = c.getColumnIndex("info");
        int nUpdateTime = c.getColumnIndex("updateTime");

        ExtraInfo result = new ExtraInfo();
        if (c.moveToNext()) {
            String sInfo = c.getString(nInfo);
            long updateTime = c.getLong(nUpdateTime);
            JSONObject extraInfo = null;
            if (sInfo != null && sInfo.length() > 0)
                extraInfo = JSON.parseObject(sInfo);
            result.extraInfo = extraInfo;
            result.extraInfoUpdateTime = new Date(updateTime);
        }

        c.close();
        return result;
    }

    /**
     * @param receiver_UGID 此参数也可以包含群聊UGID
     */
    public ImCallResult<ImMessage> saveSentMessage(String msgPId, long receiver_UGID, boolean isGroup, JSONObject text, boolean hasSenderInfo) {
        // Records an outgoing message before it is sent. It returns code 2 when the JSON text is
        // over 4000 characters, 3 when a database step throws, and 1 with the built ImMessage on
        // success. The text is serialized once, and that same string is both length-checked and
        // stored.
        String msgText = text.toString();

        if (msgText.length() > 4000)
            return new ImCallResult<>(2,"信息最长4000个字节", null);
        // Builds the conversation key: receiver 7 gives 14 for a private chat, or 15 (7 × 2 + 1)
        // when isGroup is set, matching the odd/even test in readMessages.
        long thisChatUGID = receiver_UGID * 2;
        long groupId = 0;
        long receiverId = 0;
        if (isGroup) {
            thisChatUGID = thisChatUGID + 1;
            groupId = receiver_UGID;
        } else {
            receiverId = receiver_UGID;
        }
        long sender_UGID = mMyId * 2;
        // Counted before the new row is inserted; outgoing rows are stored with readStatus 1, so
        // they never add to this count.
        long unreadCount = countUnread(thisChatUGID);

        // createTime is also the message's local id (msgCId) and the key used by updateExtra and
        // getMessageByCreateTime, so it is shifted to a value not already present in imUserMsg.
        long createTime = findUniqueCreateTime(new Date().getTime());
        db.beginTransaction();
        try {
            // Only messages with sender info replace the conversation's imLastMsg row. Deleting
            // before inserting leaves this chat with a single row, and both writes share the
            // transaction with the imUserMsg insert.
            if (hasSenderInfo) {
                db.execSQL("delete from imLastMsg where UGID=?", new Object[]{thisChatUGID});
                ContentValues value = new ContentValues();
                value.put("createTime", createTime);
                value.put("msgSId", 0);
                value.put("senderId", mMyId);
                value.put("UGID", thisChatUGID);
                value.put("isMy", 1);
                value.put("sendStatus", 0);
                value.put("readStatus", 1);
                value.put("msgPId", msgPId);
                value.put("msgIsRead", 0);
                value.put("isCancelMsg", 0);
                value.put("msg", msgText);
                value.put("unreadCount", unreadCount);
                db.insert("imLastMsg", null, value);
            }

            ContentValues value_userMsg = new ContentValues();
            value_userMsg.put("createTime", createTime);
            value_userMsg.put("msgSId", 0);
            value_userMsg.put("senderId", mMyId);
            value_userMsg.put("UGID", thisChatUGID);
            value_userMsg.put("isMy", 1);
            value_userMsg.put("sendStatus", 0);
            value_userMsg.put("readStatus", 1);
            value_userMsg.put("msgPId", msgPId);
            value_userMsg.put("msgIsRead", 0);
            value_userMsg.put("isCancelMsg", 0);
            value_userMsg.put("msg", msgText);
            value_userMsg.put("extra", "");
            // UGID1 holds the sender's combined key; the history queries join imExtraInfo on it to
            // attach the sender's profile.
            value_userMsg.put("UGID1", sender_UGID);
            db.insert("imUserMsg", null, value_userMsg);

            // Marks the writes for commit when endTransaction runs in the finally block; if a step
            // before this throws, the writes are rolled back.
            db.setTransactionSuccessful();

            ImMessage msg = new ImMessage();
            msg.jsonMsg = text;
            msg.sendStatus = 0;
            msg.sendFromMy = true;
            msg.receiverId = receiverId;
            msg.groupId = groupId;
            msg.senderId = mMyId;
            msg.unreadCount = unreadCount;
            msg.chat_UGID = thisChatUGID;
            msg.sender_UGID = mMyId * 2;
            msg.msgCId = createTime;
            // Messages saved without sender info are flagged quiet, matching the skipped imLastMsg
            // update.
            if (!hasSenderInfo)
                msg.isQuietMsg = true;
            msg.createTime = new Date(createTime);
            msg.msgPId = msgPId;
            msg.msgIsRead = 0;
            msg.isCancelMsg = 0;

            // Sender and chat profiles are read from imExtraInfo; a missing row leaves these
            // fields at the empty defaults returned by getExtraInfo.
            ExtraInfo sender_info = getExtraInfo(msg.sender_UGID);
            msg.sender_UGID_extraInfo = sender_info.extraInfo;
            msg.sender_UGID_extraInfoUpdateTime = sender_info.extraInfoUpdateTime;

            ExtraInfo chat_info = getExtraInfo(msg.chat_UGID);
            msg.chat_UGID_extraInfo = chat_info.extraInfo;
            msg.chat_UGID_extraInfoUpdateTime = chat_info.extraInfoUpdateTime;

            return new ImCallResult<>(1, "", msg);
        } catch (Exception ex) {
            Log.v("IM", "发送异常", ex);
            return new ImCallResult<>(3, "程序异常！", null);
        } finally {
            // Runs after both the success return and the catch return, committing if
            // setTransactionSuccessful was reached and rolling back otherwise.
            db.endTransaction();
        }
    }

    /**
     * Pages the conversation list newest first, returning at most maxCount rows with createTime
     * strictly below beforeTime; passing the oldest createTime of one page as beforeTime fetches
     * the next page.
     */
    public List<ImMessage> getLastMessages(long maxCount, long beforeTime) {
        // A value of 0 becomes now plus 86,400,000 ms (one day), so rows stamped up to a day ahead
        // are still returned.
        if (beforeTime == 0)
            beforeTime = new Date().getTime() + 24 * 60 * 60 * 1000;

        // The join is on the chat's UGID, so it attaches the conversation's own profile, which
        // readMessages stores as chat info when isLastMessage is true.
        Cursor cursor = db.rawQuery("select imLastMsg.*,imExtraInfo.info,imExtraInfo.updateTime from imLastMsg LEFT OUTER JOIN imExtraInfo on imLastMsg.UGID=imExtraInfo.UGID where createTime<? order by createTime desc limit " + maxCount, new String[]{"" + beforeTime});
        List<ImMessage> list = readMessages(cursor, true);
        cursor.close();

        return list;
    }

    /**
     * Pages one conversation's history the same way, newest first and strictly older than
     * beforeTime; contactId is read as a user id or a group id depending on isGroup.
     */
    public List<ImMessage> getUserMessages(long contactId, boolean isGroup, long maxCount, long beforeTime) {
        if (beforeTime == 0)
            beforeTime = new Date().getTime() + 24 * 60 * 60 * 1000;

        long targetUGID = contactId * 2;

        if (isGroup)
            targetUGID = targetUGID + 1;

        // This join uses UGID1, the sender key, so each row carries its sender's profile rather
        // than the chat's.
        String sql = "select imUserMsg.*,imExtraInfo.info,imExtraInfo.updateTime from imUserMsg LEFT OUTER JOIN imExtraInfo on imUserMsg.UGID1=imExtraInfo.UGID where imUserMsg.UGID=? and imUserMsg.createTime<? order by createTime desc limit " + maxCount;
        String[] args = {"" + targetUGID, "" + beforeTime};
        Cursor cursor = db.rawQuery(sql, args);
        List<ImMessage> list = readMessages(cursor, false);
        cursor.close();
        return list;
    }

    /**
     * Turns each remaining cursor row into an ImMessage. Column indexes are resolved once by name,
     * so the cursor must expose the table columns plus info and updateTime from the imExtraInfo
     * join. isLastMessage chooses between the imLastMsg-only unreadCount column and the
     * imUserMsg-only extra column, and decides whether the joined profile is stored as chat info
     * or sender info.
     */
    public List<ImMessage> readMessages(Cursor cursor, boolean isLastMessage) {
        int nCreateTime = cursor.getColumnIndex("createTime");
        int nSenderId = cursor.getColumnIndex("senderId");
        int nIsMy = cursor.getColumnIndex("isMy");
        int nSendStatus = cursor.getColumnIndex("sendStatus");
        int nReadStatus = cursor.getColumnIndex("readStatus");
        int nMsg = cursor.getColumnIndex("msg");
        int nExtraInfo = cursor.getColumnIndex("info");
        int nExtraInfoUpdateTime = cursor.getColumnIndex("updateTime");
        int nUGID = cursor.getColumnIndex("UGID");
        int nMsgPId = cursor.getColumnIndex("msgPId");
        int nMsgIsRead = cursor.getColumnIndex("msgIsRead");
        int nIsCancelMsg = cursor.getColumnIndex("isCancelMsg");
        int nUnreadCount = -1;
        int nExtra = -1;
        if (isLastMessage)
            nUnreadCount = cursor.getColumnIndex("unreadCount");
        else
            nExtra = cursor.getColumnIndex("extra");

        List<ImMessage> list = new ArrayList<ImMessage>();
        while (cursor.moveToNext()) {
            ImMessage msg = new ImMessage();
            long createTime = cursor.getLong(nCreateTime);
            msg.createTime = new Date(createTime);
            msg.msgCId = createTime;
            msg.senderId = cursor.getLong(nSenderId);
            int intIsMy = cursor.getInt(nIsMy);
            boolean isMy = intIsMy == 1 ? true : false;
            msg.sendFromMy = isMy;

            long UGID = cursor.getLong(nUGID);
            if (UGID % 2 == 1) { //群聊消息
                // Decodes the group id: UGID 15 gives (15 - 1) / 2 = 7.
                msg.groupId = (UGID - 1) / 2;
                msg.receiverId = 0;
            } else {
                msg.groupId = 0;
                // In a private chat the UGID is the other party's id × 2, so an incoming message
                // was addressed to the local user, while an outgoing one went to UGID / 2 (14
                // gives 7).
                if (!msg.sendFromMy)
                    msg.receiverId = mMyId;
                else
                    msg.receiverId = UGID / 2;
            }

            // The sender key is rebuilt as the even, user form of senderId.
            msg.sender_UGID = msg.senderId * 2;
            msg.chat_UGID = UGID;

            msg.msgPId = cursor.getString(nMsgPId);
            msg.msgIsRead = cursor.getInt(nMsgIsRead);
            msg.isCancelMsg = cursor.getInt(nIsCancelMsg);

            msg.sendStatus = cursor.getInt(nSendStatus);
            msg.readStatus = cursor.getInt(nReadStatus);

            // The msg column holds the JSON text written by saveSentMessage, which is parsed back
            // into an object here.
            msg.jsonMsg = JSON.parseObject(cursor.getString(nMsg));
            long extraInfoUpdateTime = cursor.getLong(nExtraInfoUpdateTime);
            if (isLastMessage)
                msg.unreadCount = cursor.getInt(nUnreadCount);
            else
                msg.msgExtraInfo = cursor.getString(nExtra);

            String extraInfoStr = cursor.getString(nExtraInfo);
            JSONObject extraInfo = null;
            // A null or empty info string, for example when the left join found no imExtraInfo
            // row, leaves the profile null.
            if (extraInfoStr != null && extraInfoStr.length() > 0)
                extraInfo = JSON.parseObject(extraInfoStr);

            if (isLastMessage) {
                msg.chat_UGID_extraInfo = extraInfo;
                msg.chat_UGID_extraInfoUpdateTime = new Date(extraInfoUpdateTime);
            } else {
                msg.sender_UGID_extraInfo = extraInfo;
                msg.sender_UGID_extraInfoUpdateTime = new Date(extraInfoUpdateTime);
            }

            list.add(msg);
        }

        return list;
    }

    /**
     * Replaces the info stored under the UGID column with the current time as its update stamp.
     * getExtraInfo and the joins match that column against combined ids, so the value passed here
     * must take that form, for example 14 for user 7. Null info and text over 4000 characters are
     * ignored silently, and the delete and insert run without a transaction of their own.
     */
    public void saveExtraInfo(long targetUserId, JSONObject info) {
        if (info == null)
            return;
        String infoText = info.toString();

        if (infoText.length() > 4000)
            return;

        db.delete("imExtraInfo", "UGID=" + targetUserId, null);

        ContentValues value_extra = new ContentValues();
        value_extra.put("UGID", targetUserId);
        value_extra.put("updateTime", new Date().getTime());
        value_extra.put("info", infoText);
        db.insert("imExtraInfo", null, value_extra);
    }


    /**
     * Sets the extra text of every imUserMsg row with this createTime. A null extra clears the
     * text to an empty string, and text over 2000 characters is ignored without any error.
     * saveSentMessage makes createTime values unique, so for its rows this matches one message.
     */
    public void updateExtra(long createTime, String extra) {
        if (extra == null)
            extra = "";
        if (extra.length() > 2000)
            return;
        db.execSQL("update imUserMsg set extra=? where createTime=?", new Object[]{extra, createTime});
    }

    /**
     * Creates the three tables and their indexes, both for a new database and after onUpgrade
     * drops everything. SQLite does not enforce the text(n) lengths, so the only size limits are
     * the Java length checks in this class.
     */
    public final void createTables(SQLiteDatabase sqLiteDatabase) {

        sqLiteDatabase.execSQL("create table imUserMsg("
                + "createTime BIGINT,"
                + "msgSId BIGINT,"
                + "UGID BIGINT,"
                + "senderId BIGINT,"
                + "isMy INT8,"
                + "sendStatus INT8,"
                + "readStatus INT8,"
                + "msgPId text(1000),"
                + "msgIsRead INT8,"
                + "isCancelMsg INT8, "
                + "msg text(8000),"
                + "extra text(4000),"
                + "UGID1 BIGINT"
                + ")");
        sqLiteDatabase.execSQL("CREATE INDEX ind_imUserMsgmsgSId ON imUserMsg (msgSId)");
        // UGID plus createTime matches the per-conversation history query and its ordering.
        sqLiteDatabase.execSQL("CREATE INDEX ind_imUserMsg_UGC ON imUserMsg (UGID,createTime)");
        sqLiteDatabase.execSQL("CREATE INDEX ind_imUserMsg_UG ON imUserMsg (UGID)");
        sqLiteDatabase.execSQL("CREATE INDEX ind_imUserMsgReadStatus ON imUserMsg (readStatus)");
        sqLiteDatabase.execSQL("CREATE INDEX ind_imUserMsg_UGR ON imUserMsg (UGID,readStatus)");
        sqLiteDatabase.execSQL("CREATE INDEX ind_imUserMsg_ID ON imUserMsg (createTime)");
        sqLiteDatabase.execSQL("CREATE INDEX ind_imUserMsg_msgPId ON imUserMsg (msgPId)");

        sqLiteDatabase.execSQL("create table imExtraInfo("
                + "UGID BIGINT,"
                + "updateTime BIGINT,"
                + "info text(8000)"
                + ")");
        sqLiteDatabase.execSQL("CREATE INDEX imExtraInfo_ID ON imExtraInfo (UGID)");

        // Same message columns as imUserMsg without extra and UGID1, plus the unread count
        // recorded when the row was written.
        sqLiteDatabase.execSQL("create table imLastMsg ("
                + "createTime BIGINT,"
                + "msgSId BIGINT,"
                + "UGID BIGINT,"
                + "senderId BIGINT,"
                + "isMy INT8,"
                + "sendStatus INT8,"
                + "readStatus INT8,"
                + "msgPId text(1000),"
                + "msgIsRead INT8,"
                + "isCancelMsg INT8,"
                + "msg text(8000),"
                + "unreadCount INT"
                + ")");
        // Supports the newest-first createTime paging in getLastMessages.
        sqLiteDatabase.execSQL("CREATE INDEX imLastMsg_ID ON imLastMsg (createTime)");
    }

    /**
     * Fetches one message by its local id, with the sender profile taken from the join and the
     * chat profile added by a second lookup. It returns null when nothing matches and the first
     * row if several do.
     */
    public ImMessage getMessageByCreateTime(long createTime) {
        String sql = "select imUserMsg.*,imExtraInfo.info,imExtraInfo.updateTime from imUserMsg LEFT OUTER JOIN imExtraInfo on imUserMsg.UGID1=imExtraInfo.UGID where imUserMsg.createTime=? ";
        String[] args = {"" + createTime};
        Cursor cursor = db.rawQuery(sql, args);
        List<ImMessage> list = readMessages(cursor, false);
        cursor.close();

        if (list.size() == 0)
            return null;
        ImMessage msg = list.get(0);
        ExtraInfo chat_info = getExtraInfo(msg.chat_UGID);
        msg.chat_UGID_extraInfo = chat_info.extraInfo;
        msg.chat_UGID_extraInfoUpdateTime = chat_info.extraInfoUpdateTime;
        return msg;
    }

    /**
     * Works like getMessageByCreateTime but is keyed by msgPId; a null msgPId becomes the string
     * "null" in the query argument.
     */
    public ImMessage getMessageByPId(String msgPId) {
        String sql = "select imUserMsg.*,imExtraInfo.info,imExtraInfo.updateTime from imUserMsg LEFT OUTER JOIN imExtraInfo on imUserMsg.UGID1=imExtraInfo.UGID where imUserMsg.msgPId=? ";
        String[] args = {"" + msgPId};
        Cursor cursor = db.rawQuery(sql, args);
        List<ImMessage> list = readMessages(cursor, false);
        cursor.close();

        if (list.size() == 0)
            return null;
        ImMessage msg = list.get(0);
        ExtraInfo chat_info = getExtraInfo(msg.chat_UGID);
        msg.chat_UGID_extraInfo = chat_info.extraInfo;
        msg.chat_UGID_extraInfoUpdateTime = chat_info.extraInfoUpdateTime;
        return msg;
    }

    /**
     * Steps createTime down 1 ms at a time until it finds a value absent from imUserMsg, trying at
     * most 20 values: if 1000 and 999 are taken, it returns 998. When all 20 are taken, it returns
     * the start minus 20 without checking that value.
     */
    public long findUniqueCreateTime(long createTime) {
        for (int i = 0; i < 20; i++) {
            Cursor cursor = db.query("imUserMsg", new String[]{"createTime"}, "createTime=?", new String[]{"" + createTime}, null, null, null);
            if (cursor.getCount() == 0) {
                cursor.close();
                return createTime;
            }
            cursor.close();
            createTime = createTime - 1;
        }
        return createTime;
    }

    /**
     * Counts the rows of one conversation with readStatus 0, and returns 0 when the cursor yields
     * no row.
     */
    public int countUnread(long thisChatUGID) {
        Cursor cursor = db.rawQuery("select count(*) from imUserMsg where UGID=? and readStatus=0", new String[]{"" + thisChatUGID});

        int unreadCount = 0;
        if (cursor.moveToFirst())
            unreadCount = cursor.getInt(0);
        cursor.close();

        return unreadCount;
    }
}

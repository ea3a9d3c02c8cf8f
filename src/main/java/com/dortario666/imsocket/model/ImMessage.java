package com.dortario666.imsocket.model;

import com.alibaba.fastjson.JSONObject;

import java.util.Date;

/**
 * One IM message as stored locally. msgCId is the local createTime in ms; chat_UGID is the chat,
 * sender_UGID the sender (user id * 2, group id * 2 + 1).
 */
public class ImMessage {
    public JSONObject jsonMsg;
    public long msgCId;
    public int readStatus;
    public int sendStatus;
    public Date createTime;
    public long senderId;
    public long chat_UGID;
    public long sender_UGID;
    public long receiverId;
    public long groupId;
    public long unreadCount;
    public String msgExtraInfo;
    public boolean sendFromMy;
    public boolean isQuietMsg;
    public String msgPId;
    public int msgIsRead;
    public int isCancelMsg;
    public JSONObject sender_UGID_extraInfo;
    public Date sender_UGID_extraInfoUpdateTime;
    public JSONObject chat_UGID_extraInfo;
    public Date chat_UGID_extraInfoUpdateTime;
}

/*
 * Holder for a voice review result: an int isOk flag, a long msgCId and a note text, each behind a
 * plain accessor with no validation.
 */
package com.britevan.imjmessage.bean;

/**
 * Voice review result (messageType 1001).
 */
public class MsgVoiceResultBean {
    private int isOk;
    private long msgCId;
    private String noteMsg;

    public int getIsOk() {
        return isOk;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }

    public long getMsgCId() {
        return msgCId;
    }

    public void setMsgCId(long msgCId) {
        this.msgCId = msgCId;
    }

    public String getNoteMsg() {
        return noteMsg;
    }

    public void setNoteMsg(String noteMsg) {
        this.noteMsg = noteMsg;
    }
}

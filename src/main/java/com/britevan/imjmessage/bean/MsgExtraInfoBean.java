/*
 * Holds three independent values, a flag, an int status and a String message, each behind a plain
 * getter and setter with no checks between them.
 */
package com.britevan.imjmessage.bean;

/**
 * Local per-message state kept in the store's extra column.
 */
public class MsgExtraInfoBean {
    /**
     * False until setClicked(true) is called.
     */
    private boolean clicked;
    /**
     * 0 until set; the class defines no named values for it.
     */
    private int voiceSendStatus;
    /**
     * Null until set.
     */
    private String voiceExamineMsg;

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public int getVoiceSendStatus() {
        return voiceSendStatus;
    }

    public void setVoiceSendStatus(int voiceSendStatus) {
        this.voiceSendStatus = voiceSendStatus;
    }

    public String getVoiceExamineMsg() {
        return voiceExamineMsg;
    }

    public void setVoiceExamineMsg(String voiceExamineMsg) {
        this.voiceExamineMsg = voiceExamineMsg;
    }
}

package com.britevan.imjmessage.bean;

/**
 * Voice message content (messageType 2): file URL and length in seconds.
 */
public class MsgVoiceBean {
    private String recordUrl;
    private String time;

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

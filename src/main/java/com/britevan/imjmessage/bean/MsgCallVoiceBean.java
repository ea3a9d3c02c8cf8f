/*
 * Same shape as the video call bean: an int status and a String time, read and written without
 * checks.
 */
package com.britevan.imjmessage.bean;

/**
 * Voice call record (messageType 4).
 */
public class MsgCallVoiceBean {
    private int status;
    /**
     * Kept as text, not parsed.
     */
    private String time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

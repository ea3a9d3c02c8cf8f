/*
 * Holds an int status and a String time, each behind a plain getter and setter with no checks.
 */
package com.britevan.imjmessage.bean;

/**
 * Video call record (messageType 5).
 */
public class MsgCallVideoBean {
    private int status;
    /**
     * Kept as text, not parsed into a number or duration.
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

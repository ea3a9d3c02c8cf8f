/*
 * Holds one String, picUrlStr, behind a plain getter and setter; it is null until set.
 */
package com.britevan.imjmessage.bean;

/**
 * Image message content (messageType 0).
 */
public class MsgImageBean {
    private String picUrlStr;

    public String getPicUrlStr() {
        return picUrlStr;
    }

    public void setPicUrlStr(String picUrlStr) {
        this.picUrlStr = picUrlStr;
    }
}

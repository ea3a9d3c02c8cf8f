/*
 * Holds one String, picUrlStr, behind a plain getter and setter; it is null until set.
 */
package com.britevan.imjmessage.bean;

/**
 * Burn-after-reading image content (messageType 11).
 */
public class MsgBurnBean {
    private String picUrlStr;

    public String getPicUrlStr() {
        return picUrlStr;
    }

    public void setPicUrlStr(String picUrlStr) {
        this.picUrlStr = picUrlStr;
    }
}

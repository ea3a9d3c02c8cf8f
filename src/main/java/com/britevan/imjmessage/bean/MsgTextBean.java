package com.britevan.imjmessage.bean;

/**
 * Text message content (messageType 8).
 */
public class MsgTextBean {
    private String txt;
    private boolean top;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}

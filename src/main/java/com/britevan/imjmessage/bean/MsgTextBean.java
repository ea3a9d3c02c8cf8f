package com.britevan.imjmessage.bean;

import com.alibaba.fastjson.JSON;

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

    /** Its JSON, as the chat reads messageContent back as text (copy, translate) for sent and stored messages alike. */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}

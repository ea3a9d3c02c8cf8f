package com.britevan.libuser.model;

import f.h.a.e.j_2;
import f.h.a.e.k_2;

import java.util.List;

/**
 * List response without paging data; getPageInfo always returns null here.
 */
public class OOOLiveTextChatData_RetArr implements j_2 {
    public int code;
    public String msg;
    public List<OOOLiveTextChatData> retArr;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Always null: this class has no paging fields to report.
     */
    @Override
    public k_2 getPageInfo() {
        return null;
    }

    /**
     * Returns the raw list as Object, null when absent.
     */
    public Object getRetArr() {
        return retArr;
    }
}

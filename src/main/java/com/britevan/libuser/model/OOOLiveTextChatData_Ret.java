package com.britevan.libuser.model;

import f.h.a.e.i_2;

/**
 * Single-object response; retObj stays null when the payload has none.
 */
public class OOOLiveTextChatData_Ret implements i_2 {
    public int code;
    public String msg;
    public OOOLiveTextChatData retObj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Typed use needs a cast back to OOOLiveTextChatData.
     */
    public Object getObj() {
        return retObj;
    }
}

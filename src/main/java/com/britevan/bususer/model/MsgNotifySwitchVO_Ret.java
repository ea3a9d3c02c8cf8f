/*
 * Holds the parsed reply of the call that fetches the message notification switches. The getters
 * expose code, msg and the MsgNotifySwitchVO payload, the last as an Object.
 */
package com.britevan.bususer.model;

import app.common.core.http.HttpResult;

/**
 * Reply envelope {"code":1,"msg":"","retObj":{...}} of a call returning one MsgNotifySwitchVO.
 */
public class MsgNotifySwitchVO_Ret implements HttpResult {
    public int code;
    public String msg;
    public MsgNotifySwitchVO retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getObj() {
        return retObj;
    }
}

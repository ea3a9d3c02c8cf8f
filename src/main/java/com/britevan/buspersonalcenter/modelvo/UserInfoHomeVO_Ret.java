/*
 * Holds the parsed reply of a call that returns a user's home page data. The three getters expose
 * the status code, the message and the UserInfoHomeVO payload.
 */
package com.britevan.buspersonalcenter.modelvo;

import app.common.core.http.HttpResult;

/**
 * Reply envelope {"code":1,"msg":"","retObj":{...}} of a call returning one UserInfoHomeVO.
 */
public class UserInfoHomeVO_Ret implements HttpResult {
    public int code;
    public String msg;
    public UserInfoHomeVO retObj;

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

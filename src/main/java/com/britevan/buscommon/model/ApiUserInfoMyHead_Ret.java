/*
 * Wraps the reply to a call that returns one ApiUserInfoMyHead, so shared HTTP code can read its
 * code, message and payload through the HttpResult getters.
 */
package com.britevan.buscommon.model;

import app.common.core.http.HttpResult;

/**
 * Reply envelope {"code":1,"msg":"","retObj":{...}} of a call returning one ApiUserInfoMyHead.
 */
public class ApiUserInfoMyHead_Ret implements HttpResult {
    public int code;
    public String msg;
    public ApiUserInfoMyHead retObj;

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
        // The payload is returned as Object, so callers cast it back to ApiUserInfoMyHead.
        return retObj;
    }
}

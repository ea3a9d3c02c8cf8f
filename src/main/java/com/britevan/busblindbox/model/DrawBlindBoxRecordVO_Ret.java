/*
 * Wraps one DrawBlindBoxRecordVO with a status code and message as an HttpResult. getObj returns
 * retObj untyped, so callers must cast it.
 */
package com.britevan.busblindbox.model;

import app.common.core.http.HttpResult;

/**
 * 方法返回bean
 */

public class DrawBlindBoxRecordVO_Ret implements HttpResult {
    public DrawBlindBoxRecordVO retObj;
    public int code;
    public String msg;

    @Override
    public Object getObj() {
        return retObj;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}

/*
 * Carries one response as public fields (a status code, a message and a single AppVideoTopic),
 * which getObj hands back typed only as Object.
 */
package com.britevan.libuser.entity;

import app.common.core.http.HttpResult;

public class AppVideoTopic_Ret implements HttpResult {
    public int code;
    public String msg;
    public AppVideoTopic retObj;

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

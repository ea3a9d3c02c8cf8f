/*
 * Carries one response as public fields (a status code, a message and a single
 * AdminVersionManage), which getObj hands back typed only as Object.
 */
package com.britevan.libuser.entity;

import app.common.core.http.HttpResult;

public class AdminVersionManage_Ret implements HttpResult {
    public int code;
    public String msg;
    public AdminVersionManage retObj;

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

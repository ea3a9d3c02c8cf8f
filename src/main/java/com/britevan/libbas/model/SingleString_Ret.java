/*
 * Reply envelope of code, msg and a SingleString in retObj, read through HttpResult.
 * keywordTransform names it as its reply type.
 */
package com.britevan.libbas.model;

import app.common.core.http.HttpResult;

public class SingleString_Ret implements HttpResult {
    public int code;
    public String msg;
    public SingleString retObj;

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

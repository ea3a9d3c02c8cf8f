/*
 * Reply envelope of code, msg and an HttpNone in retObj, read through HttpResult. addUseLicense
 * and clearNoticeMsg name it as their reply type.
 */
package com.britevan.libbas.model;

import app.common.core.http.HttpResult;

public class HttpNone_Ret implements HttpResult {
    public int code;
    public String msg;
    public HttpNone retObj;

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

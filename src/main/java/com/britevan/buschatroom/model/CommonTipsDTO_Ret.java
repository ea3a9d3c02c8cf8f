/*
 * Holds a single-object reply whose code, msg and retObj come from the response and are read
 * through the HttpResult getters, getObj returning retObj.
 */
package com.britevan.buschatroom.model;

import app.common.core.http.HttpResult;

public class CommonTipsDTO_Ret implements HttpResult {
    public int code;
    public String msg;
    public CommonTipsDTO retObj;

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

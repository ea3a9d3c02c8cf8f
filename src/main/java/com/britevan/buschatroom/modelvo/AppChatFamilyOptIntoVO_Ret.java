/*
 * Single-object reply for AppChatFamilyOptIntoVO, whose code, msg and retObj are read through
 * HttpResult, getObj returning retObj.
 */
package com.britevan.buschatroom.modelvo;

import app.common.core.http.HttpResult;

public class AppChatFamilyOptIntoVO_Ret implements HttpResult {
    public int code;
    public String msg;
    public AppChatFamilyOptIntoVO retObj;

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

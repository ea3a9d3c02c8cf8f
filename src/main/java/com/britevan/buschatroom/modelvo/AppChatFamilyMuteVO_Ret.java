/*
 * Single-object reply for AppChatFamilyMuteVO; getCode and getMsg return the status fields and
 * getObj returns retObj.
 */
package com.britevan.buschatroom.modelvo;

import app.common.core.http.HttpResult;

public class AppChatFamilyMuteVO_Ret implements HttpResult {
    public int code;
    public String msg;
    public AppChatFamilyMuteVO retObj;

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

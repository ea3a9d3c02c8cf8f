/*
 * Single-object reply for AppChatFamilyMsgTopVO, exposing code, msg and retObj through HttpResult,
 * with getObj returning retObj.
 */
package com.britevan.buschatroom.modelvo;

import app.common.core.http.HttpResult;

public class AppChatFamilyMsgTopVO_Ret implements HttpResult {
    public int code;
    public String msg;
    public AppChatFamilyMsgTopVO retObj;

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

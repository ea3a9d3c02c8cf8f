package com.britevan.busplugin.httpApi;

import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the xfWebITS endpoints: message translation. Each call posts the five session
 * fields, then its own fields, to /api/xfWebITS/<method>.
 */
public class HttpApiXfWebITSController {

    /**
     *
     * @Description 翻译消息 (the translation is text in no_use)
     *
     * @param callback 回调(HttpNone)
     */
    public static void languageConversion
    (
        String from,
        String text,
        String to,
        HttpCallback<HttpNone> callback
    ){
        UserSession.getInstance().post("/api/xfWebITS/languageConversion", "/api/xfWebITS/languageConversion")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("from",from)
        .params("text",text)
        .params("to",to)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }
}

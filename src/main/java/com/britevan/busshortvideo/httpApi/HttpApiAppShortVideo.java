package com.britevan.busshortvideo.httpApi;

import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the appShortVideo endpoints. Each call posts the five session fields, then its
 * own fields, to /api/appShortVideo/<method>.
 */
public class HttpApiAppShortVideo {

    /**
     *
     * @Description 查询未读短视频数 (the count is text in no_use)
     *
     * @param callback 回调(HttpNone)
     */
    public static void isReadShortVideoNumber
    (
        HttpCallback<HttpNone> callback
    ){
        UserSession.getInstance().post("/api/appShortVideo/isReadShortVideoNumber", "/api/appShortVideo/isReadShortVideoNumber")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }
}

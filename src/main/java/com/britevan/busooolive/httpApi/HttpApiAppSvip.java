package com.britevan.busooolive.httpApi;

import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the appSvip endpoints. Each call posts the five session fields, then its own
 * fields, to /api/appSvip/<method>.
 */
public class HttpApiAppSvip {

    /**
     *
     * @Description 查询是否隐藏距离 (the answer is text in no_use)
     *
     * @param callback 回调(HttpNone)
     */
    public static void getUserHideDistance
    (
        HttpCallback<HttpNone> callback
    ){
        UserSession.getInstance().post("/api/appSvip/getUserHideDistance", "/api/appSvip/getUserHideDistance")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }

    /**
     *
     * @Description 设置是否隐藏距离
     *
     * @param callback 回调(HttpNone)
     */
    public static void setUserHideDistance
    (
        int status,
        HttpCallback<HttpNone> callback
    ){
        UserSession.getInstance().post("/api/appSvip/setUserHideDistance", "/api/appSvip/setUserHideDistance")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("status",status)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }
}

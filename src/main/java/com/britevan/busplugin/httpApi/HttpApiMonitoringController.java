package com.britevan.busplugin.httpApi;

import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the monitoring endpoints: content checks of uploaded pictures. Each call posts
 * the five session fields, then its own fields, to /api/monitoring/<method>.
 */
public class HttpApiMonitoringController {

    /**
     *
     * @Description 图片鉴定
     *
     * @param callback 回调(HttpNone)
     */
    public static void imageMonitoring
    (
        String url,
        int type,
        long roomId,
        String extra,
        HttpCallback<HttpNone> callback
    ){
        UserSession.getInstance().post("/api/monitoring/imageMonitoring", "/api/monitoring/imageMonitoring")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("url",url)
        .params("type",type)
        .params("roomId",roomId)
        .params("extra",extra)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }
}

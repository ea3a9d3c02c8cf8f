package com.britevan.busooolive.httpApi;

import com.britevan.busooolive.model.OOOVolumeRet;
import com.britevan.busooolive.model.OOOVolumeRet_Ret;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the OTMCall endpoints. Each call posts the five session fields, then its own
 * fields, to /api/OTMCall/<method>.
 */
public class HttpApiOTMCall {

    /**
     *
     * @Description 通话中关闭(1)或打开(0)麦克风
     *
     * @param callback 回调(OOOVolumeRet)
     */
    public static void otmVolume
    (
        long roomId,
        int micOff,
        HttpCallback<OOOVolumeRet> callback
    ){
        UserSession.getInstance().post("/api/OTMCall/otmVolume", "/api/OTMCall/otmVolume")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("roomId",roomId)
        .params("micOff",micOff)
        .execute(new HttpCallbackAdapter(callback, OOOVolumeRet_Ret.class));
    }
}

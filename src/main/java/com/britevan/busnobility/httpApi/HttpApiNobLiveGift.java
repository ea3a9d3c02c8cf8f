package com.britevan.busnobility.httpApi;

import com.britevan.busnobility.model.ApiNobLiveGift;
import com.britevan.busnobility.model.ApiNobLiveGift_RetArr;

import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the nobLiveGift endpoints. Each call posts the five session fields, then its
 * own fields, to /api/nobLiveGift/<method>.
 */
public class HttpApiNobLiveGift {

    /**
     *
     * @Description 查询礼物列表
     *
     * @param callback 回调(ApiNobLiveGift)
     */
    public static void getGiftList
    (
        int type,
        HttpListCallback<ApiNobLiveGift> callback
    ){
        UserSession.getInstance().post("/api/nobLiveGift/getGiftList", "/api/nobLiveGift/getGiftList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("type",type)
        .execute(new HttpListCallbackAdapter(callback, ApiNobLiveGift_RetArr.class));
    }
}

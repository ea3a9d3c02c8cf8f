package com.britevan.busfinance.httpApi;

import com.britevan.libuser.model.InviteDto;
import com.britevan.libuser.model.InviteDto_Ret;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the support endpoints. Each call posts the five session fields, then its own
 * fields, to /api/support/<method>.
 */
public class HttpApiSupport {

    /**
     *
     * @Description 查询我的邀请码
     *
     * @param callback 回调(InviteDto)
     */
    public static void getInviteCodeInfo
    (
        HttpCallback<InviteDto> callback
    ){
        UserSession.getInstance().post("/api/support/getInviteCodeInfo", "/api/support/getInviteCodeInfo")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, InviteDto_Ret.class));
    }
}

/*
 * Wraps two operation requests as static methods. Neither adds fields beyond the session fields,
 * and each pairs its callback with the envelope class matching its reply shape. firstRechargeGift
 * gets a list back, so it uses the list adapter with RechargeGiftVO_RetArr. getContinueLogin gets
 * one object back, so it uses HttpCallbackAdapter with AdminLoginAwardVO_Ret.
 */
package com.britevan.busoperation.apicontroller.httpApi;

import com.britevan.buscommon.modelvo.AdminLoginAwardVO;
import com.britevan.buscommon.modelvo.AdminLoginAwardVO_Ret;
import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.busnobility.model.RechargeGiftVO_RetArr;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the operation endpoints: recharge and login rewards. Each call posts the five
 * session fields, then its own fields, to /api/operation/<method>.
 */
public class HttpApiOperationController {

    /**
     *
     * @Description 查询首充礼包
     *
     * @param callback 回调(RechargeGiftVO)
     */
    public static void firstRechargeGift
    (
        HttpListCallback<RechargeGiftVO> callback
    ){
        // RechargeGiftVO_RetArr reports no page info, so the callback gets the whole tier list in
        // one reply. Each tier is Parcelable and can be placed in an Android Bundle or Intent.
        UserSession.getInstance().post("/api/operation/firstRechargeGift", "/api/operation/firstRechargeGift")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpListCallbackAdapter(callback, RechargeGiftVO_RetArr.class));
    }

    /**
     *
     * @Description 查询连续登录奖励
     *
     * @param callback 回调(AdminLoginAwardVO)
     */
    public static void getContinueLogin
    (
        HttpCallback<AdminLoginAwardVO> callback
    ){
        // AdminLoginAwardVO_Ret must carry an AdminLoginAwardVO to match the callback type,
        // because the adapter is built without type arguments and cannot check the pairing.
        UserSession.getInstance().post("/api/operation/getContinueLogin", "/api/operation/getContinueLogin")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, AdminLoginAwardVO_Ret.class));
    }
}

package com.britevan.libuser.httpApi;

import com.britevan.buscommon.modelvo.ApiUsersLiveWish;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish_RetArr;

import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the anchorWishList endpoints. Each call posts the five session fields, then its
 * own fields, to /api/anchorWishList/<method>.
 */
public class HttpApiAnchorWishList {

    /**
     *
     * @Description 查询主播的心愿单
     *
     * @param callback 回调(ApiUsersLiveWish)
     */
    public static void getWishList
    (
        long uid,
        HttpListCallback<ApiUsersLiveWish> callback
    ){
        UserSession.getInstance().post("/api/anchorWishList/getWishList", "/api/anchorWishList/getWishList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("uid",uid)
        .execute(new HttpListCallbackAdapter(callback, ApiUsersLiveWish_RetArr.class));
    }
}

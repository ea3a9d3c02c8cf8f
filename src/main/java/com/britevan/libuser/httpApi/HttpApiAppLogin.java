/*
 * Every method is static and keeps no state. Each value comes either from the arguments or from
 * UserSession's getters at the moment of the call. Calls that answer one object wrap the
 * HttpCallback in HttpCallbackAdapter with a single-object envelope class (HttpNone_Ret,
 * ApiVersion_Ret, AppPosts_Ret). adslist answers a list, so it pairs HttpListCallbackAdapter with
 * AppAds_RetArr.
 */
package com.britevan.libuser.httpApi;

import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.entity.AppPosts;
import com.britevan.libuser.entity.AppPosts_Ret;
import com.britevan.libuser.model.ApiVersion;
import com.britevan.libuser.model.ApiVersion_Ret;
import com.britevan.libuser.model.AppAds;
import com.britevan.libuser.model.AppAds_RetArr;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the appLogin endpoints: app update, ads and the user licence. Each call posts
 * the five session fields, then its own fields, to /api/appLogin/<method>.
 */
public class HttpApiAppLogin {

    /**
     *
     * @Description 同意使用许可
     *
     * @param callback 回调(HttpNone)
     */
    public static void addUseLicense
    (
        HttpCallback<HttpNone> callback
    ){
        // Sends only the session fields. The reply is read as HttpNone_Ret, whose HttpNone carries
        // at most the no_use text.
        UserSession.getInstance().post("/api/appLogin/addUseLicense", "/api/appLogin/addUseLicense")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }

    /**
     *
     * @Description 查询广告
     *
     * @param callback 回调(AppAds)
     */
    public static void adslist
    (
        int channelId,
        int position,
        HttpListCallback<AppAds> callback
    ){
        // channelId and position are sent as ints after the session fields. AppAds_RetArr returns
        // no PageInfo, so the reply is one unpaged list.
        UserSession.getInstance().post("/api/appLogin/adslist", "/api/appLogin/adslist")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("channelId",channelId)
        .params("position",position)
        .execute(new HttpListCallbackAdapter(callback, AppAds_RetArr.class));
    }

    /**
     *
     * @Description 查询版本更新
     *
     * @param callback 回调(ApiVersion)
     */
    public static void getAppUpdateInfoNew
    (
        String versionName,
        int platform,
        int versionCode,
        HttpCallback<ApiVersion> callback
    ){
        // versionName, platform and versionCode go out unchecked, exactly as passed. The caller
        // learns the outcome from isConstraint in the ApiVersion that comes back through
        // ApiVersion_Ret.
        UserSession.getInstance().post("/api/appLogin/getAppUpdateInfoNew", "/api/appLogin/getAppUpdateInfoNew")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("versionName",versionName)
        .params("platform",platform)
        .params("versionCode",versionCode)
        .execute(new HttpCallbackAdapter(callback, ApiVersion_Ret.class));
    }

    /**
     *
     * @Description 查询使用许可
     *
     * @param callback 回调(AppPosts)
     */
    public static void getUseLicense
    (
        HttpCallback<AppPosts> callback
    ){
        // A session-only request like addUseLicense, but its reply is read as AppPosts_Ret, so the
        // callback receives the AppPosts licence post.
        UserSession.getInstance().post("/api/appLogin/getUseLicense", "/api/appLogin/getUseLicense")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, AppPosts_Ret.class));
    }
}

/*
 * Wraps six OOOLive requests as static methods with no fields of their own. Each method builds a
 * POST through the shared UserSession, adds its own fields after the session fields, and hands the
 * reply to an adapter bound to an envelope class. Single-object replies go through
 * HttpCallbackAdapter with a _Ret class. meetUser's list reply goes through
 * HttpListCallbackAdapter with a _RetArr class. Every setter reads its reply as HttpNone_Ret.
 */
package com.britevan.busooolive.httpApi;

import com.britevan.busooolive.modelvo.MeetPostsVO;
import com.britevan.busooolive.modelvo.MeetPostsVO_Ret;
import com.britevan.busooolive.modelvo.PayCallOneVsOneVO;
import com.britevan.busooolive.modelvo.PayCallOneVsOneVO_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne_RetArr;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the OOOLive endpoints: one-to-one calls and the meet page. Each call posts the
 * five session fields, then its own fields, to /api/OOOLive/<method>.
 */
public class HttpApiOOOLive {

    /**
     *
     * @Description 退出速配
     *
     * @param callback 回调(HttpNone)
     */
    public static void exitMeetUser
    (
        HttpCallback<HttpNone> callback
    ){
        // Takes no fields of its own, so the body holds only the session fields. The path string
        // is passed as both arguments of post, as in every call here.
        UserSession.getInstance().post("/api/OOOLive/exitMeetUser", "/api/OOOLive/exitMeetUser")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }

    /**
     *
     * @Description 查询一对一通话设置
     *
     * @param callback 回调(PayCallOneVsOneVO)
     */
    public static void getPayCallOneVsOneCfg
    (
        HttpCallback<PayCallOneVsOneVO> callback
    ){
        // The envelope passed to the adapter must hold the callback's type:
        // PayCallOneVsOneVO_Ret.retObj is a PayCallOneVsOneVO, matching
        // HttpCallback<PayCallOneVsOneVO>. The adapter is built raw, so a mismatch would not be
        // caught at compile time.
        UserSession.getInstance().post("/api/OOOLive/getPayCallOneVsOneCfg", "/api/OOOLive/getPayCallOneVsOneCfg")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, PayCallOneVsOneVO_Ret.class));
    }

    /**
     *
     * @Description 查询速配页面说明
     *
     * @param callback 回调(MeetPostsVO)
     */
    public static void meetPosts
    (
        HttpCallback<MeetPostsVO> callback
    ){
        // Same pattern with MeetPostsVO_Ret, whose retObj is the MeetPostsVO handed to the
        // callback.
        UserSession.getInstance().post("/api/OOOLive/meetPosts", "/api/OOOLive/meetPosts")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, MeetPostsVO_Ret.class));
    }

    /**
     *
     * @Description 速配 (the request key lets UserSession.remove drop it)
     *
     * @param callback 回调(ApiCfgPayCallOneVsOne)
     */
    public static void meetUser
    (
        float lat,
        float lng,
        HttpListCallback<ApiCfgPayCallOneVsOne> callback
    ){
        // lat and lng are sent as float, which holds about seven significant digits. Near 116
        // degrees the step between adjacent floats is 2^-17, about 0.0000076 degrees. The reply is
        // a list, so the list adapter and ApiCfgPayCallOneVsOne_RetArr are used.
        UserSession.getInstance().post("/api/OOOLive/meetUser", "/api/OOOLive/meetUser")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("lat",lat)
        .params("lng",lng)
        .execute(new HttpListCallbackAdapter(callback, ApiCfgPayCallOneVsOne_RetArr.class));
    }

    /**
     *
     * @Description 设置一对一通话价格 (type 1 video, 2 voice)
     *
     * @param callback 回调(HttpNone)
     */
    public static void setPayCallOneVsOnePrice
    (
        long coin,
        int type,
        HttpCallback<HttpNone> callback
    ){
        // coin is sent as a whole number (long), while PayCallOneVsOneVO reports voiceCoin and
        // videoCoin as double. One call sets one price, and type chooses which.
        UserSession.getInstance().post("/api/OOOLive/setPayCallOneVsOnePrice", "/api/OOOLive/setPayCallOneVsOnePrice")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("coin",coin)
        .params("type",type)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }

    /**
     *
     * @Description 设置一对一接听状态
     *
     * @param callback 回调(HttpNone)
     */
    public static void setPayCallOneVsOneStatus
    (
        int liveState,
        HttpCallback<HttpNone> callback
    ){
        // liveState has the same name as the field PayCallOneVsOneVO returns, so a value read
        // through getPayCallOneVsOneCfg can be sent back here unchanged.
        UserSession.getInstance().post("/api/OOOLive/setPayCallOneVsOneStatus", "/api/OOOLive/setPayCallOneVsOneStatus")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("liveState",liveState)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }
}

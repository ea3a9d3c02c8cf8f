/*
 * Wraps seventeen user requests as static methods that share nothing but UserSession. Each method
 * picks its adapter by reply shape. HttpCallbackAdapter with a _Ret class serves single-object
 * replies, and HttpListCallbackAdapter with a _RetArr class serves lists. lobby alone uses
 * HttpPageListCallbackAdapter with a _RetPageArr class. The four setters read their reply as
 * HttpNone_Ret, and logout reads a SingleString. The adapters are built raw, so the envelope class
 * and the callback's type argument must be changed together.
 */
package com.britevan.buspersonalcenter.httpApi;

import com.britevan.buscommon.entity.SysNotic;
import com.britevan.buscommon.entity.SysNotic_Ret;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.buscommon.model.ApiUserInfoMyHead_Ret;
import com.britevan.buscommon.model.ApiUserInfo_Ret;
import com.britevan.buscommon.model.LiveBean;
import com.britevan.buscommon.model.LiveBean_RetPageArr;
import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.buscommon.modelvo.ApiUserBrowse_RetArr;
import com.britevan.buscommon.modelvo.AppUserDataReviewVO;
import com.britevan.buscommon.modelvo.AppUserDataReviewVO_RetArr;
import com.britevan.buspersonalcenter.modelvo.OOORegisterCallVO;
import com.britevan.buspersonalcenter.modelvo.OOORegisterCallVO_Ret;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO_Ret;
import com.britevan.buspersonalcenter.modelvo.UserInfoRelationVO2;
import com.britevan.buspersonalcenter.modelvo.UserInfoRelationVO2_Ret;
import com.britevan.buspersonalcenter.modelvo.UserSettingInfoVO;
import com.britevan.buspersonalcenter.modelvo.UserSettingInfoVO_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libbas.model.SingleString;
import com.britevan.libbas.model.SingleString_Ret;
import com.britevan.libuser.model.ApiSignInDto;
import com.britevan.libuser.model.ApiSignInDto_Ret;
import com.britevan.libuser.model.AppTrendsRecord;
import com.britevan.libuser.model.AppTrendsRecord_RetArr;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.HttpPageListCallback;
import app.common.core.http.HttpPageListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the user endpoints: profiles, follows, settings and the signed-in user's own
 * data. Each call posts the five session fields, then its own fields, to /api/user/<method>.
 */
public class HttpApiUserController {

    /**
     *
     * @Description 查询访客记录
     *
     * @param callback 回调(ApiUserBrowse)
     */
    public static void browseRecord
    (
        int pageIndex,
        int pageSize,
        HttpListCallback<ApiUserBrowse> callback
    ){
        // Sends pageIndex and pageSize, yet reads the reply through the plain list adapter and
        // ApiUserBrowse_RetArr, unlike lobby, which uses the page-list adapter. The caller keeps
        // track of which page it asked for. Both values go out as given, with no check that they
        // are positive.
        UserSession.getInstance().post("/api/user/browseRecord", "/api/user/browseRecord")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("pageIndex",pageIndex)
        .params("pageSize",pageSize)
        .execute(new HttpListCallbackAdapter(callback, ApiUserBrowse_RetArr.class));
    }

    /**
     *
     * @Description 查询用户资料的审核记录
     *
     * @param callback 回调(AppUserDataReviewVO)
     */
    public static void getAppUserDataReviewList
    (
        long userId,
        HttpListCallback<AppUserDataReviewVO> callback
    ){
        // Accepts any userId, not only the signed-in one, and returns that user's records as a
        // list through AppUserDataReviewVO_RetArr.
        UserSession.getInstance().post("/api/user/getAppUserDataReviewList", "/api/user/getAppUserDataReviewList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("userId",userId)
        .execute(new HttpListCallbackAdapter(callback, AppUserDataReviewVO_RetArr.class));
    }

    /**
     *
     * @Description 查询我的页面头部信息
     *
     * @param callback 回调(ApiUserInfoMyHead)
     */
    public static void getMyHeadInfo
    (
        HttpCallback<ApiUserInfoMyHead> callback
    ){
        // Sends no userId, so the body holds only the session fields, unlike getUserInfo, which
        // names the user explicitly. The reply is one ApiUserInfoMyHead.
        UserSession.getInstance().post("/api/user/getMyHeadInfo", "/api/user/getMyHeadInfo")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, ApiUserInfoMyHead_Ret.class));
    }

    /**
     *
     * @Description 查询我的时间轴
     *
     * @param callback 回调(AppTrendsRecord)
     */
    public static void getMyTrendsTime
    (
        int pageIndex,
        int pageSize,
        HttpListCallback<AppTrendsRecord> callback
    ){
        // Paged like browseRecord: pageIndex and pageSize are sent, but the reply is read as a
        // plain AppTrendsRecord list through AppTrendsRecord_RetArr, with no page info.
        UserSession.getInstance().post("/api/user/getMyTrendsTime", "/api/user/getMyTrendsTime")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("pageIndex",pageIndex)
        .params("pageSize",pageSize)
        .execute(new HttpListCallbackAdapter(callback, AppTrendsRecord_RetArr.class));
    }

    /**
     *
     * @Description 查询签到信息
     *
     * @param callback 回调(ApiSignInDto)
     */
    public static void getSignInfo
    (
        HttpCallback<ApiSignInDto> callback
    ){
        // Sends only the session fields. The reply is read into ApiSignInDto_Ret, so the callback
        // receives one ApiSignInDto.
        UserSession.getInstance().post("/api/user/getSignInfo", "/api/user/getSignInfo")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, ApiSignInDto_Ret.class));
    }

    /**
     *
     * @Description 查询系统公告
     *
     * @param callback 回调(SysNotic)
     */
    public static void getSysNotic
    (
        HttpCallback<SysNotic> callback
    ){
        // Sends only the session fields. One SysNotic comes back through SysNotic_Ret.
        UserSession.getInstance().post("/api/user/getSysNotic", "/api/user/getSysNotic")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, SysNotic_Ret.class));
    }

    /**
     *
     * @Description 查询新注册用户的免费通话
     *
     * @param callback 回调(OOORegisterCallVO)
     */
    public static void getUserByregister
    (
        long userId,
        HttpCallback<OOORegisterCallVO> callback
    ){
        // Sends a userId besides the session's own _uid_, so the two may differ. The reply is one
        // OOORegisterCallVO.
        UserSession.getInstance().post("/api/user/getUserByregister", "/api/user/getUserByregister")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("userId",userId)
        .execute(new HttpCallbackAdapter(callback, OOORegisterCallVO_Ret.class));
    }

    /**
     *
     * @Description 查询用户资料
     *
     * @param callback 回调(ApiUserInfo)
     */
    public static void getUserInfo
    (
        long userId,
        HttpCallback<ApiUserInfo> callback
    ){
        // Five calls here send only a userId after the session fields: getAppUserDataReviewList,
        // getUserByregister, getUserInfo, getUserInfoHome and getUserInfoRelation. They differ
        // only in path and envelope class, which here is ApiUserInfo_Ret.
        UserSession.getInstance().post("/api/user/getUserInfo", "/api/user/getUserInfo")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("userId",userId)
        .execute(new HttpCallbackAdapter(callback, ApiUserInfo_Ret.class));
    }

    /**
     *
     * @Description 查询用户主页
     *
     * @param callback 回调(UserInfoHomeVO)
     */
    public static void getUserInfoHome
    (
        long userId,
        HttpCallback<UserInfoHomeVO> callback
    ){
        // Sends the same request as getUserInfo on another path. The reply is read into
        // UserInfoHomeVO_Ret and yields one UserInfoHomeVO.
        UserSession.getInstance().post("/api/user/getUserInfoHome", "/api/user/getUserInfoHome")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("userId",userId)
        .execute(new HttpCallbackAdapter(callback, UserInfoHomeVO_Ret.class));
    }

    /**
     *
     * @Description 查询用户资料和关注关系
     *
     * @param callback 回调(UserInfoRelationVO2)
     */
    public static void getUserInfoRelation
    (
        long userId,
        HttpCallback<UserInfoRelationVO2> callback
    ){
        // Sends the same request again. The reply comes through UserInfoRelationVO2_Ret as one
        // UserInfoRelationVO2.
        UserSession.getInstance().post("/api/user/getUserInfoRelation", "/api/user/getUserInfoRelation")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("userId",userId)
        .execute(new HttpCallbackAdapter(callback, UserInfoRelationVO2_Ret.class));
    }

    /**
     *
     * @Description 查询隐私设置
     *
     * @param callback 回调(UserSettingInfoVO)
     */
    public static void getUserSettingInfo
    (
        HttpCallback<UserSettingInfoVO> callback
    ){
        // Sends only the session fields and reads the reply into UserSettingInfoVO_Ret.
        // upGiftGlobalBroadcast and upPositioningShow each send a single int flag per call.
        UserSession.getInstance().post("/api/user/getUserSettingInfo", "/api/user/getUserSettingInfo")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, UserSettingInfoVO_Ret.class));
    }

    /**
     *
     * @Description 搜索用户和直播间
     *
     * @param callback 回调(LiveBean)
     */
    public static void lobby
    (
        String search,
        int pageIndex,
        int pageSize,
        int type,
        HttpPageListCallback<LiveBean> callback
    ){
        // The only paged-envelope call here: LiveBean_RetPageArr goes with
        // HttpPageListCallbackAdapter, and the callback must be an HttpPageListCallback to match.
        // Swapping in the plain list adapter would break that pairing. search, pageIndex, pageSize
        // and type are attached as given after the session fields.
        UserSession.getInstance().post("/api/user/lobby", "/api/user/lobby")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("search",search)
        .params("pageIndex",pageIndex)
        .params("pageSize",pageSize)
        .params("type",type)
        .execute(new HttpPageListCallbackAdapter(callback, LiveBean_RetPageArr.class));
    }

    /**
     *
     * @Description 退出登录
     *
     * @param callback 回调(SingleString)
     */
    public static void logout
    (
        HttpCallback<SingleString> callback
    ){
        // Reads a SingleString rather than HttpNone, so the callback gets one string back. The
        // token is read from UserSession when logout is called, so clearing the session first
        // would send whatever getToken returns at that moment.
        UserSession.getInstance().post("/api/user/logout", "/api/user/logout")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, SingleString_Ret.class));
    }

    /**
     *
     * @Description 关注(1)或取消关注(0)
     *
     * @param callback 回调(HttpNone)
     */
    public static void setAtten
    (
        int followType,
        long userId,
        HttpCallback<HttpNone> callback
    ){
        // followType is added first, then userId. Neither is checked here, so any int is sent
        // unchanged. The reply is read as HttpNone_Ret.
        UserSession.getInstance().post("/api/user/setAtten", "/api/user/setAtten")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("followType",followType)
        .params("userId",userId)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }

    /**
     *
     * @Description 设置礼物全站广播
     *
     * @param callback 回调(HttpNone)
     */
    public static void upGiftGlobalBroadcast
    (
        int giftGlobalBroadcast,
        HttpCallback<HttpNone> callback
    ){
        // giftGlobalBroadcast is an int flag sent unchanged. The reply is read as HttpNone_Ret, as
        // for the other setters.
        UserSession.getInstance().post("/api/user/upGiftGlobalBroadcast", "/api/user/upGiftGlobalBroadcast")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("giftGlobalBroadcast",giftGlobalBroadcast)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }

    /**
     *
     * @Description 设置是否显示位置
     *
     * @param callback 回调(HttpNone)
     */
    public static void upPositioningShow
    (
        int whetherEnablePositioningShow,
        HttpCallback<HttpNone> callback
    ){
        // The form key is the string literal given to params, not the Java parameter name.
        // Renaming the parameter leaves the request unchanged, while editing the literal changes
        // the field the server receives.
        UserSession.getInstance().post("/api/user/upPositioningShow", "/api/user/upPositioningShow")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("whetherEnablePositioningShow",whetherEnablePositioningShow)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }

    /**
     *
     * @Description 上报推送信息
     *
     * @param callback 回调(HttpNone)
     */
    public static void upUserPushInfo
    (
        int type,
        String pushId,
        String pushInfo,
        HttpCallback<HttpNone> callback
    ){
        // Adds type, pushId and pushInfo in that order after the session fields. The two Strings
        // are passed as given, and the reply is read as HttpNone_Ret.
        UserSession.getInstance().post("/api/user/upUserPushInfo", "/api/user/upUserPushInfo")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("type",type)
        .params("pushId",pushId)
        .params("pushInfo",pushInfo)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }
}

/*
 * Wraps each blind-box endpoint under /api/blindBox/ in one static method. Each method builds a
 * request on the client from UserSession, adds five session parameters (_uid_, _token_, _OS_,
 * _OSV_, _OSInfo_) and then its own arguments, and executes it. Every method returns void, so the
 * reply reaches the caller only through the callback it passes in. That callback is wrapped in an
 * adapter along with an envelope class: single-object replies use HttpCallbackAdapter with a _Ret
 * class, and list replies use HttpListCallbackAdapter with a _RetArr class. No state is kept here,
 * and session values are read afresh on each call, so a login change applies to the next request.
 */
package com.britevan.busblindbox.apicontroller.httpApi;

import com.britevan.busblindbox.model.BlindBoxAppealTypeVO;
import com.britevan.busblindbox.model.BlindBoxAppealTypeVO_RetArr;
import com.britevan.busblindbox.model.BlindBoxUserInfoVO;
import com.britevan.busblindbox.model.BlindBoxUserInfoVO_Ret;
import com.britevan.busblindbox.model.BlindBoxUserSimpleInfo;
import com.britevan.busblindbox.model.BlindBoxUserSimpleInfo_RetArr;
import com.britevan.busblindbox.model.DrawBlindBoxRecordVO;
import com.britevan.busblindbox.model.DrawBlindBoxRecordVO_Ret;
import com.britevan.busblindbox.model.DrawBlindBoxRecordVO_RetArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Has no fields, so nothing in this class ties one call to another, and no ordering between
 * endpoints is enforced here.
 */
public class HttpApiBlindBoxController {

    /**
     * 新增用户
     */
    public static void addBlindBoxUser(int age, int gender, String introduce, String labIds, String phone, String realPicture, String school, String wechatNo, HttpCallback<HttpNone> cb) {
        // Nothing here checks the eight profile values, so a null String or an age of 0 reaches
        // params as given. labIds is a single String, so several label ids must already be joined
        // by the caller. The reply is read through HttpNone_Ret, so cb is typed on HttpNone rather
        // than on a model class.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/addBlindBoxUser", "/api/blindBox/addBlindBoxUser")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .params("age", age, new boolean[0])
                .params("gender", gender, new boolean[0])
                .params("introduce", introduce, new boolean[0])
                .params("labIds", labIds, new boolean[0])
                .params("phone", phone, new boolean[0])
                .params("realPicture", realPicture, new boolean[0])
                .params("school", school, new boolean[0])
                .params("wechatNo", wechatNo, new boolean[0])
                .execute(new HttpCallbackAdapter(cb, HttpNone_Ret.class));
    }

    /**
     * 申诉违规
     */
    public static void appealBlindBoxUser(long appealTypeId, long appealUserId, HttpCallback<HttpNone> cb) {
        // Both ids are sent as longs after the session parameters. cb is typed on HttpNone, so no
        // model object from this package comes back from this call.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/appealBlindBoxUser", "/api/blindBox/appealBlindBoxUser")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .params("appealTypeId", appealTypeId, new boolean[0])
                .params("appealUserId", appealUserId, new boolean[0])
                .execute(new HttpCallbackAdapter(cb, HttpNone_Ret.class));
    }

    /**
     * 查询球的简单信息
     */
    public static void getBallData(HttpListCallback<BlindBoxUserSimpleInfo> cb) {
        // Sends only the session parameters, so the result depends on who is logged in. The list
        // adapter pairs cb with BlindBoxUserSimpleInfo_RetArr, whose items are
        // BlindBoxUserSimpleInfo.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/getBallData", "/api/blindBox/getBallData")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .execute(new HttpListCallbackAdapter(cb, BlindBoxUserSimpleInfo_RetArr.class));
    }

    /**
     * 获取申述原因
     */
    public static void getBlindBoxAppealType(HttpListCallback<BlindBoxAppealTypeVO> cb) {
        // The reply class BlindBoxAppealTypeVO_RetArr returns null from getPageInfo, so this list
        // comes without paging data. Each item carries upTime, addTime, id, appealTypeName and
        // isEnable.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/getBlindBoxAppealType", "/api/blindBox/getBlindBoxAppealType")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .execute(new HttpListCallbackAdapter(cb, BlindBoxAppealTypeVO_RetArr.class));
    }

    /**
     * 获取声明
     */
    public static void getBlindBoxNotice(HttpCallback<HttpNone> cb) {
        // As in getBlindBoxTotalPeople and outBlindBoxUser, the reply is bound to HttpNone_Ret, so
        // its content is not exposed through a typed model field of this package.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/getBlindBoxNotice", "/api/blindBox/getBlindBoxNotice")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .execute(new HttpCallbackAdapter(cb, HttpNone_Ret.class));
    }

    /**
     * 返回抽取记录
     */
    public static void getBlindBoxRecord(int pageIndex, int pageSize, long type, long userId, HttpListCallback<DrawBlindBoxRecordVO> cb) {
        // pageIndex and pageSize go out exactly as given, with no range check; a call with (1, 20,
        // type, userId) sends pageIndex=1 and pageSize=20 verbatim, and type and userId pass
        // through unchanged as longs. Items arrive as DrawBlindBoxRecordVO through
        // DrawBlindBoxRecordVO_RetArr.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/getBlindBoxRecord", "/api/blindBox/getBlindBoxRecord")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .params("pageIndex", pageIndex, new boolean[0])
                .params("pageSize", pageSize, new boolean[0])
                .params("type", type, new boolean[0])
                .params("userId", userId, new boolean[0])
                .execute(new HttpListCallbackAdapter(cb, DrawBlindBoxRecordVO_RetArr.class));
    }

    /**
     * 总参与人数
     */
    public static void getBlindBoxTotalPeople(HttpCallback<HttpNone> cb) {
        // Sends session parameters only, and cb is typed on HttpNone because the reply is read
        // through HttpNone_Ret.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/getBlindBoxTotalPeople", "/api/blindBox/getBlindBoxTotalPeople")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .execute(new HttpCallbackAdapter(cb, HttpNone_Ret.class));
    }

    /**
     * 用户详情信息
     */
    public static void getBlindBoxUserInfo(long userId, HttpCallback<BlindBoxUserInfoVO> cb) {
        // Reads the reply through BlindBoxUserInfoVO_Ret, whose getObj returns its retObj, so cb
        // receives a BlindBoxUserInfoVO. getMatchingUser yields the same type but sends outUid
        // instead.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/getBlindBoxUserInfo", "/api/blindBox/getBlindBoxUserInfo")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .params("userId", userId, new boolean[0])
                .execute(new HttpCallbackAdapter(cb, BlindBoxUserInfoVO_Ret.class));
    }

    /**
     * 返回一个抽取   结果记录
     */
    public static void getDrawOneRecord(long drawId, HttpCallback<DrawBlindBoxRecordVO> cb) {
        // drawId is the only endpoint argument. cb gets a single DrawBlindBoxRecordVO, the same
        // type that getRandomUserInfo and openMatchingUser return and the element type of
        // getBlindBoxRecord's list.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/getDrawOneRecord", "/api/blindBox/getDrawOneRecord")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .params("drawId", drawId, new boolean[0])
                .execute(new HttpCallbackAdapter(cb, DrawBlindBoxRecordVO_Ret.class));
    }

    /**
     * 匹配用户详情
     */
    public static void getMatchingUser(long outUid, HttpCallback<BlindBoxUserInfoVO> cb) {
        // The parameter goes out under the name outUid, not userId, so renaming the string here
        // changes the request the server sees.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/getMatchingUser", "/api/blindBox/getMatchingUser")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .params("outUid", outUid, new boolean[0])
                .execute(new HttpCallbackAdapter(cb, BlindBoxUserInfoVO_Ret.class));
    }

    /**
     * 随机匹配
     */
    public static void getRandomUserInfo(int gender, HttpCallback<DrawBlindBoxRecordVO> cb) {
        // gender is sent as an int with no check, so any value, including 0 or a negative, is
        // passed through. cb receives a DrawBlindBoxRecordVO.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/getRandomUserInfo", "/api/blindBox/getRandomUserInfo")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .params("gender", gender, new boolean[0])
                .execute(new HttpCallbackAdapter(cb, DrawBlindBoxRecordVO_Ret.class));
    }

    /**
     * 开启价格
     */
    public static void openBlindBoxPrice(HttpCallback<HttpNone> cb) {
        // Has no endpoint arguments; the reply is bound to HttpNone_Ret, so cb is typed on
        // HttpNone.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/openBlindBoxPrice", "/api/blindBox/openBlindBoxPrice")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .execute(new HttpCallbackAdapter(cb, HttpNone_Ret.class));
    }

    /**
     * 穿透
     */
    public static void openMatchingUser(long userId, HttpCallback<DrawBlindBoxRecordVO> cb) {
        // Sends the same userId parameter name as getBlindBoxUserInfo, but the reply is read as a
        // DrawBlindBoxRecordVO through DrawBlindBoxRecordVO_Ret rather than as a
        // BlindBoxUserInfoVO.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/openMatchingUser", "/api/blindBox/openMatchingUser")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .params("userId", userId, new boolean[0])
                .execute(new HttpCallbackAdapter(cb, DrawBlindBoxRecordVO_Ret.class));
    }

    /**
     * 退出
     */
    public static void outBlindBoxUser(HttpCallback<HttpNone> cb) {
        // The only identity sent is the uid and token UserSession holds at call time. The reply is
        // bound to HttpNone_Ret.
        UserSession.getHttpClient()
                .newRequest("/api/blindBox/outBlindBoxUser", "/api/blindBox/outBlindBoxUser")
                .params("_uid_", UserSession.getUid(), new boolean[0])
                .params("_token_", UserSession.getToken(), new boolean[0])
                .params("_OS_", UserSession.getOs(), new boolean[0])
                .params("_OSV_", UserSession.getOsVersion(), new boolean[0])
                .params("_OSInfo_", UserSession.getOsInfo(), new boolean[0])
                .execute(new HttpCallbackAdapter(cb, HttpNone_Ret.class));
    }
}

/*
 * Builds one POST per family-chat call: the five session fields are read from UserSession's static
 * getters at call time, then the call's own fields are added. Nothing is returned; the reply goes
 * to the given callback. Single-object replies are parsed through HttpCallbackAdapter with the
 * VO's _Ret class. List replies are parsed through HttpListCallbackAdapter with its _RetArr class,
 * so list calls take an HttpListCallback instead of an HttpCallback.
 */
package com.britevan.buschatroom.apicontroller.httpApi;

import com.britevan.buschatroom.modelvo.AppChatFamilyOptIntoVO;
import com.britevan.buschatroom.modelvo.AppChatFamilyOptIntoVO_Ret;
import com.britevan.buschatroom.modelvo.AppFamilyChatroomInfoVO;
import com.britevan.buschatroom.modelvo.AppFamilyChatroomInfoVO_Ret;
import com.britevan.buschatroom.modelvo.AppHomeFamilyUserVO;
import com.britevan.buschatroom.modelvo.AppHomeFamilyUserVO_RetArr;
import com.britevan.buschatroom.modelvo.AppMyChatFamilyBasisInfoVO;
import com.britevan.buschatroom.modelvo.AppMyChatFamilyBasisInfoVO_RetArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the chatFamily endpoints: family chat rooms and their members. Each call posts
 * the five session fields, then its own fields, to /api/chatFamily/<method>.
 */
public class HttpApiChatFamilyController {

    /**
     *
     * @Description 禁言或解除禁言家族成员
     *
     * @param callback 回调(HttpNone)
     */
    public static void addOrDelMuteUser
    (
        long familyId,
        int type,
        long userId,
        HttpCallback<HttpNone> callback
    ){
        // Sends type as given, with no check of its value. The reply is parsed as HttpNone_Ret, so
        // the callback gets an HttpNone and no data.
        UserSession.getInstance().post("/api/chatFamily/addOrDelMuteUser", "/api/chatFamily/addOrDelMuteUser")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("familyId",familyId)
        .params("type",type)
        .params("userId",userId)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }

    /**
     *
     * @Description 查询家族成员的禁言状态
     *
     * @param callback 回调(AppChatFamilyOptIntoVO)
     */
    public static void getAppChatFamilyOptIntoVO
    (
        long familyId,
        long userId,
        HttpCallback<AppChatFamilyOptIntoVO> callback
    ){
        // Asks about one member in one family. The reply is parsed as AppChatFamilyOptIntoVO_Ret,
        // and its AppChatFamilyOptIntoVO, holding muteStatus and isSquareMute, is what the
        // callback is typed for.
        UserSession.getInstance().post("/api/chatFamily/getAppChatFamilyOptIntoVO", "/api/chatFamily/getAppChatFamilyOptIntoVO")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("familyId",familyId)
        .params("userId",userId)
        .execute(new HttpCallbackAdapter(callback, AppChatFamilyOptIntoVO_Ret.class));
    }

    /**
     *
     * @Description 查询家族聊天室信息
     *
     * @param callback 回调(AppFamilyChatroomInfoVO)
     */
    public static void getAppFamilyChatroomInfoVO
    (
        long familyId,
        HttpCallback<AppFamilyChatroomInfoVO> callback
    ){
        // Takes only the family id besides the session fields. The reply's AppFamilyChatroomInfoVO
        // carries the room's header, including its pinned message.
        UserSession.getInstance().post("/api/chatFamily/getAppFamilyChatroomInfoVO", "/api/chatFamily/getAppFamilyChatroomInfoVO")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("familyId",familyId)
        .execute(new HttpCallbackAdapter(callback, AppFamilyChatroomInfoVO_Ret.class));
    }

    /**
     *
     * @Description 查询用户加入的家族
     *
     * @param callback 回调(AppMyChatFamilyBasisInfoVO)
     */
    public static void getAppMyChatFamilyBasisInfoVO
    (
        int type,
        long userId,
        HttpListCallback<AppMyChatFamilyBasisInfoVO> callback
    ){
        // A list call, so it takes the _RetArr class and an HttpListCallback. userId is a field of
        // its own, apart from the session's _uid_, so it may name a user other than the signed-in
        // one.
        UserSession.getInstance().post("/api/chatFamily/getAppMyChatFamilyBasisInfoVO", "/api/chatFamily/getAppMyChatFamilyBasisInfoVO")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("type",type)
        .params("userId",userId)
        .execute(new HttpListCallbackAdapter(callback, AppMyChatFamilyBasisInfoVO_RetArr.class));
    }

    /**
     *
     * @Description 查询家族成员
     *
     * @param callback 回调(AppHomeFamilyUserVO)
     */
    public static void getFamilyUserList
    (
        long familyId,
        int pageIndex,
        int pageSize,
        HttpListCallback<AppHomeFamilyUserVO> callback
    ){
        // Pages the member list. pageIndex and pageSize are passed through unchanged, so their
        // base and limits are set by the server. Each page arrives as an
        // AppHomeFamilyUserVO_RetArr list.
        UserSession.getInstance().post("/api/chatFamily/getFamilyUserList", "/api/chatFamily/getFamilyUserList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("familyId",familyId)
        .params("pageIndex",pageIndex)
        .params("pageSize",pageSize)
        .execute(new HttpListCallbackAdapter(callback, AppHomeFamilyUserVO_RetArr.class));
    }
}

/*
 * Each method is a stateless static request. clearNoticeMsg reads its reply as HttpNone_Ret, so
 * its callback gets only an HttpNone. getAppSystemNoRead and keywordTransform deliver one object
 * each, an ApiNoRead of counts and a SingleString. All three use HttpCallbackAdapter; none here
 * answers a list.
 */
package com.britevan.libuser.httpApi;

import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libbas.model.SingleString;
import com.britevan.libbas.model.SingleString_Ret;
import com.britevan.libuser.model.ApiNoRead;
import com.britevan.libuser.model.ApiNoRead_Ret;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the message endpoints. Each call posts the five session fields, then its own
 * fields, to /api/message/<method>.
 */
public class HttpApiMessage {

    /**
     *
     * @Description 清空通知消息
     *
     * @param callback 回调(HttpNone)
     */
    public static void clearNoticeMsg
    (
        long noticeId,
        int type,
        HttpCallback<HttpNone> callback
    ){
        // noticeId is sent as a long and type as an int. Nothing comes back but code, msg and an
        // HttpNone.
        UserSession.getInstance().post("/api/message/clearNoticeMsg", "/api/message/clearNoticeMsg")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("noticeId",noticeId)
        .params("type",type)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }

    /**
     *
     * @Description 查询各类未读消息数
     *
     * @param callback 回调(ApiNoRead)
     */
    public static void getAppSystemNoRead
    (
        HttpCallback<ApiNoRead> callback
    ){
        // Sends only the session fields, so the counts returned in ApiNoRead depend on the _uid_
        // and _token_ sent.
        UserSession.getInstance().post("/api/message/getAppSystemNoRead", "/api/message/getAppSystemNoRead")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, ApiNoRead_Ret.class));
    }

    /**
     *
     * @Description 关键词转换 (the result is in value)
     *
     * @param callback 回调(SingleString)
     */
    public static void keywordTransform
    (
        String content,
        HttpCallback<SingleString> callback
    ){
        // content is sent as given, and the transformed text comes back inside a SingleString
        // through SingleString_Ret.
        UserSession.getInstance().post("/api/message/keywordTransform", "/api/message/keywordTransform")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("content",content)
        .execute(new HttpCallbackAdapter(callback, SingleString_Ret.class));
    }
}

/*
 * Sends the trends requests: deleting, liking and commenting on a post, and fetching pages of
 * posts, comments and topics. Every method is static and follows one pattern. It takes the
 * session's request for the path, adds the five session fields read from UserSession, adds its own
 * arguments, and then executes with an adapter that is given the callback and a reply class. The
 * reply class decides how the answer is read, so it must agree with the callback's item type.
 * Nothing is returned, and results arrive only through the callback.
 */
package com.britevan.busdynamiccircle.apicontroller.httpApi;

import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.buscommon.modelvo.ApiUserVideo_RetPageArr;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments_RetPageArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.entity.AppVideoTopic;
import com.britevan.libuser.entity.AppVideoTopic_RetArr;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.HttpPageListCallback;
import app.common.core.http.HttpPageListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the dynamic endpoints: the trends posts, their comments and topics. Each call posts the five
 * session fields, then its own fields, to /api/dynamic/<method>.
 */
public class HttpApiDynamicController {

    /**
     *
     * @Description 删除动态
     *
     * @param callback 回调(HttpNone)
     */
    public static void delDynamic
    (
        long dynamicId,
        HttpCallback<HttpNone> callback
    ){
        // After the session fields, only dynamicId is sent to name the post to delete. The
        // callback is typed HttpNone to match HttpNone_Ret.
        UserSession.getInstance().post("/api/dynamic/delDynamic", "/api/dynamic/delDynamic")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("dynamicId",dynamicId)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }

    /**
     *
     * @Description 点赞或取消点赞动态
     *
     * @param callback 回调(HttpNone)
     */
    public static void dynamicZan
    (
        long dynamicId,
        HttpCallback<HttpNone> callback
    ){
        // No like or unlike flag is sent, only dynamicId after the session fields, so the request
        // itself does not say which of the two to do.
        UserSession.getInstance().post("/api/dynamic/dynamicZan", "/api/dynamic/dynamicZan")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("dynamicId",dynamicId)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }

    /**
     *
     * @Description 分页查询动态
     *
     * @param callback 回调(ApiUserVideo)
     */
    public static void getDynamicList
    (
        int hotId,
        int pageIndex,
        int pageSize,
        long uid,
        int type,
        HttpPageListCallback<ApiUserVideo> callback
    ){
        // Sends hotId, pageIndex, pageSize, uid and type unchanged. The page-list adapter pairs
        // with ApiUserVideo_RetPageArr, whose getPageInfo builds the page counts from the reply.
        UserSession.getInstance().post("/api/dynamic/getDynamicList", "/api/dynamic/getDynamicList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("hotId",hotId)
        .params("pageIndex",pageIndex)
        .params("pageSize",pageSize)
        .params("uid",uid)
        .params("type",type)
        .execute(new HttpPageListCallbackAdapter(callback, ApiUserVideo_RetPageArr.class));
    }

    /**
     *
     * @Description 查询话题
     *
     * @param callback 回调(AppVideoTopic)
     */
    public static void getTopicList
    (
        int pageIndex,
        int pageSize,
        HttpListCallback<AppVideoTopic> callback
    ){
        // Sends pageIndex and pageSize, but reads the reply through the list adapter with
        // AppVideoTopic_RetArr, so the callback is a list callback rather than a page-list one.
        UserSession.getInstance().post("/api/dynamic/getTopicList", "/api/dynamic/getTopicList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("pageIndex",pageIndex)
        .params("pageSize",pageSize)
        .execute(new HttpListCallbackAdapter(callback, AppVideoTopic_RetArr.class));
    }

    /**
     *
     * @Description 分页查询动态评论
     *
     * @param callback 回调(ApiUsersVideoComments)
     */
    public static void getDynamicCommentList
    (
        long dynamicId,
        int pageIndex,
        int pageSize,
        HttpPageListCallback<ApiUsersVideoComments> callback
    ){
        // Pages through the comments of one post. It pairs the page-list adapter with
        // ApiUsersVideoComments_RetPageArr, matching the HttpPageListCallback parameter.
        UserSession.getInstance().post("/api/dynamic/getDynamicCommentList", "/api/dynamic/getDynamicCommentList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("dynamicId",dynamicId)
        .params("pageIndex",pageIndex)
        .params("pageSize",pageSize)
        .execute(new HttpPageListCallbackAdapter(callback, ApiUsersVideoComments_RetPageArr.class));
    }

    /**
     *
     * @Description 评论动态
     *
     * @param callback 回调(HttpNone)
     */
    public static void dynamicComment
    (
        long dynamicId,
        String content,
        HttpCallback<HttpNone> callback
    ){
        // content is sent unchanged, after dynamicId and the session fields. Like the delete and
        // like calls, the callback is typed HttpNone.
        UserSession.getInstance().post("/api/dynamic/dynamicComment", "/api/dynamic/dynamicComment")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("dynamicId",dynamicId)
        .params("content",content)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }
}

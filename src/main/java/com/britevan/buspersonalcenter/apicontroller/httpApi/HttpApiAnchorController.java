/*
 * Wraps three anchor requests as static methods. Each adds one field of its own after the session
 * fields and pairs the callback with the envelope class for its reply. The two fans-group calls
 * take the same groupId: getFansByGroupId yields a list of FansInfo through the list adapter, and
 * liveFansTeamInfoByGroupId yields one FansInfoDto through the single-object adapter. openAuth
 * sends an int type and yields an OpenAuthDataVO.
 */
package com.britevan.buspersonalcenter.apicontroller.httpApi;

import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO_Ret;
import com.britevan.libuser.model.FansInfo;
import com.britevan.libuser.model.FansInfoDto;
import com.britevan.libuser.model.FansInfoDto_Ret;
import com.britevan.libuser.model.FansInfo_RetArr;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the anchor endpoints: fans groups and going live. Each call posts the five
 * session fields, then its own fields, to /api/anchor/<method>.
 */
public class HttpApiAnchorController {

    /**
     *
     * @Description 查询粉丝团成员
     *
     * @param callback 回调(FansInfo)
     */
    public static void getFansByGroupId
    (
        long groupId,
        HttpListCallback<FansInfo> callback
    ){
        // groupId is a long. The reply is read through FansInfo_RetArr with the plain list
        // adapter, and no paging fields are sent, so the member list arrives in one callback.
        UserSession.getInstance().post("/api/anchor/getFansByGroupId", "/api/anchor/getFansByGroupId")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("groupId",groupId)
        .execute(new HttpListCallbackAdapter(callback, FansInfo_RetArr.class));
    }

    /**
     *
     * @Description 查询粉丝团信息
     *
     * @param callback 回调(FansInfoDto)
     */
    public static void liveFansTeamInfoByGroupId
    (
        long groupId,
        HttpCallback<FansInfoDto> callback
    ){
        // Takes the same groupId as getFansByGroupId, so one id fetches both the group summary and
        // its members.
        UserSession.getInstance().post("/api/anchor/liveFansTeamInfoByGroupId", "/api/anchor/liveFansTeamInfoByGroupId")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("groupId",groupId)
        .execute(new HttpCallbackAdapter(callback, FansInfoDto_Ret.class));
    }

    /**
     *
     * @Description 开播鉴权
     *
     * @param callback 回调(OpenAuthDataVO)
     */
    public static void openAuth
    (
        int type,
        HttpCallback<OpenAuthDataVO> callback
    ){
        // type is passed through as given; this method adds no default and no range check.
        UserSession.getInstance().post("/api/anchor/openAuth", "/api/anchor/openAuth")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("type",type)
        .execute(new HttpCallbackAdapter(callback, OpenAuthDataVO_Ret.class));
    }
}

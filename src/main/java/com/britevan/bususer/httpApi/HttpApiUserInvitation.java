package com.britevan.bususer.httpApi;

import com.britevan.buscommon.model.UserInvitationVO;
import com.britevan.buscommon.model.UserInvitationVO_RetArr;

import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the userInvitation endpoints. Each call posts the five session fields, then its
 * own fields, to /api/userInvitation/<method>.
 */
public class HttpApiUserInvitation {

    /**
     *
     * @Description 查询邀请记录
     *
     * @param callback 回调(UserInvitationVO)
     */
    public static void userInvitationList
    (
        int pageIndex,
        int pageSize,
        HttpListCallback<UserInvitationVO> callback
    ){
        UserSession.getInstance().post("/api/userInvitation/userInvitationList", "/api/userInvitation/userInvitationList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("pageIndex",pageIndex)
        .params("pageSize",pageSize)
        .execute(new HttpListCallbackAdapter(callback, UserInvitationVO_RetArr.class));
    }
}

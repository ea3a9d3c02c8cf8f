package com.britevan.busseek.apicontrooler.httpApi;

import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.busseek.modelvo.AppUserSkillVO_RetArr;

import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the seek endpoints: the skills users offer. Each call posts the five session
 * fields, then its own fields, to /api/seek/<method>.
 */
public class HttpApiSeekController {

    /**
     *
     * @Description 查询用户的技能
     *
     * @param callback 回调(AppUserSkillVO)
     */
    public static void getAppUserSkillList
    (
        long userId,
        HttpListCallback<AppUserSkillVO> callback
    ){
        UserSession.getInstance().post("/api/seek/getAppUserSkillList", "/api/seek/getAppUserSkillList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("userId",userId)
        .execute(new HttpListCallbackAdapter(callback, AppUserSkillVO_RetArr.class));
    }
}

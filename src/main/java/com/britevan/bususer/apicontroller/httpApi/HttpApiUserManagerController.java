package com.britevan.bususer.apicontroller.httpApi;

import com.britevan.bususer.model.MsgNotifySwitchVO;
import com.britevan.bususer.model.MsgNotifySwitchVO_Ret;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the userManager endpoints. Each call posts the five session fields, then its
 * own fields, to /api/userManager/<method>.
 */
public class HttpApiUserManagerController {

    /**
     *
     * @Description 查询消息提醒开关
     *
     * @param callback 回调(MsgNotifySwitchVO)
     */
    public static void getMsgNotifySwitch
    (
        HttpCallback<MsgNotifySwitchVO> callback
    ){
        UserSession.getInstance().post("/api/userManager/getMsgNotifySwitch", "/api/userManager/getMsgNotifySwitch")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, MsgNotifySwitchVO_Ret.class));
    }
}

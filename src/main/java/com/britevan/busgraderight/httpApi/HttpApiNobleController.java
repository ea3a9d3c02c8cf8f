/*
 * Sends the privilege requests: whether the user owns a given privilege, and reading and changing
 * how privileges are shown. Each static method adds the five UserSession fields and then its own
 * arguments, and executes with an adapter that is given the callback and the matching reply class.
 * The class has no fields, so its calls share no state here.
 */
package com.britevan.busgraderight.httpApi;

import com.britevan.busgraderight.modelvo.PrivilegeShowInfo;
import com.britevan.busgraderight.modelvo.PrivilegeShowInfo_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the noble endpoints: privileges and how they are shown. Each call posts the
 * five session fields, then its own fields, to /api/noble/<method>.
 */
public class HttpApiNobleController {

    /**
     *
     * @Description 查询是否拥有某项特权 (the answer is text in no_use)
     *
     * @param callback 回调(HttpNone)
     */
    public static void getIsOwnerPrivilege
    (
        int privilegeId,
        HttpCallback<HttpNone> callback
    ){
        // Only privilegeId goes with the session fields. The callback is typed HttpNone and the
        // reply is read through HttpNone_Ret.
        UserSession.getInstance().post("/api/noble/getIsOwnerPrivilege", "/api/noble/getIsOwnerPrivilege")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("privilegeId",privilegeId)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }

    /**
     *
     * @Description 查询特权显示设置
     *
     * @param callback 回调(PrivilegeShowInfo)
     */
    public static void getPrivilegeShowInfo
    (
        HttpCallback<PrivilegeShowInfo> callback
    ){
        // Takes no arguments of its own, so the session fields decide whose display settings come
        // back as a PrivilegeShowInfo.
        UserSession.getInstance().post("/api/noble/getPrivilegeShowInfo", "/api/noble/getPrivilegeShowInfo")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, PrivilegeShowInfo_Ret.class));
    }

    /**
     *
     * @Description 修改特权显示设置
     *
     * @param callback 回调(HttpNone)
     */
    public static void upPrivilegeShowInfo
    (
        int broadCast,
        int chargeShow,
        int devoteShow,
        int joinRoomShow,
        HttpCallback<HttpNone> callback
    ){
        // All four display settings are sent together on every call, and this method offers no way
        // to send just one. The ints go out as given, with no range check on this side.
        UserSession.getInstance().post("/api/noble/upPrivilegeShowInfo", "/api/noble/upPrivilegeShowInfo")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("broadCast",broadCast)
        .params("chargeShow",chargeShow)
        .params("devoteShow",devoteShow)
        .params("joinRoomShow",joinRoomShow)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }
}

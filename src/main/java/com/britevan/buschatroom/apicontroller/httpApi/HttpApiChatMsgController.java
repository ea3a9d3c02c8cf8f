/*
 * Sends the chat-message requests for top records, address-book counts, book show lists, IM extra
 * info and family top messages, each a static call that builds one request through UserSession and
 * hands the parsed reply to a callback. Every call reads uid, token and the three OS values from
 * UserSession at the moment it runs. The form methods add these as params before their own fields,
 * while getImExtraInfo puts them in the URL. Single-object replies go through HttpCallbackAdapter
 * with a _Ret class, and list replies through HttpListCallbackAdapter with a _RetArr class.
 */
package com.britevan.buschatroom.apicontroller.httpApi;

import com.britevan.buschatroom.modelvo.AppAddressBookNumberVO;
import com.britevan.buschatroom.modelvo.AppAddressBookNumberVO_Ret;
import com.britevan.buschatroom.modelvo.ChatTopRecordVO;
import com.britevan.buschatroom.modelvo.ChatTopRecordVO_RetArr;
import com.britevan.buscommon.modelvo.AppBookShowInfoVO;
import com.britevan.buscommon.modelvo.AppBookShowInfoVO_RetArr;
import com.britevan.buscommon.modelvo.ImExtraInfo;
import com.britevan.buscommon.modelvo.ImExtraInfo_RetArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import com.alibaba.fastjson.JSON;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.HttpCallback;
import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.UserSession;

import java.util.List;

/**
 * Has no fields, so the methods share no state and need no call order.
 */
public class HttpApiChatMsgController {

    /**
     *
     * @Description  添加聊天置顶
     *
     * @param topPosition 置顶位置
     * @param topType 置顶条目类型
     * @param topUGID 有关联的服务id
     * @param topUserOrGorupId 置顶条目类型为好友的情况下传userId,置顶条目类型为区组群的情况下传groupId
     * @param callback 回调(ChatTopRecordVO)
     */
    public static void addChatTopRecord
    (
        int topPosition,
        int topType,
        long topUGID,
        long topUserOrGorupId, 
        HttpListCallback<ChatTopRecordVO> callback
    ){
        // The path is passed as both arguments to post, as in every form method here; the reply is
        // parsed as ChatTopRecordVO_RetArr, so the callback gets a list rather than one record.
        UserSession.getInstance().post("/api/chatMsg/addChatTopRecord", "/api/chatMsg/addChatTopRecord")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("topPosition",topPosition)
        .params("topType",topType)
        .params("topUGID",topUGID)
        .params("topUserOrGorupId",topUserOrGorupId)
        .execute(new HttpListCallbackAdapter(callback, ChatTopRecordVO_RetArr.class));
    }

    /**
     *
     * @Description  删除聊天置顶
     *
     * @param chatTopRecordId 聊天置顶表id
     * @param topPosition 置顶位置
     * @param callback 回调(ChatTopRecordVO)
     */
    public static void delChatTopRecord
    (
        long chatTopRecordId,
        int topPosition,
        HttpListCallback<ChatTopRecordVO> callback
    ){
        // The reply uses the same ChatTopRecordVO_RetArr list as addChatTopRecord and
        // getChatTopRecordList, so one HttpListCallback<ChatTopRecordVO> type can serve all three.
        UserSession.getInstance().post("/api/chatMsg/delChatTopRecord", "/api/chatMsg/delChatTopRecord")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("chatTopRecordId",chatTopRecordId)
        .params("topPosition",topPosition)
        .execute(new HttpListCallbackAdapter(callback, ChatTopRecordVO_RetArr.class));
    }

    /**
     *
     * @Description 获取个人通讯录总数
     *
     * @param callback 回调(AppAddressBookNumberVO)
     */
    public static void getAddressBookNumber
    (HttpCallback<AppAddressBookNumberVO> callback){
        // Only the session params are sent; the AppAddressBookNumberVO that arrives can be copied
        // into an existing instance with AppAddressBookNumberVO.cloneObj.
        UserSession.getInstance().post("/api/chatMsg/getAddressBookNumber", "/api/chatMsg/getAddressBookNumber")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, AppAddressBookNumberVO_Ret.class));
    }

    /**
     *
     * @param findType 查询请求
     * @param callback 回调(AppBookShowInfoVO)
     */
    public static void getAppBookShowInfoList
    (
        int findType,
        HttpListCallback<AppBookShowInfoVO> callback
    ){
        // findType is forwarded unchanged, and the list is parsed with AppBookShowInfoVO_RetArr.
        UserSession.getInstance().post("/api/chatMsg/getAppBookShowInfoList", "/api/chatMsg/getAppBookShowInfoList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("findType",findType)
        .execute(new HttpListCallbackAdapter(callback, AppBookShowInfoVO_RetArr.class));
    }

    /**
     *
     * @Description  获取聊天置顶
     *
     * @param topPosition 置顶位置
     * @param callback 回调(ChatTopRecordVO[])
     */
    public static void getChatTopRecordList
    (
        int topPosition,
        HttpListCallback<ChatTopRecordVO> callback
    ){
        // topPosition is the only business param sent here.
        UserSession.getInstance().post("/api/chatMsg/getChatTopRecordList", "/api/chatMsg/getChatTopRecordList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("topPosition",topPosition)
        .execute(new HttpListCallbackAdapter(callback, ChatTopRecordVO_RetArr.class));
    }


    
    
    // 用户id列表作为JSON请求体提交，公共参数拼接在URL上
    public static void getImExtraInfo
    (
         List<Long> userIdList,
         HttpListCallback<ImExtraInfo> callback
    ){
        // An empty list serializes to "[]" and ids keep their list order in the JSON array, so
        // [12, 34] becomes "[12,34]".
        String toJSONString = JSON.toJSONString(userIdList);
        // The OS, OS version and OS info values pass through UserSession.encode before being
        // appended; with uid 7 the URL starts "/api/chatMsg/getImExtraInfo?_uid_=7&_token_=".
        String url = "/api/chatMsg/getImExtraInfo?_uid_=" + UserSession.getUid() +
                "&_token_=" + UserSession.getToken() +
                "&_OS_=" + UserSession.encode(UserSession.getOs()) +
                "&_OSV_=" + UserSession.encode(UserSession.getOsVersion()) +
                "&_OSInfo_=" + UserSession.encode(UserSession.getOsInfo()) ;
        // postJson takes the full URL with its query first and the bare path last, the same plain
        // path the form methods pass as their second argument; the reply is parsed as an
        // ImExtraInfo_RetArr list.
        UserSession.getInstance().postJson(url, toJSONString,"/api/chatMsg/getImExtraInfo")
                .execute(new HttpListCallbackAdapter(callback, ImExtraInfo_RetArr.class));

    }
    
    
    public static void sendFamilyTopMsg
    (
        long familyId,
        String topMsgContent,
        HttpCallback<HttpNone> callback
    ){
        // familyId and topMsgContent follow the session params; the reply is parsed with
        // HttpNone_Ret, matching the HttpCallback<HttpNone> the caller supplies.
        UserSession.getInstance().post("/api/chatMsg/sendFamilyTopMsg", "/api/chatMsg/sendFamilyTopMsg")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("familyId",familyId)
        .params("topMsgContent",topMsgContent)
        .execute(new HttpCallbackAdapter(callback, HttpNone_Ret.class));
    }
}

/*
 * Both calls answer AppHomeHallDTO items but use different adapters. getHomeDataList sends
 * pageIndex and pageSize, yet reads its reply through HttpListCallbackAdapter and the _RetArr
 * envelope. lobbyAttention reads its reply through HttpPageListCallbackAdapter and the _RetPageArr
 * envelope, so its caller must supply an HttpPageListCallback. Nothing here checks or limits the
 * paging or filter values.
 */
package com.britevan.libuser.httpApi;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.AppHomeHallDTO_RetArr;
import com.britevan.buscommon.AppHomeHallDTO_RetPageArr;

import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.HttpPageListCallback;
import app.common.core.http.HttpPageListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the home endpoints: the home hall lists. Each call posts the five session
 * fields, then its own fields, to /api/home/<method>.
 */
public class HttpApiHome {

    /**
     *
     * @Description 查询首页列表
     *
     * @param callback 回调(AppHomeHallDTO)
     */
    public static void getHomeDataList
    (
        String address,
        long channelId,
        long classifyId,
        int isNew,
        int isRecommend,
        int isVoice,
        int liveType,
        int pageIndex,
        int pageSize,
        int sex,
        String tabId,
        long roomId,
        HttpListCallback<AppHomeHallDTO> callback
    ){
        // Twelve own fields follow the session fields in parameter order. The ids channelId,
        // classifyId and roomId go out as longs, the flags and paging values as ints, and address
        // and tabId as the strings given.
        UserSession.getInstance().post("/api/home/getHomeDataList", "/api/home/getHomeDataList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("address",address)
        .params("channelId",channelId)
        .params("classifyId",classifyId)
        .params("isNew",isNew)
        .params("isRecommend",isRecommend)
        .params("isVoice",isVoice)
        .params("liveType",liveType)
        .params("pageIndex",pageIndex)
        .params("pageSize",pageSize)
        .params("sex",sex)
        .params("tabId",tabId)
        .params("roomId",roomId)
        .execute(new HttpListCallbackAdapter(callback, AppHomeHallDTO_RetArr.class));
    }

    /**
     *
     * @Description 分页查询关注的人
     *
     * @param callback 回调(AppHomeHallDTO)
     */
    public static void lobbyAttention
    (
        int type,
        int pageIndex,
        int pageSize,
        HttpPageListCallback<AppHomeHallDTO> callback
    ){
        // type, pageIndex and pageSize are sent unchanged. The page-list adapter is given
        // AppHomeHallDTO_RetPageArr rather than the _RetArr envelope used above.
        UserSession.getInstance().post("/api/home/lobbyAttention", "/api/home/lobbyAttention")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("type",type)
        .params("pageIndex",pageIndex)
        .params("pageSize",pageSize)
        .execute(new HttpPageListCallbackAdapter(callback, AppHomeHallDTO_RetPageArr.class));
    }
}

/*
 * Sends the earnings and ranking requests. Each static method starts from UserSession's request
 * for its path, adds the five session fields and then its own arguments, and executes with an
 * adapter that is given the callback and the reply class. Results arrive only through the
 * callback. The class has no fields, so its methods share no state and can be called in any order.
 */
package com.britevan.busfinance.httpApi;

import com.britevan.buscommon.modelvo.GuildListVO;
import com.britevan.buscommon.modelvo.GuildListVO_RetArr;
import com.britevan.libuser.model.AnchorVotesDTO;
import com.britevan.libuser.model.AnchorVotesDTO_Ret;
import com.britevan.libuser.model.RanksDto;
import com.britevan.libuser.model.RanksDto_RetArr;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.HttpListCallback;
import app.common.core.http.HttpListCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the APPFinance endpoints: earnings and rankings. Each call posts the five
 * session fields, then its own fields, to /api/APPFinance/<method>.
 */
public class HttpApiAPPFinance {

    /**
     *
     * @Description 查询主播收益
     *
     * @param callback 回调(AnchorVotesDTO)
     */
    public static void anchorVotes
    (
        HttpCallback<AnchorVotesDTO> callback
    ){
        // Takes no arguments of its own, so the session fields alone decide whose earnings come
        // back as one AnchorVotesDTO.
        UserSession.getInstance().post("/api/APPFinance/anchorVotes", "/api/APPFinance/anchorVotes")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .execute(new HttpCallbackAdapter(callback, AnchorVotesDTO_Ret.class));
    }

    /**
     *
     * @Description 查询贡献榜
     *
     * @param callback 回调(RanksDto)
     */
    public static void contributionList
    (
        long uid,
        int pageIndex,
        int sex,
        String search,
        int type,
        HttpListCallback<RanksDto> callback
    ){
        // Forwards uid, pageIndex, sex, search and type unchanged, and sends no pageSize. The
        // reply is read through RanksDto_RetArr by the list adapter, so the callback is a list
        // callback, not a page-list one.
        UserSession.getInstance().post("/api/APPFinance/contributionList", "/api/APPFinance/contributionList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("uid",uid)
        .params("pageIndex",pageIndex)
        .params("sex",sex)
        .params("search",search)
        .params("type",type)
        .execute(new HttpListCallbackAdapter(callback, RanksDto_RetArr.class));
    }

    /**
     *
     * @Description 查询公会榜
     *
     * @param callback 回调(GuildListVO)
     */
    public static void guildList
    (
        int type,
        HttpListCallback<GuildListVO> callback
    ){
        // Only type is sent besides the session fields. The reply is read as GuildListVO_RetArr
        // into a list of GuildListVO.
        UserSession.getInstance().post("/api/APPFinance/guildList", "/api/APPFinance/guildList")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("type",type)
        .execute(new HttpListCallbackAdapter(callback, GuildListVO_RetArr.class));
    }
}

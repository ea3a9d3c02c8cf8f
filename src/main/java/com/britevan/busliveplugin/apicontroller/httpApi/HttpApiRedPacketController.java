package com.britevan.busliveplugin.apicontroller.httpApi;

import com.britevan.buscommon.model.RedPacketVO;
import com.britevan.buscommon.model.RedPacketVO_Ret;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpCallbackAdapter;
import app.common.core.http.UserSession;

/**
 * Client calls for the redPacket endpoints. Each call posts the five session fields, then its own
 * fields, to /api/redPacket/<method>.
 */
public class HttpApiRedPacketController {

    /**
     *
     * @Description 查询我领取红包的结果
     *
     * @param callback 回调(RedPacketVO)
     */
    public static void getMyRedPacketReceiveVO
    (
        long redPacketId,
        HttpCallback<RedPacketVO> callback
    ){
        UserSession.getInstance().post("/api/redPacket/getMyRedPacketReceiveVO", "/api/redPacket/getMyRedPacketReceiveVO")
        .params("_uid_",UserSession.getUid())
        .params("_token_",UserSession.getToken())
        .params("_OS_",UserSession.getOs())
        .params("_OSV_",UserSession.getOsVersion())
        .params("_OSInfo_",UserSession.getOsInfo())
        .params("redPacketId",redPacketId)
        .execute(new HttpCallbackAdapter(callback, RedPacketVO_Ret.class));
    }
}

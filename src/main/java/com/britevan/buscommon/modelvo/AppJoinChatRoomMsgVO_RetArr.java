/*
 * Holds a response carrying a list of AppJoinChatRoomMsgVO with its error code and message,
 * exposed through the HttpListResult getters.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * 加入聊天室消息实体类
 *
 */
public class AppJoinChatRoomMsgVO_RetArr implements HttpListResult {

    /**
     * 返回错误码
     */
    public int code;

    /**
     * 返回消息
     */
    public String msg;

    /**
     * 返回数据
     */
    public List<AppJoinChatRoomMsgVO> retArr;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getRetArr() {
        return retArr;
    }

    /**
     * This type has no paging fields, so it always returns null and carries no page data.
     */
    @Override
    public PageInfo getPageInfo() { return null; }

}

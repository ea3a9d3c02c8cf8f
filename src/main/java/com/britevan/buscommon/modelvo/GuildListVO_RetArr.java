/*
 * Holds a response carrying a list of GuildListVO with its error code and message, exposed through
 * the HttpListResult getters.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * 公会列表vo
 *
 */
public class GuildListVO_RetArr implements HttpListResult {

    /**
     * 返回code
     */
    public int code;

    /**
     * 返回信息
     */
    public String msg;

    /**
     * 返回对象
     */
    public List<GuildListVO> retArr;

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
     * This type has no paging fields, so it always returns null.
     */
    @Override
    public PageInfo getPageInfo() { return null; }

}

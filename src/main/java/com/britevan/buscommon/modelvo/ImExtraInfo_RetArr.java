/*
 * Holds a response carrying a list of ImExtraInfo with its error code and message, exposed through
 * the HttpListResult getters.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * 自定义消息扩展字段
 *
 */
public class ImExtraInfo_RetArr implements HttpListResult {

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
    public List<ImExtraInfo> retArr;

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

/*
 * Holds a response carrying a list of MyInfoDynamicCircle with its error code and message, exposed
 * through the HttpListResult getters.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * 圈子（动态）
 *
 */
public class MyInfoDynamicCircle_RetArr implements HttpListResult {

    /**
     * 错误码
     */
    public int code;

    /**
     * 消息
     */
    public String msg;

    /**
     * 数据集合
     */
    public List<MyInfoDynamicCircle> retArr;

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

/*
 * Holds a response carrying a list of AppUserDataReviewVO with its error code and message, exposed
 * through the HttpListResult getters.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * 用户资料审核
 *
 */
public class AppUserDataReviewVO_RetArr implements HttpListResult {

    /**
     * code
     */
    public int code;

    /**
     * msg
     */
    public String msg;

    /**
     * 数据容器
     */
    public List<AppUserDataReviewVO> retArr;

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

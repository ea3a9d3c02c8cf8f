/*
 * Wraps one page of ApiUserVideo posts. The list goes out through getRetArr, and the four page
 * fields go out through getPageInfo.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * Reply envelope of a paged call: one page of ApiUserVideo plus the page fields.
 */
public class ApiUserVideo_RetPageArr implements HttpListResult {
    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public List<ApiUserVideo> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        // Builds a new PageInfo on every call. For example, pageIndex 1, pageSize 10, outTotalPage
        // 3 and outTotalCount 25 give PageInfo(1, 10, 3, 25).
        return new PageInfo(pageIndex, pageSize, outTotalPage, outTotalCount);
    }
}

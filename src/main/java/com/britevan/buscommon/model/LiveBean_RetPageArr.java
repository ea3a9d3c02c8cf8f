/*
 * Wraps one page of LiveBean search results. The list goes out through getRetArr, and the four
 * page fields go out through getPageInfo.
 */
package com.britevan.buscommon.model;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * Reply envelope of a paged call: one page of LiveBean plus the page fields.
 */
public class LiveBean_RetPageArr implements HttpListResult {
    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public List<LiveBean> retArr;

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
        // Builds a new PageInfo on every call. For example, pageIndex 2, pageSize 20, outTotalPage
        // 5 and outTotalCount 93 give PageInfo(2, 20, 5, 93).
        return new PageInfo(pageIndex, pageSize, outTotalPage, outTotalCount);
    }
}

/*
 * Holds a paged list result of AppHomeHallDTO items, along with a status code, a message and four
 * paging counters, exposed through HttpListResult.
 */
package com.britevan.buscommon;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class AppHomeHallDTO_RetPageArr implements HttpListResult {

    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public List<AppHomeHallDTO> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Each call builds a new PageInfo from the public fields, passed in the order index, size,
     * total pages, total count, so later field changes show up on the next call, and fields left
     * unset stay 0.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo pageInfo = new PageInfo(pageIndex, pageSize, outTotalPage, outTotalCount);
        return pageInfo;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}

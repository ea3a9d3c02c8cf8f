/*
 * Carries one page of AdminLoginSwitch records with a status code, a message and four paging
 * counters held as public fields.
 */
package com.britevan.libuser.entity;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class AdminLoginSwitch_RetPageArr implements HttpListResult {

    public int outTotalCount;
    public int outTotalPage;
    public int pageIndex;
    public int pageSize;

    public int code;
    public String msg;
    public List<AdminLoginSwitch> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }


    /**
     * Builds a fresh PageInfo on each call from the counters in the order index, size, page count,
     * total count; unset counters give zero.
     */
    @Override
    public PageInfo getPageInfo() {
        return new PageInfo(pageIndex, pageSize, outTotalPage, outTotalCount);
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}

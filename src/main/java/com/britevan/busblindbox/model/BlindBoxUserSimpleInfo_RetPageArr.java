/*
 * Carries one page of BlindBoxUserSimpleInfo with a status code, a message and paging counters, as
 * an HttpListResult.
 */
package com.britevan.busblindbox.model;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class BlindBoxUserSimpleInfo_RetPageArr implements HttpListResult {

    public int code;
    public String msg;
    public int pageIndex;//当前页
    public int pageSize;//每页几条
    public int outTotalPage;//总页数
    public int outTotalCount;//总条数
    public List<BlindBoxUserSimpleInfo> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Builds a fresh PageInfo on every call from the four counters exactly as received, in the
     * order page index, page size, total pages, total count.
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

/*
 * Holds one page of ShopOrderNumDTO results with a status code, a message and four paging
 * counters, all returned by plain getters.
 */
package com.britevan.libuser.model;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class ShopOrderNumDTO_RetPageArr implements HttpListResult {
    public int code;
    public String msg;
    public int outTotalCount;
    public int outTotalPage;
    public int pageIndex;
    public int pageSize;
    public List<ShopOrderNumDTO> retArr;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public PageInfo getPageInfo() {
        // Builds a new PageInfo on every call, passing the counters as index, size, total pages,
        // then total count.
        return new PageInfo(pageIndex, pageSize, outTotalPage, outTotalCount);
    }

    public Object getRetArr() {
        return retArr;
    }
}

/*
 * A paged list response of TicketExchangeRule items, exposing code, msg and retArr through
 * HttpListResult together with its paging counters.
 */
package com.britevan.finance.entity;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class TicketExchangeRule_RetPageArr implements HttpListResult {

    public int outTotalCount;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public List<TicketExchangeRule> retArr;
    public String msg;
    public int code;

    @Override
    public Object getRetArr() {
        return retArr;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public PageInfo getPageInfo() {
        // A new PageInfo is built on every call from pageIndex, pageSize, outTotalPage and
        // outTotalCount, passed in that order.
        return new PageInfo(pageIndex, pageSize, outTotalPage, outTotalCount);
    }
}

package com.britevan.finance.entity;

import lib.app.core.http.HttpRetArr;
import lib.app.core.http.PageInfo;

import java.util.List;

public class TicketExchangeRule_RetPageArr implements HttpRetArr {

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

    /**
     * Returns a fresh PageInfo on every call. The outTotalCount, pageIndex, pageSize and
     * outTotalPage fields above are not copied into it.
     */
    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }
}

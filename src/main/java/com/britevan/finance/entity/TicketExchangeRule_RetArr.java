package com.britevan.finance.entity;

import lib.app.core.http.HttpRetArr;
import lib.app.core.http.PageInfo;

import java.util.List;

/**
 * A list reply without paging. getPageInfo always returns null, so callers must not read page data
 * from it.
 */
public class TicketExchangeRule_RetArr implements HttpRetArr {

    public List<TicketExchangeRule> retArr;
    public String msg;
    public int code;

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
        return null;
    }
}

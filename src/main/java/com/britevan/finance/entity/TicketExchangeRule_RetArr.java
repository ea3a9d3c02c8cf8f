/*
 * A list response of TicketExchangeRule items, exposing code, msg and retArr through
 * HttpListResult without any paging data.
 */
package com.britevan.finance.entity;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class TicketExchangeRule_RetArr implements HttpListResult {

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
        // Always null, because this response type carries no paging fields.
        return null;
    }
}

/*
 * A response wrapper for one TicketExchangeRule, exposing code, msg and retObj through HttpResult.
 */
package com.britevan.finance.entity;

import app.common.core.http.HttpResult;

public class TicketExchangeRule_Ret implements HttpResult {

    public TicketExchangeRule retObj;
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
    public Object getObj() {
        // The rule is returned untyped, so callers must cast it back.
        return retObj;
    }
}

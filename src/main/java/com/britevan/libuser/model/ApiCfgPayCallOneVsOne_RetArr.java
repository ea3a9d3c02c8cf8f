/*
 * Exposes the call card list through HttpListResult. getRetArr hands over the List as an Object.
 * getPageInfo returns null, so a consumer has nothing to page on.
 */
package com.britevan.libuser.model;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * Reply envelope {"code":1,"msg":"","retArr":[...]} of a list of ApiCfgPayCallOneVsOne (no page fields).
 */
public class ApiCfgPayCallOneVsOne_RetArr implements HttpListResult {
    public int code;
    public String msg;
    public List<ApiCfgPayCallOneVsOne> retArr;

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

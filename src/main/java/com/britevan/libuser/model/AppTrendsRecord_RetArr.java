/*
 * Exposes a time line list through HttpListResult. Its items are AppTrendsRecord objects, which
 * declare no fields. getRetArr returns the List as Object, and getPageInfo returns null.
 */
package com.britevan.libuser.model;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * Reply envelope {"code":1,"msg":"","retArr":[...]} of a list of AppTrendsRecord (no page fields).
 */
public class AppTrendsRecord_RetArr implements HttpListResult {
    public int code;
    public String msg;
    public List<AppTrendsRecord> retArr;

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

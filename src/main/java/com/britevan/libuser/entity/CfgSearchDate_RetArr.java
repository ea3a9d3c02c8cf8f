/*
 * Carries a status code, a message and a whole list of CfgSearchDate records as public fields,
 * read through the HttpListResult accessors.
 */
package com.britevan.libuser.entity;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class CfgSearchDate_RetArr implements HttpListResult {

    public int code;
    public String msg;
    public List<CfgSearchDate> retArr;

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

    /**
     * No paging counters are kept, so this always returns null and callers must check before use.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}

/*
 * Unpaged list reply envelope: getCode, getMsg and getRetArr return the stored fields, and
 * getPageInfo always returns null because this shape has no paging counters.
 */
package com.britevan.busblindbox.model;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class BlindBoxAppealTypeVO_RetArr implements HttpListResult {
    public int code;
    public String msg;
    public List<BlindBoxAppealTypeVO> retArr;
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
        PageInfo pageInfo = null;
        return pageInfo;
    }
}

/*
 * Carries an unpaged list of BlindBoxUserSimpleInfo with a status code and message as an
 * HttpListResult. getRetArr returns the list as an Object for callers to cast.
 */
package com.britevan.busblindbox.model;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * 方法返回列表
 */

public class BlindBoxUserSimpleInfo_RetArr implements HttpListResult {

    public int code;
    public String msg;

    public List<BlindBoxUserSimpleInfo> retArr;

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
     * Always null, because this response has no paging fields.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}

/*
 * Holds an unpaged list result of modelApiFileUploadParams items, along with a status code and a
 * message, exposed through HttpListResult.
 */
package com.britevan.buscommon;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class modelApiFileUploadParams_RetArr implements HttpListResult {

    public int code;
    public String msg;
    public List<modelApiFileUploadParams> retArr;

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
     * Returns null because this shape has no paging fields, and callers must be ready for missing
     * page info.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}

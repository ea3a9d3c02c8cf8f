/*
 * Holds a CommonTipsDTO list reply read through HttpListResult; getRetArr returns retArr typed as
 * Object, and getPageInfo always returns null since the class has no page fields.
 */
package com.britevan.buschatroom.model;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class CommonTipsDTO_RetArr implements HttpListResult {
    public int code;
    public String msg;
    public List<CommonTipsDTO> retArr;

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

/*
 * Holds a parsed list response that has no paging: an error code, its message and the
 * SvipPrivilegeConfigVO list, read through the HttpListResult accessors.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 *  把获取到的json数据解析到SvipPrivilegeConfigVO_RetArr Bean类
 */
public class SvipPrivilegeConfigVO_RetArr implements HttpListResult {

    public int code; // 错误码
    public String msg; // 返回的错误描述
    public List<SvipPrivilegeConfigVO> retArr; // 返回的结果数组（会员权益信息）

    @Override
    public Object getRetArr() {
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        // No paging fields exist here, so callers must expect null from getPageInfo.
        return null;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}

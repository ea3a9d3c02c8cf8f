/*
 * Holds one page of ImExtraInfo with error code, message and four paging counters, which
 * getPageInfo packs into a PageInfo.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * 自定义消息扩展字段
 *
 */
public class ImExtraInfo_RetPageArr implements HttpListResult {

    /**
     * 返回code
     */
    public int code;

    /**
     * 返回信息
     */
    public String msg;

    /**
     * 返回对象
     */
    public List<ImExtraInfo> retArr;

    /**
     * 总条数
     */
    public int outTotalCount;

    /**
     * 总页数
     */

    public int outTotalPage;

    /**
     * 当前页码
     */
    public int pageIndex;

    /**
     * pageSize
     */
    public int pageSize;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Creates a new PageInfo on each call. The counters are passed by position as index, size,
     * total pages and total count, so the order must match the constructor.
     */
    @Override
    public PageInfo getPageInfo() { return new PageInfo(pageIndex, pageSize, outTotalPage, outTotalCount); }

    public Object getRetArr() {
        return retArr;
    }

}

/*
 * Holds one page of AppBackpackManageVO with error code, message and four paging counters, which
 * getPageInfo packs into a PageInfo.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * 背包实体类
 *
 */
public class AppBackpackManageVO_RetPageArr implements HttpListResult {

    /**
     * 错误码
     */
    public int code;

    /**
     * 消息
     */
    public String msg;

    /**
     * 数据集合
     */
    public List<AppBackpackManageVO> retArr;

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

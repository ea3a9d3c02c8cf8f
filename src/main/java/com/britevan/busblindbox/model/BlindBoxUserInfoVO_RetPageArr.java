/*
 * List reply envelope for user profiles, carrying code, msg and retArr plus four paging counters
 * read from the reply.
 */
package com.britevan.busblindbox.model;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * Paged reply envelope; getPageInfo hands on the four paging fields.
 */
public class BlindBoxUserInfoVO_RetPageArr implements HttpListResult {
    public int code;
    public String msg;
    public List<BlindBoxUserInfoVO> retArr;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;


    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public PageInfo getPageInfo() {
        // Builds a new PageInfo on each call, with arguments in the order pageIndex, pageSize,
        // outTotalPage, outTotalCount, so that order must match PageInfo's constructor.
        return new PageInfo(pageIndex, pageSize, outTotalPage, outTotalCount);
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}

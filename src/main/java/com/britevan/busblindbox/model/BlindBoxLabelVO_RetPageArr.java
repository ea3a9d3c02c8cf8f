package com.britevan.busblindbox.model;

import common.net.http.base.HttpListResult;
import common.net.http.base.PageInfo;

import java.util.List;

/**
 * Paged reply envelope. getPageInfo returns a new PageInfo and ignores the four paging fields, so
 * read those fields directly.
 */
public class BlindBoxLabelVO_RetPageArr implements HttpListResult {
    public int code;
    public String msg;
    public List<BlindBoxLabelVO> retArr;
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
        return new PageInfo();
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}

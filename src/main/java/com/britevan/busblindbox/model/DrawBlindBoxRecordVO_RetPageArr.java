package com.britevan.busblindbox.model;

import f.h.a.e.j_2;
import f.h.a.e.k_2;

import java.util.List;

/**
 * Paged list result that also carries the page position and the page and item totals.
 */
public class DrawBlindBoxRecordVO_RetPageArr implements j_2 {

    public int code;
    public String msg;
    public int pageIndex;//当前页
    public int pageSize;//每页几条
    public int outTotalPage;//总页数
    public int outTotalCount;//总条数
    public List<DrawBlindBoxRecordVO> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public k_2 getPageInfo() {
        return new k_2();
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}

package com.britevan.libuser.entity;

import f.h.a.e.ListResult;
import f.h.a.e.PageInfo;

import java.util.List;

public class CfgLiveKey_RetPageArr implements ListResult {

    public int outTotalCount;
    public int outTotalPage;
    public int pageIndex;
    public int pageSize;

    public int code;
    public String msg;
    public List<CfgLiveKey> retArr;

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

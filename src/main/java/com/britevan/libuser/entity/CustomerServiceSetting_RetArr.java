package com.britevan.libuser.entity;

import f.h.a.e.ListResult;
import f.h.a.e.PageInfo;

import java.util.List;

public class CustomerServiceSetting_RetArr implements ListResult {

    public int code;
    public String msg;
    public List<CustomerServiceSetting> retArr;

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

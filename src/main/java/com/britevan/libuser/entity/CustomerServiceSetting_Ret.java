package com.britevan.libuser.entity;

import f.h.a.e.SingleResult;

public class CustomerServiceSetting_Ret implements SingleResult {
    public int code;
    public String msg;
    public CustomerServiceSetting retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getObj() {
        return retObj;
    }
}

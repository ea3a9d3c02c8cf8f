package com.britevan.busblindbox.model;

import f.h.a.e.i_2;

/**
 * 方法返回bean
 */

public class DrawBlindBoxRecordVO_Ret implements i_2 {
    public DrawBlindBoxRecordVO retObj;
    public int code;
    public String msg;

    @Override
    public Object getObj() {
        return retObj;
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

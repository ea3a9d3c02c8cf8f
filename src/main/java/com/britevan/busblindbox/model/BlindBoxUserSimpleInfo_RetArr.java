package com.britevan.busblindbox.model;

import f.h.a.e.j_2;
import f.h.a.e.k_2;

import java.util.List;

/**
 * 方法返回列表
 */

public class BlindBoxUserSimpleInfo_RetArr implements j_2 {

    public int code;
    public String msg;

    public List<BlindBoxUserSimpleInfo> retArr;

    @Override
    public Object getRetArr() {
        return retArr;
    }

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
        return null;
    }
}

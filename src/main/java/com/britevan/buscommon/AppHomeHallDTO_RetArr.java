package com.britevan.buscommon;

import f.h.a.e.j_2;
import f.h.a.e.k_2;

import java.util.List;

public class AppHomeHallDTO_RetArr implements j_2 {

    public int code;
    public String msg;
    public List<AppHomeHallDTO> retArr;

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

    /**
     * A plain list reply has no paging fields, so this always returns null. Callers must allow for
     * that.
     */
    @Override
    public k_2 getPageInfo() {
        return null;
    }
}

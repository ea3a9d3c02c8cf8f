package com.britevan.buscommon;

import f.h.a.e.j_2;
import f.h.a.e.k_2;

import java.util.List;

public class modelApiFileUploadParams_RetArr implements j_2 {

    public int code;
    public String msg;
    public List<modelApiFileUploadParams> retArr;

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
     * This list reply holds no paging fields, so this always returns null. Callers must handle
     * that before use.
     */
    @Override
    public k_2 getPageInfo() {
        return null;
    }
}

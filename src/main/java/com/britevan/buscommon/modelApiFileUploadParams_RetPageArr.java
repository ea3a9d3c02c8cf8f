package com.britevan.buscommon;

import f.h.a.e.j_2;
import f.h.a.e.k_2;

import java.util.List;

public class modelApiFileUploadParams_RetPageArr implements j_2 {

    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public List<modelApiFileUploadParams> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Each call returns a fresh default instance. None of pageIndex, pageSize, outTotalPage or
     * outTotalCount is put into it.
     */
    @Override
    public k_2 getPageInfo() {
        k_2 pageInfo = new k_2();
        return pageInfo;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}

package com.britevan.libuser.model;

import f.h.a.e.j_2;
import f.h.a.e.k_2;

import java.util.List;

/**
 * Paged list response; the paging fields arrive beside retArr.
 */
public class UserBuyDTO_RetPageArr implements j_2 {
    public int code;
    public String msg;
    public int outTotalCount;
    public int outTotalPage;
    public int pageIndex;
    public int pageSize;
    public List<UserBuyDTO> retArr;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Builds a new k_2 on every call, so two calls never return the same instance.
     */
    @Override
    public k_2 getPageInfo() {
        return new k_2();
    }

    /**
     * Returns the raw list as Object, null when absent.
     */
    public Object getRetArr() {
        return retArr;
    }
}

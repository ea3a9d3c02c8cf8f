/*
 * Exposes a list reply's code, msg and retArr through HttpListResult.
 * HttpApiNobLiveGift.getGiftList hands this class to its list adapter.
 */
package com.britevan.busnobility.model;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * Reply envelope {"code":1,"msg":"","retArr":[...]} of a list of ApiNobLiveGift (no page fields).
 */
public class ApiNobLiveGift_RetArr implements HttpListResult {
    public int code;
    public String msg;
    public List<ApiNobLiveGift> retArr;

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
        // No paging data is read, so any reader of getPageInfo must cope with null.
        return null;
    }
}

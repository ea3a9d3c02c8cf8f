/*
 * Carries an AppChatFamilyMsgTopVO list with page counters, read through HttpListResult.
 */
package com.britevan.buschatroom.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * Paged list reply. getPageInfo returns a new PageInfo with the page fields on every call.
 */
public class AppChatFamilyMsgTopVO_RetPageArr implements HttpListResult {

    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalCount;
    public int outTotalPage;
    public List<AppChatFamilyMsgTopVO> retArr;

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
        // The third argument is outTotalPage and the fourth outTotalCount, reversed from the field
        // order; outTotalCount 8 and outTotalPage 1 with pageIndex 1, pageSize 20 give PageInfo(1,
        // 20, 1, 8).
        return new PageInfo(pageIndex, pageSize, outTotalPage, outTotalCount);
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
    
}

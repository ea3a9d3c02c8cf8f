package com.britevan.buschatroom.modelvo;

import frame.http.client.core.HttpListResult;
import frame.http.client.core.PageInfo;

import java.util.List;

/**
 * Paged list reply. getPageInfo returns a new default PageInfo on every call, never null. The page
 * fields here are not copied into it.
 */
public class AppChatFamilyMuteVO_RetPageArr implements HttpListResult {

    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalCount;
    public int outTotalPage;
    public List<AppChatFamilyMuteVO> retArr;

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
        return new PageInfo();
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
    
}

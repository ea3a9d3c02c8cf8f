/*
 * List reply for AppChatFamilyAppealTypeVO; getRetArr returns the retArr list as Object, and
 * getPageInfo always returns null because this shape has no page counters.
 */
package com.britevan.buschatroom.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class AppChatFamilyAppealTypeVO_RetArr implements HttpListResult {
    public int code;
    public String msg;
    public List<AppChatFamilyAppealTypeVO> retArr;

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
        return null;
    }
}

/*
 * Wraps an unpaged list of UserInvitationVO, so shared list code can read the code, message and
 * items through HttpListResult.
 */
package com.britevan.buscommon.model;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 * Reply envelope {"code":1,"msg":"","retArr":[...]} of a list of UserInvitationVO (no page fields).
 */
public class UserInvitationVO_RetArr implements HttpListResult {
    public int code;
    public String msg;
    public List<UserInvitationVO> retArr;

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
        // This reply has no page fields, so the method always returns null. Callers must check for
        // null before using the page info.
        return null;
    }
}

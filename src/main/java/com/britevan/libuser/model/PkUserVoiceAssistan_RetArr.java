/*
 * Holds an unpaged reply of a status code, a message and a PkUserVoiceAssistan list, each returned
 * unchanged by its getter.
 */
package com.britevan.libuser.model;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class PkUserVoiceAssistan_RetArr implements HttpListResult {
    public int code;
    public String msg;
    public List<PkUserVoiceAssistan> retArr;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public PageInfo getPageInfo() {
        return null;
    }

    public Object getRetArr() {
        return retArr;
    }
}

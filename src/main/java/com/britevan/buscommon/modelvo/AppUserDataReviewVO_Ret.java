/*
 * Holds a response carrying a single AppUserDataReviewVO with its error code and message. getObj
 * returns that object typed only as Object.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpResult;

/**
 * 用户资料审核
 *
 */
public class AppUserDataReviewVO_Ret implements HttpResult {

    /**
     * code
     */
    public int code;

    /**
     * msg
     */
    public String msg;

    /**
     * 对象
     */
    public AppUserDataReviewVO retObj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return retObj;
    }

}

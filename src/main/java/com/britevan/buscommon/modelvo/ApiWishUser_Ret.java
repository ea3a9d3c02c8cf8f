/*
 * Holds a response carrying a single ApiWishUser with its error code and message. getObj returns
 * that object typed only as Object.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpResult;

/**
 * 用户心愿
 *
 */
public class ApiWishUser_Ret implements HttpResult {

    /**
     * 返回错误码
     */
    public int code;

    /**
     * 返回消息
     */
    public String msg;

    /**
     * 返回数据
     */
    public ApiWishUser retObj;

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

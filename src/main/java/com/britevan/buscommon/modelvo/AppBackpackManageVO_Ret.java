/*
 * Holds a response carrying a single AppBackpackManageVO with its error code and message. getObj
 * returns that object typed only as Object.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpResult;

/**
 * 背包实体类
 *
 */
public class AppBackpackManageVO_Ret implements HttpResult {

    /**
     * 错误码
     */
    public int code;

    /**
     * 消息
     */
    public String msg;

    /**
     * 数据
     */
    public AppBackpackManageVO retObj;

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

/*
 * Holds a response carrying a single MyInfoDynamicCircle with its error code and message. getObj
 * returns that object typed only as Object.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpResult;

/**
 * 圈子（动态）
 *
 */
public class MyInfoDynamicCircle_Ret implements HttpResult {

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
    public MyInfoDynamicCircle retObj;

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

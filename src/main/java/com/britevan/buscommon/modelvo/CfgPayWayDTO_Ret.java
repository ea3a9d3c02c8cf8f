/*
 * Holds a response carrying a single CfgPayWayDTO with its error code and message. getObj returns
 * that object typed only as Object.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpResult;

/**
 * 支付方式配置实体类
 *
 */
public class CfgPayWayDTO_Ret implements HttpResult {

    /**
     * 返回code
     */
    public int code;

    /**
     * 返回信息
     */
    public String msg;

    /**
     * 返回对象
     */
    public CfgPayWayDTO retObj;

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

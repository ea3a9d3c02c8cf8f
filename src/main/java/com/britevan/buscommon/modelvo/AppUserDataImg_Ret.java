/*
 * Holds a response carrying a single AppUserDataImg with its error code and message. getObj
 * returns that object typed only as Object.
 */
package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpResult;

/**
 * 用户资料图片实体类
 *
 */
public class AppUserDataImg_Ret implements HttpResult {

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
    public AppUserDataImg retObj;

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

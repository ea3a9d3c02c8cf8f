/*
 * Holds a single-object reply: a status code, a message and one RanksDto, which getObj returns
 * typed as Object.
 */
package com.britevan.libuser.model;

import app.common.core.http.HttpResult;

public class RanksDto_Ret implements HttpResult {
    public int code;
    public String msg;
    public RanksDto retObj;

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

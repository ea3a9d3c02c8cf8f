/*
 * Holds a single-object HTTP result: a status code, a message and one AppHomeHallDTO, exposed
 * through the HttpResult getters.
 */
package com.britevan.buscommon;

import app.common.core.http.HttpResult;

public class AppHomeHallDTO_Ret implements HttpResult {

    public int code;
    public String msg;
    public AppHomeHallDTO retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Hands back retObj typed as Object, so callers cast it to AppHomeHallDTO.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}

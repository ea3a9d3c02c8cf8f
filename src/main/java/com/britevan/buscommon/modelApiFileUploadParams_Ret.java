/*
 * Holds a single-object HTTP result: a status code, a message and one modelApiFileUploadParams,
 * exposed through the HttpResult getters.
 */
package com.britevan.buscommon;

import app.common.core.http.HttpResult;

public class modelApiFileUploadParams_Ret implements HttpResult {

    public int code;
    public String msg;
    public modelApiFileUploadParams retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Returns retObj typed as Object, so callers cast it to modelApiFileUploadParams.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}

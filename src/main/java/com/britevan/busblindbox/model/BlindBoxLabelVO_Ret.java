/*
 * Single-object reply envelope whose getObj returns retObj, a BlindBoxLabelVO, alongside code and
 * msg.
 */
package com.britevan.busblindbox.model;

import app.common.core.http.HttpResult;

public class BlindBoxLabelVO_Ret  implements HttpResult {
    public int code;
    public String msg;
    public BlindBoxLabelVO retObj;
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getObj() {
        return retObj;
    }
}

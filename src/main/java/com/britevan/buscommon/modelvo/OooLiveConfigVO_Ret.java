package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpResult;

/**
 *  把获取到的json数据解析到OooLiveConfigVO Bean类
 */
public class OooLiveConfigVO_Ret implements HttpResult {

    public int code; // 错误码
    public String msg; // 返回的错误描述
    public OooLiveConfigVO retObj; // 返回的结果

    @Override
    public Object getObj() {
        // Typed as Object to satisfy HttpResult; it stays null unless the parser fills retObj.
        return retObj;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}

/*
 * Exposes the meet-page reply's code, msg and retObj through HttpResult. HttpApiOOOLive.meetPosts
 * hands this class to its adapter so that the callback receives the MeetPostsVO.
 */
package com.britevan.busooolive.modelvo;

import app.common.core.http.HttpResult;

/**
 * Reply envelope {"code":1,"msg":"","retObj":{...}} of a call returning one MeetPostsVO.
 */
public class MeetPostsVO_Ret implements HttpResult {
    public int code;
    public String msg;
    public MeetPostsVO retObj;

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

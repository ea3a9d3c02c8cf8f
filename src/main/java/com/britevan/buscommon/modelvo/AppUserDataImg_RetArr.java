package com.britevan.buscommon.modelvo;

import f.h.a.e.j_2;
import f.h.a.e.k_2;

import java.util.List;

/**
 * 用户资料图片实体类
 *
 */
public class AppUserDataImg_RetArr implements j_2 {

    /**
     * code
     */
    public int code;

    /**
     * msg
     */
    public String msg;

    /**
     * 数据容器
     */
    public List<AppUserDataImg> retArr;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returned as Object; callers cast it back to a list of AppUserDataImg.
     */
    public Object getRetArr() {
        return retArr;
    }

    /**
     * Always null, because this list form has no paging fields.
     */
    @Override
    public k_2 getPageInfo() { return null; }

}

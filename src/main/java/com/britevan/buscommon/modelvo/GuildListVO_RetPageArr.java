package com.britevan.buscommon.modelvo;

import f.h.a.e.j_2;
import f.h.a.e.k_2;

import java.util.List;

/**
 * 公会列表
 *
 */
public class GuildListVO_RetPageArr implements j_2 {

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
    public List<GuildListVO> retArr;

    /**
     * 总条数
     */
    public int outTotalCount;

    /**
     * 总页数
     */

    public int outTotalPage;

    /**
     * 当前页码
     */
    public int pageIndex;

    /**
     * pageSize
     */
    public int pageSize;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Builds a new k_2 on every call, so it is never null; the paging fields above are not passed
     * into it.
     */
    @Override
    public k_2 getPageInfo() { return new k_2(); }

    /**
     * Returned as Object; callers cast it back to the guild list for this page.
     */
    public Object getRetArr() {
        return retArr;
    }

}

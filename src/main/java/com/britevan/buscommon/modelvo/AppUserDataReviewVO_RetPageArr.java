package com.britevan.buscommon.modelvo;

import f.h.a.e.j_2;
import f.h.a.e.k_2;

import java.util.List;

/**
 * 用户资料审核
 *
 */
public class AppUserDataReviewVO_RetPageArr implements j_2 {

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
    public List<AppUserDataReviewVO> retArr;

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

    /**
     * Error code of the paged response.
     */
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
     * Returned as Object; callers cast it back to the review list for this page.
     */
    public Object getRetArr() {
        return retArr;
    }

}

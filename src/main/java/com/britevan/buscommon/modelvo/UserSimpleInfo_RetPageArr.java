package com.britevan.buscommon.modelvo;

import f.h.a.e.j_2;
import f.h.a.e.k_2;

import java.util.List;

/**
 *  把获取到的json数据解析到UserSimpleInfo_RetPageArr Bean类
 */
public class UserSimpleInfo_RetPageArr implements j_2 {

    public int code; // 错误码
    public String msg; // 返回的错误描述
    public int pageSize; // 分页大小
    public int pageIndex; // 当前的页码
    public int outTotalPage; // 总页数
    public int outTotalCount; // 总记录数
    public List<UserSimpleInfo> retArr; // 返回的结果数组（用户信息获取的简单类）

    @Override
    public Object getRetArr() {
        // Typed as Object to satisfy j_2; callers cast it to List<UserSimpleInfo>, and it stays
        // null unless the parser fills it.
        return retArr;
    }

    @Override
    public k_2 getPageInfo() {
        k_2 pageInfo = new k_2();
        return pageInfo;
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

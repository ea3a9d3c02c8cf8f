package com.britevan.buscommon.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

/**
 *  把获取到的json数据解析到SvipPrivilegeConfigVO_RetPageArr Bean类
 */
public class SvipPrivilegeConfigVO_RetPageArr implements HttpListResult {

    public int code; // 错误码
    public String msg; // 返回的错误描述
    public int pageSize; // 分页大小
    public int pageIndex; // 当前的页码
    public int outTotalPage; // 总页数
    public int outTotalCount; // 总记录数
    public List<SvipPrivilegeConfigVO> retArr; // 返回的结果数组（会员权益信息）

    @Override
    public Object getRetArr() {
        // Typed as Object to satisfy HttpListResult; callers cast it to List<SvipPrivilegeConfigVO>, and it
        // stays null unless the parser fills it.
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        PageInfo pageInfo = new PageInfo(pageIndex, pageSize, outTotalPage, outTotalCount);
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

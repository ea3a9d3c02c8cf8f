/*
 * Carries one page of AppHomeChatFamilyVO items with a response code, message and paging counters,
 * exposed through HttpListResult.
 */
package com.britevan.buschatroom.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class AppHomeChatFamilyVO_RetPageArr implements HttpListResult {

	public int code;

	public String msg;

	public int pageIndex;

	public int pageSize;
	
	public int outTotalCount;
	
	public int outTotalPage;

	public List<AppHomeChatFamilyVO> retArr;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}


	@Override
	public PageInfo getPageInfo() {
		// Builds a new PageInfo on each call, passing index, size, total pages and then total
		// count in that order.
		return new PageInfo(pageIndex, pageSize, outTotalPage, outTotalCount);
	}
	
	@Override
	public Object getRetArr() {
		return retArr;
	}
}

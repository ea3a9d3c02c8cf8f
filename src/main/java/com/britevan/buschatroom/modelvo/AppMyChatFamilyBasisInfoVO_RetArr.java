/*
 * Carries an unpaged list of AppMyChatFamilyBasisInfoVO items with a response code and message
 * through HttpListResult.
 */
package com.britevan.buschatroom.modelvo;

import app.common.core.http.HttpListResult;
import app.common.core.http.PageInfo;

import java.util.List;

public class AppMyChatFamilyBasisInfoVO_RetArr implements HttpListResult {

	public int code;

	public String msg;

	public List<AppMyChatFamilyBasisInfoVO> retArr;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}
	
	@Override
	public Object getRetArr() {
		return retArr;
	}

	/**
	 * This list has no paging data, so getPageInfo always returns null.
	 */
	@Override
	public PageInfo getPageInfo() {
		return null;
	}
}

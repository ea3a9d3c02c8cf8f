package com.britevan.buschatroom.modelvo;

import f.h.a.e.j_2;
import f.h.a.e.k_2;

import java.util.List;

public class AppHomeChatFamilyVO_RetArr implements j_2 {

	public int code;

	public String msg;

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
	public Object getRetArr() {
		return retArr;
	}

	/**
	 * This unpaged list has no page info; getPageInfo always returns null here.
	 */
	@Override
	public k_2 getPageInfo() {
		return null;
	}
}

package com.britevan.buschatroom.modelvo;

import f.h.a.e.j_2;
import f.h.a.e.k_2;

import java.util.List;

public class AppFamilyChatroomInfoVO_RetPageArr implements j_2 {

	public int code;

	public String msg;

	/**
	 * Paging values are public ints left at 0 until set; nothing here validates or derives them.
	 */
	public int pageIndex;

	public int pageSize;
	
	public int outTotalCount;
	
	public int outTotalPage;

	public List<AppFamilyChatroomInfoVO> retArr;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}


	@Override
	public k_2 getPageInfo() {
		return new k_2();
	}
	
	@Override
	public Object getRetArr() {
		return retArr;
	}
}

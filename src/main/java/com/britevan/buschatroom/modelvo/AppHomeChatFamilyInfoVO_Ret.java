package com.britevan.buschatroom.modelvo;

import f.h.a.e.i_2;

public class AppHomeChatFamilyInfoVO_Ret implements i_2 {

	public int code;

	public String msg;

	public AppHomeChatFamilyInfoVO retObj;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}
	
	/**
	 * Callers must cast getObj's result back to AppHomeChatFamilyInfoVO.
	 */
	@Override
	public Object getObj() {
		return retObj;
	}
}

package com.britevan.buschatroom.modelvo;

import f.h.a.e.i_2;

public class AppHomeChatPlazaVO_Ret implements i_2 {

	public int code;

	public String msg;

	public AppHomeChatPlazaVO retObj;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}
	
	/**
	 * Callers must cast getObj's result back to AppHomeChatPlazaVO.
	 */
	@Override
	public Object getObj() {
		return retObj;
	}
}

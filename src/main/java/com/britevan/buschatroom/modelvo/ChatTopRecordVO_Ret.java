/*
 * Carries a single ChatTopRecordVO payload with a response code and message, exposed through the
 * HttpResult getters.
 */
package com.britevan.buschatroom.modelvo;

import app.common.core.http.HttpResult;

public class ChatTopRecordVO_Ret implements HttpResult {

	public int code;

	public String msg;

	public ChatTopRecordVO retObj;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}
	
	@Override
	public Object getObj() {
		return retObj;
	}
}

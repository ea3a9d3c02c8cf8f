package com.dortario666.imsocket;

/**
 * Answer to a socket API call: the server's code, message and the content parsed to the call's type.
 */
public interface IMApiCallBack<T> {

    void onImRet(int code, String msg, T data);
}

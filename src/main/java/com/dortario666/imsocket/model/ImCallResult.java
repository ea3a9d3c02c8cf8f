package com.dortario666.imsocket.model;

/**
 * Result of a store/send call: code 1 ok, 2 too long, 3 null message or failure, 5 to oneself.
 */
public class ImCallResult<T> {
    public int code;
    public String msg;
    public T Obj;

    public ImCallResult(int code, String msg, T obj) {
        this.code = code;
        this.msg = msg;
        this.Obj = obj;
    }
}

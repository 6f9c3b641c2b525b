package com.yang.base.bean;

/**
 * The server's reply envelope: {"code": 200, "msg": "text", "data": T}. code 200 is success; any
 * other code is an error whose text is msg.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

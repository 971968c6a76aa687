package com.my.luckyapp.model;

/**
 * The backend's answer envelope: {"code": 200, "msg": "...", "data": ...}. code 200 is success.
 */
public class BaseDataResult<T> {

    public static final int SUCCESS = 200;

    private int code;

    private String msg;

    private T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public T getData() {
        return data;
    }
}

package com.elsalio.yiwei.network;

/**
 * The server's reply envelope: {"code":200,"message":"...","data":...}. MyConverterFactory builds
 * the whole body into this type, and ApiCallBack reads it.
 */
public class ResponseBean<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

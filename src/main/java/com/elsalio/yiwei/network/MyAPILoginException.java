/*
 * Keeps the status code alongside the message. The converter throws it after clearing the saved
 * token.
 */
package com.elsalio.yiwei.network;

/**
 * 接口返回401时抛出此异常
 */
public class MyAPILoginException extends RuntimeException{

    int errorCode;

    MyAPILoginException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }
}

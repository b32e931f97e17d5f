/*
 * An unchecked error that pairs a server status code with its message.
 */
package com.elsalio.yiwei.network;

class MyAPIException extends RuntimeException {

    public int errorCode;

    MyAPIException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }
}

/*
 * Turns a server response or a thrown error into onSuccess and onFailure calls that subclasses
 * implement. onResponse treats code 200 as success and reports any other code, or a null response,
 * as a failure. onFailure(Throwable) maps the exception type to a message for display. The
 * three-argument onSuccess is optional and does nothing unless it is overridden.
 */
package com.elsalio.yiwei.network;

import android.util.Log;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class ApiCallBack<T> {


    public ApiCallBack() {

    }

    protected abstract void onSuccess(T data, String msg);

    protected abstract void onFailure(String msg);

    public void onResponse(ResponseBean<T> response) {
        if (response == null) {
            onFailure("系统错误");
            return;
        }
        // Only 200 counts as success. Any other code goes to onFailure with the server message.
        if (response.getCode() == 200) {
            if (response.getData() != null) {
                onSuccess(response.getData(), response.getMessage());
                // Both overloads are called with the same data, so a subclass can override either
                // one.
                onSuccess(response.getData(), response.getCode(), response.getMessage());
            } else {
                // With null data only the two-argument form is called. The optional three-argument
                // form is skipped.
                onSuccess(null, response.getMessage());
            }

        } else {
            onFailure(response.getMessage());
        }
    }

    /**
     * @param data 服务端返回成功数据
     * @param code 服务端返回码
     * @param msg  服务端返回消息
     */
    public void onSuccess(T data, int code, String msg) {
    }

    /**
     * The checks run in order. Errors converted from the server's code field arrive as
     * MyAPIException and pass their message through unchanged. HTTP 500 and 404 share one message,
     * and other HTTP codes show the exception message with a leading space.
     */
    public void onFailure(Throwable throwable) {
        // 请求失败处理逻辑
        throwable.printStackTrace();
        Log.e("log", "throwable" + throwable.getMessage() + "," + throwable.toString());
        if (throwable instanceof HttpException) {
            if (((HttpException) throwable).code() == 500
                    || ((HttpException) throwable).code() == 404) {
                onFailure("服务器出错");
            } else {
                onFailure(" " + throwable.getMessage());
            }
        } else if (throwable instanceof ConnectException) {
            onFailure("网络断开,请打开网络!");
        } else if (throwable instanceof SocketTimeoutException) {
            onFailure("网络连接超时!");
        } else if (throwable instanceof MyAPIException) {
            onFailure(throwable.getMessage());
        } else if (throwable instanceof UnknownHostException) {
            onFailure("网络断开,请打开网络!");
        } else {
            onFailure(" " + throwable.getMessage());
        }
    }
}

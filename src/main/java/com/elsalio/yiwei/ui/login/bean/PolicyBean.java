package com.elsalio.yiwei.ui.login.bean;

/**
 * Upload policy returned by the policy request; dir and callbackBody are passed to OssService.beginupload.
 */
public class PolicyBean {
    private String dir;
    private String callbackBody;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getCallbackBody() {
        return callbackBody;
    }

    public void setCallbackBody(String callbackBody) {
        this.callbackBody = callbackBody;
    }
}

package com.elsalio.yiwei.version2.newUi.home.bean;

public class LongTokenBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

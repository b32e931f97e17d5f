package com.elsalio.yiwei.ui.home.bean;

/**
 * Login event: login true after a successful login; wxcode carries a WeChat auth code.
 */
public class EventbusBean {
    private boolean login;
    private String wxcode;

    public EventbusBean() {
    }

    public EventbusBean(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getWxcode() {
        return wxcode;
    }

    public void setWxcode(String wxcode) {
        this.wxcode = wxcode;
    }
}

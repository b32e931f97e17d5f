package com.elsalio.yiwei.ui.login.bean;

/**
 * One country of the picker: its name and dialling code (e.g. "+86").
 */
public class CountryBean {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

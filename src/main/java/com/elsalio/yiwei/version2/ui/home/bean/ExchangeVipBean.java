/*
 * Holds a single exchange code string, null until setExchangeCode is called.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class ExchangeVipBean {

    private String exchangeCode;

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }
}

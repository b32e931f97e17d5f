/*
 * Stores one purchase record as plain fields with accessors: product name and code, payment way,
 * amount, and payment and end times as raw longs. Since money is an int in fen, 1999 stands for
 * 19.99 yuan; nothing here converts it for display.
 */
package com.elsalio.yiwei.ui.my.bean;

/**
 * One purchase record of the account; money is in fen.
 */
public class MyAccountBean {
    private String productName;
    private String productCode;
    private String payWay;
    private int money;
    /**
     * payTime and endTime are stored as given, with no check that endTime follows payTime.
     */
    private long payTime;
    private long endTime;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}

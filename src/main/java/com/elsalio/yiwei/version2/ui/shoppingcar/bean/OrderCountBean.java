/*
 * Holds three int order counts, one for each of waitPay, waitGetGoods and waitSendGoods, with a
 * getter and setter per field; an unset count stays 0.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

public class OrderCountBean {

    private int waitPay;
    private int waitGetGoods;
    private int waitSendGoods;

    public int getWaitPay() {
        return waitPay;
    }

    public void setWaitPay(int waitPay) {
        this.waitPay = waitPay;
    }

    public int getWaitGetGoods() {
        return waitGetGoods;
    }

    public void setWaitGetGoods(int waitGetGoods) {
        this.waitGetGoods = waitGetGoods;
    }

    public int getWaitSendGoods() {
        return waitSendGoods;
    }

    public void setWaitSendGoods(int waitSendGoods) {
        this.waitSendGoods = waitSendGoods;
    }
}

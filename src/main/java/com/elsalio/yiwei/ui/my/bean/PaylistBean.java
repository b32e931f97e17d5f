/*
 * Holds one plan row of the pay screens as a plain mutable bean. Each field only has a getter and
 * a setter, and nothing is computed here, so price formatting and row selection are done by the
 * code that reads the bean.
 */
package com.elsalio.yiwei.ui.my.bean;

/**
 * One product (plan) of the pay screens; prices are in fen, time in months.
 */
public class PaylistBean {
    private long id;
    private String name;
    /**
     * money and appMoney are both int amounts in fen. A plan priced at 12.80 arrives as 1280, and
     * dividing by 100 gives the amount to show.
     */
    private int money;
    private int appMoney;
    /**
     * time is a whole number of months. Because the field is a primitive, a bean built without a
     * value reports 0.
     */
    private int time;
    private String priceIntroduction;
    /** 1 for the selected row */
    private int selseted;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getAppMoney() {
        return appMoney;
    }

    public void setAppMoney(int appMoney) {
        this.appMoney = appMoney;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getPriceIntroduction() {
        return priceIntroduction;
    }

    public void setPriceIntroduction(String priceIntroduction) {
        this.priceIntroduction = priceIntroduction;
    }

    public int getSelseted() {
        return selseted;
    }

    public void setSelseted(int selseted) {
        this.selseted = selseted;
    }
}

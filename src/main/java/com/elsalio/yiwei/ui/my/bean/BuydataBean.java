/*
 * Holds one package's name, remark, recommend text, price, style, product code and the user types
 * allowed to buy it.
 */
package com.elsalio.yiwei.ui.my.bean;

/**
 * One membership package; money is in fen.
 */
public class BuydataBean {
    private String name;
    private String remark;
    private String recommend;
    /**
     * In integer fen, so 1999 means 19.99 yuan; dividing by 100 gives the display price, and sums
     * stay exact.
     */
    private int money;
    /** 3 personal, 4 family, 5 organization */
    private int style;
    private String productCode;
    /** the user types that may buy it */
    private String typeBuy;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * A single string; nothing here splits it into separate user types.
     */
    public String getTypeBuy() {
        return typeBuy;
    }

    public void setTypeBuy(String typeBuy) {
        this.typeBuy = typeBuy;
    }
}

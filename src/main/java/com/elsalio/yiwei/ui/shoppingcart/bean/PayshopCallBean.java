package com.elsalio.yiwei.ui.shoppingcart.bean;

/**
 * Payment result event; title is "支付成功" when paid.
 */
public class PayshopCallBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

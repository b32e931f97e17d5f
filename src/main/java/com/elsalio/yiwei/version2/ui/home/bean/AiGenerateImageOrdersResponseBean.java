/*
 * Wraps a list of order id strings, stored and returned by reference without copying; it is null
 * until set.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class AiGenerateImageOrdersResponseBean {

    private List<String> orderIds;

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }
}

/*
 * Holds a list of order ID strings and a request ID string; both are null until set and are
 * returned exactly as stored.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

import java.util.List;

public class GenerateOrdersBean {

    private List<String> orderIds;
    private String reqId;

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }
}

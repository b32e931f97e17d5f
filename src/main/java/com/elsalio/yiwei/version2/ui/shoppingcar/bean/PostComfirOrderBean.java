/*
 * Carries a list of Long goods ids and an Integer buyType, both null until set; because buyType is
 * boxed, it can remain null rather than defaulting to 0.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

import java.util.List;

public class PostComfirOrderBean {

    private List<Long> goodsIdList;
    private Integer buyType;

    public List<Long> getGoodsIdList() {
        return goodsIdList;
    }

    public void setGoodsIdList(List<Long> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }

    public Integer getBuyType() {
        return buyType;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }
}

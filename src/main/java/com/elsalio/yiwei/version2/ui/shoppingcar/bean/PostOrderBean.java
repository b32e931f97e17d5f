/*
 * Request body for placing an order: an address id, a source code, and a list of entries that each
 * map goods ids to integer values alongside a buyer message. Unlike the order detail bean it does
 * not implement Serializable, so it can be encoded to JSON but not written by Java serialization.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

import java.util.List;
import java.util.Map;

public class PostOrderBean {

    /**
     * addrId : 11
     * source : 1
     * retailerReqOrderInfoBeans : [{"goodsIds":{"1212000":1,"1211000":0},"buyerMessage":"assgag"}]
     */

    private int addrId;
    private int source;
    private List<RetailerReqOrderInfoBeansBean> retailerReqOrderInfoBeans;

    public int getAddrId() {
        return addrId;
    }

    public void setAddrId(int addrId) {
        this.addrId = addrId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public List<RetailerReqOrderInfoBeansBean> getRetailerReqOrderInfoBeans() {
        return retailerReqOrderInfoBeans;
    }

    public void setRetailerReqOrderInfoBeans(List<RetailerReqOrderInfoBeansBean> retailerReqOrderInfoBeans) {
        this.retailerReqOrderInfoBeans = retailerReqOrderInfoBeans;
    }

    public static class RetailerReqOrderInfoBeansBean {
        /**
         * goodsIds : {"1212000":1,"1211000":0}
         * buyerMessage : assgag
         */

        private Map<String, Integer> goodsIds;
        private String buyerMessage;

        /**
         * Keys are goods ids as strings, since JSON object keys are always strings. The map is
         * returned as held, so putting entries through the getter changes the request.
         */
        public Map<String, Integer> getGoodsIds() {
            return goodsIds;
        }

        public void setGoodsIds(Map<String, Integer> goodsIds) {
            this.goodsIds = goodsIds;
        }

        public String getBuyerMessage() {
            return buyerMessage;
        }

        public void setBuyerMessage(String buyerMessage) {
            this.buyerMessage = buyerMessage;
        }

        public static class GoodsIdsBean {
        }
    }
}

/*
 * Parameters for a ship-goods request: order id, shipping code, name and nickname, plus a flag
 * marking an update rather than a first send.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

public class SendGoodsParameterBean {

    /**
     * orderId : 1111
     * shippingNick : 自提
     * shippingName : 快递
     * isUpdate : false
     */
    private String shippingCode;
    /**
     * The order id is text here, while the order detail's shipping bean holds it as a long.
     */
    private String orderId;
    private String shippingNick;
    private String shippingName;
    /**
     * Gson writes fields, not getters, so the JSON key is isUpdate even though the accessors are
     * isUpdate and setUpdate; renaming the field changes the key.
     */
    private boolean isUpdate;

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShippingNick() {
        return shippingNick;
    }

    public void setShippingNick(String shippingNick) {
        this.shippingNick = shippingNick;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}

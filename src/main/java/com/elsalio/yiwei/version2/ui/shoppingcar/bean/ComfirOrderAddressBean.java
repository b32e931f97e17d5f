/*
 * Wraps a single shipping address, which is null until setUserShippingAddress is called; the
 * getter returns that same object.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

public class ComfirOrderAddressBean {

    private AddressListBean userShippingAddress;

    public AddressListBean getUserShippingAddress() {
        return userShippingAddress;
    }

    public void setUserShippingAddress(AddressListBean userShippingAddress) {
        this.userShippingAddress = userShippingAddress;
    }
}

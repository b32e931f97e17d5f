/*
 * Holds one address record as plain fields with a getter and a setter for each: an int id, phone,
 * consignee name, detailed address, address information text and an int defaultAddress, all stored
 * without checks.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

public class PutAddressBean {

    /**
     * The id is a primitive, so a bean whose id was never set reads 0, which cannot be told apart
     * from an explicit id of 0.
     */
    private int id;
    private String phone;
    private String consigneeName;
    private String detailedAddress;
    /**
     * Kept as an int rather than a boolean, and the setter stores whatever value it is given.
     */
    private int defaultAddress;
    private String addressInformation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public int getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(int defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getAddressInformation() {
        return addressInformation;
    }

    public void setAddressInformation(String addressInformation) {
        this.addressInformation = addressInformation;
    }
}

/*
 * Holds one shipping address: an id, a consignee name, a phone, a detailed address, address
 * information and two int flags, all kept by plain accessors.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

public class AddressListBean {

    private int id;
    private String consigneeName;
    /**
     * Phone is a long, so it holds only digits: a leading zero or a plus sign cannot be kept, and
     * an unset phone reads 0.
     */
    private long phone;
    private String detailedAddress;
    /**
     * defaultAddress and ischeck are ints, not booleans; both read 0 until set, and this class
     * gives no meaning to any value.
     */
    private int defaultAddress;
    private String addressInformation;
    private int ischeck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public long getPhone() {
        return phone;
    }

    public void setPhone(long phone) {
        this.phone = phone;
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

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }
}

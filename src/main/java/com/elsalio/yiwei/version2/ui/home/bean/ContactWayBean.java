/*
 * Holds contact details in two shapes: single String values for a phone, a landline and an email,
 * and five lists of small nested beans that each wrap one String. The single fields and the lists
 * are independent; setting phone does not add to phoneList, and no method keeps them in step.
 * Lists are stored and returned by reference and start as null, so callers must handle both null
 * and empty lists.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class ContactWayBean {

    private String phone;
    private String landline;
    private String email;
    /**
     * Each list element type wraps exactly one field, so reading a value takes two steps, for
     * example getPhoneList().get(0).getPhone().
     */
    private List<PhoneListBean> phoneList;
    private List<LandlineListBean> landlineList;
    private List<EmailListBean> emailList;
    private List<AddressListBean> addressList;
    /**
     * publicList entries carry only a cover string and nothing else.
     */
    private List<PublicListBean> publicList;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<PhoneListBean> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<PhoneListBean> phoneList) {
        this.phoneList = phoneList;
    }

    public List<LandlineListBean> getLandlineList() {
        return landlineList;
    }

    public void setLandlineList(List<LandlineListBean> landlineList) {
        this.landlineList = landlineList;
    }

    public List<EmailListBean> getEmailList() {
        return emailList;
    }

    public void setEmailList(List<EmailListBean> emailList) {
        this.emailList = emailList;
    }

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    public List<PublicListBean> getPublicList() {
        return publicList;
    }

    public void setPublicList(List<PublicListBean> publicList) {
        this.publicList = publicList;
    }

    /**
     * PhoneListBean, LandlineListBean, EmailListBean, AddressListBean and PublicListBean are
     * static nested classes with no link to a ContactWayBean instance, so each can be created on
     * its own.
     */
    public static class PhoneListBean {

        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    public static class LandlineListBean {

        private String landline;

        public String getLandline() {
            return landline;
        }

        public void setLandline(String landline) {
            this.landline = landline;
        }
    }

    public static class EmailListBean {

        private String email;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }

    /**
     * AddressListBean has no single-value counterpart in the outer class; addresses exist only as
     * list entries.
     */
    public static class AddressListBean {

        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    public static class PublicListBean {

        private String cover;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}

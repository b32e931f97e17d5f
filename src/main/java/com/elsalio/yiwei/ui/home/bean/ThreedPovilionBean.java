/*
 * Holds one page of pavilion entries: a total count and a list of UsersBean records, each with an
 * id, display name, portrait, location text, two counters, a user type and two authentication
 * flags. Every member is a plain getter or setter with no checks. Values, nulls included, pass
 * through unchanged, and the setters keep the caller's list reference rather than a copy.
 */
package com.elsalio.yiwei.ui.home.bean;

import java.util.List;

/**
 * A page of 3D pavilions (users' and organizations' halls).
 */
public class ThreedPovilionBean {
    /**
     * Stored apart from users, so nothing here keeps it equal to users.size(); a page can hold
     * fewer entries than total.
     */
    private int total;
    /**
     * Null until set; callers should check it before iterating, since an empty page may leave it
     * unset.
     */
    private List<UsersBean> users;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * One entry of the page; its primitive fields read 0 when never set, and its String fields
     * read null.
     */
    public static class UsersBean {
        /**
         * A long rather than an int, so ids beyond the int range survive intact.
         */
        private long focusId;
        private String nickName;
        private String headPortrait;
        private int userType;
        private String countries;
        private String province;
        private String city;
        /**
         * Counters default to 0, so a missing value cannot be told apart from a real zero.
         */
        private int showCount;
        private int fansCount;
        /** 0 not authenticated */
        private int identityAuthentication;
        /** 0 not authenticated */
        private int enterpriseAuthentication;

        public long getFocusId() {
            return focusId;
        }

        public void setFocusId(long focusId) {
            this.focusId = focusId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getCountries() {
            return countries;
        }

        public void setCountries(String countries) {
            this.countries = countries;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getShowCount() {
            return showCount;
        }

        public void setShowCount(int showCount) {
            this.showCount = showCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getIdentityAuthentication() {
            return identityAuthentication;
        }

        public void setIdentityAuthentication(int identityAuthentication) {
            this.identityAuthentication = identityAuthentication;
        }

        public int getEnterpriseAuthentication() {
            return enterpriseAuthentication;
        }

        public void setEnterpriseAuthentication(int enterpriseAuthentication) {
            this.enterpriseAuthentication = enterpriseAuthentication;
        }
    }
}

/*
 * Holds one page of 3D exhibitions plus a separate total. Each row flattens the creator's name,
 * portrait and type into the row itself, and the like and view counts are primitives. It is a
 * plain mutable holder with no checks.
 */
package com.elsalio.yiwei.ui.home.bean;

import java.util.List;

/**
 * A page of 3D exhibitions (paintings halls).
 */
public class ThreedPaintingBean {
    /**
     * Kept apart from list and never derived from its size.
     */
    private int total;
    /**
     * Null until set.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private String cover;
        /**
         * Reads 0 when unset.
         */
        private int engineVersion;
        /** 1 for placeholder rows */
        private int falsedata;
        private String userName;
        private String userHeadPortrait;
        /**
         * A primitive int, so an unset type reads 0 rather than null.
         */
        private int userType;
        /**
         * viewNumber and giveLike are ints that default to 0.
         */
        private int viewNumber;
        private int giveLike;
        /**
         * A primitive boolean, so a missing value reads false and can't be told apart from "not
         * liked".
         */
        private boolean giveLikeType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getEngineVersion() {
            return engineVersion;
        }

        public void setEngineVersion(int engineVersion) {
            this.engineVersion = engineVersion;
        }

        public int getFalsedata() {
            return falsedata;
        }

        public void setFalsedata(int falsedata) {
            this.falsedata = falsedata;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeadPortrait() {
            return userHeadPortrait;
        }

        public void setUserHeadPortrait(String userHeadPortrait) {
            this.userHeadPortrait = userHeadPortrait;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        public int getGiveLike() {
            return giveLike;
        }

        public void setGiveLike(int giveLike) {
            this.giveLike = giveLike;
        }

        public boolean isGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }
    }
}

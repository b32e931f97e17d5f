/*
 * Carries two lists of user entries, one for followed users and one for fans, each entry holding
 * the user's id, name, avatar, counts, follow flags, authentication states and a list of show
 * covers. FocusListBean and FansListBean have the same fields and accessors but are separate
 * types, as are their nested ShowListBean and ShowListBeanX, so code written for one list cannot
 * take entries of the other without copying field by field. Either list stays null when not set,
 * and the getters return the stored lists themselves rather than copies.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * A page of the users someone follows (focusList) or of their fans (fansList).
 */
public class FocusOrFansBean {
    /**
     * Each list is set on its own; nothing ensures that either of them, or both, is non-null.
     */
    private List<FocusListBean> focusList;
    private List<FansListBean> fansList;

    public List<FocusListBean> getFocusList() {
        return focusList;
    }

    public void setFocusList(List<FocusListBean> focusList) {
        this.focusList = focusList;
    }

    public List<FansListBean> getFansList() {
        return fansList;
    }

    public void setFansList(List<FansListBean> fansList) {
        this.fansList = fansList;
    }

    public static class FocusListBean {
        /**
         * focusId is the only id on an entry; as a primitive long it reads 0 when never set.
         */
        private long focusId;
        private String nickName;
        private String headPortrait;
        private int userType;
        /**
         * Nothing here ties showCount to the size of showList, so the count and the number of
         * covers can disagree, and the list can be null while the count is not zero.
         */
        private int showCount;
        /** followed by the current user */
        private boolean focusType;
        /**
         * eachFocus is a flag separate from focusType; no code here derives one from the other, so
         * both must be set to keep them consistent.
         */
        private boolean eachFocus;
        /** 0 not authenticated */
        private int identityAuthentication;
        /** 0 not authenticated */
        private int enterpriseAuthentication;
        private List<ShowListBean> showList;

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

        public int getShowCount() {
            return showCount;
        }

        public void setShowCount(int showCount) {
            this.showCount = showCount;
        }

        public boolean isFocusType() {
            return focusType;
        }

        public void setFocusType(boolean focusType) {
            this.focusType = focusType;
        }

        public boolean isEachFocus() {
            return eachFocus;
        }

        public void setEachFocus(boolean eachFocus) {
            this.eachFocus = eachFocus;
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

        /**
         * Returns the stored list or null; callers reading covers must handle both a null list and
         * entries whose cover is null.
         */
        public List<ShowListBean> getShowList() {
            return showList;
        }

        public void setShowList(List<ShowListBean> showList) {
            this.showList = showList;
        }

        /**
         * Holds only a cover string and is a distinct type from FansListBean.ShowListBeanX despite
         * the same shape.
         */
        public static class ShowListBean {
            private String cover;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }

    /**
     * Same fields and accessors as FocusListBean but an unrelated type, so a change to one class
     * does not carry over to the other.
     */
    public static class FansListBean {
        private long focusId;
        private String nickName;
        private String headPortrait;
        private int userType;
        private int showCount;
        /** followed by the current user */
        private boolean focusType;
        /**
         * Both flags are primitive booleans, so an entry that never had them set reads false.
         */
        private boolean eachFocus;
        /** 0 not authenticated */
        private int identityAuthentication;
        /** 0 not authenticated */
        private int enterpriseAuthentication;
        /**
         * Typed with ShowListBeanX, so these covers cannot be put into a FocusListBean's showList
         * without copying.
         */
        private List<ShowListBeanX> showList;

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

        public int getShowCount() {
            return showCount;
        }

        public void setShowCount(int showCount) {
            this.showCount = showCount;
        }

        public boolean isFocusType() {
            return focusType;
        }

        public void setFocusType(boolean focusType) {
            this.focusType = focusType;
        }

        public boolean isEachFocus() {
            return eachFocus;
        }

        public void setEachFocus(boolean eachFocus) {
            this.eachFocus = eachFocus;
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

        public List<ShowListBeanX> getShowList() {
            return showList;
        }

        public void setShowList(List<ShowListBeanX> showList) {
            this.showList = showList;
        }

        /**
         * Mirrors FocusListBean.ShowListBean with only a cover field.
         */
        public static class ShowListBeanX {
            private String cover;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}

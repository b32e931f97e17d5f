/*
 * Wraps a list of entries, each pairing a userId and nickName with a select flag that the holder
 * can toggle through setSelect.
 */
package com.elsalio.yiwei.version2.ui.zone.bean;

import java.util.List;

public class OrganizationArtistBean {

    /**
     * The list is held and returned by reference, so flipping select on an element taken from
     * getOrganizationList changes this bean's data.
     */
    private List<OrganizationListBean> organizationList;

    public List<OrganizationListBean> getOrganizationList() {
        return organizationList;
    }

    public void setOrganizationList(List<OrganizationListBean> organizationList) {
        this.organizationList = organizationList;
    }

    public static class OrganizationListBean {

        private Long userId;
        private String nickName;
        /**
         * select is a primitive boolean, so every entry starts unselected (false) until setSelect
         * is called.
         */
        private boolean select;

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

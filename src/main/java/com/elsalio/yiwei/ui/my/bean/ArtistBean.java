/*
 * Holds one page of an organization's artists: a total plus a list of OrganizationListBean. Each
 * entry has ids, nickname, head portrait, sharing, authentication and invitation states, and a
 * choose flag.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * A page of the artists of an organization.
 */
public class ArtistBean {
    private int total;
    /**
     * Null until set; total is kept apart from it and need not equal its size.
     */
    private List<OrganizationListBean> organizationList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OrganizationListBean> getOrganizationList() {
        return organizationList;
    }

    public void setOrganizationList(List<OrganizationListBean> organizationList) {
        this.organizationList = organizationList;
    }

    public static class OrganizationListBean {
        /**
         * id and organizationId are boxed Long and null when unset; unboxing one into long throws
         * NullPointerException.
         */
        private Long id;
        private Long organizationId;
        private String nickName;
        private String headPortrait;
        /** 0 when the artist's works aren't public */
        private int share;
        /**
         * A plain count, 0 until set; nothing here ties it to share.
         */
        private int numberSharedWorks;
        /** 0 not authenticated */
        private int identityAuthentication;
        /** 0 not authenticated */
        private int enterpriseAuthentication;
        /** invitation state */
        private int state;
        /** selected in the list */
        private boolean choose;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(Long organizationId) {
            this.organizationId = organizationId;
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

        /**
         * An int that reads 0 until set, which by its own comment means the works aren't public.
         */
        public int getShare() {
            return share;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public int getNumberSharedWorks() {
            return numberSharedWorks;
        }

        public void setNumberSharedWorks(int numberSharedWorks) {
            this.numberSharedWorks = numberSharedWorks;
        }

        /**
         * Both authentication codes read 0 until set, which means not authenticated.
         */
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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public boolean isChoose() {
            return choose;
        }

        /**
         * Each item carries its own flag, and nothing here clears the others, so several items can
         * be chosen at once.
         */
        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}

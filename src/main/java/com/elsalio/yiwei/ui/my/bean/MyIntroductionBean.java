/*
 * Groups a user's introduction data: a user type, a description, contact details held as a single
 * JSON string, and four lists for publications, awards, organizations and chronology entries. The
 * outer class and its four nested entry types only store and return values; the contact text is
 * not parsed here, so readers must parse it and cope with malformed or null text. Each list stays
 * null until its setter runs.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * A user's introduction: description, contact (JSON text), publications, awards, organizations and chronology.
 */
public class MyIntroductionBean {
    private int userType;
    private String describe;
    /**
     * Kept as raw JSON text; changing one contact detail means writing back a whole JSON string,
     * since no per-detail setters exist.
     */
    private String contact;
    /**
     * Each list is independent and may be null or empty; getters return the stored list itself,
     * not a copy.
     */
    private List<PublicationsListBean> publicationsList;
    private List<AwardListBean> awardList;
    private List<OrganizationListBean> organizationList;
    private List<UserHistoryListBean> userHistoryList;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public List<PublicationsListBean> getPublicationsList() {
        return publicationsList;
    }

    public void setPublicationsList(List<PublicationsListBean> publicationsList) {
        this.publicationsList = publicationsList;
    }

    public List<AwardListBean> getAwardList() {
        return awardList;
    }

    public void setAwardList(List<AwardListBean> awardList) {
        this.awardList = awardList;
    }

    public List<OrganizationListBean> getOrganizationList() {
        return organizationList;
    }

    public void setOrganizationList(List<OrganizationListBean> organizationList) {
        this.organizationList = organizationList;
    }

    public List<UserHistoryListBean> getUserHistoryList() {
        return userHistoryList;
    }

    public void setUserHistoryList(List<UserHistoryListBean> userHistoryList) {
        this.userHistoryList = userHistoryList;
    }

    /**
     * All three fields are strings that stay null until set; nothing here requires a cover.
     */
    public static class PublicationsListBean {
        private String name;
        private String cover;
        private String introduction;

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

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }

    public static class AwardListBean {
        /**
         * awardYear is a string, not a number, so sorting by it compares text: "999" sorts after
         * "2019" because '9' comes after '2'.
         */
        private String awardYear;
        private String content;

        public String getAwardYear() {
            return awardYear;
        }

        public void setAwardYear(String awardYear) {
            this.awardYear = awardYear;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Carries only a display name and avatar for an organization, with no id to link back to it.
     */
    public static class OrganizationListBean {
        private String nickName;
        private String headPortrait;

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
    }

    public static class UserHistoryListBean {
        /**
         * historyYear is likewise a string, so ordering entries by year needs a numeric parse when
         * years differ in length.
         */
        private String historyYear;
        private String content;

        public String getHistoryYear() {
            return historyYear;
        }

        public void setHistoryYear(String historyYear) {
            this.historyYear = historyYear;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

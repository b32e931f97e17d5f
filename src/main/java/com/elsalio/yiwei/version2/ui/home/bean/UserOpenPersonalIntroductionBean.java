/*
 * Holds a user's introduction: a description string, a contact string and five lists of nested
 * records for history entries, awards, publications, anthologies and cooperating agencies. The
 * outer class and each nested type only store and return what their setters receive. Publications
 * and anthologies share the same four fields (name, cover, pdfUrl and introduction) but are
 * separate types, so one cannot be passed where the other is expected.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class UserOpenPersonalIntroductionBean {

    /**
     * Description and contact are free strings; each is null when unset, and nothing here trims or
     * checks them.
     */
    private String userDescribe;
    private String contact;
    /**
     * Each of the five list fields is null until its setter runs; getters return the stored
     * reference, so a caller adding or removing elements changes the list this bean holds.
     */
    private List<UserHistoryListBean> userHistoryList;
    private List<AwardListBean> awardList;
    private List<PublicationsListBean> publicationsList;
    private List<UserAnthologyListBean> userAnthologyList;
    private List<CooperativeAgencyListBean> cooperativeAgencyList;

    public String getUserDescribe() {
        return userDescribe;
    }

    public void setUserDescribe(String userDescribe) {
        this.userDescribe = userDescribe;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public List<UserHistoryListBean> getUserHistoryList() {
        return userHistoryList;
    }

    public void setUserHistoryList(List<UserHistoryListBean> userHistoryList) {
        this.userHistoryList = userHistoryList;
    }

    public List<AwardListBean> getAwardList() {
        return awardList;
    }

    public void setAwardList(List<AwardListBean> awardList) {
        this.awardList = awardList;
    }

    public List<PublicationsListBean> getPublicationsList() {
        return publicationsList;
    }

    public void setPublicationsList(List<PublicationsListBean> publicationsList) {
        this.publicationsList = publicationsList;
    }

    public List<UserAnthologyListBean> getUserAnthologyList() {
        return userAnthologyList;
    }

    public void setUserAnthologyList(List<UserAnthologyListBean> userAnthologyList) {
        this.userAnthologyList = userAnthologyList;
    }

    public List<CooperativeAgencyListBean> getCooperativeAgencyList() {
        return cooperativeAgencyList;
    }

    public void setCooperativeAgencyList(List<CooperativeAgencyListBean> cooperativeAgencyList) {
        this.cooperativeAgencyList = cooperativeAgencyList;
    }

    /**
     * One history entry; the year is kept as a String, so sorting by it uses text ordering, where
     * "999" sorts after "1000".
     */
    public static class UserHistoryListBean {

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

    /**
     * One award entry, laid out like a history entry with a year string and a content string; the
     * same text-ordering caveat applies to the year.
     */
    public static class AwardListBean {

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
     * One publication: name, cover and introduction strings plus a pdfUrl string; none of them is
     * checked to be non-empty or well formed.
     */
    public static class PublicationsListBean {

        private String name;
        private String cover;
        private String pdfUrl;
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

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }

    /**
     * One anthology entry with the same four string fields as a publication; code that handles
     * both must be written for each type or must convert between them field by field.
     */
    public static class UserAnthologyListBean {

        private String name;
        private String cover;
        private String pdfUrl;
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

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }

    /**
     * One cooperating agency entry: an artist name and a head portrait string.
     */
    public static class CooperativeAgencyListBean {

        private String artistName;
        private String headPortrait;

        public String getArtistName() {
            return artistName;
        }

        public void setArtistName(String artistName) {
            this.artistName = artistName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }
    }
}

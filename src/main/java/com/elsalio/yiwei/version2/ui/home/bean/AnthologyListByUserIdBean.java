/*
 * Wraps a list of entries, each a nested ListBean carrying eight String fields for a name, author,
 * cover, PDF URL, introduction, rich text, collect time and external link. The outer list and
 * every entry field start as null and are replaced wholesale by their setters; nothing is copied,
 * validated or derived.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class AnthologyListByUserIdBean {

    /**
     * The list is stored by reference, so later changes to the list a caller passed in show
     * through getList.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String name;
        private String author;
        private String cover;
        private String pdfUrl;
        private String introduction;
        private String richText;
        /**
         * collectTime is kept as a String rather than a number, so any parsing or ordering by time
         * is left to the caller.
         */
        private String collectTime;
        private String externalChainUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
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

        public String getRichText() {
            return richText;
        }

        public void setRichText(String richText) {
            this.richText = richText;
        }

        public String getCollectTime() {
            return collectTime;
        }

        public void setCollectTime(String collectTime) {
            this.collectTime = collectTime;
        }

        public String getExternalChainUrl() {
            return externalChainUrl;
        }

        public void setExternalChainUrl(String externalChainUrl) {
            this.externalChainUrl = externalChainUrl;
        }
    }
}

/*
 * Holds eight string fields for one record, each getter returning exactly what its setter stored,
 * with no trimming, validation or defaults.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class PublicationsBean {

    private String name;
    private String author;
    private String cover;
    private String introduction;
    private String richText;
    /**
     * pdfUrl and externalChainUrl are two independent strings; neither is checked as a URL, and
     * either may be null or empty while the other is set.
     */
    private String pdfUrl;
    /**
     * publishTime is kept as text rather than a date type, so no parsing or time-zone handling
     * happens here.
     */
    private String publishTime;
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

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getExternalChainUrl() {
        return externalChainUrl;
    }

    public void setExternalChainUrl(String externalChainUrl) {
        this.externalChainUrl = externalChainUrl;
    }
}

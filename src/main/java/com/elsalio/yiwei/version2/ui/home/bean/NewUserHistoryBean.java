/*
 * Stores one entry's texts and links as plain strings, plus a first flag, with each setter writing
 * its value unchanged. Nothing here parses historyYear or customYear, so they are kept as strings,
 * not numbers.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class NewUserHistoryBean {

    private String name;
    private String content;
    private String richText;
    /**
     * historyYear and customYear are separate fields; setting one leaves the other untouched.
     */
    private String historyYear;
    private String customYear;
    private String externalChainUrl;
    /**
     * A single string, not a list; any splitting into several values must happen outside this
     * class.
     */
    private String multipleImagesUrl;
    /**
     * first starts false and changes only through setFirst.
     */
    private boolean first;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public String getHistoryYear() {
        return historyYear;
    }

    public void setHistoryYear(String historyYear) {
        this.historyYear = historyYear;
    }

    public String getCustomYear() {
        return customYear;
    }

    public void setCustomYear(String customYear) {
        this.customYear = customYear;
    }

    public String getExternalChainUrl() {
        return externalChainUrl;
    }

    public void setExternalChainUrl(String externalChainUrl) {
        this.externalChainUrl = externalChainUrl;
    }

    public String getMultipleImagesUrl() {
        return multipleImagesUrl;
    }

    public void setMultipleImagesUrl(String multipleImagesUrl) {
        this.multipleImagesUrl = multipleImagesUrl;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}

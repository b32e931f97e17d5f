/*
 * Holds one record as ten plain fields, nine strings and one boolean first flag. Each getter
 * returns the stored value and each setter stores its argument unchanged. No field is parsed,
 * validated or derived from another, so date-like and link-like strings stay as text.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class PersonalResearchBean {

    private String name;
    private String author;
    private String source;
    private String eventDetails;
    private String richText;
    /**
     * publishTime is a String, not a number or date type, so ordering with String.compareTo
     * compares it character by character.
     */
    private String publishTime;
    private String customYear;
    private String externalChainUrl;
    /**
     * A single string; this class does not split it into parts.
     */
    private String multipleImagesUrl;
    /**
     * first defaults to false until setFirst is called.
     */
    private boolean first;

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getEventDetails() {
        return eventDetails;
    }

    public void setEventDetails(String eventDetails) {
        this.eventDetails = eventDetails;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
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

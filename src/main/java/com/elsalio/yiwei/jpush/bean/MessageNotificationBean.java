/*
 * Mutable holder with one getter and setter per field. Numeric fields left unset read 0, and text
 * fields read null.
 */
package com.elsalio.yiwei.jpush.bean;

/**
 * Payload of a JPush custom message; type picks the screen to open.
 */
public class MessageNotificationBean {
    /**
     * Primitive types mean a missing type or id cannot be told apart from an explicit 0.
     */
    private int type;
    /**
     * senderId is text, while workId and showId are numeric.
     */
    private String senderId;
    private long workId;
    private int artworkType;
    private long showId;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public int getArtworkType() {
        return artworkType;
    }

    public void setArtworkType(int artworkType) {
        this.artworkType = artworkType;
    }

    public long getShowId() {
        return showId;
    }

    public void setShowId(long showId) {
        this.showId = showId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

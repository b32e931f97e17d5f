/*
 * Stores one artist entry for a show as separate fields, each read and written only through its
 * own getter and setter, with no logic linking them. Every id and time is a boxed Long left null
 * until set, and state alone is a primitive int that starts at 0.
 */
package com.elsalio.yiwei.version2.ui.zone.bean;

public class ExhibitionArtistByShowIdBean {

    private Long id;
    private Long artistId;
    private String artistName;
    /**
     * headPortrait is an unchecked String and is null when never set.
     */
    private String headPortrait;
    /**
     * Callers that unbox createTime, startTime or endTime into a long must check for null first,
     * since a missing value throws NullPointerException on unboxing.
     */
    private Long createTime;
    private Long startTime;
    private Long endTime;
    private int state;
    private Long userId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getArtistId() {
        return artistId;
    }

    public void setArtistId(Long artistId) {
        this.artistId = artistId;
    }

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

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

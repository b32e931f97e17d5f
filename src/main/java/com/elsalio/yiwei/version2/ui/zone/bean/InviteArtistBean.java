/*
 * Holds the five values of an invitation as independent fields with plain accessors; showId is a
 * primitive int defaulting to 0, and artistId, startTime and endTime are boxed Longs that stay
 * null until set.
 */
package com.elsalio.yiwei.version2.ui.zone.bean;

public class InviteArtistBean {

    private int showId;
    private Long artistId;
    private String artistName;
    /**
     * No ordering between startTime and endTime is enforced here.
     */
    private Long startTime;
    private Long endTime;

    public int getShowId() {
        return showId;
    }

    public void setShowId(int showId) {
        this.showId = showId;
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
}

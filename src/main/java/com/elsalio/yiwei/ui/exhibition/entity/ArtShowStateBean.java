package com.elsalio.yiwei.ui.exhibition.entity;

/**
 * Body that publishes (isShare 1) or withdraws (0) a 3D exhibition.
 */
public class ArtShowStateBean {
    private long showId;
    private int isShare;

    public long getShowId() {
        return showId;
    }

    public void setShowId(long showId) {
        this.showId = showId;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }
}

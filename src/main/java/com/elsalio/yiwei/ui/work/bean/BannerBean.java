package com.elsalio.yiwei.ui.work.bean;

/**
 * One banner: its image and the show or work it opens.
 */
public class BannerBean {
    private String url;
    private int showId;
    private int type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getShowId() {
        return showId;
    }

    public void setShowId(int showId) {
        this.showId = showId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.elsalio.yiwei.ui.work.bean;

/**
 * One page of the loading banner: a local image, or a titled image from imgUrl.
 */
public class LoadBannerBean {
    private boolean local;
    private String name;
    private String imgUrl;

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}

/*
 * Carries one refresh request. title is the command string that the receiver compares, sharelist
 * is a list of Long ids, and image is a single string. Nothing sets defaults, so any field may be
 * null.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * Refresh event; title names what to do ("refreshTab", "finish", ...).
 */
public class RefreshArtlistBean {
    private String title;
    private List<Long> sharelist;
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Long> getSharelist() {
        return sharelist;
    }

    public void setSharelist(List<Long> sharelist) {
        this.sharelist = sharelist;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

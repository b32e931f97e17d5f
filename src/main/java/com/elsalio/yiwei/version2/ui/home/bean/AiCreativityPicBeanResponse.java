/*
 * Holds a single images value as one String, with a plain getter and setter.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class AiCreativityPicBeanResponse {

    private String images;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}

/*
 * A request body for a new post. Every field is a String and starts out null.
 */
package com.elsalio.yiwei.ui.home.bean;

/**
 * Body of a new dynamic: content, type "1" pictures or "2" video, and the uploaded URLs.
 */
public class DynamicInsertBean {
    private String content;
    /**
     * Kept as text, unlike the int type of the read-side beans, and nothing checks that it matches
     * the URLs given in image and videoCover.
     */
    private String type;
    private String image;
    private String videoCover;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }
}

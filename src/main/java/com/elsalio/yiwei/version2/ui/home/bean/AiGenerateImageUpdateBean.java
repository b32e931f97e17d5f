/*
 * Holds an id, a style id and an image URL as a mutable bundle; all three are reference types that
 * stay null until set, and the setters accept null.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class AiGenerateImageUpdateBean {

    private Long id;
    private Long aiStyleId;
    private String imageUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAiStyleId() {
        return aiStyleId;
    }

    public void setAiStyleId(Long aiStyleId) {
        this.aiStyleId = aiStyleId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

/*
 * A top-level type distinct from AiGenerateImageOrdersBean.AiGenerateImageBean, which shares this
 * name but adds ids, state and time fields.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class AiGenerateImageBean {

    private String imageUrl;
    private Long aiStyleId;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Long getAiStyleId() {
        return aiStyleId;
    }

    public void setAiStyleId(Long aiStyleId) {
        this.aiStyleId = aiStyleId;
    }
}

/*
 * Carries one banner's display data (name, preview image, remark) together with the fields that
 * decide what a tap does. Each field has a plain getter and setter with no checks.
 */
package com.elsalio.yiwei.ui.home.bean;

/**
 * One banner of the home and collection pages; platformType picks what a tap opens (0/1 exhibition, 2 Unity exhibition, 3 AI creation).
 */
public class CollectibleBannerBean {
    /**
     * The banner id is a long, while targetId is a boxed Integer.
     */
    private long id;
    private String name;
    private String previewImage;
    private String remark;
    /**
     * platformType and targetId are boxed, so both can be null, and a switch on getPlatformType()
     * unboxes it and throws NullPointerException when it is null.
     */
    private Integer platformType;
    private Integer targetId;
    /**
     * A primitive int, so it reads 0 when the value was never set.
     */
    private int engineVersion;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }

    public int getEngineVersion() {
        return engineVersion;
    }

    public void setEngineVersion(int engineVersion) {
        this.engineVersion = engineVersion;
    }
}

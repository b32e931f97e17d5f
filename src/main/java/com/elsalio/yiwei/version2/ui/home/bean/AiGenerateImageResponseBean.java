/*
 * Carries one record with numeric ids, an image URL, an integer state and two long timestamps,
 * through plain getters and setters that do no checks. Every field uses a boxed type, so each one
 * stays null until its setter runs.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class AiGenerateImageResponseBean {

    private Long id;
    private Long userId;
    private Long aiStyleId;
    private Long workId;
    private String imageUrl;
    /**
     * state is an Integer, so unboxing it to int before it has been set throws
     * NullPointerException.
     */
    private Integer state;
    /**
     * Both timestamps are Long values whose units this class does not fix.
     */
    private Long createTime;
    private Long updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getAiStyleId() {
        return aiStyleId;
    }

    public void setAiStyleId(Long aiStyleId) {
        this.aiStyleId = aiStyleId;
    }

    public Long getWorkId() {
        return workId;
    }

    public void setWorkId(Long workId) {
        this.workId = workId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}

/*
 * Collects the editable fields of one item in a single object, each with its own getter and setter
 * and no logic between them. Every field is a reference type, including the boxed id, type, sizes
 * and parentDirectory, so each starts as null and an unset value can be told apart from zero.
 * workTags, workYear and videoTime are held as text with no format check here.
 */
package com.elsalio.yiwei.version2.ui.zone.bean;

import java.util.List;

public class UpdatePaintingBean {

    /**
     * id is a boxed Long, so code that unboxes it must check for null.
     */
    private Long id;
    /**
     * type is a boxed Integer here, unlike the primitive int in AddOneBean, so comparing it with
     * == against another Integer compares references; use equals, or unbox after a null check.
     */
    private Integer type;
    private String name;
    /**
     * The author list is kept and returned by reference, so changes a caller makes to it show in
     * this bean.
     */
    private List<String> authorName;
    private String cover;
    private String introduce;
    private String material;
    private String secondMaterial;
    /**
     * parentDirectory is a boxed Long and stays null when never set.
     */
    private Long parentDirectory;
    private String url;
    private String videoTime;
    /**
     * workWidth and workHeight stay null until set, so unboxing them without a check throws
     * NullPointerException.
     */
    private Integer workWidth;
    private Integer workHeight;
    private String workTags;
    private String workYear;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getAuthorName() {
        return authorName;
    }

    public void setAuthorName(List<String> authorName) {
        this.authorName = authorName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getSecondMaterial() {
        return secondMaterial;
    }

    public void setSecondMaterial(String secondMaterial) {
        this.secondMaterial = secondMaterial;
    }

    public Long getParentDirectory() {
        return parentDirectory;
    }

    public void setParentDirectory(Long parentDirectory) {
        this.parentDirectory = parentDirectory;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public Integer getWorkWidth() {
        return workWidth;
    }

    public void setWorkWidth(Integer workWidth) {
        this.workWidth = workWidth;
    }

    public Integer getWorkHeight() {
        return workHeight;
    }

    public void setWorkHeight(Integer workHeight) {
        this.workHeight = workHeight;
    }

    public String getWorkTags() {
        return workTags;
    }

    public void setWorkTags(String workTags) {
        this.workTags = workTags;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }
}

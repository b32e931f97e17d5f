/*
 * Holds the fields of one work as plain mutable state, with a getter and setter per field and no
 * logic between them, so every value read back is exactly the last one set. The primitive ints
 * start at 0, while the boxed Integer fields, the Strings and the list start as null; only
 * workWidth and workHeight can therefore show that a size was never set.
 */
package com.elsalio.yiwei.version2.ui.zone.bean;

import java.util.List;

public class AddOneBean {

    /**
     * imageHeight and imageWidth are primitive, so an instance that was never filled reads 0
     * rather than null, and any ratio computed from them must guard against dividing by zero.
     */
    private int imageHeight;
    private int imageWidth;
    private String url;
    private int type;
    private String cover;
    private String material;
    private String secondMaterial;
    private String name;
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * edits made on either side show up in this bean.
     */
    private List<String> authorName;
    private String introduce;
    /**
     * Unlike imageWidth and imageHeight, these are boxed and stay null until set, so unboxing them
     * into an int without a check throws NullPointerException.
     */
    private Integer workWidth;
    private Integer workHeight;
    /**
     * workYear is kept as text, and nothing here checks its format.
     */
    private String workYear;

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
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

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }
}

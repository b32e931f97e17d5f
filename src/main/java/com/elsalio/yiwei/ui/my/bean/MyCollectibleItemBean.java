/*
 * Gson-mapped holder for one collectible entry. Each field is bound by @SerializedName to a JSON
 * key equal to its own name, so renaming a Java field keeps the key it reads. Accessors only read
 * and replace fields, with no checks or conversion.
 */
package com.elsalio.yiwei.ui.my.bean;

import com.google.gson.annotations.SerializedName;

/**
 * description 神作列表
 */
public class MyCollectibleItemBean {

    /**
     * A boxed Long, so an absent key leaves null rather than 0; callers must check before
     * unboxing.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("collectibleName")
    private String collectibleName;
    @SerializedName("coverImage")
    private String coverImage;
    @SerializedName("backImage")
    private String backImage;
    @SerializedName("wholeSceneUrl")
    private String wholeSceneUrl;
    /**
     * Also boxed, with the same null risk on unboxing as id.
     */
    @SerializedName("sculptureId")
    private Long sculptureId;
    /**
     * Kept as a single String, not a list or count, so parsing is up to the caller.
     */
    @SerializedName("collectors")
    private String collectors;
    /**
     * The code gives no unit or time zone for this raw number; it is stored exactly as Gson read
     * it.
     */
    @SerializedName("saleTime")
    private Long saleTime;
    /**
     * Stored as received; no format or length is enforced.
     */
    @SerializedName("hashValue")
    private String hashValue;
    @SerializedName("issuerName")
    private String issuerName;
    @SerializedName("composer")
    private String composer;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCollectibleName() {
        return collectibleName;
    }

    public void setCollectibleName(String collectibleName) {
        this.collectibleName = collectibleName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getWholeSceneUrl() {
        return wholeSceneUrl;
    }

    public void setWholeSceneUrl(String wholeSceneUrl) {
        this.wholeSceneUrl = wholeSceneUrl;
    }

    public Long getSculptureId() {
        return sculptureId;
    }

    public void setSculptureId(Long sculptureId) {
        this.sculptureId = sculptureId;
    }

    public String getCollectors() {
        return collectors;
    }

    public void setCollectors(String collectors) {
        this.collectors = collectors;
    }

    /**
     * Returns the boxed value, so assigning it to a long throws NullPointerException when the key
     * was missing.
     */
    public Long getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(Long saleTime) {
        this.saleTime = saleTime;
    }

    public String getHashValue() {
        return hashValue;
    }

    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getComposer() {
        return composer;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }
}

/*
 * Holds one award entry from a user's profile as parsed by Gson, plus two fields that carry no
 * @SerializedName. The mapped fields hold the award's text, rich text, year, external link name
 * and URL, images, winning works, sort position and create and update times. isFirst and
 * customYear still go through Gson's default handling under their field names, so they are filled
 * only when the JSON uses exactly those keys.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import com.google.gson.annotations.SerializedName;

public class PersonalAwardBean {

    @SerializedName("id")
    private Long id;
    @SerializedName("userId")
    private Long userId;
    @SerializedName("name")
    private String name;
    /**
     * content and richText are stored independently; setting one never updates the other.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("richText")
    private String richText;
    //奖项年份
    @SerializedName("awardYear")
    private String awardYear;
    @SerializedName("externalChainName")
    private String externalChainName;
    /**
     * The link's display name and its URL are separate fields, and nothing here requires both to
     * be present together.
     */
    @SerializedName("externalChainUrl")
    private String externalChainUrl;
    /**
     * The images are held as one String; any splitting into separate URLs is left to the caller.
     */
    @SerializedName("multipleImagesUrl")
    private String multipleImagesUrl;
    //获奖作品
    @SerializedName("awardWinningWorks")
    private String awardWinningWorks;
    /**
     * A boxed Integer, so an entry without a sort key holds null, and unboxing it for a numeric
     * comparison throws NullPointerException.
     */
    @SerializedName("sort")
    private Integer sort;
    /**
     * The times are kept as raw Long values, with no conversion or check that updateTime is not
     * earlier than createTime.
     */
    @SerializedName("createTime")
    private Long createTime;
    @SerializedName("updateTime")
    private Long updateTime;

    /**
     * A primitive boolean, so it defaults to false and can never be null, unlike the boxed fields
     * above.
     */
    private boolean isFirst;
    /**
     * Kept apart from awardYear; nothing here copies one into the other.
     */
    private String customYear;

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    /**
     * The accessors follow the bean naming rule for a boolean named isFirst, giving isFirst() and
     * setFirst() rather than getIsFirst().
     */
    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getCustomYear() {
        return customYear;
    }

    public void setCustomYear(String customYear) {
        this.customYear = customYear;
    }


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

    public String getAwardYear() {
        return awardYear;
    }

    public void setAwardYear(String awardYear) {
        this.awardYear = awardYear;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMultipleImagesUrl() {
        return multipleImagesUrl;
    }

    public void setMultipleImagesUrl(String multipleImagesUrl) {
        this.multipleImagesUrl = multipleImagesUrl;
    }

    public String getExternalChainName() {
        return externalChainName;
    }

    public void setExternalChainName(String externalChainName) {
        this.externalChainName = externalChainName;
    }

    public String getExternalChainUrl() {
        return externalChainUrl;
    }

    public void setExternalChainUrl(String externalChainUrl) {
        this.externalChainUrl = externalChainUrl;
    }

    public String getAwardWinningWorks() {
        return awardWinningWorks;
    }

    public void setAwardWinningWorks(String awardWinningWorks) {
        this.awardWinningWorks = awardWinningWorks;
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

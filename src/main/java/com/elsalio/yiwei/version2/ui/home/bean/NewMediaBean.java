/*
 * Models one page of media works read from JSON: a total count plus a list of ListBean entries.
 * Each entry describes one work with its author, media URLs, two size pairs, counters, Integer
 * codes, directory ids and times. Gson fills each field by the key in its @SerializedName, so a
 * key missing from the response leaves that field null, and a renamed key simply stops filling it.
 * The classes only store and return values; they compute, validate and convert nothing, and the
 * order of declarations inside ListBean has no effect on how fields are read.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewMediaBean {

    /**
     * The total arrives separately from list, so it need not equal list.size(); nothing here
     * compares the two.
     */
    @SerializedName("total")
    private Long total;
    /**
     * Null when the response has no list key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller adding or removing entries changes
     * this bean's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the given reference, so later changes made through the caller's list show up through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One work entry; it is static nested so Gson can construct it without an outer NewMediaBean
     * instance.
     */
    public static class ListBean {

        @SerializedName("authorName")
        private String authorName;
        @SerializedName("authorPortrait")
        private String authorPortrait;
        @SerializedName("copyright")
        private Integer copyright;
        @SerializedName("cover")
        private String cover;
        /**
         * Three separate Long ids are kept here: gdmoaId, artId and id. The class never derives
         * one from another, so a caller has to read the one it needs.
         */
        @SerializedName("gdmoaId")
        private Long gdmoaId;
        @SerializedName("artId")
        private Long artId;
        @SerializedName("id")
        private Long id;
        @SerializedName("isAuthor")
        private Integer isAuthor;
        /**
         * Pairs with imageHeight, which is declared further down. Both are Double, so a ratio such
         * as 600.0 / 400.0 gives 1.5, a width of 0.0 gives Infinity rather than an exception, and
         * a null operand throws NullPointerException when it is unboxed.
         */
        @SerializedName("imageWidth")
        private Double imageWidth;
        @SerializedName("introduce")
        private String introduce;
        /**
         * isFamous is a String while isAuthor is an Integer, so the two flags are tested
         * differently: one with equals on text, the other by number.
         */
        @SerializedName("isFamous")
        private String isFamous;
        @SerializedName("material")
        private String material;

        @SerializedName("artSaleState")
        private String artSaleState;
        @SerializedName("name")
        private String name;
        @SerializedName("state")
        private Integer state;
        /**
         * userId and organizationUserid are independent Long values; neither is filled from the
         * other.
         */
        @SerializedName("userId")
        private Long userId;
        /**
         * The counters are Long, so they stay exact past the int limit of 2147483647.
         */
        @SerializedName("workGiveLike")
        private Long workGiveLike;
        /**
         * workHeight and workWidth form a second size pair, separate from imageWidth and
         * imageHeight, and nothing here keeps the two pairs in step.
         */
        @SerializedName("workHeight")
        private Double workHeight;
        @SerializedName("workWidth")
        private Double workWidth;
        /**
         * Kept as text exactly as received; no parsing into a duration happens in this class.
         */
        @SerializedName("videoTime")
        private String videoTime;
        @SerializedName("type")
        private Integer type;
        @SerializedName("speechUrl")
        private String speechUrl;
        @SerializedName("viewNumber")
        private Long viewNumber;
        @SerializedName("workYear")
        private String workYear;
        @SerializedName("workTags")
        private String workTags;

        /**
         * The directory fields hold Long ids. share and isShare sit next to shareDirectory, but
         * nothing here requires any one of them to be set when another is.
         */
        @SerializedName("copyrightDirectory")
        private Long copyrightDirectory;
        @SerializedName("organizationUserid")
        private Long organizationUserid;
        @SerializedName("share")
        private Integer share;
        @SerializedName("shareDirectory")
        private Long shareDirectory;
        @SerializedName("isShare")
        private Integer isShare;
        @SerializedName("parentDirectory")
        private Long parentDirectory;
        /**
         * releaseTime and publishTime are separate Long values, with no conversion or ordering
         * check between them.
         */
        @SerializedName("releaseTime")
        private Long releaseTime;
        @SerializedName("publishTime")
        private Long publishTime;
        @SerializedName("secondMaterial")
        private String secondMaterial;
        @SerializedName("audioBand")
        private String audioBand;
        @SerializedName("changeSpeech")
        private Integer changeSpeech;
        @SerializedName("fodder")
        private Integer fodder;
        @SerializedName("gatherId")
        private Long gatherId;
        /**
         * gatherSort is a String while releaseSort is a Long. Comparing two gatherSort values with
         * compareTo orders them by characters, so "10" comes before "9", whereas releaseSort
         * values compare numerically.
         */
        @SerializedName("gatherSort")
        private String gatherSort;
        @SerializedName("releaseSort")
        private Long releaseSort;

        @SerializedName("creativeProcess")
        private String creativeProcess;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Reads url, which is declared later in the class body; Java resolves fields across the
         * whole class, so the declaration's position does not matter.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public Long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(Long publishTime) {
            this.publishTime = publishTime;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public Long getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(Long viewNumber) {
            this.viewNumber = viewNumber;
        }

        public Double getWorkHeight() {
            return workHeight;
        }

        public void setWorkHeight(Double workHeight) {
            this.workHeight = workHeight;
        }

        public Double getWorkWidth() {
            return workWidth;
        }

        public void setWorkWidth(Double workWidth) {
            this.workWidth = workWidth;
        }

        /**
         * Returns null, not 0.0, when the response had no imageHeight key.
         */
        public Double getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(Double imageHeight) {
            this.imageHeight = imageHeight;
        }

        public Double getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(Double imageWidth) {
            this.imageWidth = imageWidth;
        }

        public String getWorkYear() {
            return workYear;
        }

        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }

        public String getWorkTags() {
            return workTags;
        }

        public void setWorkTags(String workTags) {
            this.workTags = workTags;
        }

        public Integer getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(Integer isAuthor) {
            this.isAuthor = isAuthor;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getAuthorPortrait() {
            return authorPortrait;
        }

        public void setAuthorPortrait(String authorPortrait) {
            this.authorPortrait = authorPortrait;
        }

        public String getArtSaleState() {
            return artSaleState;
        }

        public void setArtSaleState(String artSaleState) {
            this.artSaleState = artSaleState;
        }

        public String getIsFamous() {
            return isFamous;
        }

        public void setIsFamous(String isFamous) {
            this.isFamous = isFamous;
        }

        public Long getWorkGiveLike() {
            return workGiveLike;
        }

        public void setWorkGiveLike(Long workGiveLike) {
            this.workGiveLike = workGiveLike;
        }

        public Long getParentDirectory() {
            return parentDirectory;
        }

        public void setParentDirectory(Long parentDirectory) {
            this.parentDirectory = parentDirectory;
        }

        public Long getCopyrightDirectory() {
            return copyrightDirectory;
        }

        public void setCopyrightDirectory(Long copyrightDirectory) {
            this.copyrightDirectory = copyrightDirectory;
        }

        public String getSpeechUrl() {
            return speechUrl;
        }

        public void setSpeechUrl(String speechUrl) {
            this.speechUrl = speechUrl;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        /**
         * Declared among the accessors rather than with the other fields; Gson still maps it from
         * the url key, because it finds fields by reflection regardless of their position.
         */
        @SerializedName("url")
        private String url;

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        /**
         * Completes the image size pair with imageWidth; when it is null, any ratio built from the
         * pair cannot be unboxed.
         */
        @SerializedName("imageHeight")
        private Double imageHeight;

        public Long getOrganizationUserid() {
            return organizationUserid;
        }

        public void setOrganizationUserid(Long organizationUserid) {
            this.organizationUserid = organizationUserid;
        }

        public Long getShareDirectory() {
            return shareDirectory;
        }

        public void setShareDirectory(Long shareDirectory) {
            this.shareDirectory = shareDirectory;
        }

        public Integer getIsShare() {
            return isShare;
        }

        public void setIsShare(Integer isShare) {
            this.isShare = isShare;
        }

        public Long getArtId() {
            return artId;
        }

        public void setArtId(Long artId) {
            this.artId = artId;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Long getGdmoaId() {
            return gdmoaId;
        }

        public void setGdmoaId(Long gdmoaId) {
            this.gdmoaId = gdmoaId;
        }

        public Integer getCopyright() {
            return copyright;
        }

        public void setCopyright(Integer copyright) {
            this.copyright = copyright;
        }

        public Integer getShare() {
            return share;
        }

        public void setShare(Integer share) {
            this.share = share;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }

        public Integer getFodder() {
            return fodder;
        }

        public void setFodder(Integer fodder) {
            this.fodder = fodder;
        }

        public String getAudioBand() {
            return audioBand;
        }

        public void setAudioBand(String audioBand) {
            this.audioBand = audioBand;
        }

        public String getSecondMaterial() {
            return secondMaterial;
        }

        public void setSecondMaterial(String secondMaterial) {
            this.secondMaterial = secondMaterial;
        }

        public Integer getChangeSpeech() {
            return changeSpeech;
        }

        public void setChangeSpeech(Integer changeSpeech) {
            this.changeSpeech = changeSpeech;
        }

        public Long getGatherId() {
            return gatherId;
        }

        public void setGatherId(Long gatherId) {
            this.gatherId = gatherId;
        }

        public Long getReleaseSort() {
            return releaseSort;
        }

        public void setReleaseSort(Long releaseSort) {
            this.releaseSort = releaseSort;
        }

        public String getGatherSort() {
            return gatherSort;
        }

        public void setGatherSort(String gatherSort) {
            this.gatherSort = gatherSort;
        }

        public Long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(Long releaseTime) {
            this.releaseTime = releaseTime;
        }

        /**
         * Plain text with no length or format check applied here.
         */
        public String getCreativeProcess() {
            return creativeProcess;
        }

        public void setCreativeProcess(String creativeProcess) {
            this.creativeProcess = creativeProcess;
        }
    }
}

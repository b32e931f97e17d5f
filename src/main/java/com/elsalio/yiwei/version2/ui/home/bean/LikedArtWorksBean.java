/*
 * Holds one parsed JSON response made of a total and a list of entries, each entry filled field by
 * field from its SerializedName key through Gson reflection. The getters and setters only pass
 * values through, with no checks, conversions or defaults. Every field is a boxed or reference
 * type, so any key the JSON omits reads back as null and must be checked before unboxing. The
 * total and the list are separate keys, and nothing here ties one to the other.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 作品列表实体类
 */

public class LikedArtWorksBean {

    /**
     * Read from its own key and never checked against the list, so it may be 40 while list holds
     * 20 entries. It is null, not 0, when the key is absent.
     */
    @SerializedName("total")
    private Integer total;
    /**
     * Null when the key is absent and empty for an empty JSON array. getList returns the stored
     * list itself rather than a copy.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One element of list. Gson skips any JSON key this class does not declare, and none of the
     * Long, Integer or String values is validated.
     */
    public static class ListBean {

        /**
         * Separate from id. Both are Long values read from their own keys, and nothing here
         * relates one to the other.
         */
        @SerializedName("artId")
        private Long artId;
        @SerializedName("artSaleState")
        private String artSaleState;
        @SerializedName("audioBand")
        private String audioBand;
        @SerializedName("authorName")
        private String authorName;
        @SerializedName("authorPortrait")
        private String authorPortrait;
        @SerializedName("changeSpeech")
        private Integer changeSpeech;
        @SerializedName("copyright")
        private Long copyright;
        @SerializedName("copyrightDirectory")
        private Long copyrightDirectory;
        @SerializedName("cover")
        private String cover;
        @SerializedName("fodder")
        private Integer fodder;
        @SerializedName("gdmoaId")
        private Long gdmoaId;
        /**
         * A Boolean, so Gson accepts JSON true or false here. A JSON number such as 1 makes
         * parsing throw, and an absent key leaves it null, which Boolean.TRUE.equals treats as not
         * true.
         */
        @SerializedName("giveLikeType")
        private Boolean giveLikeType;
        @SerializedName("id")
        private Long id;
        /**
         * The image size fields are Integer while workHeight and workWidth are Float, so only the
         * work fields accept fractions. Dividing the unboxed image sizes, for example 300 / 400,
         * gives 0 unless one is first converted to a floating type.
         */
        @SerializedName("imageHeight")
        private Integer imageHeight;
        @SerializedName("imageWidth")
        private Integer imageWidth;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("isAuthor")
        private Integer isAuthor;
        /**
         * This is a String although isAuthor is an Integer, so it must be compared as text, for
         * example "1".equals(isFamous), and not against a number.
         */
        @SerializedName("isFamous")
        private String isFamous;
        @SerializedName("isShare")
        private Integer isShare;
        @SerializedName("material")
        private String material;
        @SerializedName("name")
        private String name;
        @SerializedName("organizationUserid")
        private Long organizationUserid;//机构id
        @SerializedName("parentDirectory")
        private Long parentDirectory;
        /**
         * publishTime and releaseTime are separate Long keys, and nothing here fills one from the
         * other when only one is present.
         */
        @SerializedName("publishTime")
        private Long publishTime;
        @SerializedName("releaseSort")
        private Integer releaseSort;
        @SerializedName("share")
        private Integer share;
        @SerializedName("shareDirectory")
        private Long shareDirectory;
        @SerializedName("state")
        private Integer state;
        @SerializedName("type")
        private Integer type;
        @SerializedName("url")
        private String url;
        @SerializedName("userId")
        private Long userId;
        @SerializedName("videoTime")
        private String videoTime;
        @SerializedName("viewNumber")
        private Long viewNumber;
        /**
         * A Long kept apart from giveLikeType. Setting either one through its setter does not
         * update the other.
         */
        @SerializedName("workGiveLike")
        private Long workGiveLike;
        @SerializedName("workHeight")
        private Float workHeight;
        @SerializedName("workTags")
        private String workTags;
        @SerializedName("workWidth")
        private Float workWidth;
        @SerializedName("workYear")
        private String workYear;

        @SerializedName("speechUrl")
        private String speechUrl;

        @SerializedName("secondMaterial")
        private String secondMaterial;
        @SerializedName("gatherId")
        private Long gatherId;
        /**
         * This is a String while releaseSort is an Integer, so sorting entries by gatherSort
         * compares text, in which "10" comes before "9".
         */
        @SerializedName("gatherSort")
        private String gatherSort;
        @SerializedName("creativeProcess")
        private String creativeProcess;
        /**
         * Declared as Object, so with default Gson settings a JSON object arrives as a map, an
         * array as a list and a number as a Double. Casting it to any other class fails at run
         * time.
         */
        @SerializedName("userV2BO")
        private Object userV2BO;
        @SerializedName("releaseTime")
        private Long releaseTime;

        public Boolean getGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(Boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }

        public Object getUserV2BO() {
            return userV2BO;
        }

        public void setUserV2BO(Object userV2BO) {
            this.userV2BO = userV2BO;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public Float getWorkHeight() {
            return workHeight;
        }

        public void setWorkHeight(Float workHeight) {
            this.workHeight = workHeight;
        }

        public Float getWorkWidth() {
            return workWidth;
        }

        public void setWorkWidth(Float workWidth) {
            this.workWidth = workWidth;
        }

        public Integer getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(Integer imageHeight) {
            this.imageHeight = imageHeight;
        }

        public Integer getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(Integer imageWidth) {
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

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public Long getCopyright() {
            return copyright;
        }

        public void setCopyright(Long copyright) {
            this.copyright = copyright;
        }

        public Integer getShare() {
            return share;
        }

        public void setShare(Integer share) {
            this.share = share;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }


        public String getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }


        public Long getGdmoaId() {
            return gdmoaId;
        }

        public void setGdmoaId(Long gdmoaId) {
            this.gdmoaId = gdmoaId;
        }

        public Long getArtId() {
            return artId;
        }

        public void setArtId(Long artId) {
            this.artId = artId;
        }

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


        public Long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(Long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getSecondMaterial() {
            return secondMaterial;
        }

        public void setSecondMaterial(String secondMaterial) {
            this.secondMaterial = secondMaterial;
        }

        public String getAudioBand() {
            return audioBand;
        }

        public void setAudioBand(String audioBand) {
            this.audioBand = audioBand;
        }

        public Integer getChangeSpeech() {
            return changeSpeech;
        }

        public void setChangeSpeech(Integer changeSpeech) {
            this.changeSpeech = changeSpeech;
        }


        public Integer getFodder() {
            return fodder;
        }

        public void setFodder(Integer fodder) {
            this.fodder = fodder;
        }


        public Long getGatherId() {
            return gatherId;
        }

        public void setGatherId(Long gatherId) {
            this.gatherId = gatherId;
        }

        public String getGatherSort() {
            return gatherSort;
        }

        public void setGatherSort(String gatherSort) {
            this.gatherSort = gatherSort;
        }


        /**
         * Returns the boxed value, so a numeric sort that unboxes it throws NullPointerException
         * on any entry whose JSON lacked releaseSort.
         */
        public Integer getReleaseSort() {
            return releaseSort;
        }

        public void setReleaseSort(Integer releaseSort) {
            this.releaseSort = releaseSort;
        }

        public String getCreativeProcess() {
            return creativeProcess;
        }

        public void setCreativeProcess(String creativeProcess) {
            this.creativeProcess = creativeProcess;
        }

    }
}

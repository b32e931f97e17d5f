/*
 * Gson-mapped container for one page of a server response listing a user's public works of one
 * type. The top-level object holds the list and a total, and each ListBean holds the fields of one
 * work. Gson fills the fields by reflection and does not call the setters. Every @SerializedName
 * string must match its JSON key exactly; a key that is absent or misspelled leaves the field null
 * rather than causing an error. All fields use boxed types, so callers must null-check them before
 * unboxing into int, long, float or boolean.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description 根据作品类型查询当前用户公开作品列表 UserOpenArtWorkListByType
 */
public class UserOpenArtWorkListByTypeBean {

    /**
     * Null when the response has no "list" key, while an empty JSON array gives an empty list, so
     * callers must handle both cases before iterating.
     */
    @SerializedName("list")
    private List<ListBean> list;
    /**
     * Nothing in this class checks total against list.size(), so the two can differ, for example
     * when this page holds only part of the results.
     */
    @SerializedName("total")
    private Integer total;

    /**
     * Returns the field itself, so a change a caller makes to the returned list is seen by every
     * later reader of this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Assigning this straight to an int throws NullPointerException when the "total" key was
     * missing.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Static, so it can be created without an outer UserOpenArtWorkListByTypeBean. Each element of
     * the "list" array becomes one instance, and since it declares no constructor, every field
     * starts as null.
     */
    public static class ListBean {
        /**
         * id and userId are Long, so JSON numbers beyond the int range still fit. Compare them
         * with equals rather than ==, because boxed Longs outside -128..127 are separate objects
         * even when their values match.
         */
        @SerializedName("id")
        private Long id;
        @SerializedName("userId")
        private Long userId;
        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;
        @SerializedName("material")
        private String material;
        /**
         * publishTime and releaseTime are kept as the raw Long values sent, with no conversion
         * here, so a caller that shows them must format them itself.
         */
        @SerializedName("publishTime")
        private Long publishTime;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("viewNumber")
        private Long viewNumber;
        /**
         * workHeight and workWidth are Float, while imageHeight and imageWidth below are Integer.
         * The two pairs arrive as separate keys, and this class derives neither pair from the
         * other.
         */
        @SerializedName("workHeight")
        private Float workHeight;
        @SerializedName("workWidth")
        private Float workWidth;
        @SerializedName("imageHeight")
        private Integer imageHeight;//图片高度
        @SerializedName("imageWidth")
        private Integer imageWidth;//图片宽度
        @SerializedName("workYear")
        private String workYear;
        @SerializedName("workTags")
        private String workTags;
        /**
         * An Integer despite the "is" prefix, so tests must compare it with a number using equals,
         * which also copes with null, not treat it as a boolean.
         */
        @SerializedName("isAuthor")
        private Integer isAuthor;
        @SerializedName("authorName")
        private String authorName;
        @SerializedName("authorPortrait")
        private String authorPortrait;
        @SerializedName("artSaleState")
        private String artSaleState;
        /**
         * Unlike isAuthor, this is a String, so compare it by string equality, not as a number or
         * a flag.
         */
        @SerializedName("isFamous")
        private String isFamous;
        @SerializedName("workGiveLike")
        private Long workGiveLike;
        /**
         * Has three states: true, false, or null when the key is absent.
         * Boolean.TRUE.equals(giveLikeType) treats null as false without throwing.
         */
        @SerializedName("giveLikeType")
        private Boolean giveLikeType;
        @SerializedName("parentDirectory")
        private Long parentDirectory;
        @SerializedName("copyrightDirectory")
        private Long copyrightDirectory;
        @SerializedName("shareDirectory")
        private Long shareDirectory;
        @SerializedName("speechUrl")
        private String speechUrl;
        /**
         * type and state are plain Integer codes with no constants or checks here, so any value
         * the server sends, including null, is accepted unchanged.
         */
        @SerializedName("type")
        private Integer type;
        @SerializedName("state")
        private Integer state;
        @SerializedName("copyright")
        private Long copyright;
        @SerializedName("share")
        private Integer share;
        @SerializedName("cover")
        private String cover;
        /**
         * A String rather than a number, so a caller needing arithmetic on it must parse it in
         * whatever format the server uses.
         */
        @SerializedName("videoTime")
        private String videoTime;
        @SerializedName("gdmoaId")
        private Long gdmoaId;
        @SerializedName("artId")
        private Long artId;
        @SerializedName("organizationUserid")
        private Long organizationUserid;
        @SerializedName("isShare")
        private Integer isShare;
        @SerializedName("releaseTime")
        private Long releaseTime;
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
         * gatherSort is a String while releaseSort is an Integer. Sorting on gatherSort is
         * therefore lexical: "10" comes before "9".
         */
        @SerializedName("gatherSort")
        private String gatherSort;
        @SerializedName("releaseSort")
        private Integer releaseSort;
        @SerializedName("creativeProcess")
        private String creativeProcess;
        /**
         * Declared as Object, so Gson fills it with its generic tree: a LinkedTreeMap for a JSON
         * object, an ArrayList for an array, a Double for any number, or null.
         */
        @SerializedName("userV2BO")
        private Object userV2BO;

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

        /**
         * Returns that generic structure as parsed, so casting it to a typed bean throws
         * ClassCastException; it has to be converted first.
         */
        public Object getUserV2BO() {
            return userV2BO;
        }

        public void setUserV2BO(Object userV2BO) {
            this.userV2BO = userV2BO;
        }

        public Boolean getGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(Boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }
    }
}

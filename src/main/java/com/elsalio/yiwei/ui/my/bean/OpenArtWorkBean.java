/*
 * Describes a Gson-parsed JSON page of artwork records: a list, a total and a separate
 * sculptureCount, with each record's fields bound to fixed JSON keys through @SerializedName. Gson
 * fills the fields reflectively and leaves null for keys the payload lacks; every accessor returns
 * or stores its field unchanged, with no defaults or checks. Several keys here share names with
 * MyThreeDPaintingBeanV2 but have different Java types, so the same JSON key can parse to
 * different values in the two classes.
 */
package com.elsalio.yiwei.ui.my.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * total and sculptureCount are separate keys read independently; nothing here relates either of
 * them to list.size().
 */
public class OpenArtWorkBean {

    /**
     * Null if the key is missing; getList hands back this same list instance, so changes through
     * it affect the bean.
     */
    @SerializedName("list")
    private List<ListDTO> list;
    /**
     * Boxed Integer, null when absent; unbox only after a null check.
     */
    @SerializedName("sculptureCount")
    private Integer sculptureCount;
    @SerializedName("total")
    private Integer total;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public Integer getSculptureCount() {
        return sculptureCount;
    }

    public void setSculptureCount(Integer sculptureCount) {
        this.sculptureCount = sculptureCount;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One artwork entry; the declared type of each field decides how Gson converts its JSON value,
     * and a value Gson cannot convert, such as a JSON object for a String field, fails the whole
     * parse.
     */
    public static class ListDTO {

        /**
         * Long here, where the MyThreeDPaintingBeanV2 record uses Integer for id, so ids beyond
         * the int range parse in this class.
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
         * Long value read as is; Gson rejects a fractional JSON number for it.
         */
        @SerializedName("publishTime")
        private Long publishTime;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("viewNumber")
        private Integer viewNumber;
        /**
         * workHeight is Object while workWidth is Double: a numeric height arrives as a Double,
         * but a text height stays a String, so reading code must check its type; workWidth accepts
         * numbers and numeric strings and fails on anything else.
         */
        @SerializedName("workHeight")
        private Object workHeight;
        @SerializedName("workWidth")
        private Double workWidth;
        /**
         * Both image dimensions are Object, with the same Double-or-String outcome as workHeight.
         */
        @SerializedName("imageHeight")
        private Object imageHeight;
        @SerializedName("imageWidth")
        private Object imageWidth;
        /**
         * String, so a JSON number sent for workYear is kept as its literal text.
         */
        @SerializedName("workYear")
        private String workYear;
        /**
         * workTags is one String, not a list; any splitting into separate tags happens in the code
         * that reads it.
         */
        @SerializedName("workTags")
        private String workTags;
        /**
         * Object here but Integer in MyThreeDPaintingBeanV2, so a numeric isAuthor of 1 reads as
         * the Double 1.0 in this class and the Integer 1 in the other.
         */
        @SerializedName("isAuthor")
        private Object isAuthor;
        @SerializedName("authorName")
        private String authorName;
        @SerializedName("authorPortrait")
        private Object authorPortrait;
        /**
         * artSaleState and isFamous are Object too, so numeric values land as Double and text
         * values as String.
         */
        @SerializedName("artSaleState")
        private Object artSaleState;
        @SerializedName("isFamous")
        private Object isFamous;
        /**
         * Integer, so a missing count is null, not 0.
         */
        @SerializedName("workGiveLike")
        private Integer workGiveLike;
        @SerializedName("parentDirectory")
        private Object parentDirectory;
        @SerializedName("copyrightDirectory")
        private Object copyrightDirectory;
        /**
         * String here but Object in MyThreeDPaintingBeanV2, so only this class gives the same key
         * a typed String.
         */
        @SerializedName("speechUrl")
        private String speechUrl;
        @SerializedName("type")
        private Integer type;
        @SerializedName("state")
        private Integer state;
        @SerializedName("copyright")
        private Integer copyright;
        @SerializedName("share")
        private Integer share;
        @SerializedName("cover")
        private String cover;
        /**
         * Kept as a String, so any number it carries has to be parsed by the caller.
         */
        @SerializedName("videoTime")
        private String videoTime;
        @SerializedName("gdmoaId")
        private Object gdmoaId;
        @SerializedName("artId")
        private Object artId;
        /**
         * Integer, while userId is Long, so these two id fields accept different numeric ranges.
         */
        @SerializedName("organizationUserid")
        private Integer organizationUserid;
        @SerializedName("shareDirectory")
        private Object shareDirectory;
        @SerializedName("isShare")
        private Integer isShare;
        /**
         * Long here but Object in MyThreeDPaintingBeanV2, so the same releaseTime key parses to a
         * Long in this class and to a Double there.
         */
        @SerializedName("releaseTime")
        private Long releaseTime;
        @SerializedName("secondMaterial")
        private String secondMaterial;
        @SerializedName("audioBand")
        private Object audioBand;
        @SerializedName("changeSpeech")
        private Integer changeSpeech;
        @SerializedName("fodder")
        private Integer fodder;
        @SerializedName("gatherId")
        private Integer gatherId;
        /**
         * gatherSort is a String but releaseSort is an Integer, so ordering by gatherSort with
         * compareTo is text order, for example "10" sorts before "9".
         */
        @SerializedName("gatherSort")
        private String gatherSort;
        @SerializedName("releaseSort")
        private Integer releaseSort;
        @SerializedName("creativeProcess")
        private Object creativeProcess;
        /**
         * Null when the key is absent; use Boolean.TRUE.equals before treating it as a boolean.
         */
        @SerializedName("giveLikeType")
        private Boolean giveLikeType;

        /**
         * The accessors below return and store fields unchanged, with no defaults, copying or
         * validation.
         */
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

        public Integer getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(Integer viewNumber) {
            this.viewNumber = viewNumber;
        }

        /**
         * Returns Object; cast only after checking for Double, String or null.
         */
        public Object getWorkHeight() {
            return workHeight;
        }

        public void setWorkHeight(Object workHeight) {
            this.workHeight = workHeight;
        }

        /**
         * Returns null when the key was absent, so unboxing to double needs a check first.
         */
        public Double getWorkWidth() {
            return workWidth;
        }

        public void setWorkWidth(Double workWidth) {
            this.workWidth = workWidth;
        }

        public Object getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(Object imageHeight) {
            this.imageHeight = imageHeight;
        }

        public Object getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(Object imageWidth) {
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

        /**
         * Returns Gson's generic value, a Double when the JSON held a number.
         */
        public Object getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(Object isAuthor) {
            this.isAuthor = isAuthor;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public Object getAuthorPortrait() {
            return authorPortrait;
        }

        public void setAuthorPortrait(Object authorPortrait) {
            this.authorPortrait = authorPortrait;
        }

        public Object getArtSaleState() {
            return artSaleState;
        }

        public void setArtSaleState(Object artSaleState) {
            this.artSaleState = artSaleState;
        }

        public Object getIsFamous() {
            return isFamous;
        }

        public void setIsFamous(Object isFamous) {
            this.isFamous = isFamous;
        }

        public Integer getWorkGiveLike() {
            return workGiveLike;
        }

        public void setWorkGiveLike(Integer workGiveLike) {
            this.workGiveLike = workGiveLike;
        }

        public Object getParentDirectory() {
            return parentDirectory;
        }

        public void setParentDirectory(Object parentDirectory) {
            this.parentDirectory = parentDirectory;
        }

        public Object getCopyrightDirectory() {
            return copyrightDirectory;
        }

        public void setCopyrightDirectory(Object copyrightDirectory) {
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

        public Object getGdmoaId() {
            return gdmoaId;
        }

        public void setGdmoaId(Object gdmoaId) {
            this.gdmoaId = gdmoaId;
        }

        public Object getArtId() {
            return artId;
        }

        public void setArtId(Object artId) {
            this.artId = artId;
        }

        public Integer getOrganizationUserid() {
            return organizationUserid;
        }

        public void setOrganizationUserid(Integer organizationUserid) {
            this.organizationUserid = organizationUserid;
        }

        public Object getShareDirectory() {
            return shareDirectory;
        }

        public void setShareDirectory(Object shareDirectory) {
            this.shareDirectory = shareDirectory;
        }

        public Integer getIsShare() {
            return isShare;
        }

        public void setIsShare(Integer isShare) {
            this.isShare = isShare;
        }

        /**
         * Null when absent; assigning it to a primitive long without a check throws
         * NullPointerException.
         */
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

        public Object getAudioBand() {
            return audioBand;
        }

        public void setAudioBand(Object audioBand) {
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

        public Integer getGatherId() {
            return gatherId;
        }

        public void setGatherId(Integer gatherId) {
            this.gatherId = gatherId;
        }

        /**
         * Text value; comparing it as a number needs Integer.parseInt, which throws
         * NumberFormatException on non-digit text.
         */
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

        public Object getCreativeProcess() {
            return creativeProcess;
        }

        public void setCreativeProcess(Object creativeProcess) {
            this.creativeProcess = creativeProcess;
        }

        /**
         * Returns the boxed Boolean as parsed, so null stands for a missing key rather than false.
         */
        public Boolean getGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(Boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }
    }
}

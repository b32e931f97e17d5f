/*
 * Holds one work's data as Gson reads it: id, name, sizes, image and video links, narration
 * fields, author, materials, type, publish time, like and view counts, state, and a few loosely
 * typed values. Each field is tied to its JSON key by @SerializedName, and each accessor only
 * reads or writes its field, with no checks or conversions. Every field is a reference type, so
 * any key missing from the payload reads back as null.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectPaintingBean {

    /**
     * A Long here, while PaintingListBean.PaintingDTO keeps its id as an Integer, so copying this
     * value into it needs a narrowing that can lose values above 2147483647.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    /**
     * All four sizes are Strings: Gson turns a JSON number into its text, so 120 reads as "120"
     * and 120.5 as "120.5", and callers must parse them before doing arithmetic.
     */
    @SerializedName("width")
    private String width;
    @SerializedName("height")
    private String height;
    @SerializedName("workWidth")
    private String workWidth;
    @SerializedName("workHeight")
    private String workHeight;
    @SerializedName("url")
    private String url;
    @SerializedName("videoSrc")
    private String videoSrc;
    @SerializedName("cover")
    private String cover;
    /**
     * Boxed, so it is null when absent, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("isVideo")
    private Boolean isVideo;
    @SerializedName("introduce")
    private String introduce;
    @SerializedName("speechUrl")
    private String speechUrl;
//    是否有讲解
    @SerializedName("changeSpeech")
    private Integer changeSpeech;
//    是否是系统默认语音
    @SerializedName("loadingSpeech")
    private Boolean loadingSpeech;
    /**
     * Bound to the key authorName, while PaintingListBean.PaintingDTO reads author_name, so a
     * payload shaped for one class leaves this field null in the other.
     */
    @SerializedName("authorName")
    private String authorName;
    @SerializedName("fodder")
    private Integer fodder;
    /**
     * Bound to material, whereas PaintingDTO uses workMaterial; the two classes do not share this
     * key.
     */
    @SerializedName("material")
    private String material;
    @SerializedName("secondMaterial")
    private String secondMaterial;
    @SerializedName("type")
    private Integer type;
    @SerializedName("workYear")
    private String workYear;
    @SerializedName("viewNumber")
    private Integer viewNumber;
    /**
     * A Long here but a Double in PaintingDTO; Gson rejects a fractional value such as 1.5 for
     * this field with an exception.
     */
    @SerializedName("publishTime")
    private Long publishTime;
    @SerializedName("copyright")
    private Integer copyright;
    @SerializedName("organizationUserid")
    private Integer organizationUserid;
    /**
     * The wildcard element type makes Gson build each element as a generic value (a map for an
     * object, a Double for a number, a String or a Boolean), so any element taken out must be
     * cast; PaintingDTO reads the same key as an object type instead.
     */
    @SerializedName("workTags")
    private List<?> workTags;
    @SerializedName("userId")
    private Long userId;
    @SerializedName("giveLikeType")
    private Boolean giveLikeType;
    @SerializedName("giveLikeNumber")
    private Integer giveLikeNumber;
    @SerializedName("artworkType")
    private Integer artworkType;
    @SerializedName("state")
    private Integer state;
    /**
     * Declared as Object, so Gson fills it with a generic tree: a JSON object becomes a Map, an
     * array a List, a number a Double, and null stays null.
     */
    @SerializedName("commentsDetail")
    private Object commentsDetail;
    @SerializedName("goods")
    private Boolean goods;
    /**
     * Kept as the raw string from the payload; neither it nor any other field here is checked for
     * length or format.
     */
    @SerializedName("creativeProcess")
    private String creativeProcess;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWorkWidth() {
        return workWidth;
    }

    public void setWorkWidth(String workWidth) {
        this.workWidth = workWidth;
    }

    public String getWorkHeight() {
        return workHeight;
    }

    public void setWorkHeight(String workHeight) {
        this.workHeight = workHeight;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoSrc() {
        return videoSrc;
    }

    public void setVideoSrc(String videoSrc) {
        this.videoSrc = videoSrc;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(Boolean isVideo) {
        this.isVideo = isVideo;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getSpeechUrl() {
        return speechUrl;
    }

    public void setSpeechUrl(String speechUrl) {
        this.speechUrl = speechUrl;
    }

    public Integer getChangeSpeech() {
        return changeSpeech;
    }

    public void setChangeSpeech(Integer changeSpeech) {
        this.changeSpeech = changeSpeech;
    }

    public Boolean getLoadingSpeech() {
        return loadingSpeech;
    }

    public void setLoadingSpeech(Boolean loadingSpeech) {
        this.loadingSpeech = loadingSpeech;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public Integer getFodder() {
        return fodder;
    }

    public void setFodder(Integer fodder) {
        this.fodder = fodder;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public Integer getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(Integer viewNumber) {
        this.viewNumber = viewNumber;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public Integer getCopyright() {
        return copyright;
    }

    public void setCopyright(Integer copyright) {
        this.copyright = copyright;
    }

    public Integer getOrganizationUserid() {
        return organizationUserid;
    }

    public void setOrganizationUserid(Integer organizationUserid) {
        this.organizationUserid = organizationUserid;
    }

    public List<?> getWorkTags() {
        return workTags;
    }

    public void setWorkTags(List<?> workTags) {
        this.workTags = workTags;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Boolean getGiveLikeType() {
        return giveLikeType;
    }

    public void setGiveLikeType(Boolean giveLikeType) {
        this.giveLikeType = giveLikeType;
    }

    public Integer getGiveLikeNumber() {
        return giveLikeNumber;
    }

    public void setGiveLikeNumber(Integer giveLikeNumber) {
        this.giveLikeNumber = giveLikeNumber;
    }

    public Integer getArtworkType() {
        return artworkType;
    }

    public void setArtworkType(Integer artworkType) {
        this.artworkType = artworkType;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Object getCommentsDetail() {
        return commentsDetail;
    }

    public void setCommentsDetail(Object commentsDetail) {
        this.commentsDetail = commentsDetail;
    }

    public Boolean getGoods() {
        return goods;
    }

    public void setGoods(Boolean goods) {
        this.goods = goods;
    }

    public String getCreativeProcess() {
        return creativeProcess;
    }

    public void setCreativeProcess(String creativeProcess) {
        this.creativeProcess = creativeProcess;
    }
}

/*
 * Describes one artwork record that Gson maps to and from JSON through the @SerializedName keys,
 * and that Java serialization can also write whole because the class implements Serializable.
 * Every field is a boxed number or a String, so any key that is missing or null stays null. Each
 * accessor is a plain read or write; setImageHeight and setImageWidth differ only in taking a
 * primitive long. workYear, releaseTime, publishTime, videoTime and gatherSort are held as String,
 * so Gson keeps their text exactly as sent, and callers must parse it themselves.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * changing fields makes instances serialized earlier fail to read back with InvalidClassException.
 */
public class AddArtWorksBean implements Serializable {

    @SerializedName("userId")
    private Long userId;
    /**
     * Null when absent. Comparing it with == against an int literal unboxes it and throws
     * NullPointerException, so use a null check or Integer.valueOf(x).equals(type).
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("url")
    private String url;
    @SerializedName("authorName")
    private String authorName;
    @SerializedName("authorPortrait")
    private String authorPortrait;
    @SerializedName("workYear")
    private String workYear;
    @SerializedName("isShare")
    private Integer isShare;
    @SerializedName("cover")
    private String cover;
    /**
     * String, while the similar flags isShare and isAuthor are Integer. A JSON number here is kept
     * as text, so 1 becomes "1", and comparisons must be made against strings.
     */
    @SerializedName("isFamous")
    private String isFamous;
    @SerializedName("state")
    private Integer state;
    @SerializedName("viewNumber")
    private Integer viewNumber;
    @SerializedName("workGiveLike")
    private Integer workGiveLike;
    @SerializedName("releaseTime")
    private String releaseTime;
    @SerializedName("id")
    private Integer id;
    @SerializedName("parentDirectory")
    private String parentDirectory;
    @SerializedName("organizationUserid")
    private Long organizationUserid;
    @SerializedName("speechUrl")
    private String speechUrl;
    @SerializedName("secondMaterial")
    private String secondMaterial;
    @SerializedName("share")
    private Integer share;
    @SerializedName("audioBand")
    private String audioBand;
    @SerializedName("copyright")
    private Long copyright;
    @SerializedName("introduce")
    private String introduce;
    @SerializedName("name")
    private String name;
    @SerializedName("imageHeight")
    private Long imageHeight;
    @SerializedName("material")
    private String material;
    @SerializedName("copyrightDirectory")
    private String copyrightDirectory;
    @SerializedName("gdmoaId")
    private Integer gdmoaId;
    /**
     * workHeight and workWidth are separate from imageHeight and imageWidth. Their setters take
     * Long, so unlike the image pair they can be set back to null.
     */
    @SerializedName("workHeight")
    private Long workHeight;
    @SerializedName("changeSpeech")
    private Integer changeSpeech;
    @SerializedName("isAuthor")
    private Integer isAuthor;
    @SerializedName("workWidth")
    private Long workWidth;
    @SerializedName("creativeProcess")
    private String creativeProcess;
    @SerializedName("fodder")
    private Integer fodder;
    @SerializedName("shareDirectory")
    private Integer shareDirectory;
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("gatherId")
    private Integer gatherId;
    @SerializedName("workTags")
    private String workTags;
    @SerializedName("artId")
    private Long artId;
    @SerializedName("imageWidth")
    private Long imageWidth;
    @SerializedName("videoTime")
    private String videoTime;
    @SerializedName("artSaleState")
    private String artSaleState;
    @SerializedName("gatherSort")
    private String gatherSort;
    /**
     * Integer, whereas gatherSort is a String, so the two sort differently: as text "10" sorts
     * before "9", but as numbers 9 comes first.
     */
    @SerializedName("releaseSort")
    private Integer releaseSort;

    /**
     * Returns the Long artId, which is distinct from the Integer id. Callers that need a primitive
     * long must guard against null before unboxing.
     */
    public Long getArtId() {
        return artId;
    }

    public void setArtId(Long artId) {
        this.artId = artId;
    }

    public String getArtSaleState() {
        return artSaleState;
    }

    public void setArtSaleState(String artSaleState) {
        this.artSaleState = artSaleState;
    }

    public String getAudioBand() {
        return audioBand;
    }

    public void setAudioBand(String audioBand) {
        this.audioBand = audioBand;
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

    public Integer getChangeSpeech() {
        return changeSpeech;
    }

    public void setChangeSpeech(Integer changeSpeech) {
        this.changeSpeech = changeSpeech;
    }

    public Long getCopyright() {
        return copyright;
    }

    public void setCopyright(Long copyright) {
        this.copyright = copyright;
    }

    public String getCopyrightDirectory() {
        return copyrightDirectory;
    }

    public void setCopyrightDirectory(String copyrightDirectory) {
        this.copyrightDirectory = copyrightDirectory;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreativeProcess() {
        return creativeProcess;
    }

    public void setCreativeProcess(String creativeProcess) {
        this.creativeProcess = creativeProcess;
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

    public String getGatherSort() {
        return gatherSort;
    }

    public void setGatherSort(String gatherSort) {
        this.gatherSort = gatherSort;
    }

    public Integer getGdmoaId() {
        return gdmoaId;
    }

    public void setGdmoaId(Integer gdmoaId) {
        this.gdmoaId = gdmoaId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getImageHeight() {
        return imageHeight;
    }

    /**
     * The Long field is paired with a primitive long parameter, so after this call the field is
     * never null. Passing a null Long unboxes it and throws NullPointerException; only Gson or a
     * fresh instance leaves the field null.
     */
    public void setImageHeight(long imageHeight) {
        this.imageHeight = imageHeight;
    }

    public Long getImageWidth() {
        return imageWidth;
    }

    /**
     * Takes the same primitive long as setImageHeight and autoboxes it into the Long field, so a
     * width of 0 is stored as 0, never as null.
     */
    public void setImageWidth(long imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public Integer getIsAuthor() {
        return isAuthor;
    }

    public void setIsAuthor(Integer isAuthor) {
        this.isAuthor = isAuthor;
    }

    public String getIsFamous() {
        return isFamous;
    }

    public void setIsFamous(String isFamous) {
        this.isFamous = isFamous;
    }

    public Integer getIsShare() {
        return isShare;
    }

    public void setIsShare(Integer isShare) {
        this.isShare = isShare;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getOrganizationUserid() {
        return organizationUserid;
    }

    public void setOrganizationUserid(Long organizationUserid) {
        this.organizationUserid = organizationUserid;
    }

    public String getParentDirectory() {
        return parentDirectory;
    }

    public void setParentDirectory(String parentDirectory) {
        this.parentDirectory = parentDirectory;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public Integer getReleaseSort() {
        return releaseSort;
    }

    public void setReleaseSort(Integer releaseSort) {
        this.releaseSort = releaseSort;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getSecondMaterial() {
        return secondMaterial;
    }

    public void setSecondMaterial(String secondMaterial) {
        this.secondMaterial = secondMaterial;
    }

    public Integer getShare() {
        return share;
    }

    public void setShare(Integer share) {
        this.share = share;
    }

    public Integer getShareDirectory() {
        return shareDirectory;
    }

    public void setShareDirectory(Integer shareDirectory) {
        this.shareDirectory = shareDirectory;
    }

    public String getSpeechUrl() {
        return speechUrl;
    }

    public void setSpeechUrl(String speechUrl) {
        this.speechUrl = speechUrl;
    }

    /**
     * May be null when the key was absent. Unboxing it with an int cast or in a switch throws
     * NullPointerException.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public Integer getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(Integer viewNumber) {
        this.viewNumber = viewNumber;
    }

    public Integer getWorkGiveLike() {
        return workGiveLike;
    }

    public void setWorkGiveLike(Integer workGiveLike) {
        this.workGiveLike = workGiveLike;
    }

    public Long getWorkHeight() {
        return workHeight;
    }

    public void setWorkHeight(Long workHeight) {
        this.workHeight = workHeight;
    }

    /**
     * Returns the tags as the single String sent in the JSON; any splitting into separate tags is
     * left to callers.
     */
    public String getWorkTags() {
        return workTags;
    }

    public void setWorkTags(String workTags) {
        this.workTags = workTags;
    }

    public Long getWorkWidth() {
        return workWidth;
    }

    public void setWorkWidth(Long workWidth) {
        this.workWidth = workWidth;
    }

    /**
     * Returns text, not a number. Integer.parseInt on it throws NumberFormatException for null,
     * empty or non-digit values.
     */
    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }
}

/*
 * Models one entry of a painting list as Gson reads it: the outer bean holds settings for the
 * entry (background X/Y/Z values, frame, texture, colors, inner and innest border sets, video
 * flags, zoom, view count), and the nested PaintingDTO holds the work itself. Each field is tied
 * to a JSON key by @SerializedName, and Gson writes the fields directly, so the accessors only
 * store and return values with no checks, defaults or conversions. Boxed fields read back null
 * when their key is missing, while the primitive isCheck, isVideo and ownerId fall back to false
 * or 0. No method depends on another, and no call order is required.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one and every field starts at
 * its Java default before the JSON is applied; a key absent from the payload keeps that default,
 * so a payload without zoom gives getZoom() null.
 */
public class PaintingListBean {

    private boolean isCheck;
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * The background values are boxed Integers: a missing or null key leaves null, and unboxing
     * that into an int throws NullPointerException, so callers must check first. Gson rejects a
     * fractional JSON number such as 1.5 for an Integer field with an exception instead of
     * truncating it.
     */
    @SerializedName("backgroundX")
    private Integer backgroundX;
    @SerializedName("backgroundY")
    private Integer backgroundY;
    @SerializedName("backgroundZ")
    private Integer backgroundZ;
    @SerializedName("border")
    private Integer border;
    @SerializedName("color")
    private String color;
    /**
     * Held as a 32-bit Integer, so Gson rejects a JSON value above 2147483647 with an exception
     * rather than wrapping it.
     */
    @SerializedName("creationTime")
    private Integer creationTime;
    /**
     * Three states: true, false, or null when the key is absent; code testing it with if
     * (getEnableInnerBorder()) throws NullPointerException on null.
     */
    @SerializedName("enableInnerBorder")
    private Boolean enableInnerBorder;
    /**
     * frame, color and texture are kept as the raw strings from the payload; this class neither
     * parses nor checks their format.
     */
    @SerializedName("frame")
    private String frame;
    @SerializedName("guid")
    private String guid;
    @SerializedName("hasBackground")
    private Boolean hasBackground;
    /**
     * This id is a String, while PaintingDTO.id is an Integer, so the two cannot be compared or
     * swapped without converting one of them.
     */
    @SerializedName("id")
    private String id;
    /**
     * The inner and innest groups mirror each other, each with a size, a height, a width and a
     * color string. This class links neither group to enableInnerBorder, so setting one leaves the
     * others as they were.
     */
    @SerializedName("innerBorder")
    private Integer innerBorder;
    @SerializedName("innerBorderHeight")
    private Integer innerBorderHeight;
    @SerializedName("innerBorderWidth")
    private Integer innerBorderWidth;
    @SerializedName("innerColor")
    private String innerColor;
    @SerializedName("innestBorder")
    private Integer innestBorder;
    @SerializedName("innestBorderHeight")
    private Integer innestBorderHeight;
    @SerializedName("innestBorderWidth")
    private Integer innestBorderWidth;
    @SerializedName("innestColor")
    private String innestColor;
    @SerializedName("lockSize")
    private Boolean lockSize;
    @SerializedName("mobileShowInput")
    private Boolean mobileShowInput;
    /**
     * Boxed Boolean like the other flags here, null when the key is missing; the field name
     * matches its JSON key exactly.
     */
    @SerializedName("opactity")
    private Boolean opactity;
    /**
     * Nested object that stays null when the payload has no painting key, so getPainting() must be
     * checked before any of the work's fields are read.
     */
    @SerializedName("painting")
    private PaintingDTO painting;
    @SerializedName("showDetailButton")
    private Boolean showDetailButton;
    @SerializedName("showSoundButton")
    private Boolean showSoundButton;
    @SerializedName("texture")
    private String texture;
    @SerializedName("videoHeight")
    private Integer videoHeight;
    @SerializedName("videoPlay")
    private Boolean videoPlay;
    @SerializedName("videoSound")
    private Boolean videoSound;
    /**
     * Separate from PaintingDTO.videoSrc; the bean stores both and copies neither into the other,
     * so a change to one leaves the other as it was.
     */
    @SerializedName("videoSrc")
    private String videoSrc;
    @SerializedName("videoWidth")
    private Integer videoWidth;
    @SerializedName("viewNumber")
    private Integer viewNumber;
    @SerializedName("zoom")
    private Integer zoom;
    /**
     * A primitive, unlike the boxed flags above: a missing key or a JSON null both leave false, so
     * an absent value reads the same as an explicit false. Its accessors are
     * getIsVideo/setIsVideo, so code looking for an isVideo() method will not find one.
     */
    @SerializedName("isVideo")
    private boolean isVideo;

    public Integer getBackgroundX() {
        return backgroundX;
    }

    public void setBackgroundX(Integer backgroundX) {
        this.backgroundX = backgroundX;
    }

    public Integer getBackgroundY() {
        return backgroundY;
    }

    public void setBackgroundY(Integer backgroundY) {
        this.backgroundY = backgroundY;
    }

    public Integer getBackgroundZ() {
        return backgroundZ;
    }

    public void setBackgroundZ(Integer backgroundZ) {
        this.backgroundZ = backgroundZ;
    }

    public Integer getBorder() {
        return border;
    }

    public void setBorder(Integer border) {
        this.border = border;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Integer creationTime) {
        this.creationTime = creationTime;
    }

    public Boolean getEnableInnerBorder() {
        return enableInnerBorder;
    }

    public void setEnableInnerBorder(Boolean enableInnerBorder) {
        this.enableInnerBorder = enableInnerBorder;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Boolean getHasBackground() {
        return hasBackground;
    }

    public void setHasBackground(Boolean hasBackground) {
        this.hasBackground = hasBackground;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getInnerBorder() {
        return innerBorder;
    }

    public void setInnerBorder(Integer innerBorder) {
        this.innerBorder = innerBorder;
    }

    public Integer getInnerBorderHeight() {
        return innerBorderHeight;
    }

    public void setInnerBorderHeight(Integer innerBorderHeight) {
        this.innerBorderHeight = innerBorderHeight;
    }

    public Integer getInnerBorderWidth() {
        return innerBorderWidth;
    }

    public void setInnerBorderWidth(Integer innerBorderWidth) {
        this.innerBorderWidth = innerBorderWidth;
    }

    public String getInnerColor() {
        return innerColor;
    }

    public void setInnerColor(String innerColor) {
        this.innerColor = innerColor;
    }

    public Integer getInnestBorder() {
        return innestBorder;
    }

    public void setInnestBorder(Integer innestBorder) {
        this.innestBorder = innestBorder;
    }

    public Integer getInnestBorderHeight() {
        return innestBorderHeight;
    }

    public void setInnestBorderHeight(Integer innestBorderHeight) {
        this.innestBorderHeight = innestBorderHeight;
    }

    public Integer getInnestBorderWidth() {
        return innestBorderWidth;
    }

    public void setInnestBorderWidth(Integer innestBorderWidth) {
        this.innestBorderWidth = innestBorderWidth;
    }

    public String getInnestColor() {
        return innestColor;
    }

    public void setInnestColor(String innestColor) {
        this.innestColor = innestColor;
    }

    /**
     * Returns a primitive, so it never throws on unboxing, unlike PaintingDTO.getIsVideo(), which
     * can return null.
     */
    public boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(boolean video) {
        isVideo = video;
    }

    public Boolean getLockSize() {
        return lockSize;
    }

    public void setLockSize(Boolean lockSize) {
        this.lockSize = lockSize;
    }

    public Boolean getMobileShowInput() {
        return mobileShowInput;
    }

    public void setMobileShowInput(Boolean mobileShowInput) {
        this.mobileShowInput = mobileShowInput;
    }

    public Boolean getOpactity() {
        return opactity;
    }

    public void setOpactity(Boolean opactity) {
        this.opactity = opactity;
    }

    public PaintingDTO getPainting() {
        return painting;
    }

    public void setPainting(PaintingDTO painting) {
        this.painting = painting;
    }

    public Boolean getShowDetailButton() {
        return showDetailButton;
    }

    public void setShowDetailButton(Boolean showDetailButton) {
        this.showDetailButton = showDetailButton;
    }

    public Boolean getShowSoundButton() {
        return showSoundButton;
    }

    public void setShowSoundButton(Boolean showSoundButton) {
        this.showSoundButton = showSoundButton;
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public Integer getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(Integer videoHeight) {
        this.videoHeight = videoHeight;
    }

    public Boolean getVideoPlay() {
        return videoPlay;
    }

    public void setVideoPlay(Boolean videoPlay) {
        this.videoPlay = videoPlay;
    }

    public Boolean getVideoSound() {
        return videoSound;
    }

    public void setVideoSound(Boolean videoSound) {
        this.videoSound = videoSound;
    }

    public String getVideoSrc() {
        return videoSrc;
    }

    public void setVideoSrc(String videoSrc) {
        this.videoSrc = videoSrc;
    }

    public Integer getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(Integer videoWidth) {
        this.videoWidth = videoWidth;
    }

    public Integer getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(Integer viewNumber) {
        this.viewNumber = viewNumber;
    }

    public Integer getZoom() {
        return zoom;
    }

    public void setZoom(Integer zoom) {
        this.zoom = zoom;
    }

    /**
     * Holds the work nested under the painting key. Gson builds it through its implicit
     * no-argument constructor, and, like the outer bean, it stores what the JSON holds without
     * checks; fields it declares but the payload lacks stay null.
     */
    public static class PaintingDTO {

        /**
         * acHeight, acWidth, height, width and sizeHeight are Doubles and accept fractional values
         * such as 40.5; the Integer fields nearby do not.
         */
        @SerializedName("acHeight")
        private Double acHeight;
        @SerializedName("acWidth")
        private Double acWidth;
        @SerializedName("artworkState")
        private Integer artworkState;
        @SerializedName("artworkType")
        private Integer artworkType;
        /**
         * The only snake_case key in the file: JSON author_name fills authorName, so a payload
         * that sends authorName instead leaves this field null.
         */
        @SerializedName("author_name")
        private String authorName;
        @SerializedName("changeSpeech")
        private Integer changeSpeech;
        @SerializedName("copyright")
        private Integer copyright;
        @SerializedName("description")
        private String description;
        @SerializedName("fodder")
        private Integer fodder;
        /**
         * A Long, so it can hold ids beyond the 2147483647 limit of the Integer id below.
         */
        @SerializedName("foldId")
        private Long foldId;
        @SerializedName("giveLikeNumber")
        private Integer giveLikeNumber;
        @SerializedName("giveLikeType")
        private Boolean giveLikeType;
        @SerializedName("height")
        private Double height;
        @SerializedName("id")
        private Integer id;
        @SerializedName("isShow")
        private Boolean isShow;
        /**
         * Boxed here, unlike the outer bean's primitive isVideo: when the key is absent it is
         * null, and unboxing it in a condition throws NullPointerException.
         */
        @SerializedName("isVideo")
        private Boolean isVideo;
        @SerializedName("loadingSpeech")
        private Boolean loadingSpeech;
        @SerializedName("name")
        private String name;
        @SerializedName("needCompressed")
        private Boolean needCompressed;
        @SerializedName("organizationUserid")
        private Integer organizationUserid;
        /**
         * A primitive long, so an absent or null key gives 0 rather than null, and an owner id of
         * 0 cannot be told apart from a missing one.
         */
        @SerializedName("ownerId")
        private long ownerId;
        /**
         * A Double holds whole numbers exactly only up to 9007199254740992; a larger integer value
         * loses its low digits when parsed into this field.
         */
        @SerializedName("publishTime")
        private Double publishTime;
        @SerializedName("secondMaterial")
        private String secondMaterial;
        @SerializedName("sizeHeight")
        private Double sizeHeight;
        /**
         * An Integer although sizeHeight is a Double, so Gson parses 40.5 for sizeHeight but
         * rejects the same value for sizeWidth with an exception.
         */
        @SerializedName("sizeWidth")
        private Integer sizeWidth;
        @SerializedName("speechUrl")
        private String speechUrl;
        @SerializedName("url")
        private String url;
        @SerializedName("videoCover")
        private String videoCover;
        @SerializedName("videoSrc")
        private String videoSrc;
        @SerializedName("videoTime")
        private Integer videoTime;
        @SerializedName("viewNumber")
        private Integer viewNumber;
        @SerializedName("width")
        private Double width;
        @SerializedName("workMaterial")
        private String workMaterial;
        /**
         * Parsed into the empty WorkTagsDTO, so only whether the key was present and an object
         * survives, not its contents.
         */
        @SerializedName("workTags")
        private WorkTagsDTO workTags;
        @SerializedName("workType")
        private Integer workType;
        @SerializedName("workYear")
        private String workYear;

        /**
         * Every accessor in PaintingDTO returns the stored reference as it is, and every setter
         * overwrites it; none copies, trims or validates its argument.
         */
        public Double getAcHeight() {
            return acHeight;
        }

        public void setAcHeight(Double acHeight) {
            this.acHeight = acHeight;
        }

        public Double getAcWidth() {
            return acWidth;
        }

        public void setAcWidth(Double acWidth) {
            this.acWidth = acWidth;
        }

        public Integer getArtworkState() {
            return artworkState;
        }

        public void setArtworkState(Integer artworkState) {
            this.artworkState = artworkState;
        }

        public Integer getArtworkType() {
            return artworkType;
        }

        public void setArtworkType(Integer artworkType) {
            this.artworkType = artworkType;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public Integer getChangeSpeech() {
            return changeSpeech;
        }

        public void setChangeSpeech(Integer changeSpeech) {
            this.changeSpeech = changeSpeech;
        }

        public Integer getCopyright() {
            return copyright;
        }

        public void setCopyright(Integer copyright) {
            this.copyright = copyright;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Integer getFodder() {
            return fodder;
        }

        public void setFodder(Integer fodder) {
            this.fodder = fodder;
        }

        public Long getFoldId() {
            return foldId;
        }

        public void setFoldId(Long foldId) {
            this.foldId = foldId;
        }

        public Integer getGiveLikeNumber() {
            return giveLikeNumber;
        }

        public void setGiveLikeNumber(Integer giveLikeNumber) {
            this.giveLikeNumber = giveLikeNumber;
        }

        public Boolean getGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(Boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }

        public Double getHeight() {
            return height;
        }

        public void setHeight(Double height) {
            this.height = height;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Boolean getIsShow() {
            return isShow;
        }

        public void setIsShow(Boolean isShow) {
            this.isShow = isShow;
        }

        public Boolean getIsVideo() {
            return isVideo;
        }

        public void setIsVideo(Boolean isVideo) {
            this.isVideo = isVideo;
        }

        public Boolean getLoadingSpeech() {
            return loadingSpeech;
        }

        public void setLoadingSpeech(Boolean loadingSpeech) {
            this.loadingSpeech = loadingSpeech;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getNeedCompressed() {
            return needCompressed;
        }

        public void setNeedCompressed(Boolean needCompressed) {
            this.needCompressed = needCompressed;
        }

        public Integer getOrganizationUserid() {
            return organizationUserid;
        }

        public void setOrganizationUserid(Integer organizationUserid) {
            this.organizationUserid = organizationUserid;
        }

        public long getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(long ownerId) {
            this.ownerId = ownerId;
        }

        public Double getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(Double publishTime) {
            this.publishTime = publishTime;
        }

        public String getSecondMaterial() {
            return secondMaterial;
        }

        public void setSecondMaterial(String secondMaterial) {
            this.secondMaterial = secondMaterial;
        }

        public Double getSizeHeight() {
            return sizeHeight;
        }

        public void setSizeHeight(Double sizeHeight) {
            this.sizeHeight = sizeHeight;
        }

        public Integer getSizeWidth() {
            return sizeWidth;
        }

        public void setSizeWidth(Integer sizeWidth) {
            this.sizeWidth = sizeWidth;
        }

        public String getSpeechUrl() {
            return speechUrl;
        }

        public void setSpeechUrl(String speechUrl) {
            this.speechUrl = speechUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public String getVideoSrc() {
            return videoSrc;
        }

        public void setVideoSrc(String videoSrc) {
            this.videoSrc = videoSrc;
        }

        public Integer getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(Integer videoTime) {
            this.videoTime = videoTime;
        }

        public Integer getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(Integer viewNumber) {
            this.viewNumber = viewNumber;
        }

        public Double getWidth() {
            return width;
        }

        public void setWidth(Double width) {
            this.width = width;
        }

        public String getWorkMaterial() {
            return workMaterial;
        }

        public void setWorkMaterial(String workMaterial) {
            this.workMaterial = workMaterial;
        }

        public WorkTagsDTO getWorkTags() {
            return workTags;
        }

        public void setWorkTags(WorkTagsDTO workTags) {
            this.workTags = workTags;
        }

        public Integer getWorkType() {
            return workType;
        }

        public void setWorkType(Integer workType) {
            this.workType = workType;
        }

        public String getWorkYear() {
            return workYear;
        }

        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }

        // Set by the editor when it hangs newly chosen works: the work's type, video cover and
        // image size.
        @SerializedName("type")
        private Integer type;
        /**
         * Kept apart from videoCover above: setting one leaves the other untouched, so a reader
         * has to choose which of the two to use.
         */
        @SerializedName("cover")
        private String cover;
        /**
         * imageWidth and imageHeight are Doubles stored apart from width and height; this class
         * never copies a value from one pair to the other.
         */
        @SerializedName("imageWidth")
        private Double imageWidth;
        @SerializedName("imageHeight")
        private Double imageHeight;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Double getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(Double imageWidth) {
            this.imageWidth = imageWidth;
        }

        public Double getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(Double imageHeight) {
            this.imageHeight = imageHeight;
        }

        /**
         * Declares no fields, so Gson drops every key inside a workTags object, and writing the
         * bean back out gives an empty {}.
         */
        public static class WorkTagsDTO {
        }
    }
}

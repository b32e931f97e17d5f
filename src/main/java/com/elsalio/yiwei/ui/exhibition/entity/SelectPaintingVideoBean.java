/*
 * Holds one selection entry decoded from JSON by Gson, with the same keys as SelectPaintingPicBean
 * except that the nested width and height are read as Strings rather than Longs. Gson writes the
 * private fields directly by reflection under the @SerializedName keys. The accessors then expose
 * the decoded values without checks or conversion. All fields are reference types, so any key
 * missing from the payload or sent as null leaves its field null. The nested PaintingDTO is a
 * separate type from the one in the picture bean, so data can only move between them field by
 * field.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectPaintingVideoBean {

    /**
     * The top-level id is a String, so a numeric JSON id such as 7 is stored as "7", while the
     * nested painting id is a Long.
     */
    @SerializedName("id")
    private String id;
    /**
     * If "painting" is missing or null, this field stays null, and every read through getPainting
     * must be guarded.
     */
    @SerializedName("painting")
    private PaintingDTO painting;
    @SerializedName("guid")
    private String guid;
    /**
     * Decoded on its own from its key; nothing here derives it from PaintingDTO.isVideo or the
     * reverse, so the two can disagree.
     */
    @SerializedName("isVideo")
    private Boolean isVideo;
    /**
     * Gson matches this key literally, so only a payload spelled exactly this way fills the field.
     */
    @SerializedName("opactity")
    private Boolean opactity;
    @SerializedName("frame")
    private String frame;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PaintingDTO getPainting() {
        return painting;
    }

    public void setPainting(PaintingDTO painting) {
        this.painting = painting;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Unboxing the result in a condition throws NullPointerException when the key was absent;
     * Boolean.TRUE.equals(getIsVideo()) treats null as false.
     */
    public Boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(Boolean isVideo) {
        this.isVideo = isVideo;
    }

    public Boolean getOpactity() {
        return opactity;
    }

    public void setOpactity(Boolean opactity) {
        this.opactity = opactity;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    /**
     * Has the same keys as the picture bean's PaintingDTO, but its width and height are Strings,
     * so code that copies between the two must convert those two fields explicitly.
     */
    public static class PaintingDTO {
        @SerializedName("id")
        private Long id;
        @SerializedName("name")
        private String name;
        /**
         * As Strings, width and height accept 1200, "1200" or non-numeric text without failing the
         * parse, and a JSON 1200 becomes "1200"; callers parse the value themselves and must
         * handle NumberFormatException for text such as "auto".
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
        @SerializedName("isVideo")
        private Boolean isVideo;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("speechUrl")
        private String speechUrl;
        @SerializedName("changeSpeech")
        private Integer changeSpeech;
        @SerializedName("loadingSpeech")
        private Boolean loadingSpeech;
        @SerializedName("authorName")
        private String authorName;
        @SerializedName("fodder")
        private Integer fodder;
        @SerializedName("material")
        private String material;
        @SerializedName("secondMaterial")
        private String secondMaterial;
        @SerializedName("type")
        private Integer type;
        @SerializedName("workYear")
        private String workYear;
        @SerializedName("state")
        private Integer state;
        /**
         * Declared as Object, so Gson chooses the runtime type from the JSON: a map for an object,
         * a list for an array and a Double for a number; for example, {"total": 3} gives a map
         * holding 3.0.
         */
        @SerializedName("commentsDetail")
        private Object commentsDetail;
        @SerializedName("viewNumber")
        private Integer viewNumber;
        /**
         * A Long, so a fractional JSON value such as 1.5 makes fromJson throw instead of
         * truncating.
         */
        @SerializedName("publishTime")
        private Long publishTime;
        @SerializedName("copyright")
        private Integer copyright;
        /**
         * Integer tops out at 2147483647, so a value such as 3000000000 here fails
         * deserialization, while the Long userId accepts it.
         */
        @SerializedName("organizationUserid")
        private Integer organizationUserid;
        /**
         * With an unknown element type, Gson fills this list with generic maps, strings and
         * Doubles, so casting elements to a specific class fails at runtime.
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
        @SerializedName("goods")
        private Boolean goods;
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

        /**
         * Keeps the passed list reference, so changes made to that list afterward are visible
         * through getWorkTags.
         */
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

        /**
         * The returned object's class depends on the JSON for this key, so check it with
         * instanceof before casting.
         */
        public Object getCommentsDetail() {
            return commentsDetail;
        }

        public void setCommentsDetail(Object commentsDetail) {
            this.commentsDetail = commentsDetail;
        }

        /**
         * Returns null when the key was absent, so unboxing it directly in a condition throws
         * NullPointerException.
         */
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
}

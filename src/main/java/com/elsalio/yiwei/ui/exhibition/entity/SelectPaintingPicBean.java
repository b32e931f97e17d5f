/*
 * Holds one selection entry decoded from JSON by Gson, with the painting's own record nested in
 * PaintingDTO. Gson writes the private fields directly by reflection under the key named in each
 * @SerializedName, so renaming a field does not change the JSON key it reads. The getters and
 * setters only expose the decoded values to app code and do no checks or conversion. Every field
 * is a reference type, so a key that is missing from the payload or sent as null leaves its field
 * null rather than zero or false.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectPaintingPicBean {

    /**
     * This id is a String while PaintingDTO.id is a Long, so a JSON id of 42 arrives as "42" at
     * this level but as 42L inside painting; compare them as different types.
     */
    @SerializedName("id")
    private String id;
    /**
     * Gson builds this nested object only when the "painting" key holds a JSON object; if the key
     * is missing or null, getPainting returns null, so callers need a null check before reading
     * its fields.
     */
    @SerializedName("painting")
    private PaintingDTO painting;
    @SerializedName("guid")
    private String guid;
    /**
     * This flag and PaintingDTO.isVideo come from separate keys, and nothing here keeps them in
     * step, so one can be true while the other is false or null.
     */
    @SerializedName("isVideo")
    private Boolean isVideo;
    /**
     * Gson matches key names literally, so the payload must use exactly this spelling; any other
     * spelling leaves the field null.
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
     * Returns the boxed value; writing if (bean.getIsVideo()) unboxes it and throws
     * NullPointerException when the key was absent, while Boolean.TRUE.equals(bean.getIsVideo())
     * treats null as false.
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
     * Static nested class mapped to the "painting" object; it shares its name and keys with the
     * PaintingDTO in SelectPaintingVideoBean, but the two are distinct Java types and cannot be
     * assigned to each other.
     */
    public static class PaintingDTO {
        @SerializedName("id")
        private Long id;
        @SerializedName("name")
        private String name;
        /**
         * width and height are Long here, so Gson accepts 1200 or "1200", but fromJson throws a
         * JsonSyntaxException on a fractional value such as 12.5 or on plain text; the video bean
         * declares these two fields as String instead.
         */
        @SerializedName("width")
        private Long width;
        @SerializedName("height")
        private Long height;
        /**
         * workWidth and workHeight are Strings, so a numeric 60 in the JSON is kept as the text
         * "60" and must be parsed by the caller before any arithmetic.
         */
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
         * Declared as Object, so Gson picks the runtime type from the JSON: an object becomes a
         * map, an array becomes a list and a number becomes a Double; for example, {"total": 3}
         * yields a map holding 3.0.
         */
        @SerializedName("commentsDetail")
        private Object commentsDetail;
        @SerializedName("viewNumber")
        private Integer viewNumber;
        @SerializedName("publishTime")
        private Long publishTime;
        @SerializedName("copyright")
        private Integer copyright;
        /**
         * Integer holds at most 2147483647, so a value such as 3000000000 here makes
         * deserialization throw, whereas userId, a Long, accepts it.
         */
        @SerializedName("organizationUserid")
        private Integer organizationUserid;
        /**
         * The element type is unknown, so Gson fills this list with generic values such as maps,
         * strings and Doubles; casting an element to a specific class fails at runtime.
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

        public Long getWidth() {
            return width;
        }

        public void setWidth(Long width) {
            this.width = width;
        }

        public Long getHeight() {
            return height;
        }

        public void setHeight(Long height) {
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
         * Stores the caller's list reference itself, so later changes to that list show through
         * getWorkTags.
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
         * The class of the returned value depends on what the JSON held for this key, so test it
         * with instanceof before casting.
         */
        public Object getCommentsDetail() {
            return commentsDetail;
        }

        public void setCommentsDetail(Object commentsDetail) {
            this.commentsDetail = commentsDetail;
        }

        /**
         * May return null when the key was absent, so apply the same unboxing care as for
         * getIsVideo.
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

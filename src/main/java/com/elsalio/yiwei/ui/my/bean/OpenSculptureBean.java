/*
 * Maps a JSON payload holding a list of entries plus a total count onto Java objects through Gson,
 * with each @SerializedName annotation tying a field to its JSON key, so Java fields can be
 * renamed while the annotation keeps the key. ListDTO holds one entry. Every numeric and boolean
 * field is boxed, so a key missing from the JSON leaves null rather than zero or false. Fields
 * typed Object accept whatever JSON shape arrives, and callers must check the runtime type before
 * use.
 */
package com.elsalio.yiwei.ui.my.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenSculptureBean {

    /**
     * Null when the key is absent or JSON null; an empty JSON array gives an empty list.
     */
    @SerializedName("list")
    private List<ListDTO> list;
    /**
     * Parsed independently of list; nothing here ties it to list.size().
     */
    @SerializedName("total")
    private Integer total;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Unboxing a null here into an int throws NullPointerException.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public static class ListDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        /**
         * As an Object, Gson stores a JSON object as a map, an array as a list, a number as a
         * Double and a string as a String.
         */
        @SerializedName("data")
        private Object data;
        @SerializedName("introduce")
        private Object introduce;
        @SerializedName("cover")
        private String cover;
        /**
         * The three dimensions are Doubles, so a JSON integer such as 3 reads back as 3.0.
         */
        @SerializedName("width")
        private Double width;
        @SerializedName("height")
        private Double height;
        @SerializedName("length")
        private Double length;
        /**
         * Long here while id is Integer; a JSON id outside int range makes Gson throw instead of
         * truncating.
         */
        @SerializedName("userId")
        private Long userId;
        @SerializedName("state")
        private Integer state;
        @SerializedName("sculptureYear")
        private String sculptureYear;
        @SerializedName("sculptureTags")
        private String sculptureTags;
        @SerializedName("speechUrl")
        private Object speechUrl;
        @SerializedName("viewNumber")
        private Integer viewNumber;
        @SerializedName("author")
        private String author;
        /**
         * An Integer flag, so a JSON true or false under this key fails to parse instead of
         * mapping to 1 or 0.
         */
        @SerializedName("isAuthor")
        private Integer isAuthor;
        @SerializedName("material")
        private String material;
        @SerializedName("type")
        private Integer type;
        @SerializedName("organizationUserid")
        private Integer organizationUserid;
        @SerializedName("parentDirectory")
        private Object parentDirectory;
        @SerializedName("changeSpeech")
        private Integer changeSpeech;
        @SerializedName("releaseTime")
        private Long releaseTime;
        @SerializedName("isShare")
        private Integer isShare;
        /**
         * Kept separate from giveLikeType; the numeric giveLike and the Boolean flag are parsed
         * from different keys and are not kept consistent here.
         */
        @SerializedName("giveLike")
        private Integer giveLike;
        @SerializedName("releaseSort")
        private Integer releaseSort;
        @SerializedName("panoramaCover")
        private Object panoramaCover;
        @SerializedName("cameraDistance")
        private Object cameraDistance;
        @SerializedName("creativeProcess")
        private Object creativeProcess;
        /**
         * 素材
         */
        @SerializedName("fodder")
        private Integer fodder;
        @SerializedName("hdUrl")
        private Object hdUrl;
        @SerializedName("backgroundImage")
        private Object backgroundImage;
        /**
         * true 点赞
         * false 未点赞
         */
        @SerializedName("giveLikeType")
        private Boolean giveLikeType;

        /**
         * Every getter in this class returns the boxed value as parsed, with no default
         * substituted for null.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public Object getIntroduce() {
            return introduce;
        }

        public void setIntroduce(Object introduce) {
            this.introduce = introduce;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Double getWidth() {
            return width;
        }

        public void setWidth(Double width) {
            this.width = width;
        }

        public Double getHeight() {
            return height;
        }

        public void setHeight(Double height) {
            this.height = height;
        }

        public Double getLength() {
            return length;
        }

        public void setLength(Double length) {
            this.length = length;
        }

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getSculptureYear() {
            return sculptureYear;
        }

        public void setSculptureYear(String sculptureYear) {
            this.sculptureYear = sculptureYear;
        }

        public String getSculptureTags() {
            return sculptureTags;
        }

        public void setSculptureTags(String sculptureTags) {
            this.sculptureTags = sculptureTags;
        }

        /**
         * An Object, so the value may be a String, a map or null depending on the JSON; cast only
         * after an instanceof check.
         */
        public Object getSpeechUrl() {
            return speechUrl;
        }

        public void setSpeechUrl(Object speechUrl) {
            this.speechUrl = speechUrl;
        }

        public Integer getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(Integer viewNumber) {
            this.viewNumber = viewNumber;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public Integer getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(Integer isAuthor) {
            this.isAuthor = isAuthor;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        /**
         * Integer type, which may be null; a switch on it unboxes and would throw for null.
         */
        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getOrganizationUserid() {
            return organizationUserid;
        }

        public void setOrganizationUserid(Integer organizationUserid) {
            this.organizationUserid = organizationUserid;
        }

        public Object getParentDirectory() {
            return parentDirectory;
        }

        public void setParentDirectory(Object parentDirectory) {
            this.parentDirectory = parentDirectory;
        }

        public Integer getChangeSpeech() {
            return changeSpeech;
        }

        public void setChangeSpeech(Integer changeSpeech) {
            this.changeSpeech = changeSpeech;
        }

        public Long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(Long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public Integer getIsShare() {
            return isShare;
        }

        public void setIsShare(Integer isShare) {
            this.isShare = isShare;
        }

        public Integer getGiveLike() {
            return giveLike;
        }

        public void setGiveLike(Integer giveLike) {
            this.giveLike = giveLike;
        }

        public Integer getReleaseSort() {
            return releaseSort;
        }

        public void setReleaseSort(Integer releaseSort) {
            this.releaseSort = releaseSort;
        }

        public Object getPanoramaCover() {
            return panoramaCover;
        }

        public void setPanoramaCover(Object panoramaCover) {
            this.panoramaCover = panoramaCover;
        }

        public Object getCameraDistance() {
            return cameraDistance;
        }

        public void setCameraDistance(Object cameraDistance) {
            this.cameraDistance = cameraDistance;
        }

        public Object getCreativeProcess() {
            return creativeProcess;
        }

        public void setCreativeProcess(Object creativeProcess) {
            this.creativeProcess = creativeProcess;
        }

        /**
         * Boxed, so an absent key reads as null, not 0.
         */
        public Integer getFodder() {
            return fodder;
        }

        public void setFodder(Integer fodder) {
            this.fodder = fodder;
        }

        public Object getHdUrl() {
            return hdUrl;
        }

        public void setHdUrl(Object hdUrl) {
            this.hdUrl = hdUrl;
        }

        public Object getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(Object backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        /**
         * Returns null when the key was absent, a third state beside true and false; using it
         * directly in an if statement unboxes and throws.
         */
        public Boolean getGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(Boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }
    }
}

/*
 * Describes, through Gson @SerializedName keys, a JSON object that carries six Long counters, a
 * list of artwork entries and a list of folder entries, and lets Gson build it by reflection. The
 * top-level class owns the two lists. Each ArtworkListBean may carry its own list of
 * AuthorListBean entries, while FoldersListBean keeps its nested lists as untyped Object values.
 * JSON keys are matched to annotated fields, or to the field name where no annotation exists, and
 * the getters and setters expose those fields with no validation, copying or defaulting. Until a
 * field is parsed or set, it holds null or its primitive default.
 */
package com.elsalio.yiwei.version2.newUi.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson creates this class through the implicit no-argument constructor and writes the fields
 * directly by reflection, so no setter runs during parsing. Logic added to a setter will not apply
 * to parsed data.
 */
public class NewMyPaintingListBean {

    /**
     * A boxed Long is used so that a missing or JSON null key leaves null rather than 0. Unboxing
     * such a value, as in long n = getArtShowCount(), throws NullPointerException.
     */
    @SerializedName("artShowCount")
    private Long artShowCount;
    /**
     * artworkCount and artworkTotal come from separate keys. Nothing here derives either one from
     * the other or from artworkList.size(), so each holds exactly what the JSON sent.
     */
    @SerializedName("artworkCount")
    private Long artworkCount;
    @SerializedName("artworkTotal")
    private Long artworkTotal;
    @SerializedName("fansCount")
    private Long fansCount;
    /**
     * foldersTotal is not computed from foldersList either. A response with two folders and
     * foldersTotal 7 keeps both values unchanged.
     */
    @SerializedName("foldersTotal")
    private Long foldersTotal;
    @SerializedName("sculptureTotal")
    private Long sculptureTotal;

    /**
     * Returns the stored value as is, including null. No zero default is substituted.
     */
    public Long getArtShowCount() {
        return artShowCount;
    }

    /**
     * Stores the value without checks, so null or a negative count is accepted and later returned
     * unchanged.
     */
    public void setArtShowCount(Long artShowCount) {
        this.artShowCount = artShowCount;
    }

    public Long getArtworkCount() {
        return artworkCount;
    }

    public void setArtworkCount(Long artworkCount) {
        this.artworkCount = artworkCount;
    }

    public Long getArtworkTotal() {
        return artworkTotal;
    }

    public void setArtworkTotal(Long artworkTotal) {
        this.artworkTotal = artworkTotal;
    }

    public Long getFansCount() {
        return fansCount;
    }

    public void setFansCount(Long fansCount) {
        this.fansCount = fansCount;
    }

    public Long getFoldersTotal() {
        return foldersTotal;
    }

    public void setFoldersTotal(Long foldersTotal) {
        this.foldersTotal = foldersTotal;
    }

    public Long getSculptureTotal() {
        return sculptureTotal;
    }

    public void setSculptureTotal(Long sculptureTotal) {
        this.sculptureTotal = sculptureTotal;
    }

    /**
     * Gson reads this field's generic type, so each array element becomes an ArtworkListBean. A
     * JSON [] gives an empty list, and an absent key leaves null, so callers need to handle both
     * before iterating. A non-array value makes parsing fail with JsonSyntaxException.
     */
    @SerializedName("artworkList")
    private List<ArtworkListBean> artworkList;
    /**
     * Same rules as artworkList: null when the key is absent, empty for [], and FoldersListBean
     * elements otherwise.
     */
    @SerializedName("foldersList")
    private List<FoldersListBean> foldersList;

    /**
     * Returns the stored reference rather than a copy. Adding or removing through it changes this
     * bean. For a parsed value the list is whatever Gson created for List, an ArrayList by
     * default.
     */
    public List<ArtworkListBean> getArtworkList() {
        return artworkList;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show through this bean.
     */
    public void setArtworkList(List<ArtworkListBean> artworkList) {
        this.artworkList = artworkList;
    }

    public List<FoldersListBean> getFoldersList() {
        return foldersList;
    }

    public void setFoldersList(List<FoldersListBean> foldersList) {
        this.foldersList = foldersList;
    }

    /**
     * This is a static nested class, so Gson and callers can create it without an enclosing
     * NewMyPaintingListBean. Most fields carry a JSON key; the four declared last do not.
     */
    public static class ArtworkListBean {

        /**
         * The key "id" also appears in AuthorListBean and FoldersListBean without conflict,
         * because Gson builds a separate adapter per class. Two fields in one class with the same
         * serialized name would make Gson throw IllegalArgumentException when it builds that
         * adapter.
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
         * Gson reads Long fields with integer parsing. A JSON 2.0 is accepted as 2, but 1.5 fails
         * the whole parse. A quoted number such as "12" is also read as 12.
         */
        @SerializedName("publishTime")
        private Long publishTime;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("viewNumber")
        private Long viewNumber;
        /**
         * The dimensions are Double, so fractional sizes parse. An integer JSON value such as 40
         * is stored as 40.0.
         */
        @SerializedName("workHeight")
        private Double workHeight;
        @SerializedName("workWidth")
        private Double workWidth;
        /**
         * imageHeight and imageWidth are Long. An expression such as getImageWidth() /
         * getImageHeight() unboxes to long division, so 1920 / 1080 gives 1, not 1.77. A null in
         * either field throws NullPointerException.
         */
        @SerializedName("imageHeight")
        private Long imageHeight;
        @SerializedName("imageWidth")
        private Long imageWidth;
        @SerializedName("workYear")
        private String workYear;
        @SerializedName("workTags")
        private String workTags;
        /**
         * The getter is named getIsAuthor. The field is null when the key is absent, so if
         * (getIsAuthor()) can throw NullPointerException, whereas
         * Boolean.TRUE.equals(getIsAuthor()) treats null as false.
         */
        @SerializedName("isAuthor")
        private Boolean isAuthor;
        @SerializedName("authorName")
        private String authorName;
        @SerializedName("authorPortrait")
        private String authorPortrait;
        @SerializedName("artSaleState")
        private String artSaleState;
        @SerializedName("isFamous")
        private Boolean isFamous;
        @SerializedName("workGiveLike")
        private Long workGiveLike;
        @SerializedName("parentDirectory")
        private String parentDirectory;
        @SerializedName("copyrightDirectory")
        private String copyrightDirectory;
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
        @SerializedName("videoTime")
        private String videoTime;
        @SerializedName("gdmoaId")
        private Long gdmoaId;
        @SerializedName("artId")
        private Long artId;
        @SerializedName("organizationUserid")
        private Long organizationUserid;
        @SerializedName("shareDirectory")
        private String shareDirectory;
        /**
         * isShare is an Integer, while isAuthor, isFamous and inShow are Boolean. A JSON true here
         * fails parsing, just as a JSON 1 does for the Boolean fields.
         */
        @SerializedName("isShare")
        private Integer isShare;
        @SerializedName("releaseTime")
        private Long releaseTime;
        @SerializedName("secondMaterial")
        private String secondMaterial;
        @SerializedName("audioBand")
        private String audioBand;
        @SerializedName("changeSpeech")
        private Long changeSpeech;
        @SerializedName("fodder")
        private Long fodder;
        @SerializedName("gatherId")
        private Long gatherId;
        @SerializedName("gatherSort")
        private String gatherSort;
        @SerializedName("releaseSort")
        private Long releaseSort;
        @SerializedName("creativeProcess")
        private String creativeProcess;
        @SerializedName("inShow")
        private Boolean inShow;
        @SerializedName("goodsInfo")
        private String goodsInfo;
        /**
         * Each element becomes an AuthorListBean. As with the top-level lists, an absent key
         * leaves null and [] gives an empty list.
         */
        @SerializedName("authorList")
        private List<AuthorListBean> authorList;
        private Long total;
        /**
         * floadorworks is a primitive int, so an absent key or a never-called setter leaves 0,
         * which cannot be told apart from a real 0.
         */
        private int floadorworks;
        /**
         * This field is a primitive long, whereas FoldersListBean.foldersId is a Long. Passing a
         * null from that getter into setFoldersId unboxes it and throws NullPointerException.
         */
        private long foldersId;
        private String foldersName;

        /**
         * Returns 0 when the value was neither parsed nor set.
         */
        public int getFloadorworks() {
            return floadorworks;
        }

        public void setFloadorworks(int floadorworks) {
            this.floadorworks = floadorworks;
        }

        /**
         * Unlike floadorworks and foldersId, total is boxed and stays null when absent.
         */
        public Long getTotal() {
            return total;
        }

        public void setTotal(Long total) {
            this.total = total;
        }

        public String getFoldersName() {
            return foldersName;
        }

        public void setFoldersName(String foldersName) {
            this.foldersName = foldersName;
        }

        /**
         * Returns a primitive, so the value is never null and falls back to 0.
         */
        public long getFoldersId() {
            return foldersId;
        }

        /**
         * Takes a primitive long, so a null can never be stored. Any unboxing of a Long argument
         * happens at the call site.
         */
        public void setFoldersId(long foldersId) {
            this.foldersId = foldersId;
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

        public Long getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(Long imageHeight) {
            this.imageHeight = imageHeight;
        }

        public Long getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(Long imageWidth) {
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

        public Boolean getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(Boolean isAuthor) {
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

        public Boolean getIsFamous() {
            return isFamous;
        }

        public void setIsFamous(Boolean isFamous) {
            this.isFamous = isFamous;
        }

        public Long getWorkGiveLike() {
            return workGiveLike;
        }

        public void setWorkGiveLike(Long workGiveLike) {
            this.workGiveLike = workGiveLike;
        }

        public String getParentDirectory() {
            return parentDirectory;
        }

        public void setParentDirectory(String parentDirectory) {
            this.parentDirectory = parentDirectory;
        }

        public String getCopyrightDirectory() {
            return copyrightDirectory;
        }

        public void setCopyrightDirectory(String copyrightDirectory) {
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

        public String getShareDirectory() {
            return shareDirectory;
        }

        public void setShareDirectory(String shareDirectory) {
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

        public Long getChangeSpeech() {
            return changeSpeech;
        }

        public void setChangeSpeech(Long changeSpeech) {
            this.changeSpeech = changeSpeech;
        }

        public Long getFodder() {
            return fodder;
        }

        public void setFodder(Long fodder) {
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

        public Long getReleaseSort() {
            return releaseSort;
        }

        public void setReleaseSort(Long releaseSort) {
            this.releaseSort = releaseSort;
        }

        public String getCreativeProcess() {
            return creativeProcess;
        }

        public void setCreativeProcess(String creativeProcess) {
            this.creativeProcess = creativeProcess;
        }

        public Boolean getInShow() {
            return inShow;
        }

        public void setInShow(Boolean inShow) {
            this.inShow = inShow;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        /**
         * Returns the stored list reference, so changes made through it alter this artwork's
         * authors.
         */
        public List<AuthorListBean> getAuthorList() {
            return authorList;
        }

        /**
         * Keeps the given reference without copying it.
         */
        public void setAuthorList(List<AuthorListBean> authorList) {
            this.authorList = authorList;
        }

        /**
         * This static class sits inside ArtworkListBean and is used only as the element type of
         * authorList. Several Java names end in X, but their annotations hold the JSON keys.
         * Renaming such a field or its accessors does not change parsing; editing the annotation
         * string does.
         */
        public static class AuthorListBean {

            /**
             * idX is filled from the JSON key "id", not from "idX".
             */
            @SerializedName("id")
            private Long idX;
            @SerializedName("organizationId")
            private Long organizationId;
            @SerializedName("userId")
            private Long userIdX;
            @SerializedName("artistName")
            private String artistName;
            /**
             * artistEmail and phone are kept as plain strings, with no format checks.
             */
            @SerializedName("artistEmail")
            private String artistEmail;
            @SerializedName("state")
            private Integer stateX;
            /**
             * createTime follows the Long rule: a fractional JSON number fails the parse.
             */
            @SerializedName("createTime")
            private Long createTime;
            @SerializedName("countries")
            private String countries;
            @SerializedName("provinces")
            private String provinces;
            @SerializedName("city")
            private String city;
            @SerializedName("headPortrait")
            private String headPortrait;
            /**
             * introduceX takes the key "introduce", the same key that ArtworkListBean.introduce
             * uses. The two are independent because they belong to different classes.
             */
            @SerializedName("introduce")
            private String introduceX;
            @SerializedName("phone")
            private String phone;
            @SerializedName("countryCode")
            private String countryCode;
            @SerializedName("share")
            private Integer shareX;
            @SerializedName("parentDirectory")
            private String parentDirectoryX;
            /**
             * Nothing in this class orders entries by sort. Code that compares two of these values
             * with compareTo throws NullPointerException when the receiving value is null.
             */
            @SerializedName("sort")
            private Long sort;
            @SerializedName("artistDescribe")
            private String artistDescribe;

            /**
             * Accessor names follow the Java field names, so reflection-based tools that read
             * getters see a property idX. The JSON key remains "id".
             */
            public Long getIdX() {
                return idX;
            }

            public void setIdX(Long idX) {
                this.idX = idX;
            }

            public Long getOrganizationId() {
                return organizationId;
            }

            public void setOrganizationId(Long organizationId) {
                this.organizationId = organizationId;
            }

            public Long getUserIdX() {
                return userIdX;
            }

            public void setUserIdX(Long userIdX) {
                this.userIdX = userIdX;
            }

            public String getArtistName() {
                return artistName;
            }

            public void setArtistName(String artistName) {
                this.artistName = artistName;
            }

            public String getArtistEmail() {
                return artistEmail;
            }

            public void setArtistEmail(String artistEmail) {
                this.artistEmail = artistEmail;
            }

            public Integer getStateX() {
                return stateX;
            }

            public void setStateX(Integer stateX) {
                this.stateX = stateX;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }

            public String getCountries() {
                return countries;
            }

            public void setCountries(String countries) {
                this.countries = countries;
            }

            public String getProvinces() {
                return provinces;
            }

            public void setProvinces(String provinces) {
                this.provinces = provinces;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getIntroduceX() {
                return introduceX;
            }

            public void setIntroduceX(String introduceX) {
                this.introduceX = introduceX;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public Integer getShareX() {
                return shareX;
            }

            public void setShareX(Integer shareX) {
                this.shareX = shareX;
            }

            public String getParentDirectoryX() {
                return parentDirectoryX;
            }

            public void setParentDirectoryX(String parentDirectoryX) {
                this.parentDirectoryX = parentDirectoryX;
            }

            public Long getSort() {
                return sort;
            }

            public void setSort(Long sort) {
                this.sort = sort;
            }

            public String getArtistDescribe() {
                return artistDescribe;
            }

            public void setArtistDescribe(String artistDescribe) {
                this.artistDescribe = artistDescribe;
            }
        }
    }

    /**
     * This static class gives the element type of foldersList. Its nested list fields are declared
     * as Object, so Gson builds generic maps and lists for them instead of typed beans.
     */
    public static class FoldersListBean {

        @SerializedName("id")
        private Long id;
        @SerializedName("userId")
        private Long userId;
        @SerializedName("parentDirectory")
        private String parentDirectory;
        @SerializedName("foldersName")
        private String foldersName;
        @SerializedName("cover")
        private String cover;
        @SerializedName("createTime")
        private Long createTime;
        @SerializedName("updateTime")
        private Long updateTime;
        @SerializedName("state")
        private Integer state;
        @SerializedName("type")
        private Integer type;
        @SerializedName("absolutePath")
        private String absolutePath;
        @SerializedName("sort")
        private Long sort;
        @SerializedName("shareState")
        private Integer shareState;
        @SerializedName("restrictOperation")
        private Integer restrictOperation;
        @SerializedName("inShow")
        private Boolean inShow;
        /**
         * This class holds foldersId as well as id and does not relate the two.
         */
        @SerializedName("foldersId")
        private Long foldersId;
        /**
         * Gson parses an Object field by its JSON shape: an array becomes an ArrayList, an object
         * a LinkedTreeMap, a number a Double and a string a String. For example, [{"id":5}]
         * arrives as a list holding a map whose "id" is 5.0. Casting that list to
         * List<ArtworkListBean> compiles, but reading an element as ArtworkListBean throws
         * ClassCastException.
         */
        @SerializedName("artworkList")
        private Object artworkList;
        @SerializedName("artworkShareList")
        private Object artworkShareList;
        /**
         * videoList and sculptureList follow the same Object rules, arriving as lists of maps or
         * null.
         */
        @SerializedName("videoList")
        private Object videoList;
        @SerializedName("sculptureList")
        private Object sculptureList;
        /**
         * total is a Long bound to the key "total" and stays null when absent.
         */
        @SerializedName("total")
        private Long total;
        /**
         * Subfolder objects arrive as maps, not as FoldersListBean instances. Turning them into
         * beans needs a separate conversion step.
         */
        @SerializedName("subdirectoriesList")
        private Object subdirectoriesList;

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

        public String getParentDirectory() {
            return parentDirectory;
        }

        public void setParentDirectory(String parentDirectory) {
            this.parentDirectory = parentDirectory;
        }

        public String getFoldersName() {
            return foldersName;
        }

        public void setFoldersName(String foldersName) {
            this.foldersName = foldersName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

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

        public String getAbsolutePath() {
            return absolutePath;
        }

        public void setAbsolutePath(String absolutePath) {
            this.absolutePath = absolutePath;
        }

        public Long getSort() {
            return sort;
        }

        public void setSort(Long sort) {
            this.sort = sort;
        }

        public Integer getShareState() {
            return shareState;
        }

        public void setShareState(Integer shareState) {
            this.shareState = shareState;
        }

        public Integer getRestrictOperation() {
            return restrictOperation;
        }

        public void setRestrictOperation(Integer restrictOperation) {
            this.restrictOperation = restrictOperation;
        }

        public Boolean getInShow() {
            return inShow;
        }

        public void setInShow(Boolean inShow) {
            this.inShow = inShow;
        }

        public Long getFoldersId() {
            return foldersId;
        }

        public void setFoldersId(Long foldersId) {
            this.foldersId = foldersId;
        }

        /**
         * Returns the raw Object, so callers must check with instanceof before casting. The value
         * may be null, a List or another JSON shape.
         */
        public Object getArtworkList() {
            return artworkList;
        }

        /**
         * Accepts any object. When this bean is serialized, Gson writes the value according to its
         * runtime type.
         */
        public void setArtworkList(Object artworkList) {
            this.artworkList = artworkList;
        }

        public Object getArtworkShareList() {
            return artworkShareList;
        }

        public void setArtworkShareList(Object artworkShareList) {
            this.artworkShareList = artworkShareList;
        }

        public Object getVideoList() {
            return videoList;
        }

        public void setVideoList(Object videoList) {
            this.videoList = videoList;
        }

        public Object getSculptureList() {
            return sculptureList;
        }

        public void setSculptureList(Object sculptureList) {
            this.sculptureList = sculptureList;
        }

        /**
         * Returns null when the key was absent. This total is held separately from the top-level
         * foldersTotal.
         */
        public Long getTotal() {
            return total;
        }

        public void setTotal(Long total) {
            this.total = total;
        }

        public Object getSubdirectoriesList() {
            return subdirectoriesList;
        }

        /**
         * Accepts any value without type checks, so a later getter call may return a shape
         * different from what parsing produced.
         */
        public void setSubdirectoriesList(Object subdirectoriesList) {
            this.subdirectoriesList = subdirectoriesList;
        }
    }
}

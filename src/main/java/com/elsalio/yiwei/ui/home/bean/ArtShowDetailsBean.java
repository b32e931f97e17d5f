/*
 * Holds the JSON detail record of one art show as plain data that Gson fills by reflection. Each
 * field is bound to a fixed JSON key through its SerializedName annotation. The top-level class
 * carries the show's own fields plus three kinds of nested data: a list of artwork entries, a
 * profile object under the userV2BO key, and a list of recommended shows, each with its own
 * separately declared profile class. Every method only reads or writes a single field, so nothing
 * is derived, validated or cached, and the only order needed is that an instance is filled before
 * it is read. Fields declared with primitive types read as zero when their key is missing, while
 * boxed fields read as null, and callers must handle the two groups differently.
 */
package com.elsalio.yiwei.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists. Gson uses it to create an instance and then
 * assigns the private fields directly, bypassing the setters. Any logic later added to a setter
 * therefore runs only when code calls it by hand, not during parsing.
 */
public class ArtShowDetailsBean {

    /**
     * Declared as primitive long, so a response without artistId, or with null for it, leaves 0
     * here rather than null, and 0 cannot be told apart from a missing key. Each SerializedName
     * value here equals its field name, so the annotation's job is to pin the key: renaming the
     * Java field keeps the JSON key unchanged.
     */
    @SerializedName("artistId")
    private long artistId;
    @SerializedName("artistName")
    private String artistName;
    @SerializedName("artworkAuthor")
    private String artworkAuthor;
    /**
     * Boxed, so it stays null when the key is missing. Nothing in this class ties this count to
     * the size of artworkList, which Gson fills independently from its own key, so the two can
     * disagree.
     */
    @SerializedName("artworkCount")
    private Integer artworkCount;
    @SerializedName("authorName")
    private String authorName;
    /**
     * This and the other Integer flags, such as custom, displayType, isAuthor, isShare and state,
     * are stored without any interpretation of their values here. An expression like checkPhoto ==
     * 1 unboxes the field and throws NullPointerException when the key was absent, so compare with
     * equals or check for null first.
     */
    @SerializedName("checkPhoto")
    private Integer checkPhoto;
    @SerializedName("coOrganizer")
    private String coOrganizer;
    @SerializedName("collectionCount")
    private Integer collectionCount;
    @SerializedName("collectionNumber")
    private Integer collectionNumber;
    @SerializedName("content")
    private String content;
    @SerializedName("cover")
    private String cover;
    /**
     * Every time value in this class, including endTime, releaseTime, showStartTime, showEndTime
     * and startTime, is kept as the raw JSON text. No parsing or time-zone handling happens here,
     * so ordering two of them with String.compareTo is only as reliable as the server's text
     * format is lexically sortable.
     */
    @SerializedName("creationTime")
    private String creationTime;
    @SerializedName("curators")
    private String curators;
    @SerializedName("custom")
    private Integer custom;
    @SerializedName("director")
    private String director;
    @SerializedName("displayType")
    private Integer displayType;
    @SerializedName("endTime")
    private String endTime;
    /**
     * No field of this name exists in RecommendArtShowListDTO. A recommended show therefore never
     * carries an engine version, even if its JSON includes one, because Gson by default skips keys
     * that have no matching field.
     */
    @SerializedName("engineVersion")
    private Integer engineVersion;
    /**
     * Read as Integer here, while RecommendArtShowListDTO reads the same key as Long, and gdmoaId
     * and hallId differ the same way. A JSON value above 2147483647 under this key makes Gson's
     * int parsing throw and fail the whole response, while the same value parses in a recommended
     * entry. Moving one of these ids from a recommended entry into this class needs an explicit
     * narrowing such as intValue.
     */
    @SerializedName("exhibitionId")
    private Integer exhibitionId;
    @SerializedName("gdmoaId")
    private Integer gdmoaId;
    @SerializedName("giveLike")
    private Integer giveLike;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when the key is missing. if
     * (giveLikeType) throws NullPointerException on null, whereas
     * Boolean.TRUE.equals(giveLikeType) treats null as false.
     */
    @SerializedName("giveLikeType")
    private Boolean giveLikeType;
    @SerializedName("hallId")
    private Integer hallId;
    @SerializedName("host")
    private String host;
    /**
     * Boxed Long, null when the key is missing. The same key is an int in RecommendArtShowListDTO
     * and a long in the profile classes, so code that passes a recommended show's id on as this id
     * widens an int to Long.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("introduce")
    private String introduce;
    @SerializedName("isAuthor")
    private Integer isAuthor;
    @SerializedName("isShare")
    private Integer isShare;
    /**
     * Long here, but Integer in RecommendArtShowListDTO. A label id copied across between the two
     * classes needs a conversion in one direction or the other.
     */
    @SerializedName("labelId")
    private Long labelId;
    @SerializedName("name")
    private String name;
    /**
     * Primitive long like artistId, so 0 stands for both a missing owner key and an actual owner
     * value of 0.
     */
    @SerializedName("owner")
    private long owner;
    @SerializedName("releaseTime")
    private String releaseTime;
    @SerializedName("showAddress")
    private String showAddress;
    @SerializedName("showEndTime")
    private String showEndTime;
    @SerializedName("showStartTime")
    private String showStartTime;
    @SerializedName("sort")
    private Integer sort;
    @SerializedName("speechUrl")
    private String speechUrl;
    @SerializedName("sponsorUnit")
    private String sponsorUnit;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("state")
    private Integer state;
    /**
     * Stored as one String. Any splitting into separate tags falls to the caller, because no
     * separator or structure is defined in this class.
     */
    @SerializedName("tags")
    private String tags;
    /**
     * Inside this outer class the type name resolves to the UserV2BODTO declared directly in it,
     * not to the same-named class nested in RecommendArtShowListDTO. Both classes bind the same
     * JSON keys but are distinct Java types, so an instance of one cannot be assigned to a field
     * of the other.
     */
    @SerializedName("userV2BO")
    private UserV2BODTO userV2BO;
    @SerializedName("viewNumber")
    private Integer viewNumber;
    /**
     * Gson leaves this null when the key is missing or null, and sets it to an empty list for [].
     * Elements keep the order they have in the JSON array.
     */
    @SerializedName("artworkList") //作品List
    private List<ArtworkListDTO> artworkList;
    /**
     * Each element repeats most of the show fields but has neither artworkList nor
     * recommendArtShowList. Nesting therefore stops at one level: artwork lists or further
     * recommendations inside a recommended entry are dropped during parsing.
     */
    @SerializedName("recommendArtShowList") //展览List
    private List<RecommendArtShowListDTO> recommendArtShowList;

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this bean, and the result is null whenever the key was absent.
     */
    public List<RecommendArtShowListDTO> getRecommendArtShowList() {
        return recommendArtShowList;
    }

    /**
     * Stores the given reference without copying or a null check. Later changes to the caller's
     * list show through this bean, and passing null restores the same state as a missing key.
     */
    public void setRecommendArtShowList(List<RecommendArtShowListDTO> recommendArtShowList) {
        this.recommendArtShowList = recommendArtShowList;
    }

    /**
     * Returns 0 both when the response had no artistId and when it sent 0, because the primitive
     * field cannot hold null.
     */
    public long getArtistId() {
        return artistId;
    }

    public void setArtistId(long artistId) {
        this.artistId = artistId;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getArtworkAuthor() {
        return artworkAuthor;
    }

    public void setArtworkAuthor(String artworkAuthor) {
        this.artworkAuthor = artworkAuthor;
    }

    /**
     * May return null. Unboxing the result, as in int n = getArtworkCount(), throws
     * NullPointerException when the key was missing.
     */
    public Integer getArtworkCount() {
        return artworkCount;
    }

    public void setArtworkCount(Integer artworkCount) {
        this.artworkCount = artworkCount;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public Integer getCheckPhoto() {
        return checkPhoto;
    }

    public void setCheckPhoto(Integer checkPhoto) {
        this.checkPhoto = checkPhoto;
    }

    public String getCoOrganizer() {
        return coOrganizer;
    }

    public void setCoOrganizer(String coOrganizer) {
        this.coOrganizer = coOrganizer;
    }

    public Integer getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(Integer collectionCount) {
        this.collectionCount = collectionCount;
    }

    public Integer getCollectionNumber() {
        return collectionNumber;
    }

    public void setCollectionNumber(Integer collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getCurators() {
        return curators;
    }

    public void setCurators(String curators) {
        this.curators = curators;
    }

    public Integer getCustom() {
        return custom;
    }

    public void setCustom(Integer custom) {
        this.custom = custom;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public Integer getDisplayType() {
        return displayType;
    }

    public void setDisplayType(Integer displayType) {
        this.displayType = displayType;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getEngineVersion() {
        return engineVersion;
    }

    public void setEngineVersion(Integer engineVersion) {
        this.engineVersion = engineVersion;
    }

    public Integer getExhibitionId() {
        return exhibitionId;
    }

    public void setExhibitionId(Integer exhibitionId) {
        this.exhibitionId = exhibitionId;
    }

    public Integer getGdmoaId() {
        return gdmoaId;
    }

    public void setGdmoaId(Integer gdmoaId) {
        this.gdmoaId = gdmoaId;
    }

    public Integer getGiveLike() {
        return giveLike;
    }

    public void setGiveLike(Integer giveLike) {
        this.giveLike = giveLike;
    }

    /**
     * Returns null when the key was missing. Using the result directly as an if condition unboxes
     * it and throws in that case.
     */
    public Boolean getGiveLikeType() {
        return giveLikeType;
    }

    public void setGiveLikeType(Boolean giveLikeType) {
        this.giveLikeType = giveLikeType;
    }

    public Integer getHallId() {
        return hallId;
    }

    public void setHallId(Integer hallId) {
        this.hallId = hallId;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * May return null. Assigning the result to a primitive, as in long id = getId(), throws
     * NullPointerException for a response without id, unlike getArtistId, which returns 0 instead.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Integer getIsShare() {
        return isShare;
    }

    public void setIsShare(Integer isShare) {
        this.isShare = isShare;
    }

    public Long getLabelId() {
        return labelId;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0 for a missing owner key, since the field is a primitive long.
     */
    public long getOwner() {
        return owner;
    }

    public void setOwner(long owner) {
        this.owner = owner;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getShowAddress() {
        return showAddress;
    }

    public void setShowAddress(String showAddress) {
        this.showAddress = showAddress;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    public void setShowEndTime(String showEndTime) {
        this.showEndTime = showEndTime;
    }

    public String getShowStartTime() {
        return showStartTime;
    }

    public void setShowStartTime(String showStartTime) {
        this.showStartTime = showStartTime;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getSpeechUrl() {
        return speechUrl;
    }

    public void setSpeechUrl(String speechUrl) {
        this.speechUrl = speechUrl;
    }

    public String getSponsorUnit() {
        return sponsorUnit;
    }

    public void setSponsorUnit(String sponsorUnit) {
        this.sponsorUnit = sponsorUnit;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Returns null when the response had no userV2BO object. A chained call such as
     * getUserV2BO().getNickName() then throws NullPointerException.
     */
    public UserV2BODTO getUserV2BO() {
        return userV2BO;
    }

    public void setUserV2BO(UserV2BODTO userV2BO) {
        this.userV2BO = userV2BO;
    }

    public Integer getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(Integer viewNumber) {
        this.viewNumber = viewNumber;
    }

    /**
     * Returns the live list held by this bean, or null when the key was absent. Callers that only
     * read should still check for null before iterating.
     */
    public List<ArtworkListDTO> getArtworkList() {
        return artworkList;
    }

    /**
     * Keeps the caller's list object as is. Mutating that list afterwards also changes what
     * getArtworkList returns.
     */
    public void setArtworkList(List<ArtworkListDTO> artworkList) {
        this.artworkList = artworkList;
    }

    /**
     * Describes one element of artworkList. It is declared static so Gson can create it through
     * its own no-argument constructor, since a non-static inner class would need an enclosing
     * instance that Gson cannot supply.
     */
    public static class ArtworkListDTO {

        /**
         * Both artId, a boxed Long that is null when missing, and id, a primitive long that is 0
         * when missing, are read. Nothing in this class links them or chooses which one identifies
         * the entry.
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
        private long copyright;
        @SerializedName("copyrightDirectory")
        private int copyrightDirectory;
        @SerializedName("cover")
        private String cover;
        @SerializedName("creativeProcess")
        private String creativeProcess;
        @SerializedName("fodder")
        private Integer fodder;
        @SerializedName("gatherId")
        private Integer gatherId;
        /**
         * Held as a String while releaseSort is an Integer. Sorting by gatherSort with
         * String.compareTo is lexical, so "10" comes before "9", whereas releaseSort values 9 and
         * 10 compare numerically.
         */
        @SerializedName("gatherSort")
        private String gatherSort;
        @SerializedName("gdmoaId")
        private Integer gdmoaId;
        @SerializedName("id")
        private long id;
        /**
         * Both dimensions are boxed and may be null. A ratio computed from them needs null and
         * zero checks and floating division: 1200 and 800 give 1 with int division but 1.5 with
         * double.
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
         * A String, unlike the Integer isAuthor and isShare fields. isFamous.equals(1) is false
         * for every value, because a String never equals an Integer, so compare against text
         * instead.
         */
        @SerializedName("isFamous")
        private String isFamous;
        @SerializedName("isShare")
        private Integer isShare;
        @SerializedName("material")
        private String material;
        @SerializedName("name")
        private String name;
        /**
         * Boxed Integer, so it can be null and is limited to int range. userId is a primitive
         * long, which reads 0 when missing.
         */
        @SerializedName("organizationUserid")
        private Integer organizationUserid;
        @SerializedName("parentDirectory")
        private Integer parentDirectory;
        @SerializedName("publishTime")
        private String publishTime;
        @SerializedName("releaseSort")
        private Integer releaseSort;
        @SerializedName("releaseTime")
        private String releaseTime;
        @SerializedName("secondMaterial")
        private String secondMaterial;
        @SerializedName("share")
        private Integer share;
        @SerializedName("shareDirectory")
        private Integer shareDirectory;
        @SerializedName("speechUrl")
        private String speechUrl;
        @SerializedName("state")
        private Integer state;
        @SerializedName("type")
        private Integer type;
        @SerializedName("url")
        private String url;
        /**
         * Primitive long, so an absent userId reads as 0. This differs from organizationUserid,
         * which reads as null.
         */
        @SerializedName("userId")
        private long userId;
        @SerializedName("videoTime")
        private String videoTime;
        @SerializedName("viewNumber")
        private Integer viewNumber;
        @SerializedName("workGiveLike")
        private Integer workGiveLike;
        /**
         * Gson reads an integral JSON number such as 80 into this Double as 80.0. The field stays
         * null when the key is missing, as does workWidth.
         */
        @SerializedName("workHeight")
        private Double workHeight;
        @SerializedName("workTags")
        private String workTags;
        @SerializedName("workWidth")
        private Double workWidth;
        /**
         * Kept as text, so no numeric or range check is made. Whatever string the server sends is
         * stored unchanged.
         */
        @SerializedName("workYear")
        private String workYear;

        /**
         * Returns null when the entry had no artId. getId returns 0 instead in the matching case,
         * because it reads a primitive field.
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

        /**
         * Returns 0 for a missing key, so a caller cannot tell that case from an explicit 0.
         */
        public long getCopyright() {
            return copyright;
        }

        public void setCopyright(long copyright) {
            this.copyright = copyright;
        }

        public int getCopyrightDirectory() {
            return copyrightDirectory;
        }

        public void setCopyrightDirectory(int copyrightDirectory) {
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

        /**
         * Returns a primitive long, so it never returns null. A value of 0 may mean the key was
         * missing.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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

        public Integer getOrganizationUserid() {
            return organizationUserid;
        }

        public void setOrganizationUserid(Integer organizationUserid) {
            this.organizationUserid = organizationUserid;
        }

        public Integer getParentDirectory() {
            return parentDirectory;
        }

        public void setParentDirectory(Integer parentDirectory) {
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

        /**
         * Returns 0 when the entry had no userId, because the field is a primitive long.
         */
        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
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

        /**
         * May return null. Arithmetic such as getWorkHeight() * 2 unboxes the result and throws
         * NullPointerException in that case.
         */
        public Double getWorkHeight() {
            return workHeight;
        }

        public void setWorkHeight(Double workHeight) {
            this.workHeight = workHeight;
        }

        public String getWorkTags() {
            return workTags;
        }

        public void setWorkTags(String workTags) {
            this.workTags = workTags;
        }

        public Double getWorkWidth() {
            return workWidth;
        }

        public void setWorkWidth(Double workWidth) {
            this.workWidth = workWidth;
        }

        public String getWorkYear() {
            return workYear;
        }

        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }
    }

    /**
     * Profile object read from the show's userV2BO key. It binds the same keys as
     * RecommendArtShowListDTO.UserV2BODTO, but its id is a primitive long here and a boxed Long
     * there, so a missing id reads 0 here and null there.
     */
    public static class UserV2BODTO {

        @SerializedName("address")
        private String address;
        @SerializedName("background")
        private String background;
        @SerializedName("bindInfo")
        private String bindInfo;
        @SerializedName("bindWay")
        private Integer bindWay;
        @SerializedName("changeName")
        private Integer changeName;
        @SerializedName("city")
        private String city;
        @SerializedName("countries")
        private String countries;
        @SerializedName("countryCode")
        private String countryCode;
        /**
         * This and email are stored as given. If an instance is serialized with a default Gson,
         * these values are written out along with every other non-null field, because default Gson
         * skips only null fields.
         */
        @SerializedName("deviceToken")
        private String deviceToken;
        @SerializedName("email")
        private String email;
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("enterpriseAuthentication")
        private Integer enterpriseAuthentication;
        @SerializedName("fansCount")
        private Integer fansCount;
        @SerializedName("gender")
        private Integer gender;
        @SerializedName("headPortrait")
        private String headPortrait;
        /**
         * Primitive long, so a missing id reads 0. This is the main behavioral difference from the
         * profile class nested in RecommendArtShowListDTO, whose id is a boxed Long.
         */
        @SerializedName("id")
        private long id;
        @SerializedName("identityAuthentication")
        private Integer identityAuthentication;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("label")
        private String label;
        @SerializedName("modelId")
        private Integer modelId;
        @SerializedName("nickName")
        private String nickName;
        /**
         * An Integer flag whose values are not interpreted here. Unboxing it in a comparison
         * throws when the key was missing.
         */
        @SerializedName("open3dPage")
        private Integer open3dPage;
        @SerializedName("pcBackground")
        private String pcBackground;
        @SerializedName("personalityUrl")
        private String personalityUrl;
        @SerializedName("provinces")
        private String provinces;
        @SerializedName("showCount")
        private Integer showCount;
        @SerializedName("status")
        private Integer status;
        /**
         * Both styles are kept as plain strings, with no parsing into any richer structure in this
         * class.
         */
        @SerializedName("style2d")
        private String style2d;
        @SerializedName("style3d")
        private String style3d;
        @SerializedName("type")
        private Integer type;
        @SerializedName("userDescribe")
        private String userDescribe;
        @SerializedName("viewCount")
        private Integer viewCount;
        @SerializedName("vip")
        private Integer vip;
        @SerializedName("webAddress")
        private String webAddress;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getBindInfo() {
            return bindInfo;
        }

        public void setBindInfo(String bindInfo) {
            this.bindInfo = bindInfo;
        }

        public Integer getBindWay() {
            return bindWay;
        }

        public void setBindWay(Integer bindWay) {
            this.bindWay = bindWay;
        }

        public Integer getChangeName() {
            return changeName;
        }

        public void setChangeName(Integer changeName) {
            this.changeName = changeName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountries() {
            return countries;
        }

        public void setCountries(String countries) {
            this.countries = countries;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Integer getEnterpriseAuthentication() {
            return enterpriseAuthentication;
        }

        public void setEnterpriseAuthentication(Integer enterpriseAuthentication) {
            this.enterpriseAuthentication = enterpriseAuthentication;
        }

        public Integer getFansCount() {
            return fansCount;
        }

        public void setFansCount(Integer fansCount) {
            this.fansCount = fansCount;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        /**
         * Returns 0 when the profile had no id. RecommendArtShowListDTO.UserV2BODTO.getId returns
         * null in the same case.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Integer getIdentityAuthentication() {
            return identityAuthentication;
        }

        public void setIdentityAuthentication(Integer identityAuthentication) {
            this.identityAuthentication = identityAuthentication;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public Integer getModelId() {
            return modelId;
        }

        public void setModelId(Integer modelId) {
            this.modelId = modelId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public Integer getOpen3dPage() {
            return open3dPage;
        }

        public void setOpen3dPage(Integer open3dPage) {
            this.open3dPage = open3dPage;
        }

        public String getPcBackground() {
            return pcBackground;
        }

        public void setPcBackground(String pcBackground) {
            this.pcBackground = pcBackground;
        }

        public String getPersonalityUrl() {
            return personalityUrl;
        }

        public void setPersonalityUrl(String personalityUrl) {
            this.personalityUrl = personalityUrl;
        }

        public String getProvinces() {
            return provinces;
        }

        public void setProvinces(String provinces) {
            this.provinces = provinces;
        }

        public Integer getShowCount() {
            return showCount;
        }

        public void setShowCount(Integer showCount) {
            this.showCount = showCount;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getStyle2d() {
            return style2d;
        }

        public void setStyle2d(String style2d) {
            this.style2d = style2d;
        }

        public String getStyle3d() {
            return style3d;
        }

        public void setStyle3d(String style3d) {
            this.style3d = style3d;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getUserDescribe() {
            return userDescribe;
        }

        public void setUserDescribe(String userDescribe) {
            this.userDescribe = userDescribe;
        }

        public Integer getViewCount() {
            return viewCount;
        }

        public void setViewCount(Integer viewCount) {
            this.viewCount = viewCount;
        }

        /**
         * May return null. A test such as getVip() > 0 unboxes the result and throws when the key
         * was absent.
         */
        public Integer getVip() {
            return vip;
        }

        public void setVip(Integer vip) {
            this.vip = vip;
        }

        public String getWebAddress() {
            return webAddress;
        }

        public void setWebAddress(String webAddress) {
            this.webAddress = webAddress;
        }
    }

    /**
     * One element of recommendArtShowList. It repeats the show fields of the outer class but omits
     * engineVersion, artworkList and recommendArtShowList, and it declares its own profile class.
     * Several ids use different Java types from the outer class, so values are not interchangeable
     * without conversion.
     */
    public static class RecommendArtShowListDTO {

        @SerializedName("artistId")
        private long artistId;
        @SerializedName("artistName")
        private String artistName;
        @SerializedName("artworkAuthor")
        private String artworkAuthor;
        @SerializedName("artworkCount")
        private Integer artworkCount;
        @SerializedName("authorName")
        private String authorName;
        @SerializedName("checkPhoto")
        private Integer checkPhoto;
        @SerializedName("coOrganizer")
        private String coOrganizer;
        @SerializedName("collectionCount")
        private Integer collectionCount;
        @SerializedName("collectionNumber")
        private Integer collectionNumber;
        @SerializedName("content")
        private String content;
        @SerializedName("cover")
        private String cover;
        @SerializedName("creationTime")
        private String creationTime;
        @SerializedName("curators")
        private String curators;
        @SerializedName("custom")
        private Integer custom;
        @SerializedName("director")
        private String director;
        @SerializedName("displayType")
        private Integer displayType;
        @SerializedName("endTime")
        private String endTime;
        /**
         * Long here, while the outer class reads the same key as Integer. The same holds for
         * gdmoaId and hallId below.
         */
        @SerializedName("exhibitionId")
        private Long exhibitionId;
        @SerializedName("gdmoaId")
        private Long gdmoaId;
        @SerializedName("giveLike")
        private Integer giveLike;
        @SerializedName("giveLikeType")
        private Boolean giveLikeType;
        @SerializedName("hallId")
        private Long hallId;
        @SerializedName("host")
        private String host;
        /**
         * A primitive int, unlike the outer class's Long id. A missing key reads 0, and a JSON
         * value above 2147483647, such as 3000000000, makes Gson's int parsing throw, which fails
         * the whole response.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("isAuthor")
        private Integer isAuthor;
        @SerializedName("isShare")
        private Integer isShare;
        /**
         * Integer here, while the outer class reads labelId as Long.
         */
        @SerializedName("labelId")
        private Integer labelId;
        @SerializedName("name")
        private String name;
        @SerializedName("owner")
        private long owner;
        @SerializedName("releaseTime")
        private String releaseTime;
        @SerializedName("showAddress")
        private String showAddress;
        @SerializedName("showEndTime")
        private String showEndTime;
        @SerializedName("showStartTime")
        private String showStartTime;
        @SerializedName("sort")
        private Integer sort;
        @SerializedName("speechUrl")
        private String speechUrl;
        @SerializedName("sponsorUnit")
        private String sponsorUnit;
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("state")
        private Integer state;
        @SerializedName("tags")
        private String tags;
        /**
         * Inside this class the type name resolves to the UserV2BODTO nested here, which shadows
         * the outer class's same-named type. Code expecting the outer profile type cannot receive
         * this object without copying its fields.
         */
        @SerializedName("userV2BO")
        private UserV2BODTO userV2BO;
        @SerializedName("viewNumber")
        private Integer viewNumber;

        public long getArtistId() {
            return artistId;
        }

        public void setArtistId(long artistId) {
            this.artistId = artistId;
        }

        public String getArtistName() {
            return artistName;
        }

        public void setArtistName(String artistName) {
            this.artistName = artistName;
        }

        public String getArtworkAuthor() {
            return artworkAuthor;
        }

        public void setArtworkAuthor(String artworkAuthor) {
            this.artworkAuthor = artworkAuthor;
        }

        public Integer getArtworkCount() {
            return artworkCount;
        }

        public void setArtworkCount(Integer artworkCount) {
            this.artworkCount = artworkCount;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public Integer getCheckPhoto() {
            return checkPhoto;
        }

        public void setCheckPhoto(Integer checkPhoto) {
            this.checkPhoto = checkPhoto;
        }

        public String getCoOrganizer() {
            return coOrganizer;
        }

        public void setCoOrganizer(String coOrganizer) {
            this.coOrganizer = coOrganizer;
        }

        public Integer getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(Integer collectionCount) {
            this.collectionCount = collectionCount;
        }

        public Integer getCollectionNumber() {
            return collectionNumber;
        }

        public void setCollectionNumber(Integer collectionNumber) {
            this.collectionNumber = collectionNumber;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public String getCurators() {
            return curators;
        }

        public void setCurators(String curators) {
            this.curators = curators;
        }

        public Integer getCustom() {
            return custom;
        }

        public void setCustom(Integer custom) {
            this.custom = custom;
        }

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public Integer getDisplayType() {
            return displayType;
        }

        public void setDisplayType(Integer displayType) {
            this.displayType = displayType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Long getExhibitionId() {
            return exhibitionId;
        }

        public void setExhibitionId(Long exhibitionId) {
            this.exhibitionId = exhibitionId;
        }

        public Long getGdmoaId() {
            return gdmoaId;
        }

        public void setGdmoaId(Long gdmoaId) {
            this.gdmoaId = gdmoaId;
        }

        public Integer getGiveLike() {
            return giveLike;
        }

        public void setGiveLike(Integer giveLike) {
            this.giveLike = giveLike;
        }

        public Boolean getGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(Boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }

        public Long getHallId() {
            return hallId;
        }

        public void setHallId(Long hallId) {
            this.hallId = hallId;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        /**
         * Returns an int, which is 0 when the key was missing. It widens to long without loss when
         * passed where the outer Long id is expected.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public Integer getIsShare() {
            return isShare;
        }

        public void setIsShare(Integer isShare) {
            this.isShare = isShare;
        }

        public Integer getLabelId() {
            return labelId;
        }

        public void setLabelId(Integer labelId) {
            this.labelId = labelId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getOwner() {
            return owner;
        }

        public void setOwner(long owner) {
            this.owner = owner;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getShowAddress() {
            return showAddress;
        }

        public void setShowAddress(String showAddress) {
            this.showAddress = showAddress;
        }

        public String getShowEndTime() {
            return showEndTime;
        }

        public void setShowEndTime(String showEndTime) {
            this.showEndTime = showEndTime;
        }

        public String getShowStartTime() {
            return showStartTime;
        }

        public void setShowStartTime(String showStartTime) {
            this.showStartTime = showStartTime;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public String getSpeechUrl() {
            return speechUrl;
        }

        public void setSpeechUrl(String speechUrl) {
            this.speechUrl = speechUrl;
        }

        public String getSponsorUnit() {
            return sponsorUnit;
        }

        public void setSponsorUnit(String sponsorUnit) {
            this.sponsorUnit = sponsorUnit;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        /**
         * Returns RecommendArtShowListDTO.UserV2BODTO, not the outer UserV2BODTO, and returns null
         * when the entry had no userV2BO object.
         */
        public UserV2BODTO getUserV2BO() {
            return userV2BO;
        }

        public void setUserV2BO(UserV2BODTO userV2BO) {
            this.userV2BO = userV2BO;
        }

        public Integer getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(Integer viewNumber) {
            this.viewNumber = viewNumber;
        }

        /**
         * Profile object of a recommended show. It declares the same keys as the outer
         * UserV2BODTO, but as a separate type whose id is a boxed Long.
         */
        public static class UserV2BODTO {

            @SerializedName("address")
            private String address;
            @SerializedName("background")
            private String background;
            @SerializedName("bindInfo")
            private String bindInfo;
            @SerializedName("bindWay")
            private Integer bindWay;
            @SerializedName("changeName")
            private Integer changeName;
            @SerializedName("city")
            private String city;
            @SerializedName("countries")
            private String countries;
            @SerializedName("countryCode")
            private String countryCode;
            @SerializedName("deviceToken")
            private String deviceToken;
            @SerializedName("email")
            private String email;
            @SerializedName("endTime")
            private String endTime;
            @SerializedName("enterpriseAuthentication")
            private Integer enterpriseAuthentication;
            @SerializedName("fansCount")
            private Integer fansCount;
            @SerializedName("gender")
            private Integer gender;
            @SerializedName("headPortrait")
            private String headPortrait;
            /**
             * Boxed Long, so a missing id reads null. The outer profile class reads 0 in the same
             * case.
             */
            @SerializedName("id")
            private Long id;
            @SerializedName("identityAuthentication")
            private Integer identityAuthentication;
            @SerializedName("introduce")
            private String introduce;
            @SerializedName("label")
            private String label;
            @SerializedName("modelId")
            private Integer modelId;
            @SerializedName("nickName")
            private String nickName;
            @SerializedName("open3dPage")
            private Integer open3dPage;
            @SerializedName("pcBackground")
            private String pcBackground;
            @SerializedName("personalityUrl")
            private String personalityUrl;
            @SerializedName("provinces")
            private String provinces;
            @SerializedName("showCount")
            private Integer showCount;
            @SerializedName("status")
            private Integer status;
            @SerializedName("style2d")
            private String style2d;
            @SerializedName("style3d")
            private String style3d;
            @SerializedName("type")
            private Integer type;
            @SerializedName("userDescribe")
            private String userDescribe;
            @SerializedName("viewCount")
            private Integer viewCount;
            @SerializedName("vip")
            private Integer vip;
            @SerializedName("webAddress")
            private String webAddress;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public String getBindInfo() {
                return bindInfo;
            }

            public void setBindInfo(String bindInfo) {
                this.bindInfo = bindInfo;
            }

            public Integer getBindWay() {
                return bindWay;
            }

            public void setBindWay(Integer bindWay) {
                this.bindWay = bindWay;
            }

            public Integer getChangeName() {
                return changeName;
            }

            public void setChangeName(Integer changeName) {
                this.changeName = changeName;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCountries() {
                return countries;
            }

            public void setCountries(String countries) {
                this.countries = countries;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getDeviceToken() {
                return deviceToken;
            }

            public void setDeviceToken(String deviceToken) {
                this.deviceToken = deviceToken;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public Integer getEnterpriseAuthentication() {
                return enterpriseAuthentication;
            }

            public void setEnterpriseAuthentication(Integer enterpriseAuthentication) {
                this.enterpriseAuthentication = enterpriseAuthentication;
            }

            public Integer getFansCount() {
                return fansCount;
            }

            public void setFansCount(Integer fansCount) {
                this.fansCount = fansCount;
            }

            public Integer getGender() {
                return gender;
            }

            public void setGender(Integer gender) {
                this.gender = gender;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            /**
             * May return null. Unboxing it into a long throws NullPointerException, whereas the
             * outer profile's getId returns 0 for the same response.
             */
            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public Integer getIdentityAuthentication() {
                return identityAuthentication;
            }

            public void setIdentityAuthentication(Integer identityAuthentication) {
                this.identityAuthentication = identityAuthentication;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public Integer getModelId() {
                return modelId;
            }

            public void setModelId(Integer modelId) {
                this.modelId = modelId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public Integer getOpen3dPage() {
                return open3dPage;
            }

            public void setOpen3dPage(Integer open3dPage) {
                this.open3dPage = open3dPage;
            }

            public String getPcBackground() {
                return pcBackground;
            }

            public void setPcBackground(String pcBackground) {
                this.pcBackground = pcBackground;
            }

            public String getPersonalityUrl() {
                return personalityUrl;
            }

            public void setPersonalityUrl(String personalityUrl) {
                this.personalityUrl = personalityUrl;
            }

            public String getProvinces() {
                return provinces;
            }

            public void setProvinces(String provinces) {
                this.provinces = provinces;
            }

            public Integer getShowCount() {
                return showCount;
            }

            public void setShowCount(Integer showCount) {
                this.showCount = showCount;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getStyle2d() {
                return style2d;
            }

            public void setStyle2d(String style2d) {
                this.style2d = style2d;
            }

            public String getStyle3d() {
                return style3d;
            }

            public void setStyle3d(String style3d) {
                this.style3d = style3d;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getUserDescribe() {
                return userDescribe;
            }

            public void setUserDescribe(String userDescribe) {
                this.userDescribe = userDescribe;
            }

            public Integer getViewCount() {
                return viewCount;
            }

            public void setViewCount(Integer viewCount) {
                this.viewCount = viewCount;
            }

            public Integer getVip() {
                return vip;
            }

            public void setVip(Integer vip) {
                this.vip = vip;
            }

            public String getWebAddress() {
                return webAddress;
            }

            /**
             * Stores the text as given, with no format check. This matches every other setter in
             * these classes, none of which validates its argument.
             */
            public void setWebAddress(String webAddress) {
                this.webAddress = webAddress;
            }
        }
    }
}

/*
 * Describes one page of a JSON response parsed by Gson: a total count plus a list of item records,
 * each field bound to a fixed JSON key through @SerializedName so the key stays the same even if
 * the Java name changes. Gson fills the fields reflectively, so a getter returns whatever the
 * payload held, or null for a key it lacked. Fields typed Object receive Gson's generic forms
 * (Map, List, Double, String or Boolean) and need a type check before use. getEngineVersion is the
 * only accessor that alters a value, turning a missing version into -1.
 */
package com.elsalio.yiwei.ui.my.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * total and list are separate fields, so total can differ from list.size(); nothing here checks
 * that they match.
 */
public class MyThreeDPaintingBeanV2 {

    /**
     * Boxed Integer, so an absent "total" key stays null; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    @SerializedName("total")
    private Integer total;
    /**
     * Null when the payload has no "list" key, and an empty list when it sends []; callers have to
     * handle both before iterating.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    /**
     * Returns the stored Integer as is, null included.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Returns the same list instance Gson built or the one last set, not a copy, so edits through
     * it change this bean.
     */
    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Stores the caller's reference directly; later changes to that list show through getList.
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        /**
         * Integer, unlike the Long used for hallId, owner and artistId, so an id outside the int
         * range makes Gson fail the whole parse instead of storing a shortened number.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        /**
         * Long, so large integer values fit; Gson's Long conversion rejects a JSON number with a
         * fractional part, such as 1.5.
         */
        @SerializedName("creationTime")
        private Long creationTime;
        @SerializedName("cover")
        private String cover;
        /**
         * Declared Object, so Gson stores whatever shape arrives: a JSON array becomes a List, an
         * object a Map, a number a Double; code reading it must check the runtime type first.
         */
        @SerializedName("tags")
        private Object tags;
        @SerializedName("hallId")
        private Long hallId;
        @SerializedName("owner")
        private Long owner;
        @SerializedName("giveLike")
        private Integer giveLike;
        /**
         * Object, whereas giveLike is Integer; a numeric count here arrives as a Double, so 5
         * reads back as 5.0 and needs an explicit conversion before integer use.
         */
        @SerializedName("collectionCount")
        private Object collectionCount;
        @SerializedName("isAuthor")
        private Integer isAuthor;
        @SerializedName("viewNumber")
        private Integer viewNumber;
        @SerializedName("speechUrl")
        private Object speechUrl;
        @SerializedName("authorName")
        private String authorName;

        /**
         * These speechUrl accessors sit between field declarations; Java allows that, and Gson
         * matches JSON keys to fields by name, not by position in the class.
         */
        public Object getSpeechUrl() {
            return speechUrl;
        }

        public void setSpeechUrl(Object speechUrl) {
            this.speechUrl = speechUrl;
        }

        /**
         * Integer flag read as given; this class attaches no meaning to particular values.
         */
        @SerializedName("isShare")
        private Integer isShare;
        /**
         * Object here, so a numeric time arrives as a Double, which cannot hold every integer
         * above 2^53 exactly; OpenArtWorkBean reads the same key as Long.
         */
        @SerializedName("releaseTime")
        private Object releaseTime;
        @SerializedName("curators")
        private Object curators;
        @SerializedName("host")
        private Object host;
        @SerializedName("director")
        private Object director;
        /**
         * state is passed through untouched; this class gives none of its numbers a meaning.
         */
        @SerializedName("state")
        private Integer state;
        @SerializedName("collectionNumber")
        private Object collectionNumber;
        @SerializedName("gdmoaId")
        private Object gdmoaId;
        /**
         * startTime, endTime, showStartTime and showEndTime are all Object, so each comes back as
         * a Double for a JSON number or a String for JSON text.
         */
        @SerializedName("startTime")
        private Object startTime;
        @SerializedName("endTime")
        private Object endTime;
        @SerializedName("showStartTime")
        private Object showStartTime;
        @SerializedName("showEndTime")
        private Object showEndTime;
        /**
         * Long, while artistName beside it is Object, so a name sent as a JSON string comes back
         * as a String that has to be cast.
         */
        @SerializedName("artistId")
        private Long artistId;
        @SerializedName("artistName")
        private Object artistName;
        /**
         * Integer ordering value carried as received; no sorting by it happens in this class.
         */
        @SerializedName("sort")
        private Integer sort;
        @SerializedName("showAddress")
        private Object showAddress;
        /**
         * artworkCount and sculptureCount are Integer, so a count above Integer.MAX_VALUE fails
         * parsing rather than wrapping to a negative number.
         */
        @SerializedName("artworkCount")
        private Integer artworkCount;
        @SerializedName("custom")
        private Integer custom;
        @SerializedName("exhibitionId")
        private Integer exhibitionId;
        @SerializedName("artworkAuthor")
        private Object artworkAuthor;
        @SerializedName("displayType")
        private Integer displayType;
        @SerializedName("sponsorUnit")
        private Object sponsorUnit;
        @SerializedName("coOrganizer")
        private Object coOrganizer;
        @SerializedName("checkPhoto")
        private Integer checkPhoto;
        @SerializedName("content")
        private Object content;
        @SerializedName("introduce")
        private Object introduce;
        @SerializedName("userHeadPortrait")
        private Object userHeadPortrait;
        @SerializedName("userName")
        private Object userName;
        /**
         * The three Boolean fields stay null when absent, so Boolean.TRUE.equals(...) is the
         * null-safe test; Gson reads a JSON string here with Boolean.parseBoolean and fails the
         * parse on a number such as 0 or 1.
         */
        @SerializedName("giveLikeType")
        private Boolean giveLikeType;
        @SerializedName("collectionType")
        private Boolean collectionType;
        @SerializedName("focusState")
        private Boolean focusState;
        @SerializedName("personalityUrl")
        private Object personalityUrl;
        @SerializedName("productCode")
        private Object productCode;
        @SerializedName("userType")
        private Object userType;
        @SerializedName("commentsCountNumber")
        private Object commentsCountNumber;
        @SerializedName("artShowStateList")
        private Object artShowStateList;
        @SerializedName("artShowStateStartList")
        private Object artShowStateStartList;
        @SerializedName("exhibitionHallList")
        private Object exhibitionHallList;
        @SerializedName("exhibitList")
        private Object exhibitList;
        /**
         * outsideState and inShow are Integer flags passed through without interpretation; both
         * are null when the key is missing.
         */
        @SerializedName("outsideState")
        private Integer outsideState;
        @SerializedName("hallName")
        private Object hallName;
        @SerializedName("inShow")
        private Integer inShow;
        @SerializedName("sculptureCount")
        private Integer sculptureCount;
        /**
         * Left null when the key is missing or null, or after setEngineVersion(null);
         * getEngineVersion hides that by returning -1.
         */
        @SerializedName("engineVersion")
        private Integer engineVersion;

        /**
         * The accessors from here on, apart from getEngineVersion, return or store their field
         * unchanged, nulls included.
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

        /**
         * Returns the Long as parsed; no conversion to a date or time type happens here.
         */
        public Long getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(Long creationTime) {
            this.creationTime = creationTime;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        /**
         * Returns the raw Gson value; for a JSON array payload this is a java.util.List of generic
         * values, not a typed list.
         */
        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public Long getHallId() {
            return hallId;
        }

        public void setHallId(Long hallId) {
            this.hallId = hallId;
        }

        public Long getOwner() {
            return owner;
        }

        public void setOwner(Long owner) {
            this.owner = owner;
        }

        public Integer getGiveLike() {
            return giveLike;
        }

        public void setGiveLike(Integer giveLike) {
            this.giveLike = giveLike;
        }

        /**
         * Returns Object, so a count of 3 from JSON is seen here as the Double 3.0.
         */
        public Object getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(Object collectionCount) {
            this.collectionCount = collectionCount;
        }

        public Integer getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(Integer isAuthor) {
            this.isAuthor = isAuthor;
        }

        public Integer getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(Integer viewNumber) {
            this.viewNumber = viewNumber;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public Integer getIsShare() {
            return isShare;
        }

        public void setIsShare(Integer isShare) {
            this.isShare = isShare;
        }

        /**
         * Returns a Double for a numeric payload, a String for a text payload, or null.
         */
        public Object getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(Object releaseTime) {
            this.releaseTime = releaseTime;
        }

        public Object getCurators() {
            return curators;
        }

        public void setCurators(Object curators) {
            this.curators = curators;
        }

        public Object getHost() {
            return host;
        }

        public void setHost(Object host) {
            this.host = host;
        }

        public Object getDirector() {
            return director;
        }

        public void setDirector(Object director) {
            this.director = director;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public Object getCollectionNumber() {
            return collectionNumber;
        }

        public void setCollectionNumber(Object collectionNumber) {
            this.collectionNumber = collectionNumber;
        }

        public Object getGdmoaId() {
            return gdmoaId;
        }

        public void setGdmoaId(Object gdmoaId) {
            this.gdmoaId = gdmoaId;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getShowStartTime() {
            return showStartTime;
        }

        public void setShowStartTime(Object showStartTime) {
            this.showStartTime = showStartTime;
        }

        public Object getShowEndTime() {
            return showEndTime;
        }

        public void setShowEndTime(Object showEndTime) {
            this.showEndTime = showEndTime;
        }

        public Long getArtistId() {
            return artistId;
        }

        public void setArtistId(Long artistId) {
            this.artistId = artistId;
        }

        public Object getArtistName() {
            return artistName;
        }

        public void setArtistName(Object artistName) {
            this.artistName = artistName;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Object getShowAddress() {
            return showAddress;
        }

        public void setShowAddress(Object showAddress) {
            this.showAddress = showAddress;
        }

        public Integer getArtworkCount() {
            return artworkCount;
        }

        public void setArtworkCount(Integer artworkCount) {
            this.artworkCount = artworkCount;
        }

        public Integer getCustom() {
            return custom;
        }

        public void setCustom(Integer custom) {
            this.custom = custom;
        }

        public Integer getExhibitionId() {
            return exhibitionId;
        }

        public void setExhibitionId(Integer exhibitionId) {
            this.exhibitionId = exhibitionId;
        }

        public Object getArtworkAuthor() {
            return artworkAuthor;
        }

        public void setArtworkAuthor(Object artworkAuthor) {
            this.artworkAuthor = artworkAuthor;
        }

        public Integer getDisplayType() {
            return displayType;
        }

        public void setDisplayType(Integer displayType) {
            this.displayType = displayType;
        }

        public Object getSponsorUnit() {
            return sponsorUnit;
        }

        public void setSponsorUnit(Object sponsorUnit) {
            this.sponsorUnit = sponsorUnit;
        }

        public Object getCoOrganizer() {
            return coOrganizer;
        }

        public void setCoOrganizer(Object coOrganizer) {
            this.coOrganizer = coOrganizer;
        }

        public Integer getCheckPhoto() {
            return checkPhoto;
        }

        public void setCheckPhoto(Integer checkPhoto) {
            this.checkPhoto = checkPhoto;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public Object getIntroduce() {
            return introduce;
        }

        public void setIntroduce(Object introduce) {
            this.introduce = introduce;
        }

        public Object getUserHeadPortrait() {
            return userHeadPortrait;
        }

        public void setUserHeadPortrait(Object userHeadPortrait) {
            this.userHeadPortrait = userHeadPortrait;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        /**
         * Null when giveLikeType was absent, so unboxing straight to boolean can throw
         * NullPointerException.
         */
        public Boolean getGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(Boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }

        public Boolean getCollectionType() {
            return collectionType;
        }

        public void setCollectionType(Boolean collectionType) {
            this.collectionType = collectionType;
        }

        public Boolean getFocusState() {
            return focusState;
        }

        public void setFocusState(Boolean focusState) {
            this.focusState = focusState;
        }

        public Object getPersonalityUrl() {
            return personalityUrl;
        }

        public void setPersonalityUrl(Object personalityUrl) {
            this.personalityUrl = personalityUrl;
        }

        public Object getProductCode() {
            return productCode;
        }

        public void setProductCode(Object productCode) {
            this.productCode = productCode;
        }

        public Object getUserType() {
            return userType;
        }

        public void setUserType(Object userType) {
            this.userType = userType;
        }

        public Object getCommentsCountNumber() {
            return commentsCountNumber;
        }

        public void setCommentsCountNumber(Object commentsCountNumber) {
            this.commentsCountNumber = commentsCountNumber;
        }

        /**
         * These list-named keys are Object; a JSON array comes back as a List whose object
         * elements are Maps, so no typed element class is applied.
         */
        public Object getArtShowStateList() {
            return artShowStateList;
        }

        public void setArtShowStateList(Object artShowStateList) {
            this.artShowStateList = artShowStateList;
        }

        public Object getArtShowStateStartList() {
            return artShowStateStartList;
        }

        public void setArtShowStateStartList(Object artShowStateStartList) {
            this.artShowStateStartList = artShowStateStartList;
        }

        public Object getExhibitionHallList() {
            return exhibitionHallList;
        }

        public void setExhibitionHallList(Object exhibitionHallList) {
            this.exhibitionHallList = exhibitionHallList;
        }

        public Object getExhibitList() {
            return exhibitList;
        }

        public void setExhibitList(Object exhibitList) {
            this.exhibitList = exhibitList;
        }

        public Integer getOutsideState() {
            return outsideState;
        }

        public void setOutsideState(Integer outsideState) {
            this.outsideState = outsideState;
        }

        public Object getHallName() {
            return hallName;
        }

        public void setHallName(Object hallName) {
            this.hallName = hallName;
        }

        public Integer getInShow() {
            return inShow;
        }

        public void setInShow(Integer inShow) {
            this.inShow = inShow;
        }

        public Integer getSculptureCount() {
            return sculptureCount;
        }

        public void setSculptureCount(Integer sculptureCount) {
            this.sculptureCount = sculptureCount;
        }

        /**
         * Maps a null engineVersion to -1 so callers can compare it with an int without a null
         * check; JSON without the key, or with engineVersion null, yields -1, and engineVersion 2
         * yields 2. A payload that sends -1 and one that omits the key therefore look the same.
         */
        public Integer getEngineVersion() {
            return engineVersion == null ? -1 : engineVersion;
        }

        /**
         * Stores null as given; the change to -1 happens only when reading through
         * getEngineVersion.
         */
        public void setEngineVersion(Integer engineVersion) {
            this.engineVersion = engineVersion;
        }
    }
}

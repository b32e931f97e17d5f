/*
 * Maps a JSON object with keys id, hasExhibition and artShow onto Java fields through Gson's
 * @SerializedName, and parses the artShow value into the nested ArtShowDTO. Gson fills the fields
 * by reflection, so the annotation strings, not the Java names, must match the JSON keys. Renaming
 * a field is harmless, but editing an annotation changes which key is read or written. Apart from
 * getDisplayType, which turns null into an empty string, every accessor only reads or writes its
 * field, so a missing key reaches callers as null.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

import com.google.gson.annotations.SerializedName;

public class AddArtShowNewBean {

    /**
     * Boxed Integer, so an absent or null "id" stays null instead of becoming 0. A JSON number
     * outside the int range, or one with a non-zero fraction, makes Gson fail the whole parse
     * rather than truncate it.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * Null when the key is missing, so unboxing it directly, as in if (bean.getHasExhibition()),
     * throws NullPointerException in that case; Boolean.TRUE.equals(bean.getHasExhibition())
     * treats null as false.
     */
    @SerializedName("hasExhibition")
    private Boolean hasExhibition;
    /**
     * Holds the nested JSON object and is null if the JSON has no "artShow" key, so callers must
     * check it before reading any of its fields.
     */
    @SerializedName("artShow")
    private ArtShowDTO artShow;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getHasExhibition() {
        return hasExhibition;
    }

    public void setHasExhibition(Boolean hasExhibition) {
        this.hasExhibition = hasExhibition;
    }

    public ArtShowDTO getArtShow() {
        return artShow;
    }

    public void setArtShow(ArtShowDTO artShow) {
        this.artShow = artShow;
    }

    /**
     * Its id, hallId and owner are Long, unlike the outer Integer id, so values beyond the int
     * range still parse. Most other keys are typed Object, and Gson then builds whatever JSON
     * shape arrives: a String for text, a Boolean for true or false, a Double for every number, an
     * ArrayList for arrays and a LinkedTreeMap for objects.
     */
    public static class ArtShowDTO {
        @SerializedName("custom")
        private Integer custom;
        @SerializedName("introduce")
        private Object introduce;
        @SerializedName("coOrganizer")
        private Object coOrganizer;
        @SerializedName("checkPhoto")
        private Object checkPhoto;
        @SerializedName("content")
        private String content;
        @SerializedName("labelId")
        private Object labelId;
        /**
         * Typed Object, so a JSON value of 12 arrives as the Double 12.0. Casting the getter's
         * result to Integer throws ClassCastException, so convert through ((Number)
         * value).intValue() instead.
         */
        @SerializedName("collectionCount")
        private Object collectionCount;
        @SerializedName("sponsorUnit")
        private Object sponsorUnit;
        @SerializedName("id")
        private Long id;
        /**
         * Untyped, so a JSON array here becomes an ArrayList of its element values (Strings,
         * Doubles or maps), and a JSON string stays a String. Callers must test the runtime type
         * with instanceof before casting.
         */
        @SerializedName("tags")
        private Object tags;
        @SerializedName("name")
        private String name;
        /**
         * Long so large integer values fit. A number with a non-zero fraction, such as 1.5, or
         * non-numeric text makes Gson reject the whole object.
         */
        @SerializedName("creationTime")
        private Long creationTime;
        @SerializedName("cover")
        private String cover;
        @SerializedName("hallId")
        private Long hallId;
        @SerializedName("owner")
        private Long owner;
        @SerializedName("giveLike")
        private Object giveLike;
        @SerializedName("artistName")
        private Object artistName;
        @SerializedName("artistId")
        private Object artistId;
        @SerializedName("artworkCount")
        private Object artworkCount;
        @SerializedName("sort")
        private Object sort;
        @SerializedName("collectionNumber")
        private Object collectionNumber;
        @SerializedName("isAuthor")
        private Object isAuthor;
        @SerializedName("viewNumber")
        private Object viewNumber;
        @SerializedName("exhibitionId")
        private Object exhibitionId;
        @SerializedName("authorName")
        private String authorName;
        @SerializedName("isShare")
        private Object isShare;
        @SerializedName("gdmoaId")
        private Object gdmoaId;
        /**
         * startTime, endTime, showStartTime and showEndTime are all Object, so a numeric value
         * arrives as a Double and text stays a String. Reading them needs an instanceof check
         * before any cast.
         */
        @SerializedName("startTime")
        private Object startTime;
        @SerializedName("endTime")
        private Object endTime;
        @SerializedName("showStartTime")
        private Object showStartTime;
        @SerializedName("showEndTime")
        private Object showEndTime;
        @SerializedName("showAddress")
        private Object showAddress;
        @SerializedName("releaseTime")
        private Object releaseTime;
        @SerializedName("speechUrl")
        private Object speechUrl;
        @SerializedName("host")
        private Object host;
        @SerializedName("curators")
        private Object curators;
        @SerializedName("director")
        private Object director;
        @SerializedName("artworkAuthor")
        private Object artworkAuthor;
        @SerializedName("state")
        private Object state;
        @SerializedName("displayType")
        private String displayType;

        /**
         * Returns the nested show's own Long id, which is separate from the outer bean's Integer
         * id.
         */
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

        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        /**
         * Long here but Integer in ArtShowParamBean.ArtShowDTO, so copying a value between the two
         * needs a conversion such as intValue() or Long.valueOf().
         */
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

        public Object getGiveLike() {
            return giveLike;
        }

        public void setGiveLike(Object giveLike) {
            this.giveLike = giveLike;
        }

        public Object getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(Object collectionCount) {
            this.collectionCount = collectionCount;
        }

        public Object getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(Object isAuthor) {
            this.isAuthor = isAuthor;
        }

        public Object getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(Object viewNumber) {
            this.viewNumber = viewNumber;
        }

        public Object getSpeechUrl() {
            return speechUrl;
        }

        public void setSpeechUrl(Object speechUrl) {
            this.speechUrl = speechUrl;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public Object getIsShare() {
            return isShare;
        }

        public void setIsShare(Object isShare) {
            this.isShare = isShare;
        }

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

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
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

        public Object getArtistId() {
            return artistId;
        }

        public void setArtistId(Object artistId) {
            this.artistId = artistId;
        }

        public Object getArtistName() {
            return artistName;
        }

        public void setArtistName(Object artistName) {
            this.artistName = artistName;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public Object getShowAddress() {
            return showAddress;
        }

        public void setShowAddress(Object showAddress) {
            this.showAddress = showAddress;
        }

        public Object getArtworkCount() {
            return artworkCount;
        }

        public void setArtworkCount(Object artworkCount) {
            this.artworkCount = artworkCount;
        }

        /**
         * Integer here, as in ArtShowParamBean.ArtShowDTO, so the value can be copied between the
         * two beans as is.
         */
        public Integer getCustom() {
            return custom;
        }

        public void setCustom(Integer custom) {
            this.custom = custom;
        }

        public Object getExhibitionId() {
            return exhibitionId;
        }

        public void setExhibitionId(Object exhibitionId) {
            this.exhibitionId = exhibitionId;
        }

        public Object getArtworkAuthor() {
            return artworkAuthor;
        }

        public void setArtworkAuthor(Object artworkAuthor) {
            this.artworkAuthor = artworkAuthor;
        }

        /**
         * Returns "" in place of null, so callers can use equals or a String switch on the result
         * without a null check; a switch on a null String would throw NullPointerException. For
         * example, JSON without "displayType" yields "", which simply matches no case. The field
         * itself still holds null, so Gson, which skips null fields by default, writes nothing for
         * it.
         */
        public String getDisplayType() {
            if (displayType == null) {
                return "";
            }
            return displayType;
        }

        /**
         * Accepts null; the getter then reports "" again.
         */
        public void setDisplayType(String displayType) {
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

        public Object getCheckPhoto() {
            return checkPhoto;
        }

        public void setCheckPhoto(Object checkPhoto) {
            this.checkPhoto = checkPhoto;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Object getLabelId() {
            return labelId;
        }

        public void setLabelId(Object labelId) {
            this.labelId = labelId;
        }

        /**
         * Returns Object. A JSON string value arrives as a String, and the result is null when the
         * key is absent or null, so check the type before treating it as text.
         */
        public Object getIntroduce() {
            return introduce;
        }

        public void setIntroduce(Object introduce) {
            this.introduce = introduce;
        }
    }
}

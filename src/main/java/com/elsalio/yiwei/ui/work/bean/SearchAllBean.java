/*
 * Holds one parsed search response: a total plus three lists whose elements are static nested
 * DTOs, with each field taking its JSON key from @SerializedName. Gson builds each object with its
 * implicit no-arg constructor and writes the fields by reflection without calling the setters, so
 * the getters simply return whatever the JSON held, or null for boxed fields whose key was absent.
 * The outer bean also implements MultiItemEntity, so a BaseMultiItemQuickAdapter can read its
 * itemType to pick a row layout. Show entries and artwork entries each carry their own separate
 * UserV2BODTO class, while user list entries repeat that field set with one extra follow flag.
 */
package com.elsalio.yiwei.ui.work.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Acts both as the Gson target for the whole response and as a MultiItemEntity row, so one
 * instance can hold all three result lists while also carrying the view type the adapter asks for.
 */
public class SearchAllBean implements MultiItemEntity {


    private int itemType;

    /**
     * BaseMultiItemQuickAdapter calls this for each position to choose a layout, so the returned
     * number should match a type the adapter registered with addItemType; a bean that was parsed
     * but never given a type reports 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Accepts any int, including negatives, without checking it; set it before the bean reaches
     * the adapter, because the adapter reads the type when it binds the row, not when the list is
     * handed over.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    /**
     * Gson makes this an ArrayList when the key holds an array, leaves it null when the key is
     * missing or JSON null, and gives an empty list for [], so readers must handle both null and
     * empty.
     */
    @SerializedName("artShowList")
    private List<ArtShowListDTO> artShowList;
    /**
     * Each array element becomes a fresh ArtworkListDTO; a JSON null inside the array becomes a
     * null entry in the list rather than being skipped, so iterating code should expect holes.
     */
    @SerializedName("artworkList")
    private List<ArtworkListDTO> artworkList;
    /**
     * Boxed so a missing key stays null instead of silently becoming 0; nothing here ties it to
     * the sizes of the three lists, so a total of 57 next to lists of 10 entries each is stored as
     * is.
     */
    @SerializedName("total")
    private Integer total;
    /**
     * Elements are UserListDTO, not either of the UserV2BODTO classes, even though most keys
     * match; an object from this list cannot be passed to setUserV2BO on a show or artwork entry.
     */
    @SerializedName("userList")
    private List<UserListDTO> userList;

    /**
     * Hands back the stored list itself, not a copy, so adding or removing through the result
     * changes what later calls and the adapter see.
     */
    public List<ArtShowListDTO> getArtShowList() {
        return artShowList;
    }

    /**
     * Stores the caller's list reference as given, null included; later changes the caller makes
     * to that list show up through getArtShowList.
     */
    public void setArtShowList(List<ArtShowListDTO> artShowList) {
        this.artShowList = artShowList;
    }

    /**
     * Same live-reference rule as the show list: edits through the returned list change this bean.
     */
    public List<ArtworkListDTO> getArtworkList() {
        return artworkList;
    }

    /**
     * Replaces the whole list reference; it does not merge with the entries already held.
     */
    public void setArtworkList(List<ArtworkListDTO> artworkList) {
        this.artworkList = artworkList;
    }

    /**
     * Unboxing a null result, as in int n = getTotal() on a response without the key, throws
     * NullPointerException, so compare against null first.
     */
    public Integer getTotal() {
        return total;
    }

    /**
     * Null is accepted and means the same as a response that omitted the key; when serialising,
     * Gson by default leaves null fields out of the output.
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Returns null when the response had no userList key, and an empty list only when the server
     * sent [].
     */
    public List<UserListDTO> getUserList() {
        return userList;
    }

    /**
     * Takes the reference without copying; sharing one list between two beans makes edits to one
     * visible in the other.
     */
    public void setUserList(List<UserListDTO> userList) {
        this.userList = userList;
    }

    /**
     * Declared static so Gson can create it with its implicit no-arg constructor, with no
     * enclosing SearchAllBean instance needed; there are no constructors or methods beyond plain
     * accessors.
     */
    public static class ArtShowListDTO {

        /**
         * Long holds 64-bit values, so an id of 3000000000 parses here, whereas the same number in
         * an Integer field such as exhibitionId fails because it exceeds 2147483647.
         */
        @SerializedName("artistId")
        private Long artistId;
        @SerializedName("artistName")
        private String artistName;
        /**
         * Filled only from the artworkAuthor key; there is no fallback between this and
         * authorName, so either can be null while the other has text.
         */
        @SerializedName("artworkAuthor")
        private String artworkAuthor;
        @SerializedName("artworkCount")
        private Integer artworkCount;
        @SerializedName("authorName")
        private String authorName;
        /**
         * Integer rather than Boolean, so the JSON must carry a number (quoted digits such as "1"
         * are also read); a JSON true or false under this key makes Gson throw JsonSyntaxException
         * for the whole response.
         */
        @SerializedName("checkPhoto")
        private Integer checkPhoto;
        @SerializedName("coOrganizer")
        private String coOrganizer;
        /**
         * collectionCount and collectionNumber come from two separate keys and are never derived
         * from each other, so they can differ.
         */
        @SerializedName("collectionCount")
        private Integer collectionCount;
        @SerializedName("collectionNumber")
        private Integer collectionNumber;
        @SerializedName("content")
        private String content;
        @SerializedName("cover")
        private String cover;
        /**
         * Kept as the raw text from the response with no date parsing; if the server sends a
         * number here, Gson's string adapter stores its decimal text, so 1700 arrives as "1700".
         */
        @SerializedName("creationTime")
        private String creationTime;
        @SerializedName("curators")
        private String curators;
        /**
         * Parsed as a whole number in int range; a fractional value such as 12.5 makes parsing
         * fail, while 12.0 is read as 12.
         */
        @SerializedName("custom")
        private Integer custom;
        @SerializedName("director")
        private String director;
        @SerializedName("displayType")
        private Integer displayType;
        /**
         * endTime, startTime, showEndTime and showStartTime are four independent keys; none is
         * computed from another, so any of them may be null on its own.
         */
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("engineVersion")
        private Integer engineVersion;
        @SerializedName("exhibitionId")
        private Integer exhibitionId;
        @SerializedName("gdmoaId")
        private Integer gdmoaId;
        @SerializedName("giveLike")
        private Integer giveLike;
        /**
         * Three states: true, false or null when the key is absent;
         * Boolean.TRUE.equals(getGiveLikeType()) reads null as false without the unboxing failure
         * that if (getGiveLikeType()) would hit.
         */
        @SerializedName("giveLikeType")
        private Boolean giveLikeType;
        @SerializedName("hallId")
        private Integer hallId;
        @SerializedName("host")
        private String host;
        /**
         * Boxed Long, so two entries carrying the same id such as 1000 may be different objects:
         * compare with equals, since == only matches values that Long.valueOf caches, from -128 to
         * 127.
         */
        @SerializedName("id")
        private Long id;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("isAuthor")
        private Integer isAuthor;
        @SerializedName("isShare")
        private Integer isShare;
        @SerializedName("labelId")
        private Integer labelId;
        @SerializedName("name")
        private String name;
        /**
         * Long like id, so it accepts values beyond the int range that the Integer fields in this
         * class reject.
         */
        @SerializedName("owner")
        private Long owner;
        @SerializedName("releaseTime")
        private String releaseTime;
        @SerializedName("showAddress")
        private String showAddress;
        @SerializedName("showEndTime")
        private String showEndTime;
        @SerializedName("showStartTime")
        private String showStartTime;
        /**
         * Only stored; nothing in this class orders the list by it, so the list keeps the order
         * the array had in the JSON.
         */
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
         * A single string copied as sent; no splitting into separate entries happens here.
         */
        @SerializedName("tags")
        private String tags;
        /**
         * Nested object of the ArtShowListDTO.UserV2BODTO type; absent or JSON null leaves it
         * null, and it is a different class from the one artwork entries hold.
         */
        @SerializedName("userV2BO")
        private UserV2BODTO userV2BO;
        /**
         * Stored as sent; it is not incremented or otherwise changed anywhere in this class.
         */
        @SerializedName("viewNumber")
        private Integer viewNumber;

        /**
         * Returns the boxed value, null when the key was missing, so unboxing into a long needs a
         * null check first.
         */
        public Long getArtistId() {
            return artistId;
        }

        public void setArtistId(Long artistId) {
            this.artistId = artistId;
        }

        /**
         * artistName is filled only from its own key and is not copied from userV2BO, so the two
         * can disagree.
         */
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

        /**
         * Independent of getArtworkAuthor; each returns only what its own key carried.
         */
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

        /**
         * Returns the raw string from the response; no check that it is non-empty or well formed
         * happens here.
         */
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

        /**
         * Integer range only, up to 2147483647; a larger value in the JSON makes the whole parse
         * fail rather than just this field.
         */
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
         * Unboxing this straight into a boolean throws NullPointerException when the response had
         * no giveLikeType key.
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
         * Boxed Long: use equals when matching ids, because two separately parsed values of 1000
         * are usually different objects and == returns false.
         */
        public Long getId() {
            return id;
        }

        /**
         * Null is allowed; Gson's default toJson then leaves the id key out entirely instead of
         * writing null.
         */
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

        public Integer getLabelId() {
            return labelId;
        }

        public void setLabelId(Integer labelId) {
            this.labelId = labelId;
        }

        /**
         * No trimming or default: whitespace and null come back exactly as parsed.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Long getOwner() {
            return owner;
        }

        public void setOwner(Long owner) {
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
         * May return null, so a chain such as getUserV2BO().getNickName() throws
         * NullPointerException on an entry whose JSON had no userV2BO object.
         */
        public UserV2BODTO getUserV2BO() {
            return userV2BO;
        }

        /**
         * Accepts only ArtShowListDTO.UserV2BODTO; an ArtworkListDTO.UserV2BODTO with identical
         * values is a different type and must be copied field by field.
         */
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
         * Static so Gson can build it without an enclosing entry; its fields and keys repeat those
         * of ArtworkListDTO.UserV2BODTO, but the two classes are unrelated, so adding a key to one
         * does not change the other.
         */
        public static class UserV2BODTO {

            @SerializedName("address")
            private String address;
            @SerializedName("background")
            private String background;
            @SerializedName("bindInfo")
            private String bindInfo;
            /**
             * Integer, so the JSON must give a whole number; null when the key was absent.
             */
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
             * Plain string copied from the response with no processing here.
             */
            @SerializedName("deviceToken")
            private String deviceToken;
            @SerializedName("email")
            private String email;
            /**
             * Text only: no parsing to a date, and a numeric JSON value arrives as its decimal
             * text.
             */
            @SerializedName("endTime")
            private String endTime;
            @SerializedName("enterpriseAuthentication")
            private Integer enterpriseAuthentication;
            /**
             * Boxed so a missing count reads as null rather than 0; unboxing without a check
             * throws NullPointerException.
             */
            @SerializedName("fansCount")
            private Integer fansCount;
            @SerializedName("gender")
            private Integer gender;
            @SerializedName("headPortrait")
            private String headPortrait;
            /**
             * Long, 64-bit, so ids above 2147483647 parse here though they would fail in this
             * class's Integer fields.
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
            /**
             * Despite the digit in the key, this is a plain Integer filled only from open3dPage.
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
            /**
             * Stored as sent; the class defines no constants for its values and performs no range
             * check.
             */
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
            /**
             * Integer, not Boolean: a JSON true under this key makes Gson throw
             * JsonSyntaxException for the whole response.
             */
            @SerializedName("vip")
            private Integer vip;
            @SerializedName("webAddress")
            private String webAddress;

            /**
             * Returns the parsed string or null; no default text is supplied.
             */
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
             * Boxed Long: compare ids with equals, since == fails for equal values outside -128 to
             * 127.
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

            /**
             * Null when the key was absent; callers showing it need their own fallback.
             */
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

            /**
             * Last accessor of this nested class; it returns the raw string as parsed.
             */
            public String getWebAddress() {
                return webAddress;
            }

            public void setWebAddress(String webAddress) {
                this.webAddress = webAddress;
            }
        }
    }

    /**
     * Static nested element type for artworkList, created by Gson with its implicit no-arg
     * constructor; it carries its own UserV2BODTO class rather than reusing the show one.
     */
    public static class ArtworkListDTO {

        /**
         * artId and id are separate keys of different widths, Integer and Long, and neither is
         * derived from the other.
         */
        @SerializedName("artId")
        private Integer artId;
        /**
         * A String, unlike the numeric flags in this class, so it holds whatever text the server
         * sends and is never parsed.
         */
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
        private Long copyright;
        @SerializedName("copyrightDirectory")
        private Integer copyrightDirectory;
        @SerializedName("cover")
        private String cover;
        @SerializedName("creativeProcess")
        private String creativeProcess;
        @SerializedName("fodder")
        private Integer fodder;
        @SerializedName("gatherId")
        private Integer gatherId;
        /**
         * Text, not a number: if compared as strings, "10" orders before "9", so convert with
         * Integer.parseInt before numeric ordering.
         */
        @SerializedName("gatherSort")
        private String gatherSort;
        @SerializedName("gdmoaId")
        private Integer gdmoaId;
        @SerializedName("giveLikeType")
        private Boolean giveLikeType;
        @SerializedName("id")
        private Long id;
        /**
         * Long while imageWidth is Integer: with imageWidth 1080 and imageHeight 1920, 1080 /
         * 1920L is integer division and yields 0, whereas casting to double first yields 0.5625.
         */
        @SerializedName("imageHeight")
        private Long imageHeight;
        @SerializedName("imageWidth")
        private Integer imageWidth;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("isAuthor")
        private Integer isAuthor;
        /**
         * A String while isAuthor and isShare are Integers, so it must be compared as text, not as
         * a number.
         */
        @SerializedName("isFamous")
        private String isFamous;
        @SerializedName("isShare")
        private Integer isShare;
        @SerializedName("material")
        private String material;
        @SerializedName("name")
        private String name;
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
        /**
         * share and isShare are two separate keys; this class never copies one into the other.
         */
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
        @SerializedName("userId")
        private Long userId;
        /**
         * Of type ArtworkListDTO.UserV2BODTO; left null when the key is absent or JSON null.
         */
        @SerializedName("userV2BO")
        private UserV2BODTO userV2BO;
        /**
         * Raw text from the response; no conversion to a duration happens here.
         */
        @SerializedName("videoTime")
        private String videoTime;
        @SerializedName("viewNumber")
        private Integer viewNumber;
        @SerializedName("workGiveLike")
        private Integer workGiveLike;
        /**
         * Double, so 12.5 parses here, while the same 12.5 under workWidth, an Integer, makes the
         * whole parse fail.
         */
        @SerializedName("workHeight")
        private Double workHeight;
        @SerializedName("workTags")
        private String workTags;
        @SerializedName("workWidth")
        private Integer workWidth;
        /**
         * Text even when it holds digits, so "1998" stays a String and numeric comparison needs
         * Integer.parseInt.
         */
        @SerializedName("workYear")
        private String workYear;

        /**
         * Returns the boxed Integer, null if the key was missing; it is not the same value as
         * getId.
         */
        public Integer getArtId() {
            return artId;
        }

        public void setArtId(Integer artId) {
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

        public Integer getCopyrightDirectory() {
            return copyrightDirectory;
        }

        public void setCopyrightDirectory(Integer copyrightDirectory) {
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

        public Boolean getGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(Boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }

        /**
         * Boxed Long: use equals, not ==, when matching ids, since equal values above 127 are
         * normally distinct objects.
         */
        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        /**
         * Returns a Long, so mixing it with the Integer from getImageWidth in arithmetic promotes
         * to long and does integer division unless one side is cast to double.
         */
        public Long getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(Long imageHeight) {
            this.imageHeight = imageHeight;
        }

        /**
         * Null when absent; unboxing before the null check throws NullPointerException.
         */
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

        /**
         * Returns text; a check like getIsFamous() == 1 does not compile, so compare with equals
         * against a string.
         */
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

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        /**
         * May be null; check it before reading nested fields.
         */
        public UserV2BODTO getUserV2BO() {
            return userV2BO;
        }

        /**
         * Takes only ArtworkListDTO.UserV2BODTO; a show entry's user object must be copied field
         * by field to be stored here.
         */
        public void setUserV2BO(UserV2BODTO userV2BO) {
            this.userV2BO = userV2BO;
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
         * Double, so it keeps fractions such as 12.5 that getWorkWidth can never return.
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

        /**
         * Integer only; a fractional JSON value such as 12.5 under workWidth makes Gson throw for
         * the whole response, while 12.0 is read as 12.
         */
        public Integer getWorkWidth() {
            return workWidth;
        }

        public void setWorkWidth(Integer workWidth) {
            this.workWidth = workWidth;
        }

        public String getWorkYear() {
            return workYear;
        }

        /**
         * Stores the string unchanged; no check that it holds digits.
         */
        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }

        /**
         * Static and unrelated to the show entry's UserV2BODTO despite the same keys, so a key
         * added there must be added here too if artwork entries should carry it.
         */
        public static class UserV2BODTO {

            @SerializedName("address")
            private String address;
            @SerializedName("background")
            private String background;
            @SerializedName("bindInfo")
            private String bindInfo;
            /**
             * Whole number only; JSON true or false here makes Gson throw JsonSyntaxException.
             */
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
            /**
             * Text, not parsed; numeric JSON becomes its decimal string.
             */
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
             * Long: values beyond 2147483647 fit, and ids should be compared with equals.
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
            /**
             * Boxed, so missing counts are null, not 0.
             */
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
            /**
             * Integer, so only numbers or quoted digits are accepted under this key.
             */
            @SerializedName("vip")
            private Integer vip;
            @SerializedName("webAddress")
            private String webAddress;

            /**
             * Returns the raw parsed string, or null when the key was absent.
             */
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
             * Returns the boxed id; matching with == works only for values from -128 to 127.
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

            /**
             * Null when absent; no default name is supplied here.
             */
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

            /**
             * Last accessor of this nested class; it returns the string as parsed.
             */
            public String getWebAddress() {
                return webAddress;
            }

            public void setWebAddress(String webAddress) {
                this.webAddress = webAddress;
            }
        }
    }

    /**
     * Element type of userList; it repeats the UserV2BODTO keys plus followStatus but shares no
     * parent type with either UserV2BODTO, so converting between them means copying field by
     * field.
     */
    public static class UserListDTO {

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
        /**
         * Primitive boolean: a missing key or JSON null leaves it false, because Gson skips null
         * for primitive fields, so "not sent" and false cannot be told apart, and toJson always
         * writes it.
         */
        @SerializedName("followStatus")
        private boolean followStatus;
        @SerializedName("gender")
        private Integer gender;
        @SerializedName("headPortrait")
        private String headPortrait;
        /**
         * Long like the other user ids; compare with equals.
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
        /**
         * Stored as sent, with no constants or range check in this class.
         */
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
        /**
         * Integer, so JSON true or false here makes Gson throw for the whole response.
         */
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

        /**
         * Named get rather than is; Gson ignores accessors and reads the field directly, so
         * renaming this method does not change parsing.
         */
        public boolean getFollowStatus() {
            return followStatus;
        }

        /**
         * Changes only this in-memory copy; a later toJson writes the new value because primitive
         * fields are always emitted.
         */
        public void setFollowStatus(boolean followStatus) {
            this.followStatus = followStatus;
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
         * Boxed Long: use equals for lookups, since == compares object references for values above
         * 127.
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

        /**
         * Null when the response omitted nickName.
         */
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
         * Last setter of the class; it stores the reference as given, null included.
         */
        public void setWebAddress(String webAddress) {
            this.webAddress = webAddress;
        }
    }
}

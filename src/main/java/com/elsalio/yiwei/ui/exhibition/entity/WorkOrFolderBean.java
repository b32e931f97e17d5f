/*
 * Holds one server response as nested plain objects: top-level counts, one paged block of artwork
 * entries (ArtworkListDTO holding ListDTO items, each with AuthorListDTO authors), and a list of
 * folder entries (FoldersListDTO). Gson fills the annotated fields by matching each
 * @SerializedName key to its JSON key. The getters and setters only read and write their field,
 * with no validation, copying or defaults, so whatever the JSON omits stays null, 0 or false.
 * Every class implements Serializable, so the whole tree can be passed through Java serialization,
 * provided the values held in its Object and List fields can be serialized too.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. It has no declared constructor, so Java's implicit no-argument one is used,
 * and each field starts as null until Gson or a setter assigns it.
 */
public  class WorkOrFolderBean implements Serializable {
    /**
     * The counters are boxed Integer, so a key that is missing or sent as null leaves null here.
     * Unboxing it, as in int n = getFansCount(), then throws NullPointerException.
     */
    @SerializedName("fansCount")
    private Integer fansCount;
    @SerializedName("artworkCount")
    private Integer artworkCount;
    @SerializedName("sculptureTotal")
    private Integer sculptureTotal;
    @SerializedName("artShowCount")
    private Integer artShowCount;
    /**
     * The key maps to a single object, not an array. The JSON must look like
     * {"list":[...],"pageNum":1,"total":40}, and a JSON array under this key makes Gson fail with
     * a JsonSyntaxException.
     */
    @SerializedName("artworkList")
    private ArtworkListDTO artworkList;
    /**
     * These top-level pageNum and total are separate fields from the ones inside ArtworkListDTO.
     * Nothing here keeps the two pairs in step, so callers must pick the pair they mean.
     */
    @SerializedName("pageNum")
    private Integer pageNum;
    /**
     * The list stays null when the key is absent. A JSON [] gives an empty list, so callers need
     * both a null check and an empty check.
     */
    @SerializedName("foldersList")
    private List<FoldersListDTO> foldersList;
    @SerializedName("total")
    private Integer total;
    private String eventTag;

    public String getEventTag() {
        return eventTag;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this bean's contents.
     */
    public List<FoldersListDTO> getFoldersList() {
        return foldersList;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up
     * through getFoldersList.
     */
    public void setFoldersList(List<FoldersListDTO> foldersList) {
        this.foldersList = foldersList;
    }

    /**
     * Returns the top-level total, which may be null. Compare it with equals or unbox it only
     * after a null check.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getFansCount() {
        return fansCount;
    }

    public void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }

    public Integer getArtworkCount() {
        return artworkCount;
    }

    public void setArtworkCount(Integer artworkCount) {
        this.artworkCount = artworkCount;
    }

    /**
     * May return null when the response carries no "artworkList" object. Check it before calling
     * getList on the result.
     */
    public ArtworkListDTO getArtworkList() {
        return artworkList;
    }

    public void setArtworkList(ArtworkListDTO artworkList) {
        this.artworkList = artworkList;
    }

    /**
     * Top-level page number as sent by the server. It is not derived from artworkList's own
     * pageNum.
     */
    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }


    public Integer getSculptureTotal() {
        return sculptureTotal;
    }

    public void setSculptureTotal(Integer sculptureTotal) {
        this.sculptureTotal = sculptureTotal;
    }

    public Integer getArtShowCount() {
        return artShowCount;
    }

    public void setArtShowCount(Integer artShowCount) {
        this.artShowCount = artShowCount;
    }

    /**
     * One page of artwork entries, with the page number and total count that came alongside them.
     * It has no paging logic of its own, so any comparison of list size against total is left to
     * callers.
     */
    public static class ArtworkListDTO implements Serializable {
        /**
         * Each element of the JSON array becomes one ListDTO, built through ListDTO's no-argument
         * constructor.
         */
        @SerializedName("list")
        private List<ListDTO> list;
        @SerializedName("pageNum")
        private Integer pageNum;
        @SerializedName("total")
        private Integer total;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Returns null when "list" is absent and an empty list for a JSON []. The list is shared
         * with the bean, not copied.
         */
        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public Integer getPageNum() {
            return pageNum;
        }

        public void setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * One artwork entry. It combines the fields Gson reads from the server with a group of
         * unannotated fields further down that also take part in Gson's mapping under their own
         * names.
         */
        public static class ListDTO  implements Serializable{
            @SerializedName("id")
            private Long id;
            @SerializedName("userId")
            private Long userId;
            @SerializedName("name")
            private String name;
            @SerializedName("url")
            private String url;
            /**
             * For fields typed Object, Gson picks the runtime type from the JSON token: a string
             * becomes String, a number becomes Double, an object becomes a Map, an array becomes a
             * List, and null stays null. Callers must check with instanceof before casting.
             */
            @SerializedName("material")
            private Object material;
            @SerializedName("publishTime")
            private Long publishTime;
            @SerializedName("introduce")
            private String introduce;
            @SerializedName("viewNumber")
            private Integer viewNumber;
            /**
             * Worked case: "workHeight": 120 arrives as Double 120.0, so casting the result of
             * getWorkHeight() to Integer throws ClassCastException, while ((Number)
             * value).intValue() gives 120.
             */
            @SerializedName("workHeight")
            private Object workHeight;
            @SerializedName("workWidth")
            private Object workWidth;
            @SerializedName("imageHeight")
            private Integer imageHeight;
            @SerializedName("imageWidth")
            private Integer imageWidth;
            @SerializedName("workYear")
            private Object workYear;
            @SerializedName("workTags")
            private Object workTags;
            /**
             * isAuthor is numeric, so the JSON must send a number such as 1. A JSON true under
             * this key makes Gson throw rather than convert it.
             */
            @SerializedName("isAuthor")
            private Integer isAuthor;
            @SerializedName("authorName")
            private String authorName;
            @SerializedName("authorPortrait")
            private Object authorPortrait;
            @SerializedName("artSaleState")
            private Object artSaleState;
            @SerializedName("isFamous")
            private Object isFamous;
            @SerializedName("workGiveLike")
            private Integer workGiveLike;
            /**
             * Primitive int: a missing or null "parentDirectory" leaves 0, so an absent value
             * cannot be told apart from a real 0. The same key is Integer in FoldersListDTO and
             * Object in AuthorListDTO, so for 3 the three classes hold int 3, Integer 3 and Double
             * 3.0.
             */
            @SerializedName("parentDirectory")
            private int parentDirectory;
            @SerializedName("copyrightDirectory")
            private Object copyrightDirectory;
            @SerializedName("speechUrl")
            private Object speechUrl;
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
            private Object videoTime;
            @SerializedName("gdmoaId")
            private Object gdmoaId;
            @SerializedName("artId")
            private Object artId;
            @SerializedName("organizationUserid")
            private Object organizationUserid;
            @SerializedName("shareDirectory")
            private Object shareDirectory;
            @SerializedName("isShare")
            private Integer isShare;
            @SerializedName("releaseTime")
            private Object releaseTime;
            @SerializedName("secondMaterial")
            private Object secondMaterial;
            @SerializedName("audioBand")
            private Object audioBand;
            @SerializedName("changeSpeech")
            private Integer changeSpeech;
            @SerializedName("fodder")
            private Integer fodder;
            @SerializedName("gatherId")
            private Integer gatherId;
            @SerializedName("gatherSort")
            private String gatherSort;
            @SerializedName("releaseSort")
            private Object releaseSort;
            @SerializedName("creativeProcess")
            private Object creativeProcess;
            /**
             * The element type is unknown, so Gson fills it with Maps, Strings, Doubles or
             * Booleans according to each JSON element.
             */
            @SerializedName("showExhibition")
            private List<?> showExhibition;
            @SerializedName("shareList")
            private Object shareList;
            /**
             * Boolean.TRUE.equals(getGiveLikeType()) tests this null-tolerantly. An unboxing test
             * such as if (getGiveLikeType()) throws NullPointerException when the key was absent.
             */
            @SerializedName("giveLikeType")
            private Boolean giveLikeType;
            @SerializedName("personalityUrl")
            private String personalityUrl;
            @SerializedName("userHeadPortrait")
            private String userHeadPortrait;
            //用户信息
            @SerializedName("userName")
            private String userName;
            @SerializedName("focusState")
            private Boolean focusState;     //关注状态
            @SerializedName("userType")
            private Integer userType; //用户类型
            @SerializedName("artworkType")
            private Integer artworkType; //作品类型
            @SerializedName("goodsInfo")
            private Object goodsInfo; //商品信息
            @SerializedName("label")
            private Object label; //标签
            /**
             * Each JSON object in the array becomes an AuthorListDTO. The list is null when the
             * key is missing.
             */
            @SerializedName("authorList")
            private List<AuthorListDTO> authorList;
            @SerializedName("gatherArtworkList")
            private Object gatherArtworkList;
            @SerializedName("inShow")
            private Boolean inShow;
            @SerializedName("gather")
            private Object gather;
            @SerializedName("gatherCount")
            private Object gatherCount;
            @SerializedName("goods")
            private Boolean goods;//是否有商品


            /**
             * Sets only checkNum. Every other field keeps its default: null for boxed and Object
             * fields, 0 for parentDirectory, total and foldersId, false for isCheck.
             */
            public ListDTO(int i) {
                setCheckNum(i);
            }

            /**
             * Needed because declaring ListDTO(int) removes Java's implicit no-argument
             * constructor. Plain new ListDTO() calls rely on it, and Gson uses it when it creates
             * an instance for each JSON element.
             */
            public ListDTO() {

            }
//            增加参数


            private int checkNum;
            private boolean isCheck;
            private int floadorworks;
            /**
             * This primitive total belongs to one artwork entry and is distinct from
             * ArtworkListDTO's Integer total. It is never null, and it reads 0 when unset.
             */
            private int total;
            private String foldersName;
            /**
             * A primitive long, so it reads 0L when unset. FoldersListDTO has an annotated field
             * of the same name, and copying between the two is left to callers.
             */
            private long foldersId;

            /**
             * Holds whatever ListDTO(int) or setCheckNum stored. Nothing in this class validates
             * or changes it.
             */
            public int getCheckNum() {
                return checkNum;
            }

            public void setCheckNum(int checkNum) {
                this.checkNum = checkNum;
            }

            /**
             * Uses the is-prefix accessor for the primitive boolean. Paired with setCheck, it is
             * toggled only by callers.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public int getFloadorworks() {
                return floadorworks;
            }

            public void setFloadorworks(int floadorworks) {
                this.floadorworks = floadorworks;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getFoldersName() {
                return foldersName;
            }

            public void setFoldersName(String foldersName) {
                this.foldersName = foldersName;
            }

            public long getFoldersId() {
                return foldersId;
            }

            public void setFoldersId(long foldersId) {
                this.foldersId = foldersId;
            }


            /**
             * Returns a boxed Long. Compare ids with equals, not ==, because == compares
             * references and is only dependable for values Long caches: two Long 1000 values may
             * be different objects and compare false.
             */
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

            /**
             * Returns whatever runtime type Gson chose for "material", or null.
             */
            public Object getMaterial() {
                return material;
            }

            public void setMaterial(Object material) {
                this.material = material;
            }

            /**
             * A boxed Long that is null when "publishTime" is absent. Unboxing it without a check
             * throws NullPointerException.
             */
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

            /**
             * The view count is boxed and may be null. Treat null separately from 0 before display
             * or arithmetic.
             */
            public Integer getViewNumber() {
                return viewNumber;
            }

            public void setViewNumber(Integer viewNumber) {
                this.viewNumber = viewNumber;
            }

            public Object getWorkHeight() {
                return workHeight;
            }

            public void setWorkHeight(Object workHeight) {
                this.workHeight = workHeight;
            }

            public Object getWorkWidth() {
                return workWidth;
            }

            public void setWorkWidth(Object workWidth) {
                this.workWidth = workWidth;
            }

            /**
             * The image dimensions are Integer, unlike workHeight and workWidth, which are Object,
             * so these can be unboxed after a null check with no cast.
             */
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

            public Object getWorkYear() {
                return workYear;
            }

            public void setWorkYear(Object workYear) {
                this.workYear = workYear;
            }

            public Object getWorkTags() {
                return workTags;
            }

            public void setWorkTags(Object workTags) {
                this.workTags = workTags;
            }

            public Integer getIsAuthor() {
                return isAuthor;
            }

            public void setIsAuthor(Integer isAuthor) {
                this.isAuthor = isAuthor;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public Object getAuthorPortrait() {
                return authorPortrait;
            }

            public void setAuthorPortrait(Object authorPortrait) {
                this.authorPortrait = authorPortrait;
            }

            public Object getArtSaleState() {
                return artSaleState;
            }

            public void setArtSaleState(Object artSaleState) {
                this.artSaleState = artSaleState;
            }

            public Object getIsFamous() {
                return isFamous;
            }

            public void setIsFamous(Object isFamous) {
                this.isFamous = isFamous;
            }

            public Integer getWorkGiveLike() {
                return workGiveLike;
            }

            public void setWorkGiveLike(Integer workGiveLike) {
                this.workGiveLike = workGiveLike;
            }

            /**
             * Unlike most getters here this one returns a primitive, so it never returns null.
             * Unset and 0 look the same.
             */
            public int getParentDirectory() {
                return parentDirectory;
            }

            public void setParentDirectory(int parentDirectory) {
                this.parentDirectory = parentDirectory;
            }

            public Object getCopyrightDirectory() {
                return copyrightDirectory;
            }

            public void setCopyrightDirectory(Object copyrightDirectory) {
                this.copyrightDirectory = copyrightDirectory;
            }

            public Object getSpeechUrl() {
                return speechUrl;
            }

            public void setSpeechUrl(Object speechUrl) {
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

            /**
             * cover is a String in this class but an Object in FoldersListDTO, so only here can it
             * be used without a cast.
             */
            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public Object getVideoTime() {
                return videoTime;
            }

            public void setVideoTime(Object videoTime) {
                this.videoTime = videoTime;
            }

            public Object getGdmoaId() {
                return gdmoaId;
            }

            public void setGdmoaId(Object gdmoaId) {
                this.gdmoaId = gdmoaId;
            }

            public Object getArtId() {
                return artId;
            }

            public void setArtId(Object artId) {
                this.artId = artId;
            }

            public Object getOrganizationUserid() {
                return organizationUserid;
            }

            public void setOrganizationUserid(Object organizationUserid) {
                this.organizationUserid = organizationUserid;
            }

            public Object getShareDirectory() {
                return shareDirectory;
            }

            public void setShareDirectory(Object shareDirectory) {
                this.shareDirectory = shareDirectory;
            }

            public Integer getIsShare() {
                return isShare;
            }

            public void setIsShare(Integer isShare) {
                this.isShare = isShare;
            }

            public Object getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(Object releaseTime) {
                this.releaseTime = releaseTime;
            }

            public Object getSecondMaterial() {
                return secondMaterial;
            }

            public void setSecondMaterial(Object secondMaterial) {
                this.secondMaterial = secondMaterial;
            }

            public Object getAudioBand() {
                return audioBand;
            }

            public void setAudioBand(Object audioBand) {
                this.audioBand = audioBand;
            }

            public Integer getChangeSpeech() {
                return changeSpeech;
            }

            public void setChangeSpeech(Integer changeSpeech) {
                this.changeSpeech = changeSpeech;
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

            public Object getReleaseSort() {
                return releaseSort;
            }

            public void setReleaseSort(Object releaseSort) {
                this.releaseSort = releaseSort;
            }

            public Object getCreativeProcess() {
                return creativeProcess;
            }

            public void setCreativeProcess(Object creativeProcess) {
                this.creativeProcess = creativeProcess;
            }

            /**
             * The wildcard type means callers can read elements as Object but cannot add to the
             * list except null.
             */
            public List<?> getShowExhibition() {
                return showExhibition;
            }

            public void setShowExhibition(List<?> showExhibition) {
                this.showExhibition = showExhibition;
            }

            public Object getShareList() {
                return shareList;
            }

            public void setShareList(Object shareList) {
                this.shareList = shareList;
            }

            /**
             * May return null as well as true or false. See the field note for a null-tolerant
             * test.
             */
            public Boolean getGiveLikeType() {
                return giveLikeType;
            }

            public void setGiveLikeType(Boolean giveLikeType) {
                this.giveLikeType = giveLikeType;
            }

            public String getPersonalityUrl() {
                return personalityUrl;
            }

            public void setPersonalityUrl(String personalityUrl) {
                this.personalityUrl = personalityUrl;
            }

            public String getUserHeadPortrait() {
                return userHeadPortrait;
            }

            public void setUserHeadPortrait(String userHeadPortrait) {
                this.userHeadPortrait = userHeadPortrait;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public Boolean getFocusState() {
                return focusState;
            }

            public void setFocusState(Boolean focusState) {
                this.focusState = focusState;
            }

            public Integer getUserType() {
                return userType;
            }

            public void setUserType(Integer userType) {
                this.userType = userType;
            }

            public Integer getArtworkType() {
                return artworkType;
            }

            public void setArtworkType(Integer artworkType) {
                this.artworkType = artworkType;
            }

            public Object getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(Object goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public Object getLabel() {
                return label;
            }

            public void setLabel(Object label) {
                this.label = label;
            }

            /**
             * Returns the shared list of authors or null. Each author's fields are mostly Object
             * and need instanceof checks.
             */
            public List<AuthorListDTO> getAuthorList() {
                return authorList;
            }

            public void setAuthorList(List<AuthorListDTO> authorList) {
                this.authorList = authorList;
            }

            public Object getGatherArtworkList() {
                return gatherArtworkList;
            }

            public void setGatherArtworkList(Object gatherArtworkList) {
                this.gatherArtworkList = gatherArtworkList;
            }

            public Boolean getInShow() {
                return inShow;
            }

            public void setInShow(Boolean inShow) {
                this.inShow = inShow;
            }

            public Object getGather() {
                return gather;
            }

            public void setGather(Object gather) {
                this.gather = gather;
            }

            public Object getGatherCount() {
                return gatherCount;
            }

            public void setGatherCount(Object gatherCount) {
                this.gatherCount = gatherCount;
            }

            /**
             * A three-state Boolean: true, false or null when "goods" is absent.
             */
            public Boolean getGoods() {
                return goods;
            }

            public void setGoods(Boolean goods) {
                this.goods = goods;
            }

            /**
             * One author attached to an artwork entry. Apart from the id, userId and artistName
             * fields, every field is typed Object, so each carries whatever runtime type Gson
             * chose, as described for ListDTO.
             */
            public static class AuthorListDTO implements Serializable {
                /**
                 * id : 1
                 * organizationId : null
                 * userId : 1
                 * artistName : admin
                 * artistEmail : null
                 * state : null
                 * createTime : null
                 * countries : null
                 * provinces : null
                 * city : null
                 * headPortrait : null
                 * introduce : null
                 * phone : null
                 * countryCode : null
                 * share : null
                 * parentDirectory : null，
                 * sort : null
                 * artistDescribe : null
                 */

                @SerializedName("id")
                private Long id;
                /**
                 * organizationId is an Object. A numeric JSON value therefore arrives as a Double,
                 * for example 7 becomes 7.0, and not as a Long like id.
                 */
                @SerializedName("organizationId")
                private Object organizationId;
                @SerializedName("userId")
                private Long userId;
                @SerializedName("artistName")
                private String artistName;
                @SerializedName("artistEmail")
                private Object artistEmail;
                @SerializedName("state")
                private Object state;
                @SerializedName("createTime")
                private Object createTime;
                @SerializedName("countries")
                private Object countries;
                @SerializedName("provinces")
                private Object provinces;
                @SerializedName("city")
                private Object city;
                @SerializedName("headPortrait")
                private Object headPortrait;
                @SerializedName("introduce")
                private Object introduce;
                @SerializedName("phone")
                private Object phone;
                @SerializedName("countryCode")
                private Object countryCode;
                @SerializedName("share")
                private Object share;
                /**
                 * The same "parentDirectory" key as in ListDTO and FoldersListDTO, but typed
                 * Object here, so numbers arrive as Double and null stays null.
                 */
                @SerializedName("parentDirectory")
                private Object parentDirectory;

                @SerializedName("sort")
                private Object sort;
                @SerializedName("artistDescribe")
                private Object artistDescribe;

                /**
                 * The author's id as a boxed Long. It is null when absent, and equals should be
                 * used for comparison.
                 */
                public Long getId() {
                    return id;
                }

                public void setId(Long id) {
                    this.id = id;
                }

                public Object getOrganizationId() {
                    return organizationId;
                }

                public void setOrganizationId(Object organizationId) {
                    this.organizationId = organizationId;
                }

                public Long getUserId() {
                    return userId;
                }

                public void setUserId(Long userId) {
                    this.userId = userId;
                }

                /**
                 * The only String field among the author's details, and null when the key is
                 * missing.
                 */
                public String getArtistName() {
                    return artistName;
                }

                public void setArtistName(String artistName) {
                    this.artistName = artistName;
                }

                public Object getArtistEmail() {
                    return artistEmail;
                }

                public void setArtistEmail(Object artistEmail) {
                    this.artistEmail = artistEmail;
                }

                public Object getState() {
                    return state;
                }

                public void setState(Object state) {
                    this.state = state;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public Object getCountries() {
                    return countries;
                }

                public void setCountries(Object countries) {
                    this.countries = countries;
                }

                public Object getProvinces() {
                    return provinces;
                }

                public void setProvinces(Object provinces) {
                    this.provinces = provinces;
                }

                public Object getCity() {
                    return city;
                }

                public void setCity(Object city) {
                    this.city = city;
                }

                public Object getHeadPortrait() {
                    return headPortrait;
                }

                public void setHeadPortrait(Object headPortrait) {
                    this.headPortrait = headPortrait;
                }

                public Object getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(Object introduce) {
                    this.introduce = introduce;
                }

                public Object getPhone() {
                    return phone;
                }

                public void setPhone(Object phone) {
                    this.phone = phone;
                }

                public Object getCountryCode() {
                    return countryCode;
                }

                public void setCountryCode(Object countryCode) {
                    this.countryCode = countryCode;
                }

                public Object getShare() {
                    return share;
                }

                public void setShare(Object share) {
                    this.share = share;
                }

                public Object getParentDirectory() {
                    return parentDirectory;
                }

                public void setParentDirectory(Object parentDirectory) {
                    this.parentDirectory = parentDirectory;
                }

                public Object getSort() {
                    return sort;
                }

                public void setSort(Object sort) {
                    this.sort = sort;
                }

                public Object getArtistDescribe() {
                    return artistDescribe;
                }

                public void setArtistDescribe(Object artistDescribe) {
                    this.artistDescribe = artistDescribe;
                }
            }
        }
    }

    /**
     * One folder entry from the top-level foldersList. Its nested lists are all typed Object, so
     * their contents are not turned into typed DTOs and reach callers as raw Gson Maps and Lists.
     */
    public static class FoldersListDTO  implements Serializable{
        @SerializedName("id")
        private Long id;
        @SerializedName("userId")
        private Long userId;
        /**
         * A boxed Integer, so a null or missing key leaves null here, whereas ListDTO's int field
         * of the same key reads 0.
         */
        @SerializedName("parentDirectory")
        private Integer parentDirectory;
        @SerializedName("foldersName")
        private String foldersName;
        /**
         * A JSON string still arrives as a String at runtime, but the declared type is Object, so
         * callers must cast after an instanceof check.
         */
        @SerializedName("cover")
        private Object cover;
        @SerializedName("createTime")
        private Object createTime;
        @SerializedName("updateTime")
        private Object updateTime;
        @SerializedName("state")
        private Object state;
        @SerializedName("type")
        private Integer type;
        @SerializedName("absolutePath")
        private Object absolutePath;
        @SerializedName("sort")
        private Object sort;
        @SerializedName("inShow")
        private Boolean inShow;
        /**
         * An annotated primitive long. A missing or null "foldersId" leaves 0L, which cannot be
         * told apart from a real 0, while the separate id field would be null in the same case.
         */
        @SerializedName("foldersId")
        private long foldersId;
        /**
         * Unlike the root's artworkList, this one is typed Object, so a nested object arrives as a
         * Map and not as an ArtworkListDTO. Callers cannot call getList on it.
         */
        @SerializedName("artworkList")
        private Object artworkList;
        @SerializedName("artworkShareList")
        private Object artworkShareList;
        @SerializedName("videoList")
        private Object videoList;
        @SerializedName("sculptureList")
        private Object sculptureList;
        @SerializedName("subdirectoriesList")
        private Object subdirectoriesList;
        /**
         * The folder's own boxed total, independent of the root total and of ListDTO's primitive
         * total.
         */
        @SerializedName("total")
        private Integer total;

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

        public Integer getParentDirectory() {
            return parentDirectory;
        }

        public void setParentDirectory(Integer parentDirectory) {
            this.parentDirectory = parentDirectory;
        }

        public String getFoldersName() {
            return foldersName;
        }

        public void setFoldersName(String foldersName) {
            this.foldersName = foldersName;
        }

        public Object getCover() {
            return cover;
        }

        public void setCover(Object cover) {
            this.cover = cover;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Object getAbsolutePath() {
            return absolutePath;
        }

        public void setAbsolutePath(Object absolutePath) {
            this.absolutePath = absolutePath;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public Boolean getInShow() {
            return inShow;
        }

        public void setInShow(Boolean inShow) {
            this.inShow = inShow;
        }

        /**
         * Returns 0 when the JSON lacked "foldersId". Since it is a primitive, it never returns
         * null.
         */
        public long getFoldersId() {
            return foldersId;
        }

        public void setFoldersId(long foldersId) {
            this.foldersId = foldersId;
        }

        /**
         * Returns the raw Gson structure, usually a List of Maps for a JSON array, or null.
         * Converting it to typed entries is left to callers.
         */
        public Object getArtworkList() {
            return artworkList;
        }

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

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Raw value, with the same Object rules as the other nested lists of a folder. No
         * recursion into FoldersListDTO takes place.
         */
        public Object getSubdirectoriesList() {
            return subdirectoriesList;
        }

        public void setSubdirectoriesList(Object subdirectoriesList) {
            this.subdirectoriesList = subdirectoriesList;
        }
    }

}

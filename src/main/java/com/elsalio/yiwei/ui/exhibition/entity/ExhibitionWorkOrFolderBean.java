/*
 * Models one Gson-parsed listing that carries a list of artworks, a list of folders and a total
 * count, and lets it travel through Java serialization. The outer bean just holds the two list
 * references and total; all per-item data lives in the nested ArtworkListDTO and FoldersListDTO.
 * ArtworkListDTO mixes fields bound to JSON keys with picker fields such as checkNum, selected and
 * position, which carry no @SerializedName and in this code are set through setters or the one-int
 * constructor. Boxed fields stay null when their key is absent, while primitive fields fall back
 * to 0 or false.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable without a declared serialVersionUID lets the JVM derive one from the
 * class shape. Adding, removing or retyping a field therefore makes streams written before the
 * change fail to read back with InvalidClassException, and the same holds for both nested classes.
 * Both nested classes must stay Serializable for the outer lists to serialize. Gson fills List
 * fields with ArrayList, which serializes, and a list passed to a setter must be serializable too.
 */
public class ExhibitionWorkOrFolderBean implements Serializable {

    /**
     * A key missing from the JSON leaves artworkList and foldersList null rather than empty, so
     * callers iterating them must check for null.
     */
    @SerializedName("artworkList")
    private List<ArtworkListDTO> artworkList;
    @SerializedName("foldersList")
    private List<FoldersListDTO> foldersList;
    /**
     * total is an Integer and is null when absent. It is parsed independently of the list sizes,
     * and nothing here checks that it matches them.
     */
    @SerializedName("total")
    private Integer total;

    /**
     * Returns the stored list itself, not a copy, so adding, removing or reordering items from a
     * caller changes what every other holder of this bean sees.
     */
    public List<ExhibitionWorkOrFolderBean.ArtworkListDTO> getArtworkList() {
        return artworkList;
    }

    /**
     * Stores the given list reference as is, so the caller keeps sharing it; a null argument is
     * kept.
     */
    public void setArtworkList(List<ArtworkListDTO> artworkList) {
        this.artworkList = artworkList;
    }

    public List<ExhibitionWorkOrFolderBean.FoldersListDTO> getFoldersList() {
        return foldersList;
    }

    public void setFoldersList(List<FoldersListDTO> foldersList) {
        this.foldersList = foldersList;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Gson creates items through the no-argument constructor, so parsed items start with checkNum
     * 0, isCheck false, foldersId 0 and every picker string null. The one-int constructor serves
     * items built in code: new ArtworkListDTO(3) has checkNum 3 and all JSON-bound object fields
     * null.
     */
    public static class ArtworkListDTO implements Serializable {
        public ArtworkListDTO(int checkNum) {
            setCheckNum(checkNum);
        }
        public ArtworkListDTO() {

        }
        private int checkNum;
        /**
         * The accessors for isCheck are isCheck() and setCheck(boolean), but Gson goes by the
         * field name isCheck, not by these accessors.
         */
        private boolean isCheck;
        private int floadorworks;
        private int total;
        private String foldersName;
        private long foldersId;

        public int getCheckNum() {
            return checkNum;
        }

        public void setCheckNum(int checkNum) {
            this.checkNum = checkNum;
        }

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

        // Picker state of the 3D-painting work selection: worksType 0 is a phone file, 1 an online
        // work; position is the grid cell, selectedWorksIndex the 1-based pick number.
        private int worksType;
        private boolean selected;
        private int position;
        /**
         * selectedWorksIndex is an int, so an item never given a pick number reads 0. No 1-based
         * pick number takes 0; the third pick, for example, is 3.
         */
        private int selectedWorksIndex;
        private String locatedFolderId;

        public int getWorksType() {
            return worksType;
        }

        public void setWorksType(int worksType) {
            this.worksType = worksType;
        }

        /**
         * Returns the primitive selected, so the result is false until setSelected(true) is called
         * and is never null.
         */
        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getSelectedWorksIndex() {
            return selectedWorksIndex;
        }

        public void setSelectedWorksIndex(int selectedWorksIndex) {
            this.selectedWorksIndex = selectedWorksIndex;
        }

        public String getLocatedFolderId() {
            return locatedFolderId;
        }

        public void setLocatedFolderId(String locatedFolderId) {
            this.locatedFolderId = locatedFolderId;
        }

        /**
         * Fields typed Object receive whatever Gson's generic adapter makes of the JSON value: a
         * number becomes a Double, text a String, an object a LinkedTreeMap and an array an
         * ArrayList. So artId sent as 12 reads back as 12.0 and must be cast or converted before
         * use.
         */
        @SerializedName("artId")
        private Object artId;
        @SerializedName("artSaleState")
        private Integer artSaleState;
        @SerializedName("audioBand")
        private Object audioBand;
        @SerializedName("authorName")
        private String authorName;
        @SerializedName("authorPortrait")
        private Object authorPortrait;
        @SerializedName("changeSpeech")
        private Integer changeSpeech;
        @SerializedName("copyright")
        private Integer copyright;
        @SerializedName("copyrightDirectory")
        private Object copyrightDirectory;
        @SerializedName("cover")
        private String cover;
        @SerializedName("creativeProcess")
        private Object creativeProcess;
        @SerializedName("fodder")
        private Integer fodder;
        @SerializedName("gdmoaId")
        private Object gdmoaId;
        /**
         * id here is an Integer, so a number above 2147483647, such as 3000000000, or a fraction
         * makes Gson throw. That fails the parse of the whole response, not just this item.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("introduce")
        private Object introduce;
        @SerializedName("isAuthor")
        private Object isAuthor;
        @SerializedName("isFamous")
        private Object isFamous;
        @SerializedName("isShare")
        private Integer isShare;
        @SerializedName("material")
        private String material;
        @SerializedName("name")
        private String name;
        /**
         * parentDirectory is a primitive int here but an Integer in FoldersListDTO. With the key
         * absent, an artwork reads 0 while a folder reads null, so code comparing the two must
         * handle both.
         */
        @SerializedName("parentDirectory")
        private int parentDirectory;
        /**
         * publishTime, workHeight, workWidth, imageWidth and imageHeight are Double, so they
         * accept fractional and large numbers; unboxing one that was absent throws
         * NullPointerException.
         */
        @SerializedName("publishTime")
        private Double publishTime;
        @SerializedName("releaseTime")
        private Object releaseTime;
        @SerializedName("secondMaterial")
        private String secondMaterial;
        @SerializedName("share")
        private Integer share;
        @SerializedName("shareDirectory")
        private Object shareDirectory;
        @SerializedName("speechUrl")
        private String speechUrl;
        @SerializedName("state")
        private Integer state;
        @SerializedName("type")
        private Integer type;
        @SerializedName("url")
        private String url;
        @SerializedName("videoTime")
        private Integer videoTime;
        @SerializedName("viewNumber")
        private Integer viewNumber;
        @SerializedName("workGiveLike")
        private Integer workGiveLike;
        @SerializedName("workHeight")
        private Double workHeight;
        @SerializedName("workWidth")
        private Double workWidth;
        /**
         * workYear is a String, and Gson's string adapter also accepts a JSON number here, keeping
         * its text, so 12 is stored as "12".
         */
        @SerializedName("workYear")
        private String workYear;
        @SerializedName("imageWidth")
        private Double imageWidth;
        @SerializedName("imageHeight")
        private Double imageHeight;
        @SerializedName("organizationUserid")
        private Integer organizationUserid;
        @SerializedName("gatherId")
        private Integer gatherId;
        /**
         * gatherSort is a String while releaseSort is an Integer, so ordering by gatherSort
         * compares text: if its values are digits, "10" sorts before "9".
         */
        @SerializedName("gatherSort")
        private String gatherSort;
        @SerializedName("releaseSort")
        private Integer releaseSort;

        /**
         * Accessors in this class do no checks or conversion: each getter returns the stored
         * value, null included, and each setter stores what it is given.
         */
        public Integer getOrganizationUserid() {
            return organizationUserid;
        }

        public void setOrganizationUserid(Integer organizationUserid) {
            this.organizationUserid = organizationUserid;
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

        public Integer getReleaseSort() {
            return releaseSort;
        }

        public void setReleaseSort(Integer releaseSort) {
            this.releaseSort = releaseSort;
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
         * Returns the raw Object Gson produced, as described at the field, so a numeric artId
         * comes back as a Double, not an Integer or Long.
         */
        public Object getArtId() {
            return artId;
        }

        public void setArtId(Object artId) {
            this.artId = artId;
        }

        public Integer getArtSaleState() {
            return artSaleState;
        }

        public void setArtSaleState(Integer artSaleState) {
            this.artSaleState = artSaleState;
        }

        public Object getAudioBand() {
            return audioBand;
        }

        public void setAudioBand(Object audioBand) {
            this.audioBand = audioBand;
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

        public Object getCopyrightDirectory() {
            return copyrightDirectory;
        }

        public void setCopyrightDirectory(Object copyrightDirectory) {
            this.copyrightDirectory = copyrightDirectory;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Object getCreativeProcess() {
            return creativeProcess;
        }

        public void setCreativeProcess(Object creativeProcess) {
            this.creativeProcess = creativeProcess;
        }

        public Integer getFodder() {
            return fodder;
        }

        public void setFodder(Integer fodder) {
            this.fodder = fodder;
        }

        public Object getGdmoaId() {
            return gdmoaId;
        }

        public void setGdmoaId(Object gdmoaId) {
            this.gdmoaId = gdmoaId;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Object getIntroduce() {
            return introduce;
        }

        public void setIntroduce(Object introduce) {
            this.introduce = introduce;
        }

        public Object getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(Object isAuthor) {
            this.isAuthor = isAuthor;
        }

        public Object getIsFamous() {
            return isFamous;
        }

        public void setIsFamous(Object isFamous) {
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

        public int getParentDirectory() {
            return parentDirectory;
        }

        public void setParentDirectory(int parentDirectory) {
            this.parentDirectory = parentDirectory;
        }

        public Double getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(Double publishTime) {
            this.publishTime = publishTime;
        }

        public Object getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(Object releaseTime) {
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

        public Object getShareDirectory() {
            return shareDirectory;
        }

        public void setShareDirectory(Object shareDirectory) {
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

        public Integer getWorkGiveLike() {
            return workGiveLike;
        }

        public void setWorkGiveLike(Integer workGiveLike) {
            this.workGiveLike = workGiveLike;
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

        public String getWorkYear() {
            return workYear;
        }

        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }
    }

    /**
     * Every field here is boxed, so an absent key leaves it null. createTime and updateTime are
     * Long, so a value beyond the int range still fits.
     */
    public static class FoldersListDTO implements Serializable {

        @SerializedName("absolutePath")
        private String absolutePath;
        @SerializedName("cover")
        private String cover;
        @SerializedName("createTime")
        private Long createTime;
        @SerializedName("foldersName")
        private String foldersName;
        /**
         * id is an Integer, so two folders' ids must be compared with equals: == on boxed values
         * outside -128 to 127, such as 200, compares object identity and can be false for equal
         * numbers.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("parentDirectory")
        private Integer parentDirectory;
        /**
         * sort is an Integer, and nothing here orders foldersList by it; the list keeps the order
         * Gson read from the JSON array.
         */
        @SerializedName("sort")
        private Integer sort;
        @SerializedName("state")
        private Integer state;
        @SerializedName("type")
        private Integer type;
        @SerializedName("updateTime")
        private Long updateTime;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getParentDirectory() {
            return parentDirectory;
        }

        public void setParentDirectory(Integer parentDirectory) {
            this.parentDirectory = parentDirectory;
        }

        public String getAbsolutePath() {
            return absolutePath;
        }

        public void setAbsolutePath(String absolutePath) {
            this.absolutePath = absolutePath;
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

        public String getFoldersName() {
            return foldersName;
        }

        public void setFoldersName(String foldersName) {
            this.foldersName = foldersName;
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

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * getSort can return null, so a comparator that unboxes it throws NullPointerException on
         * a folder sent without the key.
         */
        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }
    }
}

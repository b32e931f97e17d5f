/*
 * Holds the full reply for one work's detail screen as a mutable bean. It covers the work's own
 * media, sizes and counts, the viewer's relation to the work, the author in UserV2BODTO, and each
 * exhibition showing the work in RelatedExhibitionsDTO. Most fields are boxed, so a missing value
 * stays null and must be checked before unboxing. isShare, state, viewNumber, gatherId and
 * parentDirectory are primitives and read 0 when absent. No method computes anything, and readers
 * branch on type to choose which media fields apply.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * Detail of one work, with its author and the exhibitions it is shown in.
 */
public class WorkDetailNewBean {
    /**
     * The id is a boxed Integer. Comparing two ids with == compares references, which only matches
     * for the small cached values from -128 to 127, so use equals.
     */
    private Integer id;
    /** 1 picture, 2 video, 3 folder, 6 new media */
    private Integer type;
    private String name;
    private String url;
    private String cover;
    private String introduce;
    private String authorName;
    private String material;
    private String secondMaterial;
    private String workYear;
    private String workTags;
    /** seconds, as text */
    private String videoTime;
    private String speechUrl;
    /**
     * workWidth/workHeight and imageWidth/imageHeight are two separate pairs of boxed Doubles, and
     * any of them may be null. An aspect ratio such as 1080 over 1920, which gives 0.5625, needs
     * both values non-null and the height non-zero.
     */
    private Double workWidth;
    private Double workHeight;
    private Double imageWidth;
    private Double imageHeight;
    private Long userId;
    /**
     * workGiveLike is a boxed Long count and may be null. giveLikeType, followStatus and
     * loginUserIsAuthor are boxed Booleans, so Boolean.TRUE.equals avoids unboxing a null.
     */
    private Long workGiveLike;
    private Boolean giveLikeType;
    private Boolean followStatus;
    private Boolean loginUserIsAuthor;
    /**
     * isShare is a primitive here but a nullable Integer in SculptureBean's ListDTO. An unset
     * value therefore reads 0 here and null there.
     */
    private int isShare;
    private int state;
    private int viewNumber;
    /**
     * releaseTime is a boxed Long and may be null, unlike gatherId and parentDirectory, which read
     * 0 when the reply omits them.
     */
    private Long releaseTime;
    private long gatherId;
    private long parentDirectory;
    /**
     * Null when the reply has no author object, so reading nickName through it needs a null check
     * first.
     */
    private UserV2BODTO userV2BO;
    /**
     * Null when the reply leaves it out, and it may also be empty. Each entry is one exhibition.
     */
    private List<RelatedExhibitionsDTO> relatedExhibitions;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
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

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getSpeechUrl() {
        return speechUrl;
    }

    public void setSpeechUrl(String speechUrl) {
        this.speechUrl = speechUrl;
    }

    public Double getWorkWidth() {
        return workWidth;
    }

    public void setWorkWidth(Double workWidth) {
        this.workWidth = workWidth;
    }

    public Double getWorkHeight() {
        return workHeight;
    }

    public void setWorkHeight(Double workHeight) {
        this.workHeight = workHeight;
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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getWorkGiveLike() {
        return workGiveLike;
    }

    public void setWorkGiveLike(Long workGiveLike) {
        this.workGiveLike = workGiveLike;
    }

    public Boolean getGiveLikeType() {
        return giveLikeType;
    }

    public void setGiveLikeType(Boolean giveLikeType) {
        this.giveLikeType = giveLikeType;
    }

    public Boolean getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(Boolean followStatus) {
        this.followStatus = followStatus;
    }

    public Boolean getLoginUserIsAuthor() {
        return loginUserIsAuthor;
    }

    public void setLoginUserIsAuthor(Boolean loginUserIsAuthor) {
        this.loginUserIsAuthor = loginUserIsAuthor;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }

    public Long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(Long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public long getGatherId() {
        return gatherId;
    }

    public void setGatherId(long gatherId) {
        this.gatherId = gatherId;
    }

    public long getParentDirectory() {
        return parentDirectory;
    }

    public void setParentDirectory(long parentDirectory) {
        this.parentDirectory = parentDirectory;
    }

    public UserV2BODTO getUserV2BO() {
        return userV2BO;
    }

    public void setUserV2BO(UserV2BODTO userV2BO) {
        this.userV2BO = userV2BO;
    }

    public List<RelatedExhibitionsDTO> getRelatedExhibitions() {
        return relatedExhibitions;
    }

    public void setRelatedExhibitions(List<RelatedExhibitionsDTO> relatedExhibitions) {
        this.relatedExhibitions = relatedExhibitions;
    }

    /**
     * Author summary. Its id is a boxed Long, like the outer userId, so comparisons between Long
     * values need equals rather than ==.
     */
    public static class UserV2BODTO {
        private Long id;
        private String nickName;
        private String headPortrait;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }
    }

    /**
     * One exhibition. id and engineVersion are primitives and read 0 when absent, while name,
     * cover and content stay null.
     */
    public static class RelatedExhibitionsDTO {
        private int id;
        private String name;
        private String cover;
        private String content;
        private int engineVersion;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getEngineVersion() {
            return engineVersion;
        }

        public void setEngineVersion(int engineVersion) {
            this.engineVersion = engineVersion;
        }
    }
}

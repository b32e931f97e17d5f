/*
 * Collects what a user's public page shows in one object: a nested user record, follow status,
 * fan, focus and shared-artwork counts, organization names, a list of page sections and a list of
 * exhibitions. The outer class and its three nested types only store and return values through
 * accessors, with no derived fields; the JSON style text is not parsed and section visibility is
 * not applied here. Lists and boxed fields stay null until set.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * A user's public page: the user, counts, follow state, sections and latest exhibitions.
 */
public class OpenPageV2Bean {
    private UserV2BODTO userV2BO;
    /**
     * followStatus is a boxed Boolean, so it can be null as well as true or false; unboxing a null
     * value into boolean throws NullPointerException.
     */
    private Boolean followStatus;
    /**
     * fansCount exists both here and in userV2BO; nothing keeps the two in step, so reading both
     * can give two different values.
     */
    private int fansCount;
    private int focusCount;
    private int shareArtworkTotal;
    /**
     * Plain strings only, with no ids; may be null or empty.
     */
    private List<String> organizationNames;
    /**
     * Entries are kept in the order set; nothing here filters out sections whose state hides them.
     */
    private List<CustomNavigationListDTO> customNavigationList;
    /**
     * Stored as given; the name suggests a cap, but no size limit is enforced here, so the list
     * can hold any number of entries.
     */
    private List<ReleaseFiveArtShowListBean> releaseFiveArtShowList;

    public UserV2BODTO getUserV2BO() {
        return userV2BO;
    }

    public void setUserV2BO(UserV2BODTO userV2BO) {
        this.userV2BO = userV2BO;
    }

    public Boolean getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(Boolean followStatus) {
        this.followStatus = followStatus;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getFocusCount() {
        return focusCount;
    }

    public void setFocusCount(int focusCount) {
        this.focusCount = focusCount;
    }

    public int getShareArtworkTotal() {
        return shareArtworkTotal;
    }

    public void setShareArtworkTotal(int shareArtworkTotal) {
        this.shareArtworkTotal = shareArtworkTotal;
    }

    public List<String> getOrganizationNames() {
        return organizationNames;
    }

    public void setOrganizationNames(List<String> organizationNames) {
        this.organizationNames = organizationNames;
    }

    public List<CustomNavigationListDTO> getCustomNavigationList() {
        return customNavigationList;
    }

    public void setCustomNavigationList(List<CustomNavigationListDTO> customNavigationList) {
        this.customNavigationList = customNavigationList;
    }

    public List<ReleaseFiveArtShowListBean> getReleaseFiveArtShowList() {
        return releaseFiveArtShowList;
    }

    public void setReleaseFiveArtShowList(List<ReleaseFiveArtShowListBean> releaseFiveArtShowList) {
        this.releaseFiveArtShowList = releaseFiveArtShowList;
    }

    public static class UserV2BODTO {
        /**
         * id is a primitive long, so an unset user reads 0 rather than null.
         */
        private long id;
        private String nickName;
        private String headPortrait;
        private String label;
        private String introduce;
        /**
         * personalityUrl, background and pcBackground are strings stored as given, with no URL
         * checks.
         */
        private String personalityUrl;
        private String background;
        private String pcBackground;
        /** JSON text */
        private String style2d;
        /**
         * countries, provinces and city are independent strings; nothing checks that they describe
         * one consistent place.
         */
        private String countries;
        private String provinces;
        private String city;
        private int fansCount;
        /**
         * viewCount is a long while fansCount is an int, so their ranges differ: a count above
         * 2147483647 fits viewCount but not fansCount.
         */
        private long viewCount;
        /** 0 not authenticated */
        private int identityAuthentication;
        /** 0 not authenticated */
        private int enterpriseAuthentication;

        public long getId() {
            return id;
        }

        public void setId(long id) {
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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getPersonalityUrl() {
            return personalityUrl;
        }

        public void setPersonalityUrl(String personalityUrl) {
            this.personalityUrl = personalityUrl;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getPcBackground() {
            return pcBackground;
        }

        public void setPcBackground(String pcBackground) {
            this.pcBackground = pcBackground;
        }

        public String getStyle2d() {
            return style2d;
        }

        public void setStyle2d(String style2d) {
            this.style2d = style2d;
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

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public long getViewCount() {
            return viewCount;
        }

        public void setViewCount(long viewCount) {
            this.viewCount = viewCount;
        }

        public int getIdentityAuthentication() {
            return identityAuthentication;
        }

        public void setIdentityAuthentication(int identityAuthentication) {
            this.identityAuthentication = identityAuthentication;
        }

        public int getEnterpriseAuthentication() {
            return enterpriseAuthentication;
        }

        public void setEnterpriseAuthentication(int enterpriseAuthentication) {
            this.enterpriseAuthentication = enterpriseAuthentication;
        }
    }

    /**
     * One section of the page; english names it (e.g. "#artwork"), state 0 hides it.
     */
    public static class CustomNavigationListDTO {
        /**
         * plate and customPlate are both kept; nothing here chooses which one to display.
         */
        private String plate;
        private String customPlate;
        private String english;
        /**
         * Since an unset int reads 0, a section built without calling setState is hidden by that
         * rule.
         */
        private int state;

        public String getPlate() {
            return plate;
        }

        public void setPlate(String plate) {
            this.plate = plate;
        }

        public String getCustomPlate() {
            return customPlate;
        }

        public void setCustomPlate(String customPlate) {
            this.customPlate = customPlate;
        }

        public String getEnglish() {
            return english;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    public static class ReleaseFiveArtShowListBean {
        /**
         * id is a boxed Integer and may be null; unboxing it into int throws NullPointerException.
         */
        private Integer id;
        private String name;
        private String cover;
        private String content;
        /**
         * engineVersion is a raw int stored as given, with no constants or checks; it reads 0 when
         * never set.
         */
        private int engineVersion;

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

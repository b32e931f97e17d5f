/*
 * Plain data holder for an artist's detail view: the nested artist record plus label, head
 * portrait, two personality URLs, publications and awards, the last two reusing
 * MyIntroductionBean's element types. The outer getters return their fields unchanged, so any of
 * them may be null. ArtistBean adds defaults in some getters: the three Long ids fall back to -1
 * and the three place names to an empty string, while its other getters return the raw values.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

public class ArtistDetailsBean {

    private ArtistBean artist;
    private String label;
    /**
     * Separate from ArtistBean's own headPortrait field; the two are set independently and nothing
     * here keeps them in step.
     */
    private String headPortrait;
    private String personalityUrl;
    private String organizationPersonalityUrl;
    /**
     * The list getters return the stored list itself, so a caller that modifies the returned list
     * changes this bean's list.
     */
    private List<MyIntroductionBean.PublicationsListBean> publicationsList;
    private List<MyIntroductionBean.AwardListBean> awards;
    public List<MyIntroductionBean.AwardListBean> getAwards() {
        return awards;
    }

    public void setAwards(List<MyIntroductionBean.AwardListBean> awards) {
        this.awards = awards;
    }


    public ArtistBean getArtist() {
        return artist;
    }

    public void setArtist(ArtistBean artist) {
        this.artist = artist;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getPersonalityUrl() {
        return personalityUrl;
    }

    public void setPersonalityUrl(String personalityUrl) {
        this.personalityUrl = personalityUrl;
    }

    public String getOrganizationPersonalityUrl() {
        return organizationPersonalityUrl;
    }

    public void setOrganizationPersonalityUrl(String organizationPersonalityUrl) {
        this.organizationPersonalityUrl = organizationPersonalityUrl;
    }

    public List<MyIntroductionBean.PublicationsListBean> getPublicationsList() {
        return publicationsList;
    }

    public void setPublicationsList(List<MyIntroductionBean.PublicationsListBean> publicationsList) {
        this.publicationsList = publicationsList;
    }

    public static class ArtistBean {

        /**
         * The ids are boxed Long so an absent value can stay null inside the object; the getters
         * below hide that null.
         */
        private Long id;
        private Long organizationId;
        private Long userId;
        private String artistName;
        private String artistEmail;
        private int state;
        /**
         * Primitive fields such as state, createTime, phone and share hold 0 until set, with no
         * way to mark them as absent.
         */
        private long createTime;
        private String countries;
        private String provinces;
        private String city;
        private String headPortrait;
        private String introduce;
        /**
         * Stored as a number, so a phone number written with a leading zero loses that zero;
         * countryCode is kept separately as text.
         */
        private long phone;
        private String countryCode;
        private int share;
        private int parentDirectory;
        private int sort;
        private String artistDescribe;

        public Long getId() {
            // When id is null this returns -1: the ternary mixes int and Long, so both sides
            // become long and the result is boxed again, never null.
            return id == null ? -1 : id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getOrganizationId() {
            // Same -1 default as getId; a caller cannot tell a stored -1 from a missing
            // organization id.
            return organizationId == null ? -1 : organizationId;
        }

        public void setOrganizationId(Long organizationId) {
            this.organizationId = organizationId;
        }

        public Long getUserId() {
            return userId == null ? -1 : userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCountries() {
            // Returns an empty string instead of null, as getProvinces and getCity do, so callers
            // can join the three place names without null checks.
            return countries == null ? "" : countries;
        }

        public void setCountries(String countries) {
            this.countries = countries;
        }

        public String getProvinces() {
            return provinces == null ? "" : provinces;
        }

        public void setProvinces(String provinces) {
            this.provinces = provinces;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getHeadPortrait() {
            // Unlike the place getters, this returns null when unset.
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public long getPhone() {
            return phone;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public int getShare() {
            return share;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public int getParentDirectory() {
            return parentDirectory;
        }

        public void setParentDirectory(int parentDirectory) {
            this.parentDirectory = parentDirectory;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getArtistDescribe() {
            // Returns artistDescribe unchanged; it is separate from introduce and neither falls
            // back to the other.
            return artistDescribe;
        }

        public void setArtistDescribe(String artistDescribe) {
            this.artistDescribe = artistDescribe;
        }
    }


}

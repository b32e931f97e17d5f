/*
 * Gathers one user's profile fields with two lists of nested entries: SharingAgencyArtworkListBean
 * items carrying a cover, a url and an int type, and SharingAgencyArtShowListBean items carrying
 * only a cover. Both lists are stored and returned by reference without copying or null checks,
 * and each may be null when never set.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class NewArtistDetailsBean {

    /**
     * userId is a boxed Long and may be null; compare it with equals rather than ==, because two
     * equal Long values need not be the same object.
     */
    private Long userId;
    private String artistName;
    private String headPortrait;
    private String artistDescribe;
    private List<SharingAgencyArtworkListBean> sharingAgencyArtworkList;
    private List<SharingAgencyArtShowListBean> sharingAgencyArtShowList;

    public Long getUserId() {
        return userId;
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

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getArtistDescribe() {
        return artistDescribe;
    }

    public void setArtistDescribe(String artistDescribe) {
        this.artistDescribe = artistDescribe;
    }

    public List<SharingAgencyArtworkListBean> getSharingAgencyArtworkList() {
        return sharingAgencyArtworkList;
    }

    public void setSharingAgencyArtworkList(List<SharingAgencyArtworkListBean> sharingAgencyArtworkList) {
        this.sharingAgencyArtworkList = sharingAgencyArtworkList;
    }

    public List<SharingAgencyArtShowListBean> getSharingAgencyArtShowList() {
        return sharingAgencyArtShowList;
    }

    public void setSharingAgencyArtShowList(List<SharingAgencyArtShowListBean> sharingAgencyArtShowList) {
        this.sharingAgencyArtShowList = sharingAgencyArtShowList;
    }

    public static class SharingAgencyArtworkListBean {

        private String cover;
        private String url;
        /**
         * type is a primitive int that reads 0 when never set; this class attaches no meaning to
         * any of its values.
         */
        private int type;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class SharingAgencyArtShowListBean {

        /**
         * This is the only field of the nested type, so an entry carries a cover string and
         * nothing else.
         */
        private String cover;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}

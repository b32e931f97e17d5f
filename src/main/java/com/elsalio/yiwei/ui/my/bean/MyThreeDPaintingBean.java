/*
 * Wraps one list of 3D exhibition entries; each entry holds ids for the entry, exhibition and
 * hall, a multi-hall flag, display strings for name, cover, author and credits, like and view
 * counters, share, author and state flags, and an untyped hall list. Accessors store and return
 * values unchanged, so which hall to open or whether an entry is published is not decided here but
 * read from these fields.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * A page of 3D exhibitions (a user's, shared or liked).
 */
public class MyThreeDPaintingBean {
    /**
     * Null until set; getList returns the stored list itself rather than a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * id, exhibitionId and hallId are separate ints that read 0 when never set; nothing here
         * ties hallId to exhibitionHallList.
         */
        private int id;
        private int exhibitionId;
        private int hallId;
        /** 1 when the exhibition has several halls */
        private int custom;
        private String name;
        private String cover;
        private String authorName;
        private String userHeadPortrait;
        private int userType;
        private String curators;
        private String host;
        private String director;
        /**
         * Counters are stored as given with no range checks; negative values pass through
         * unchanged.
         */
        private int giveLike;
        private int viewNumber;
        /** 0 not published */
        private int isShare;
        /**
         * isAuthor and state are raw ints with no constants or checks here; an unset one reads 0.
         */
        private int isAuthor;
        private int state;
        /**
         * Elements are typed as Object, so reading hall details means casting or converting each
         * element; the list may also be null.
         */
        private List<Object> exhibitionHallList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getExhibitionId() {
            return exhibitionId;
        }

        public void setExhibitionId(int exhibitionId) {
            this.exhibitionId = exhibitionId;
        }

        public int getHallId() {
            return hallId;
        }

        public void setHallId(int hallId) {
            this.hallId = hallId;
        }

        public int getCustom() {
            return custom;
        }

        public void setCustom(int custom) {
            this.custom = custom;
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

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getUserHeadPortrait() {
            return userHeadPortrait;
        }

        public void setUserHeadPortrait(String userHeadPortrait) {
            this.userHeadPortrait = userHeadPortrait;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getCurators() {
            return curators;
        }

        public void setCurators(String curators) {
            this.curators = curators;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public int getGiveLike() {
            return giveLike;
        }

        public void setGiveLike(int giveLike) {
            this.giveLike = giveLike;
        }

        public int getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public int getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(int isAuthor) {
            this.isAuthor = isAuthor;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Returns the stored list itself, so changes to it show in this entry.
         */
        public List<Object> getExhibitionHallList() {
            return exhibitionHallList;
        }

        public void setExhibitionHallList(List<Object> exhibitionHallList) {
            this.exhibitionHallList = exhibitionHallList;
        }
    }
}

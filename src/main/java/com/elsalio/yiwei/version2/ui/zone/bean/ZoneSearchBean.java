/*
 * Holds the result of a zone search as four independent lists: followed art shows, the user's art
 * shows, artworks and sculptures. Each list holds its own nested bean type. Every class here only
 * stores and returns values. No method checks, copies or derives anything, so callers must handle
 * null fields and null lists themselves.
 */
package com.elsalio.yiwei.version2.ui.zone.bean;

import java.util.List;

/**
 * Has no constructor of its own, so a new instance starts with all four lists null until a setter
 * fills them.
 */
public class ZoneSearchBean {

    /**
     * Stays null until its setter runs, so readers must handle both a null list and an empty one.
     */
    private List<MyFocusArtShowListBean> myFocusArtShowList;
    private List<MyArtShowListBean> myArtShowList;
    private List<MyArtworkListBean> myArtworkList;
    private List<MySculptureListBean> mySculptureList;

    public List<MyFocusArtShowListBean> getMyFocusArtShowList() {
        return myFocusArtShowList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through this bean; the same holds for the other three setters.
     */
    public void setMyFocusArtShowList(List<MyFocusArtShowListBean> myFocusArtShowList) {
        this.myFocusArtShowList = myFocusArtShowList;
    }

    public List<MyArtShowListBean> getMyArtShowList() {
        return myArtShowList;
    }

    public void setMyArtShowList(List<MyArtShowListBean> myArtShowList) {
        this.myArtShowList = myArtShowList;
    }

    public List<MyArtworkListBean> getMyArtworkList() {
        return myArtworkList;
    }

    public void setMyArtworkList(List<MyArtworkListBean> myArtworkList) {
        this.myArtworkList = myArtworkList;
    }

    public List<MySculptureListBean> getMySculptureList() {
        return mySculptureList;
    }

    public void setMySculptureList(List<MySculptureListBean> mySculptureList) {
        this.mySculptureList = mySculptureList;
    }

    /**
     * Entry of the followed-art-show list. Its fields match MyArtShowListBean field for field, but
     * the two are separate types, so a list of one cannot be assigned to a list of the other.
     */
    public static class MyFocusArtShowListBean {

        /**
         * Boxed, so it can be null, and comparing two ids with == tests identity rather than
         * value.
         */
        private Long id;
        private String name;
        private String cover;
        private String content;
        /**
         * Boxed, so it reads as null when never set, unlike the int type of MyArtworkListBean;
         * unboxing it without a check throws NullPointerException.
         */
        private Integer engineVersion;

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

        public Integer getEngineVersion() {
            return engineVersion;
        }

        public void setEngineVersion(Integer engineVersion) {
            this.engineVersion = engineVersion;
        }
    }

    /**
     * Carries the same five fields as MyFocusArtShowListBean and is used for the myArtShowList
     * entries.
     */
    public static class MyArtShowListBean {

        private Long id;
        private String name;
        private String cover;
        private String content;
        private Integer engineVersion;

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

        public Integer getEngineVersion() {
            return engineVersion;
        }

        public void setEngineVersion(Integer engineVersion) {
            this.engineVersion = engineVersion;
        }
    }

    /**
     * Artwork entry: it has url and a numeric type where the art-show beans have content and
     * engineVersion.
     */
    public static class MyArtworkListBean {

        private Long id;
        private String name;
        private String cover;
        private String url;
        /**
         * Primitive int, so an unset type reads as 0 and cannot be told apart from an explicit 0.
         */
        private int type;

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

    /**
     * Sculpture entry, with only id, name and cover.
     */
    public static class MySculptureListBean {

        private Long id;
        private String name;
        private String cover;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}

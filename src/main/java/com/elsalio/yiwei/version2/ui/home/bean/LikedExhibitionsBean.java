/*
 * Wraps a list of ListBean entries, each holding an id, name, cover, content, several counters and
 * flags. The outer object only stores and hands back the list reference it was given, so a caller
 * that adds or removes entries changes the shared list. Nothing here checks, fills in or derives
 * any value.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class LikedExhibitionsBean {

    /**
     * Null until setList is called; callers must check before iterating.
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
         * Boxed fields such as id and engineVersion can be null; unboxing one into a primitive
         * throws NullPointerException.
         */
        private Long id;
        private String name;
        private String cover;
        private String content;
        private Integer engineVersion;
        /**
         * Primitive fields such as state, isShare and the two counters default to 0 when never
         * set, so a missing value cannot be told apart from zero.
         */
        private int state;
        private int isShare;
        private long viewNumber;
        private long giveLike;
        /**
         * giveLikeType is a Boolean, so it has three states: true, false, or null when unset.
         */
        private Boolean giveLikeType;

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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public long getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(long viewNumber) {
            this.viewNumber = viewNumber;
        }

        public long getGiveLike() {
            return giveLike;
        }

        public void setGiveLike(long giveLike) {
            this.giveLike = giveLike;
        }

        public Boolean getGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(Boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }
    }
}

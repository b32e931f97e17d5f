/*
 * Wraps one list of released works. Each entry carries its own id and the owner's userId, a type
 * code, name, url, cover, an optional image size, a gatherSort string and a nested owner summary.
 * It is a plain mutable holder with no checks.
 */
package com.elsalio.yiwei.ui.home.bean;

import java.util.List;

/**
 * A page of released works (also posted to ask the detail screens for the next page).
 */
public class ReleaseArtworkListBean {
    /**
     * Null until set.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        private long id;
        /**
         * The owner's id is held as a bare long next to the nested userV2BO, which has no id of
         * its own.
         */
        private long userId;
        /** 2 video, 3 folder, 6 new media */
        private Integer type;
        private String name;
        /**
         * May be null.
         */
        private String url;
        /**
         * May be null.
         */
        private String cover;
        /**
         * imageWidth and imageHeight are boxed and may be null, so a ratio computed from them
         * needs both present and the width non-zero.
         */
        private Integer imageWidth;
        private Integer imageHeight;
        /**
         * Held as text; nothing here parses or orders by it.
         */
        private String gatherSort;
        /**
         * May be null.
         */
        private UserV2BODTO userV2BO;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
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

        public Integer getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(Integer imageWidth) {
            this.imageWidth = imageWidth;
        }

        public Integer getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(Integer imageHeight) {
            this.imageHeight = imageHeight;
        }

        public String getGatherSort() {
            return gatherSort;
        }

        public void setGatherSort(String gatherSort) {
            this.gatherSort = gatherSort;
        }

        public UserV2BODTO getUserV2BO() {
            return userV2BO;
        }

        public void setUserV2BO(UserV2BODTO userV2BO) {
            this.userV2BO = userV2BO;
        }

        public static class UserV2BODTO {
            private String nickName;
            private String headPortrait;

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
    }
}

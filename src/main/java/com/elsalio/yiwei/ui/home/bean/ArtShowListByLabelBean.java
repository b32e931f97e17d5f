/*
 * Holds a list of exhibition entries, each with a cover image and its pixel size, a view count, a
 * like flag and a nested creator summary. Every type here is a plain mutable holder with getters
 * and setters that store and return values unchanged, with no checks or defaults. Primitive fields
 * read 0 when never set, while boxed Integer and Boolean fields read null.
 */
package com.elsalio.yiwei.ui.home.bean;

import java.util.List;

/**
 * A page of 3D exhibitions under one label.
 */
public class ArtShowListByLabelBean {
    /**
     * Stays null until set; no empty list is supplied by default.
     */
    private List<ArtShowListDTO> artShowList;

    public List<ArtShowListDTO> getArtShowList() {
        return artShowList;
    }

    public void setArtShowList(List<ArtShowListDTO> artShowList) {
        this.artShowList = artShowList;
    }

    public static class ArtShowListDTO {
        private int id;
        private String name;
        private String cover;
        /**
         * coverHigh and coverWidth default to 0, so a ratio such as coverHigh / coverWidth divides
         * by zero when the width was never set.
         */
        private int coverHigh;
        private int coverWidth;
        /**
         * viewNumber and giveLikeType are boxed, so they are null when absent, and unboxing them,
         * for example in an if on getGiveLikeType(), throws NullPointerException.
         */
        private Integer viewNumber;
        private Boolean giveLikeType;
        /**
         * May be null; callers reading nickName or headPortrait through it need a null check
         * first.
         */
        private UserV2BODTO userV2BO;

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

        public int getCoverHigh() {
            return coverHigh;
        }

        public void setCoverHigh(int coverHigh) {
            this.coverHigh = coverHigh;
        }

        public int getCoverWidth() {
            return coverWidth;
        }

        public void setCoverWidth(int coverWidth) {
            this.coverWidth = coverWidth;
        }

        public Integer getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(Integer viewNumber) {
            this.viewNumber = viewNumber;
        }

        public Boolean getGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(Boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }

        public UserV2BODTO getUserV2BO() {
            return userV2BO;
        }

        public void setUserV2BO(UserV2BODTO userV2BO) {
            this.userV2BO = userV2BO;
        }

        public static class UserV2BODTO {
            /**
             * Boxed, so a missing type is null rather than 0.
             */
            private Integer type;
            private String nickName;
            private String headPortrait;
            private String label;

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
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
        }
    }
}

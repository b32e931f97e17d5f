/*
 * Wraps a list of ListBean entries, each with an id, name, cover, content, author name, engine
 * version, view and like counts, a like flag and a nested UserV2BOBean holding a user id and head
 * portrait. All fields are boxed or reference types, so an unset value reads back as null. The
 * nested classes are static, so entries can be built without an outer instance.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class ArtShowListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean has the same fields as HomeRecommendBean.ListBean but is a separate type, so a
     * value of one cannot be assigned to the other without copying field by field.
     */
    public static class ListBean {

        private Long id;
        private String name;
        private String cover;
        private String content;
        private String authorName;
        private Integer engineVersion;
        private Long viewNumber;
        private Long giveLike;
        /**
         * giveLikeType is a Boolean with three states; testing it directly in an if unboxes it and
         * throws NullPointerException when it is unset.
         */
        private Boolean giveLikeType;
        /**
         * userV2BO may be null, so reading getUserV2BO().getHeadPortrait() needs a null check
         * first.
         */
        private UserV2BOBean userV2BO;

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

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public Integer getEngineVersion() {
            return engineVersion;
        }

        public void setEngineVersion(Integer engineVersion) {
            this.engineVersion = engineVersion;
        }

        public Long getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(Long viewNumber) {
            this.viewNumber = viewNumber;
        }

        public Long getGiveLike() {
            return giveLike;
        }

        public void setGiveLike(Long giveLike) {
            this.giveLike = giveLike;
        }

        public Boolean getGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(Boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }

        public UserV2BOBean getUserV2BO() {
            return userV2BO;
        }

        public void setUserV2BO(UserV2BOBean userV2BO) {
            this.userV2BO = userV2BO;
        }

        public static class UserV2BOBean {

            private Long id;
            private String headPortrait;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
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

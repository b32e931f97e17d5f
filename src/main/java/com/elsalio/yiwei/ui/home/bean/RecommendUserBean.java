/*
 * Wraps one list of recommended users, each with a profile (name, portrait, label, background),
 * two counts and a follow flag. It is a plain mutable holder with no checks.
 */
package com.elsalio.yiwei.ui.home.bean;

import java.util.List;

/**
 * A page of recommended users.
 */
public class RecommendUserBean {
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
        /**
         * The user id is a long.
         */
        private long id;
        private String nickName;
        private String headPortrait;
        private String label;
        private String background;
        /**
         * viewCount and fansCount are primitive ints and read 0 when unset.
         */
        private int viewCount;
        private int fansCount;
        /**
         * Boxed, so a missing status is null; branching on it directly unboxes and throws
         * NullPointerException.
         */
        private Boolean followStatus;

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

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public Boolean getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(Boolean followStatus) {
            this.followStatus = followStatus;
        }
    }
}

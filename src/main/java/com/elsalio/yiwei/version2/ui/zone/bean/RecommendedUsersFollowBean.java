/*
 * Holds a total count next to a list of user entries, each with an id, nickName, headPortrait, two
 * counts and a follow flag. total is set separately from the list, and nothing here ties it to the
 * list size, so the two can differ, for example total 30 with a list of 10 entries.
 */
package com.elsalio.yiwei.version2.ui.zone.bean;

import java.util.List;

public class RecommendedUsersFollowBean {

    /**
     * total is a boxed Long and reads null if never set.
     */
    private Long total;
    private List<ListBean> list;

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private Long id;
        private String nickName;
        private String headPortrait;
        /**
         * showCount and artworkCount are boxed Integers, so they read null rather than 0 when
         * absent and must be checked before unboxing.
         */
        private Integer showCount;
        private Integer artworkCount;
        /**
         * followStatus is a primitive boolean that defaults to false, and setFollowStatus is the
         * only way to change it.
         */
        private boolean followStatus;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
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

        public Integer getShowCount() {
            return showCount;
        }

        public void setShowCount(Integer showCount) {
            this.showCount = showCount;
        }

        public Integer getArtworkCount() {
            return artworkCount;
        }

        public void setArtworkCount(Integer artworkCount) {
            this.artworkCount = artworkCount;
        }

        public boolean getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(boolean followStatus) {
            this.followStatus = followStatus;
        }
    }
}

/*
 * Wraps a list of ListBean users, each with an id, a nickname, a head portrait string, two long
 * counters and a follow flag. The wrapper stores the list reference as given and does no sorting
 * itself, so entries come back in whatever order the list already has.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class RecommendSortingUserListBean {

    private List<ListBean> list;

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
         * The two counters are primitive longs that read 0 when never set, so zero and missing
         * look the same.
         */
        private long shareArtShowCount;
        private long shareArtworkCount;
        /**
         * followStatus is a primitive boolean, so it starts false and cannot be null, unlike the
         * boxed id.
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

        public long getShareArtShowCount() {
            return shareArtShowCount;
        }

        public void setShareArtShowCount(long shareArtShowCount) {
            this.shareArtShowCount = shareArtShowCount;
        }

        public long getShareArtworkCount() {
            return shareArtworkCount;
        }

        public void setShareArtworkCount(long shareArtworkCount) {
            this.shareArtworkCount = shareArtworkCount;
        }

        public boolean getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(boolean followStatus) {
            this.followStatus = followStatus;
        }
    }
}

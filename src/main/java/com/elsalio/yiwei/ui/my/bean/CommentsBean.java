/*
 * Holds one page of comments and their total. Each CommentsListBean pairs the comment itself with,
 * for a reply, a ReplyCommentsBean describing the comment answered. A reader tells a reply by its
 * replyId, then still checks replyComments for null, because that can be missing even for a reply.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * A page of comments with the total count.
 */
public class CommentsBean {
    /**
     * Kept apart from the list, so it need not equal commentsList.size(); the list is null until
     * set.
     */
    private int countNumber;
    private List<CommentsListBean> commentsList;

    public int getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(int countNumber) {
        this.countNumber = countNumber;
    }

    public List<CommentsListBean> getCommentsList() {
        return commentsList;
    }

    public void setCommentsList(List<CommentsListBean> commentsList) {
        this.commentsList = commentsList;
    }

    public static class CommentsListBean {
        private OriginalCommentsBean originalComments;
        /** the comment replied to; null for top-level comments or when deleted */
        private ReplyCommentsBean replyComments;

        /**
         * Null until set, so readers check it before reading its fields.
         */
        public OriginalCommentsBean getOriginalComments() {
            return originalComments;
        }

        public void setOriginalComments(OriginalCommentsBean originalComments) {
            this.originalComments = originalComments;
        }

        public ReplyCommentsBean getReplyComments() {
            return replyComments;
        }

        public void setReplyComments(ReplyCommentsBean replyComments) {
            this.replyComments = replyComments;
        }

        public static class OriginalCommentsBean {
            private int id;
            /**
             * userId is text while id is an int.
             */
            private String userId;
            private int userType;
            private String userNickName;
            private String userHeadPortrait;
            private String content;
            /**
             * A primitive long, 0 until set; nothing here formats it.
             */
            private long createTime;
            /** 0 for a top-level comment */
            private int replyId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public String getUserHeadPortrait() {
                return userHeadPortrait;
            }

            public void setUserHeadPortrait(String userHeadPortrait) {
                this.userHeadPortrait = userHeadPortrait;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            /**
             * 0 marks a top-level comment. A reply such as replyId 17 can still arrive with
             * replyComments null when its target was deleted, so that case needs its own path.
             */
            public int getReplyId() {
                return replyId;
            }

            public void setReplyId(int replyId) {
                this.replyId = replyId;
            }
        }

        /**
         * Carries only the author's id, type and nickname and the text; it has no comment id, time
         * or head portrait of its own.
         */
        public static class ReplyCommentsBean {
            private String userId;
            private int userType;
            private String userNickName;
            private String content;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}

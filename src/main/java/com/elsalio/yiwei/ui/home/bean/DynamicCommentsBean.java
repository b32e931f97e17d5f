/*
 * Holds one page of comments, where each record wraps a single comment with its text, creation
 * time and author summary.
 */
package com.elsalio.yiwei.ui.home.bean;

import java.util.List;

/**
 * A page of comments on a dynamic.
 */
public class DynamicCommentsBean {
    /**
     * Stored separately from records and never derived from its size, so the two are not kept in
     * step here.
     */
    private int total;
    /**
     * Null until set.
     */
    private List<RecordsDTO> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO {
        /**
         * Each record goes one level deeper, so reading a comment's text takes
         * getOriginalComments().getContent(), and either step may yield null.
         */
        private OriginalCommentsDTO originalComments;

        public OriginalCommentsDTO getOriginalComments() {
            return originalComments;
        }

        public void setOriginalComments(OriginalCommentsDTO originalComments) {
            this.originalComments = originalComments;
        }

        public static class OriginalCommentsDTO {
            private String content;
            /**
             * Kept as a raw long with no unit or conversion here, and it reads 0 when unset.
             */
            private long createTime;
            /**
             * May be null, so nickName and headPortrait need a null check on the way down.
             */
            private UserBODTO userBO;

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

            public UserBODTO getUserBO() {
                return userBO;
            }

            public void setUserBO(UserBODTO userBO) {
                this.userBO = userBO;
            }

            public static class UserBODTO {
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
}

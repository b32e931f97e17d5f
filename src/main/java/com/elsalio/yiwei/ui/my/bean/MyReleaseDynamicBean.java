/*
 * Wraps a list of posted dynamic records, each carrying its ids, media type and content, a media
 * string whose meaning depends on the type, counters, a like flag, a shield state and a small
 * nested author holder. Accessors store and return values unchanged; splitting the picture string
 * or choosing between pictures and video is not done here, and the type field is what tells the
 * two cases apart.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * A page of dynamics posted by a user.
 */
public class MyReleaseDynamicBean {
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO {
        /**
         * id and userId are boxed Longs and may be null; unboxing them into long throws
         * NullPointerException.
         */
        private Long id;
        private Long userId;
        /** 1 pictures, 2 video */
        private int type;
        private String content;
        /** comma-joined picture URLs, or the video URL */
        private String image;
        private String videoCover;
        private long createTime;
        /**
         * likeTotal is a primitive int while likeState and commentTotal are boxed, so only the
         * latter two can be null and must be checked before unboxing.
         */
        private int likeTotal;
        private Boolean likeState;
        private Integer commentTotal;
        /** 1 when shielded */
        private int shieldState;
        /**
         * userBO may be null; reading the author's name or avatar needs a null check on it first.
         */
        private UserBODTO userBO;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getLikeTotal() {
            return likeTotal;
        }

        public void setLikeTotal(int likeTotal) {
            this.likeTotal = likeTotal;
        }

        public Boolean getLikeState() {
            return likeState;
        }

        public void setLikeState(Boolean likeState) {
            this.likeState = likeState;
        }

        public Integer getCommentTotal() {
            return commentTotal;
        }

        public void setCommentTotal(Integer commentTotal) {
            this.commentTotal = commentTotal;
        }

        public int getShieldState() {
            return shieldState;
        }

        public void setShieldState(int shieldState) {
            this.shieldState = shieldState;
        }

        public UserBODTO getUserBO() {
            return userBO;
        }

        public void setUserBO(UserBODTO userBO) {
            this.userBO = userBO;
        }

        public static class UserBODTO {
            private Long id;
            private String nickName;
            private String headPortrait;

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
        }
    }
}

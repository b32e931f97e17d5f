/*
 * Wraps one list of message entries; each entry carries an id, type, read state, sender display
 * fields, content, creation time and an optional nested cover holder. Accessors store and return
 * values unchanged, so formatting createTime or acting on state is not done here.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * A page of messages.
 */
public class MessageBean {
    /**
     * Null until set; getMessageList returns the stored list itself.
     */
    private List<MessageListBean> messageList;

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageListBean> messageList) {
        this.messageList = messageList;
    }

    public static class MessageListBean {
        /**
         * id is a boxed Long and may be null, unlike the primitive fields beside it; unboxing a
         * null id into a long throws NullPointerException.
         */
        private Long id;
        private int type;
        /** 0 unread */
        private int state;
        private String headPortrait;
        private String nickName;
        private String content;
        /**
         * createTime is a raw long with no unit conversion here.
         */
        private long createTime;
        /**
         * artShow may be null, so reading its cover needs a null check on artShow first.
         */
        private ArtShowBean artShow;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        public ArtShowBean getArtShow() {
            return artShow;
        }

        public void setArtShow(ArtShowBean artShow) {
            this.artShow = artShow;
        }

        public static class ArtShowBean {
            private String cover;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}

/*
 * Wraps a list of ListBean messages. Each entry has an id, content, a Long createTime, int
 * readState and specificType, plus five nested objects: a sender and four kinds of target, each
 * with its own id and cover or image fields. This class never chooses which nested object is
 * filled in or links it to specificType. All five are plain references that stay null unless set,
 * so a reader must check each one before use.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class SecondaryTypeBean {

    /**
     * Null until setList is called; an empty list and an unset one are distinct.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One message entry; all nested types below are static, so they can be built without an
     * enclosing ListBean.
     */
    public static class ListBean {

        private Long id;
        private String content;
        /**
         * createTime is a Long with no unit applied here; unboxing it when null throws
         * NullPointerException.
         */
        private Long createTime;
        /**
         * readState and specificType are primitive ints that read 0 when absent, so a missing
         * value cannot be told apart from an explicit 0; their codes are not interpreted here.
         */
        private int readState;
        private int specificType;
        /**
         * Five independent references follow; nothing enforces that exactly one, or any, is set,
         * so each getter may return null.
         */
        private SenderUserMessageBOBean senderUserMessageBO;
        private ArtShowUserMessageBOBean artShowUserMessageBO;
        private ArtworkUserMessageBOBean artworkUserMessageBO;
        private ActivitiesExhibitionUserMessageBOBean activitiesExhibitionUserMessageBO;
        private FindDynamicUserMessageBOBean findDynamicUserMessageBO;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public int getReadState() {
            return readState;
        }

        public void setReadState(int readState) {
            this.readState = readState;
        }

        public int getSpecificType() {
            return specificType;
        }

        public void setSpecificType(int specificType) {
            this.specificType = specificType;
        }

        public SenderUserMessageBOBean getSenderUserMessageBO() {
            return senderUserMessageBO;
        }

        public void setSenderUserMessageBO(SenderUserMessageBOBean senderUserMessageBO) {
            this.senderUserMessageBO = senderUserMessageBO;
        }

        public ArtShowUserMessageBOBean getArtShowUserMessageBO() {
            return artShowUserMessageBO;
        }

        public void setArtShowUserMessageBO(ArtShowUserMessageBOBean artShowUserMessageBO) {
            this.artShowUserMessageBO = artShowUserMessageBO;
        }

        public ArtworkUserMessageBOBean getArtworkUserMessageBO() {
            return artworkUserMessageBO;
        }

        public void setArtworkUserMessageBO(ArtworkUserMessageBOBean artworkUserMessageBO) {
            this.artworkUserMessageBO = artworkUserMessageBO;
        }

        public ActivitiesExhibitionUserMessageBOBean getActivitiesExhibitionUserMessageBO() {
            return activitiesExhibitionUserMessageBO;
        }

        public void setActivitiesExhibitionUserMessageBO(ActivitiesExhibitionUserMessageBOBean activitiesExhibitionUserMessageBO) {
            this.activitiesExhibitionUserMessageBO = activitiesExhibitionUserMessageBO;
        }

        public FindDynamicUserMessageBOBean getFindDynamicUserMessageBO() {
            return findDynamicUserMessageBO;
        }

        public void setFindDynamicUserMessageBO(FindDynamicUserMessageBOBean findDynamicUserMessageBO) {
            this.findDynamicUserMessageBO = findDynamicUserMessageBO;
        }

        /**
         * Describes the message's sender with an id, a nickname, a head portrait string and a
         * follow flag.
         */
        public static class SenderUserMessageBOBean {

            private Long id;
            private String nickName;
            private String headPortrait;
            /**
             * The sender's followStatus is a primitive boolean defaulting to false, so missing
             * follow data reads as false.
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

            public boolean getFollowStatus() {
                return followStatus;
            }

            public void setFollowStatus(boolean followStatus) {
                this.followStatus = followStatus;
            }
        }

        public static class ArtShowUserMessageBOBean {

            private Long id;
            private String name;
            private String cover;
            /**
             * engineVersion is an Integer and may be null; its values carry no meaning in this
             * class.
             */
            private Integer engineVersion;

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

            public Integer getEngineVersion() {
                return engineVersion;
            }

            public void setEngineVersion(Integer engineVersion) {
                this.engineVersion = engineVersion;
            }
        }

        /**
         * Pairs a nullable Long id with a cover and a url string, both stored as given.
         */
        public static class ArtworkUserMessageBOBean {

            private Long id;
            /**
             * type here is a primitive int defaulting to 0, while id is a nullable Long.
             */
            private int type;
            private String cover;
            private String url;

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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Carries only an id and a cover string; this nested object has no name or type field.
         */
        public static class ActivitiesExhibitionUserMessageBOBean {

            private Long id;
            private String cover;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }

        public static class FindDynamicUserMessageBOBean {

            /**
             * Unlike the other nested ids, this id is a primitive int: it reads 0 when unset,
             * cannot be null, and cannot hold values above Integer.MAX_VALUE (2147483647).
             */
            private int id;
            private int type;
            /**
             * image and videoCover are separate strings; nothing here picks one based on type, so
             * both may be set or both null.
             */
            private String image;
            private String videoCover;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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
        }
    }
}

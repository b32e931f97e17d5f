/*
 * Holds one activity's or exhibition's data in a nested ActivitiesExhibitionBean. A further nested
 * UserMessagsBean holds a user's head portrait, nickname and type. Every member is a plain getter
 * or setter with no checks.
 */
package com.elsalio.yiwei.ui.my.bean;

/**
 * Detail of one activity or exhibition.
 */
public class ActivitiesExhibitionDetailsBean {
    /**
     * Null until set, so readers must check it before reaching into the detail.
     */
    private ActivitiesExhibitionBean activitiesExhibition;

    /**
     * Returns the stored object itself, so changes made through it show in this bean.
     */
    public ActivitiesExhibitionBean getActivitiesExhibition() {
        return activitiesExhibition;
    }

    public void setActivitiesExhibition(ActivitiesExhibitionBean activitiesExhibition) {
        this.activitiesExhibition = activitiesExhibition;
    }

    public static class ActivitiesExhibitionBean {
        /**
         * Ids are primitive long, so an unset id reads as 0, never null.
         */
        private long id;
        private long userId;
        /**
         * An int code, 0 until set; UserMessagsBean has its own separate type.
         */
        private int type;
        private String name;
        private String cover;
        private String label;
        private String address;
        /**
         * Start and end times stay as strings, unlike the numeric createTime, so nothing here
         * parses or compares them.
         */
        private String startTime;
        private String endTime;
        private long createTime;
        /**
         * View and like counts are int and read 0 until set.
         */
        private int viewNumber;
        private int giveLike;
        /**
         * Two flags, false until set. Their getters take the is prefix that JavaBeans uses for
         * boolean properties.
         */
        private boolean giveLikeType;
        private boolean focusType;
        /**
         * Introduction and content are separate strings, each null until set.
         */
        private String introduction;
        private String content;
        /**
         * Null until set, like the outer wrapper, so a reader checks it before reading nickname or
         * head portrait.
         */
        private UserMessagsBean userMessags;

        /**
         * This getter and the rest below only store and return the field; none validates or
         * copies.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        public int getGiveLike() {
            return giveLike;
        }

        public void setGiveLike(int giveLike) {
            this.giveLike = giveLike;
        }

        public boolean isGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }

        public boolean isFocusType() {
            return focusType;
        }

        public void setFocusType(boolean focusType) {
            this.focusType = focusType;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Hands back the same nested object, not a copy.
         */
        public UserMessagsBean getUserMessags() {
            return userMessags;
        }

        public void setUserMessags(UserMessagsBean userMessags) {
            this.userMessags = userMessags;
        }

        /**
         * Three fields only; its type is independent of the outer type and reads 0 until set.
         */
        public static class UserMessagsBean {
            private String headPortrait;
            private String nickname;
            private int type;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}

/*
 * Holds two counts and one list whose entries mix activities and exhibitions, told apart by each
 * entry's type field. The outer class only stores and returns what its setters receive and never
 * derives the counts from the list, so countActivities and countExhibition can differ from the
 * number of entries of each type. Each entry is a flat record of ids, display strings and time
 * strings.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * A user's activities and exhibitions with the count of each.
 */
public class ExhibitionAndPartyBean {
    private int countActivities;
    private int countExhibition;
    /**
     * Stays null until setActivitiesExhibitionList is called, so callers that iterate it must
     * check for null first.
     */
    private List<ActivitiesExhibitionListBean> activitiesExhibitionList;

    public int getCountActivities() {
        return countActivities;
    }

    public void setCountActivities(int countActivities) {
        this.countActivities = countActivities;
    }

    public int getCountExhibition() {
        return countExhibition;
    }

    public void setCountExhibition(int countExhibition) {
        this.countExhibition = countExhibition;
    }

    /**
     * Returns the stored list itself, not a copy, so edits a caller makes to it change this bean.
     */
    public List<ActivitiesExhibitionListBean> getActivitiesExhibitionList() {
        return activitiesExhibitionList;
    }

    public void setActivitiesExhibitionList(List<ActivitiesExhibitionListBean> activitiesExhibitionList) {
        this.activitiesExhibitionList = activitiesExhibitionList;
    }

    public static class ActivitiesExhibitionListBean {
        /**
         * id and userId are primitive longs, so an entry that never had them set reads 0 rather
         * than null.
         */
        private long id;
        private long userId;
        /** 1 activity, 2 exhibition */
        private int type;
        private String name;
        private String cover;
        private String label;
        private String address;
        /**
         * Start and end times are kept as strings in whatever form they were set; no parsing or
         * ordering check is done here.
         */
        private String startTime;
        private String endTime;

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
    }
}

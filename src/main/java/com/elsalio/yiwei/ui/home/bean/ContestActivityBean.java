/*
 * Wraps one page of contest records, each with three strings.
 */
package com.elsalio.yiwei.ui.home.bean;

import java.util.List;

/**
 * A page of contest activities.
 */
public class ContestActivityBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        private String coverImage;
        private String title;
        /**
         * Kept as a plain string; nothing here checks its form, and any field may be null.
         */
        private String link;

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}

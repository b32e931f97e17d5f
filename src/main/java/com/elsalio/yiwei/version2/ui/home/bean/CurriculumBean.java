/*
 * Wraps a list of ShareCurriculumListBean entries, each with a Long id, a name and a cover; all
 * values start as null and are set only through the setters.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

/**
 * Inside CurriculumDetailsBean, the simple name CurriculumBean refers to that class's own nested
 * type, not to this one, and the two have different fields.
 */
public class CurriculumBean {

    private List<ShareCurriculumListBean> shareCurriculumList;

    public List<ShareCurriculumListBean> getShareCurriculumList() {
        return shareCurriculumList;
    }

    public void setShareCurriculumList(List<ShareCurriculumListBean> shareCurriculumList) {
        this.shareCurriculumList = shareCurriculumList;
    }

    public static class ShareCurriculumListBean {

        private Long id;
        private String name;
        private String cover;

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
    }
}

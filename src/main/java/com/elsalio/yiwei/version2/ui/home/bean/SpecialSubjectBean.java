/*
 * Holds a list of entries, each carrying a boxed id, a title and a cover string, which are set and
 * read through plain accessors with no checks.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class SpecialSubjectBean {

    /**
     * Null until setList is called; getList hands back this same list reference, so callers see
     * and share any changes made to it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private Long id;
        private String title;
        private String cover;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}

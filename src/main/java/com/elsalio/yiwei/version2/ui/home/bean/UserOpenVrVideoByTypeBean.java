/*
 * Holds a list of video entries, each with a name, a cover and a URL string, all stored and
 * returned as given.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class UserOpenVrVideoByTypeBean {

    /**
     * Null until setList runs; an empty list and a null list are separate states that a caller
     * must handle separately.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String name;
        private String cover;
        private String url;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

/*
 * Holds one page of media entries as a list of ListBean records, each with a source, title, link
 * and optional link id; every member is a plain getter or setter.
 */
package com.elsalio.yiwei.ui.home.bean;

import java.util.List;

/**
 * A page of VR videos, panoramas, shows or plays.
 */
public class VRVideoBean {
    /**
     * Null until set, so an unset page has no list at all rather than an empty one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String src;
        private String title;
        private String link;
        /**
         * Boxed Long, so it stays null when no id is given; a primitive would read 0 instead.
         */
        private Long linkId;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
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

        public Long getLinkId() {
            return linkId;
        }

        public void setLinkId(Long linkId) {
            this.linkId = linkId;
        }
    }
}

/*
 * Holds one page of an album's works: a total count and a list of ListDTO items. Each item carries
 * its type, media url, cover, counts and a selected flag.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the works in one album.
 */
public class AlbumArtworkBean {
    /**
     * Kept apart from list, so list.size() can differ from it; neither is derived from the other.
     */
    private int total;
    private List<ListDTO> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Serializable, so an item can be put into an Intent or Bundle, and its selected flag is
     * serialized along with it. The outer page class is not Serializable, so the page as a whole
     * can't travel that way.
     */
    public static class ListDTO implements Serializable {
        private int id;
        /** 1 picture, 2 video, 6 new media */
        private Integer type;
        private String name;
        private String url;
        private String cover;
        private Long workGiveLike;
        private Long viewNumber;
        /** the work shown in the album viewer */
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Long getWorkGiveLike() {
            return workGiveLike;
        }

        public void setWorkGiveLike(Long workGiveLike) {
            this.workGiveLike = workGiveLike;
        }

        public Long getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(Long viewNumber) {
            this.viewNumber = viewNumber;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}

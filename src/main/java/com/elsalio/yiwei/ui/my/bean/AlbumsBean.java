/*
 * Holds one page of albums as a total count and a list of ids, creation times, names and covers.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * A page of albums.
 */
public class AlbumsBean {
    private int total;
    /**
     * Null until set, not an empty list.
     */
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

    public static class ListDTO {
        /**
         * id and createTime are boxed Long and may be null; unboxing a null into long throws
         * NullPointerException.
         */
        private Long id;
        private Long createTime;
        private String name;
        private String cover;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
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

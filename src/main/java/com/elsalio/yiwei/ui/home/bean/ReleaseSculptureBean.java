/*
 * Wraps one list of released sculptures. Each entry nests its data one level down, in a sculpture
 * object with an id, name, cover and view count.
 */
package com.elsalio.yiwei.ui.home.bean;

import java.util.List;

/**
 * A page of released sculptures.
 */
public class ReleaseSculptureBean {
    /**
     * Null until set.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        /**
         * Adds a second level of nullness: an entry can exist with getSculpture() returning null.
         */
        private SculptureDTO sculpture;

        public SculptureDTO getSculpture() {
            return sculpture;
        }

        public void setSculpture(SculptureDTO sculpture) {
            this.sculpture = sculpture;
        }

        public static class SculptureDTO {
            /**
             * id and viewNumber are boxed Long, so both read null when absent, and unboxing them
             * throws NullPointerException.
             */
            private Long id;
            private String name;
            /**
             * May be null.
             */
            private String cover;
            private Long viewNumber;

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

            public Long getViewNumber() {
                return viewNumber;
            }

            public void setViewNumber(Long viewNumber) {
                this.viewNumber = viewNumber;
            }
        }
    }
}

/*
 * Groups a folder name with a list of OrganizationListBean entries, each carrying an id, an artist
 * name, a head portrait string and a count. The outer bean keeps the list by reference, so changes
 * made through the getter's result are seen by every holder of this object.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class MyArtistBean {

    private String foldersName;
    /**
     * Stays null until setOrganizationList runs; an empty list and an unset one are different
     * states.
     */
    private List<OrganizationListBean> organizationList;

    public String getFoldersName() {
        return foldersName;
    }

    public void setFoldersName(String foldersName) {
        this.foldersName = foldersName;
    }

    public List<OrganizationListBean> getOrganizationList() {
        return organizationList;
    }

    public void setOrganizationList(List<OrganizationListBean> organizationList) {
        this.organizationList = organizationList;
    }

    public static class OrganizationListBean {

        private Long id;
        private String artistName;
        private String headPortrait;
        /**
         * Integer rather than int, so an absent count is null, not 0.
         */
        private Integer numberSharedWorks;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getArtistName() {
            return artistName;
        }

        public void setArtistName(String artistName) {
            this.artistName = artistName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public Integer getNumberSharedWorks() {
            return numberSharedWorks;
        }

        public void setNumberSharedWorks(Integer numberSharedWorks) {
            this.numberSharedWorks = numberSharedWorks;
        }
    }
}

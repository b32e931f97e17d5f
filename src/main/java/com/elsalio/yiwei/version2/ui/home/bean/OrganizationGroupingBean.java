/*
 * Describes a folder tree. The top object and each GroupOrganizationFoldersBOListBean node carry
 * an id, a parentDirectory id, a name and a list of child nodes of the same nested type. Because
 * the nested type refers to itself, the tree can be any depth, and code that walks it must stop at
 * a null or empty child list at each level.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class OrganizationGroupingBean {

    private Long id;
    /**
     * parentDirectory holds another folder's id as a Long; nothing here checks that it matches the
     * object whose list contains this one.
     */
    private Long parentDirectory;
    private String foldersName;
    private List<GroupOrganizationFoldersBOListBean> groupOrganizationFoldersBOList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentDirectory() {
        return parentDirectory;
    }

    public void setParentDirectory(Long parentDirectory) {
        this.parentDirectory = parentDirectory;
    }

    public String getFoldersName() {
        return foldersName;
    }

    public void setFoldersName(String foldersName) {
        this.foldersName = foldersName;
    }

    public List<GroupOrganizationFoldersBOListBean> getGroupOrganizationFoldersBOList() {
        return groupOrganizationFoldersBOList;
    }

    public void setGroupOrganizationFoldersBOList(List<GroupOrganizationFoldersBOListBean> groupOrganizationFoldersBOList) {
        this.groupOrganizationFoldersBOList = groupOrganizationFoldersBOList;
    }

    public static class GroupOrganizationFoldersBOListBean {

        private Long id;
        private Long parentDirectory;
        private String foldersName;
        /**
         * Children use this same nested type and are stored by reference as given; a recursive
         * walk reaches each level through this getter.
         */
        private List<GroupOrganizationFoldersBOListBean> groupOrganizationFoldersBOList;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getParentDirectory() {
            return parentDirectory;
        }

        public void setParentDirectory(Long parentDirectory) {
            this.parentDirectory = parentDirectory;
        }

        public String getFoldersName() {
            return foldersName;
        }

        public void setFoldersName(String foldersName) {
            this.foldersName = foldersName;
        }

        public List<GroupOrganizationFoldersBOListBean> getGroupOrganizationFoldersBOList() {
            return groupOrganizationFoldersBOList;
        }

        public void setGroupOrganizationFoldersBOList(List<GroupOrganizationFoldersBOListBean> groupOrganizationFoldersBOList) {
            this.groupOrganizationFoldersBOList = groupOrganizationFoldersBOList;
        }
    }
}

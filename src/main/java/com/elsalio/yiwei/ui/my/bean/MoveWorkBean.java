/*
 * Holds two lists of Long ids and one Long id behind plain getters and setters; each setter stores
 * the caller's list reference as given, so later edits to that list show through the matching
 * getter.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

public class MoveWorkBean {

    private List<Long> foldersList;
    private List<Long> artWorkList;
    private Long id;

    public List<Long> getFoldersList() {
        return foldersList;
    }

    public void setFoldersList(List<Long> foldersList) {
        this.foldersList = foldersList;
    }

    public List<Long> getArtWorkList() {
        return artWorkList;
    }

    public void setArtWorkList(List<Long> artWorkList) {
        this.artWorkList = artWorkList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }



}

/*
 * Holds one artist group's id, folder name and total; the id here is a String, unlike ArtistBean's
 * Long ids.
 */
package com.elsalio.yiwei.ui.my.bean;

/**
 * A group of an organization's artists.
 */
public class ArtistGroupBean {
    private String id;
    private String foldersName;
    /**
     * An int, 0 until set.
     */
    private int total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFoldersName() {
        return foldersName;
    }

    public void setFoldersName(String foldersName) {
        this.foldersName = foldersName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

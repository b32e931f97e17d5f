/*
 * Holds one selectable list entry: a checked flag, an int type, the id of its first-level folder,
 * and the entry data both as an ArtworkListDTO and as a JSON string. No method keeps the object
 * and string forms in step, so whoever sets one must also set the other if both are read.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

import java.io.Serializable;

public class AllFolderOrWorksBean implements Serializable {
    private boolean isChecked;
    private String listDtoJson;
    private int type;

    /**
     * 所属一级文件夹ID
     */
    private long firstFolderId;


    /**
     * Writing this Serializable class through Java serialization while this field is non-null
     * needs ArtworkListDTO to be Serializable; otherwise writeObject throws
     * NotSerializableException.
     */
    private ExhibitionWorkOrFolderBean.ArtworkListDTO listDTO;

    public long getFirstFolderId() {
        return firstFolderId;
    }

    public void setFirstFolderId(long firstFolderId) {
        this.firstFolderId = firstFolderId;
    }

    public ExhibitionWorkOrFolderBean.ArtworkListDTO getListDTO() {
        return listDTO;
    }

    public void setListDTO(ExhibitionWorkOrFolderBean.ArtworkListDTO listDTO) {
        this.listDTO = listDTO;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getListDtoJson() {
        return listDtoJson;
    }

    public void setListDtoJson(String listDtoJson) {
        this.listDtoJson = listDtoJson;
    }
}

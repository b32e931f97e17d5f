package com.elsalio.yiwei.ui.exhibition.entity;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * A picked picture with a work name and the running count of selected pictures.
 */
public class ArtWorkChoose extends LocalMedia {
    private String name;
    private int selectedNum;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelectedNum() {
        return selectedNum;
    }

    public void setSelectedNum(int selectedNum) {
        this.selectedNum = selectedNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

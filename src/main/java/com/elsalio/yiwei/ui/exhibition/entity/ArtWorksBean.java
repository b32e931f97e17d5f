/*
 * Holds a work's name, checked flag and selected count as plain fields with no logic.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

/**
 * A selectable work; also posted (sticky) carrying only the selected count.
 */
public class ArtWorksBean {
    private String name;
    private boolean checked;
    private int selectedNum;

    public ArtWorksBean() {
    }

    /**
     * This constructor leaves name null and checked false, so only the count carries meaning.
     */
    public ArtWorksBean(int selectedNum) {
        this.selectedNum = selectedNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getSelectedNum() {
        return selectedNum;
    }

    public void setSelectedNum(int selectedNum) {
        this.selectedNum = selectedNum;
    }
}

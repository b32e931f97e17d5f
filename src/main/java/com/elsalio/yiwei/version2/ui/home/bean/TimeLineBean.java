/*
 * Pairs a year string with a selected flag; the primitive flag starts false, so a new entry reads
 * as unselected until setSelected(true) is called.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class TimeLineBean {

    private String year;
    private boolean selected;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Pairs a campus name with a select flag; the name stays null until set, while the primitive flag
 * starts as false.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class CampusTagBean {

    private String campusName;
    private boolean select;

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

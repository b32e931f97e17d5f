/*
 * Holds a style name and a selected flag that starts false; the setters store their arguments
 * unchanged.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class ReportStyleBean {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

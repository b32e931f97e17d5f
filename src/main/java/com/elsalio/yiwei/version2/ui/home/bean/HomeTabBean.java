/*
 * Holds a tab label and a selected flag; a new instance starts with a null name and select false.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class HomeTabBean {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

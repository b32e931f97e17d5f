/*
 * Describes a tab with a name, a selection flag and a hasNewMsg flag; both flags start false and
 * change only through their setters, which store the value as given.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class MessageTabBean {

    private String name;
    private boolean select;
    private boolean hasNewMsg;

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

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }
}

/*
 * Stores one label row as its text, an int type and an int ischeck flag, all set and read through
 * plain accessors; both ints read 0 until set, so a new row is unchosen.
 */
package com.elsalio.yiwei.ui.my.bean;

/**
 * One identity label of LabelDialog; ischeck 1 marks the chosen row.
 */
public class LabelBean {
    private String label;
    private int type;
    private int ischeck;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }
}

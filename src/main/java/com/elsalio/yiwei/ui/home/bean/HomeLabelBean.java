/*
 * Pairs an int id with a display label.
 */
package com.elsalio.yiwei.ui.home.bean;

/**
 * One label (tab) of the home page.
 */
public class HomeLabelBean {
    /**
     * Reads 0 when never set.
     */
    private int id;
    private String label;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

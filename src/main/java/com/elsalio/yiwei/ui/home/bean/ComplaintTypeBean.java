/*
 * Pairs a display string with an int code and a mutable selected flag.
 */
package com.elsalio.yiwei.ui.home.bean;

/**
 * One complaint type of ComplaintActivity.
 */
public class ComplaintTypeBean {
    private String type;
    private int complaintType;
    /**
     * Plain per-item state: nothing here keeps only one type selected at a time.
     */
    private boolean selected;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(int complaintType) {
        this.complaintType = complaintType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Holds one filter entry: a model type number, a display name, an int resource id and a picture
 * address, with plain accessors only.
 */
package com.elsalio.yiwei.ui.centeradd.bean;

public class PaintFilterBean {
    private int modelType;
    private String filterName;
    /**
     * Independent of picUrl; an unset id reads 0, and an unset address reads null.
     */
    private int resourceId;
    private String picUrl;

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}

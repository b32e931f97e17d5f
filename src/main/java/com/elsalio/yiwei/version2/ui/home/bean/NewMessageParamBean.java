/*
 * Carries the query for a paged message list: page number, page size, and the primary and
 * secondary types to filter by, each keyed for Gson by @SerializedName. All four are boxed, so any
 * left unset stay null. Under Gson's default settings, null fields are left out of the serialized
 * JSON rather than sent as 0.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import com.google.gson.annotations.SerializedName;

public class NewMessageParamBean {

    @SerializedName("pageNumber")
    private Integer pageNumber;
    @SerializedName("primaryType")
    private Integer primaryType;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("secondaryType")
    private Integer secondaryType;

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getPrimaryType() {
        return primaryType;
    }

    public void setPrimaryType(Integer primaryType) {
        this.primaryType = primaryType;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getSecondaryType() {
        return secondaryType;
    }

    public void setSecondaryType(Integer secondaryType) {
        this.secondaryType = secondaryType;
    }
}

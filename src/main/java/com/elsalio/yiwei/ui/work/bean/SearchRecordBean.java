/*
 * Holds one search record as a single string, which the DAO stores as the table's primary key.
 */
package com.elsalio.yiwei.ui.work.bean;

/**
 * <p>描述：搜索记录的bean</p>
 */

public class SearchRecordBean {

    /**
     * Starts empty rather than null, so a no-arg instance still counts as keyed for the DAO's
     * hasKey.
     */
    private String recodeName = "";


    public SearchRecordBean(String recodeName) {
        this.recodeName = recodeName;
    }

    public SearchRecordBean() {
    }


    public String getRecodeName() {
        return this.recodeName;
    }

    public void setRecodeName(String recodeName) {
        this.recodeName = recodeName;
    }


}

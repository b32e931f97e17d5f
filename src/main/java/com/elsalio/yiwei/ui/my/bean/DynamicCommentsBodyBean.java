/*
 * Carries a new comment's text and the id of the dynamic it belongs to; that id is a String.
 */
package com.elsalio.yiwei.ui.my.bean;

/**
 * Body of a comment on a dynamic.
 */
public class DynamicCommentsBodyBean {
    private String content;
    private String dyId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDyId() {
        return dyId;
    }

    public void setDyId(String dyId) {
        this.dyId = dyId;
    }
}

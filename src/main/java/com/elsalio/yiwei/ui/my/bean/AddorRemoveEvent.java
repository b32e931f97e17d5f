/*
 * Event carrying an integer type and an add-or-remove state, optionally with a PostBean; the
 * two-argument constructor leaves the post null.
 */
package com.elsalio.yiwei.ui.my.bean;

public class AddorRemoveEvent {
    private int type;
    private int addOrRemoveState;
    private PostBean mPostBean;
    public AddorRemoveEvent(int type, int addOrRemoveState) {
        this.type = type;
        this.addOrRemoveState = addOrRemoveState;
    }
    public AddorRemoveEvent(int type, int addOrRemoveState,PostBean mPostBean) {
        this.type = type;
        this.addOrRemoveState = addOrRemoveState;
        this.mPostBean  = mPostBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAddOrRemoveState() {
        return addOrRemoveState;
    }

    public void setAddOrRemoveState(int addOrRemoveState) {
        this.addOrRemoveState = addOrRemoveState;
    }

    /**
     * Returns null for events built with the two-argument constructor, so receivers must check
     * before use.
     */
    public PostBean getPostBean() {
        return mPostBean;
    }

    public void setPostBean(PostBean mPostBean) {
        this.mPostBean = mPostBean;
    }
}

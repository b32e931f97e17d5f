package com.elsalio.yiwei.ui.home.bean;

/**
 * Body naming the id of the item to delete (or to act on).
 */
public class DeleteDynamicBean {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}

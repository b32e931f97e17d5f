/*
 * Mutable single-flag holder: the constructor sets the boolean, and the getter and setter read and
 * replace it.
 */
package com.elsalio.yiwei.ui.my.bean;

/**
 * description Fragment是否可见
 */
public class EventBusLifecycleBean {
    private boolean fragmentVisible;

    public EventBusLifecycleBean(boolean fragmentVisible) {
        this.fragmentVisible = fragmentVisible;
    }

    public boolean isFragmentVisible() {
        return fragmentVisible;
    }

    public void setFragmentVisible(boolean fragmentVisible) {
        this.fragmentVisible = fragmentVisible;
    }
}

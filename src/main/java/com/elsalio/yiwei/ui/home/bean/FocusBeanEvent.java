package com.elsalio.yiwei.ui.home.bean;

/**
 * Posted when the current user follows (true) or unfollows (false) someone.
 */
public class FocusBeanEvent {
    private boolean focus;

    public FocusBeanEvent(boolean focus) {
        this.focus = focus;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}

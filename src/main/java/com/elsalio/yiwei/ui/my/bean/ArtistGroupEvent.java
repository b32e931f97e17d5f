/*
 * Event object holding one isChangeGroup flag, set in the constructor and changeable afterwards
 * through setChangeGroup.
 */
package com.elsalio.yiwei.ui.my.bean;

public class ArtistGroupEvent {
    boolean isChangeGroup;

    public ArtistGroupEvent(boolean isChangeGroup) {
        this.isChangeGroup = isChangeGroup;
    }

    public boolean isChangeGroup() {
        return isChangeGroup;
    }

    public void setChangeGroup(boolean changeGroup) {
        isChangeGroup = changeGroup;
    }
}

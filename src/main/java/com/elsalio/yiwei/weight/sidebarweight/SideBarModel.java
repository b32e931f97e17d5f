/*
 * Holds one sidebar entry: a group label and an int position, which SideBarView passes to its
 * listener when that label is touched.
 */
package com.elsalio.yiwei.weight.sidebarweight;

public class SideBarModel {
    private String groupName;

    private int position;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


}

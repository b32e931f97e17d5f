package com.elsalio.yiwei.ui.my.bean;

/**
 * One row of the tools list; icon is a drawable resource id.
 */
public class MyToolsBean {
    private String toolsName;
    private int icon;

    public String getToolsName() {
        return toolsName;
    }

    public void setToolsName(String toolsName) {
        this.toolsName = toolsName;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}

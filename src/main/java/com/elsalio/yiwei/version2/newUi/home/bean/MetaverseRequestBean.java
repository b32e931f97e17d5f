package com.elsalio.yiwei.version2.newUi.home.bean;

public class MetaverseRequestBean {

    private int current;
    private int size;
    private String name;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

package com.elsalio.yiwei.version2.newUi.home.bean;

public class CreateExhibitionRequestBean {

    private int current;
    private int size;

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
}

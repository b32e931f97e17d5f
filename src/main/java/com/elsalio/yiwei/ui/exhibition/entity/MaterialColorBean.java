package com.elsalio.yiwei.ui.exhibition.entity;

/**
 * One colour of the exhibition editor (a "#rrggbb" value).
 */
public class MaterialColorBean {
    private String name;
    private String color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}

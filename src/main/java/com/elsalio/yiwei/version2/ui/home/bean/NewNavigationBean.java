/*
 * Holds an int state and three strings, english, plate and customPlate, with plain getters and
 * setters. state reads 0 until set, the strings read null, and no field is derived from another.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class NewNavigationBean {

    private int state;
    private String english;
    private String plate;
    private String customPlate;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getCustomPlate() {
        return customPlate;
    }

    public void setCustomPlate(String customPlate) {
        this.customPlate = customPlate;
    }
}

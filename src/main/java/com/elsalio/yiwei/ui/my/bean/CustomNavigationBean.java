/*
 * Holds one navigation section's plate name, its custom plate name and its open state.
 */
package com.elsalio.yiwei.ui.my.bean;

/**
 * One section of the custom navigation; state 1 is open, 0 closed.
 */
public class CustomNavigationBean {
    private String plate;
    private String customPlate;
    /**
     * An int, so a section reads 0, closed, until set.
     */
    private int state;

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

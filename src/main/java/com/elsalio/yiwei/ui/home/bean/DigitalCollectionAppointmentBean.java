/*
 * Holds the reservation figures Gson reads from JSON: a reservation total and a reserved flag.
 */
package com.elsalio.yiwei.ui.home.bean;

import com.google.gson.annotations.SerializedName;

public class DigitalCollectionAppointmentBean {

    /**
     * If its key is absent, the boxed reserveTotal stays null and the primitive reserveState stays
     * false.
     */
    @SerializedName("reserveTotal")
    private Integer reserveTotal;
    @SerializedName("reserveState")
    private boolean reserveState;

    public Integer getReserveTotal() {
        return reserveTotal;
    }

    public void setReserveTotal(Integer reserveTotal) {
        this.reserveTotal = reserveTotal;
    }

    public boolean getReserveState() {
        return reserveState;
    }

    public void setReserveState(boolean reserveState) {
        this.reserveState = reserveState;
    }
}

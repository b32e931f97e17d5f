/*
 * Holds the single Boolean that Gson reads from the key artShowDigitalPersonState. Because the
 * field is boxed, it stays null when the response leaves that key out, so callers must check for
 * null.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

import com.google.gson.annotations.SerializedName;

public class ArtShowDigitalPersonStateBean {

    @SerializedName("artShowDigitalPersonState")
    private Boolean artShowDigitalPersonState;

    public Boolean getArtShowDigitalPersonState() {
        return artShowDigitalPersonState;
    }

    public void setArtShowDigitalPersonState(Boolean artShowDigitalPersonState) {
        this.artShowDigitalPersonState = artShowDigitalPersonState;
    }
}

/*
 * Holds a body shaped {"artShow":{"hallId":…,"custom":…,"name":…}} for Gson through the
 * @SerializedName keys. Gson leaves null fields out by default, so any value that is not set is
 * omitted rather than sent as null.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

import com.google.gson.annotations.SerializedName;

public class ArtShowParamBean {

    @SerializedName("artShow")
    private ArtShowDTO artShow;

    public ArtShowDTO getArtShow() {
        return artShow;
    }

    public void setArtShow(ArtShowDTO artShow) {
        this.artShow = artShow;
    }

    public static class ArtShowDTO {

        /**
         * Integer here but Long in AddArtShowNewBean.ArtShowDTO, so copying a value across needs a
         * conversion such as Long.intValue().
         */
        @SerializedName("hallId")
        private Integer hallId;
        @SerializedName("custom")
        private Integer custom;
        @SerializedName("name")
        private String name;

        public Integer getHallId() {
            return hallId;
        }

        public void setHallId(Integer hallId) {
            this.hallId = hallId;
        }

        public Integer getCustom() {
            return custom;
        }

        public void setCustom(Integer custom) {
            this.custom = custom;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Request body holding a nested hall description plus optional quick-mode fields. Every field uses
 * a boxed type, so a field never set stays null instead of reading 0.
 */
package com.elsalio.yiwei.ui.centeradd.bean;

import java.util.List;

/**
 * Body of the request that creates a 3D exhibition from a hall (and, for the quick way, works and a frame).
 */
public class PostPreViewBean {
    private ArtShowBean artShow;
    /**
     * The setter keeps the list it is given, so later changes the caller makes to that list show
     * up in this body.
     */
    private List<Integer> quickWorkList;
    /**
     * Left null when the quick way is not used.
     */
    private Integer quickFrameId;

    public ArtShowBean getArtShow() {
        return artShow;
    }

    public void setArtShow(ArtShowBean artShow) {
        this.artShow = artShow;
    }

    public List<Integer> getQuickWorkList() {
        return quickWorkList;
    }

    public void setQuickWorkList(List<Integer> quickWorkList) {
        this.quickWorkList = quickWorkList;
    }

    public Integer getQuickFrameId() {
        return quickFrameId;
    }

    public void setQuickFrameId(Integer quickFrameId) {
        this.quickFrameId = quickFrameId;
    }

    public static class ArtShowBean {
        private Integer hallId;
        /**
         * custom is an Integer whose values are not checked here.
         */
        private Integer custom;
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

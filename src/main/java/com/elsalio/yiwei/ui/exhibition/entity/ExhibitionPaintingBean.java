/*
 * Pairs a position guid with the painting hung there. Both are plain fields with no derived
 * values. PaintingListAdapter reads type, name, url and videoCover from the nested painting.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

/**
 * A painting placed in an exhibition (as reported by the exhibition view), with its position guid.
 */
public class ExhibitionPaintingBean {
    /**
     * Identifies the position within the hall. painting may be null, and PaintingListAdapter
     * checks it before use.
     */
    private String guid;
    private PaintingBean painting;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public PaintingBean getPainting() {
        return painting;
    }

    public void setPainting(PaintingBean painting) {
        this.painting = painting;
    }

    public static class PaintingBean {
        /** 2 video, 6 new media */
        private int type;
        private String name;
        private String introduce;
        private String url;
        /**
         * Used only for types 2 and 6. PaintingListAdapter shows videoCover instead of url for
         * those types.
         */
        private String videoSrc;
        private String videoCover;
        /**
         * A flag for the UI. Nothing in this class sets or reads it.
         */
        private boolean selected;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVideoSrc() {
            return videoSrc;
        }

        public void setVideoSrc(String videoSrc) {
            this.videoSrc = videoSrc;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}

/*
 * Holds a count and a list of frame descriptions. Each frame has three border groups named border,
 * inner and innest with their colors, plus a texture, cover and render addresses, and a model id.
 * No field carries a serialization annotation, and no accessor runs any logic. The data is
 * whatever a mapper or caller assigns.
 */
package com.elsalio.yiwei.ui.centeradd.bean;

import java.util.List;

public class FrameBean {
    /**
     * Stored independently of frameList, so it can differ from frameList.size(); nothing here
     * keeps the two in step.
     */
    private int total;
    /**
     * Null until set. A default-constructed bean has no list, not an empty one.
     */
    private List<FrameListBean> frameList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<FrameListBean> getFrameList() {
        return frameList;
    }

    public void setFrameList(List<FrameListBean> frameList) {
        this.frameList = frameList;
    }

    /**
     * Primitive number fields start at 0 or 0.0, so a frame with no border value set cannot be
     * told apart from one whose value is 0. String fields start as null.
     */
    public static class FrameListBean {
        private int id;
        private String userId;
        private String name;
        private String frameUid;
        /**
         * border, innerBorder and innestBorder are doubles that pair with their color strings. The
         * inner and innest groups also have separate width and height fields, while border has
         * only this one value.
         */
        private double border;
        private String borderColor;
        private String borderTexture;
        private double innestBorder;
        private String innestColor;
        private double innerBorder;
        private String innerColor;
        private int type;
        private String cover;
        private String renderUrl;
        /**
         * Independent of innerBorder: setting one does not update the other, and the same holds
         * for the innest width and height.
         */
        private double innerBorderWidth;
        private double innerBorderHeight;
        private double innestBorderWidth;
        private double innestBorderHeight;
        /**
         * int, so the default 0 also stands for a model id that was never set.
         */
        private int modelId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFrameUid() {
            return frameUid;
        }

        public void setFrameUid(String frameUid) {
            this.frameUid = frameUid;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getRenderUrl() {
            return renderUrl;
        }

        public void setRenderUrl(String renderUrl) {
            this.renderUrl = renderUrl;
        }

        public double getBorder() {
            return border;
        }

        public void setBorder(double border) {
            this.border = border;
        }

        public String getBorderColor() {
            return borderColor;
        }

        public void setBorderColor(String borderColor) {
            this.borderColor = borderColor;
        }

        public String getBorderTexture() {
            return borderTexture;
        }

        public void setBorderTexture(String borderTexture) {
            this.borderTexture = borderTexture;
        }

        public double getInnestBorder() {
            return innestBorder;
        }

        public void setInnestBorder(double innestBorder) {
            this.innestBorder = innestBorder;
        }

        public String getInnestColor() {
            return innestColor;
        }

        public void setInnestColor(String innestColor) {
            this.innestColor = innestColor;
        }

        public double getInnerBorder() {
            return innerBorder;
        }

        public void setInnerBorder(double innerBorder) {
            this.innerBorder = innerBorder;
        }

        public String getInnerColor() {
            return innerColor;
        }

        public void setInnerColor(String innerColor) {
            this.innerColor = innerColor;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getInnerBorderWidth() {
            return innerBorderWidth;
        }

        public void setInnerBorderWidth(double innerBorderWidth) {
            this.innerBorderWidth = innerBorderWidth;
        }

        public double getInnerBorderHeight() {
            return innerBorderHeight;
        }

        public void setInnerBorderHeight(double innerBorderHeight) {
            this.innerBorderHeight = innerBorderHeight;
        }

        public double getInnestBorderWidth() {
            return innestBorderWidth;
        }

        public void setInnestBorderWidth(double innestBorderWidth) {
            this.innestBorderWidth = innestBorderWidth;
        }

        public double getInnestBorderHeight() {
            return innestBorderHeight;
        }

        public void setInnestBorderHeight(double innestBorderHeight) {
            this.innestBorderHeight = innestBorderHeight;
        }

        public int getModelId() {
            return modelId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }
    }
}

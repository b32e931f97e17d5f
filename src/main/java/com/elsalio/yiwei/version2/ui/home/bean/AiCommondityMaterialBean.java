/*
 * Holds three lists of priced options: drawing papers, frame sizes and frame materials, each
 * material carrying its own list of colours. Every option type stores values through plain setters
 * beside a primitive checked flag that starts false, so selection state travels with the data
 * objects. The inner cardboard, outer cardboard and frame style types share a smaller shape of
 * name, price, image and checked. None of those three types is held by the three lists.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class AiCommondityMaterialBean {

    /**
     * All three list fields stay null until their setters run; nothing here creates empty lists,
     * so callers must check before iterating.
     */
    private List<DrawingPaperListBean> drawingPaperList;
    private List<FrameSizeListBean> frameSizeList;
    /**
     * Each material in this list nests its own colour list, so colours are reached through a
     * chosen material rather than from this bean.
     */
    private List<PictureFrameMaterialBOListBean> pictureFrameMaterialBOList;

    public List<DrawingPaperListBean> getDrawingPaperList() {
        return drawingPaperList;
    }

    public void setDrawingPaperList(List<DrawingPaperListBean> drawingPaperList) {
        this.drawingPaperList = drawingPaperList;
    }

    public List<FrameSizeListBean> getFrameSizeList() {
        return frameSizeList;
    }

    public void setFrameSizeList(List<FrameSizeListBean> frameSizeList) {
        this.frameSizeList = frameSizeList;
    }

    public List<PictureFrameMaterialBOListBean> getPictureFrameMaterialBOList() {
        return pictureFrameMaterialBOList;
    }

    public void setPictureFrameMaterialBOList(List<PictureFrameMaterialBOListBean> pictureFrameMaterialBOList) {
        this.pictureFrameMaterialBOList = pictureFrameMaterialBOList;
    }

    /**
     * One paper option; the boxed fields read null when never set, while checked is primitive and
     * defaults to false.
     */
    public static class DrawingPaperListBean {

        private Long id;
        private String name;
        /**
         * Boxed Double: unboxing a missing price into a double, as when summing a total, throws
         * NullPointerException.
         */
        private Double price;
        private String imageUrl;
        /**
         * state and salesStatus are Integer codes whose values are not defined in this bean;
         * compare them with equals or after a null check.
         */
        private Integer state;
        private Integer salesStatus;
        /**
         * Times are Long here, while AiGenerateImageOrdersBean.PictureFrameMaterialBean keeps its
         * times as String.
         */
        private Long createTime;
        private Long updateTime;
        /**
         * The only field with no counterpart in AiGenerateImageOrdersBean.DrawingPaperBean;
         * copying an option into an order leaves it behind.
         */
        private boolean checked;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public Integer getSalesStatus() {
            return salesStatus;
        }

        public void setSalesStatus(Integer salesStatus) {
            this.salesStatus = salesStatus;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Frame size option described by width and height, with no name field.
     */
    public static class FrameSizeListBean {

        private Long id;
        /**
         * Boxed Integers, so arithmetic such as width * height throws NullPointerException if
         * either value is missing.
         */
        private Integer width;
        private Integer height;
        private Double price;
        private Integer state;
        private Integer salesStatus;
        private Long createTime;
        private Long updateTime;
        private boolean checked;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Integer getWidth() {
            return width;
        }

        public void setWidth(Integer width) {
            this.width = width;
        }

        public Integer getHeight() {
            return height;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public Integer getSalesStatus() {
            return salesStatus;
        }

        public void setSalesStatus(Integer salesStatus) {
            this.salesStatus = salesStatus;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Option with no id, state or time fields, only name, price, image and the checked flag; the
     * outer cardboard and frame style types below have the same four fields.
     */
    public static class InnerCardboardListBean {

        private String name;
        private Double price;
        private String imageUrl;
        private boolean checked;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class OuterCardboardListBean {

        private String name;
        private Double price;
        private String imageUrl;
        private boolean checked;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class PictureFrameStyleListBean {

        private String name;
        private Double price;
        private String imageUrl;
        private boolean checked;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Frame material option; the only type here with a nested list, whose colour entries each
     * carry a materialId field of their own.
     */
    public static class PictureFrameMaterialBOListBean {

        private Long id;
        private String name;
        private Double price;
        private String imageUrl;
        private Integer state;
        private Integer salesStatus;
        private Long createTime;
        private Long updateTime;
        private boolean checked;
        /**
         * Stays null until set, so a material object can exist with no colour list at all.
         */
        private List<PictureFrameColorListBean> pictureFrameColorList;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public Integer getSalesStatus() {
            return salesStatus;
        }

        public void setSalesStatus(Integer salesStatus) {
            this.salesStatus = salesStatus;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<PictureFrameColorListBean> getPictureFrameColorList() {
            return pictureFrameColorList;
        }

        public void setPictureFrameColorList(List<PictureFrameColorListBean> pictureFrameColorList) {
            this.pictureFrameColorList = pictureFrameColorList;
        }

        /**
         * Colour option for a frame material; unlike the other options it has no price or
         * salesStatus field.
         */
        public static class PictureFrameColorListBean {

            private Long id;
            /**
             * Long like the material's id, so comparing the two must use equals: two Long values
             * of 200 are equal by equals but need not be the same object under ==.
             */
            private Long materialId;
            private String name;
            private String imageUrl;
            private Integer state;
            private Long createTime;
            private Long updateTime;
            /**
             * False by default and kept per object, so the same colour appearing in two materials'
             * lists keeps two separate flags.
             */
            private boolean checked;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public Long getMaterialId() {
                return materialId;
            }

            public void setMaterialId(Long materialId) {
                this.materialId = materialId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public Integer getState() {
                return state;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }

            public Long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Long updateTime) {
                this.updateTime = updateTime;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}

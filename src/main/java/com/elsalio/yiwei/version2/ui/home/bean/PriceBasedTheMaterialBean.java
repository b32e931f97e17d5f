/*
 * Bundles three priced components, DrawingPaperBean, FrameSizeBean and PictureFrameMaterialBean,
 * with an int purchaseQuantity. Each component carries its own id, a Double price, Integer state
 * and salesStatus, and Long create and update times; FrameSizeBean has width and height where the
 * other two have a name and an image URL. The class computes no total: it only stores and returns
 * the component references and the quantity. Any price arithmetic happens in the caller, which
 * must handle missing components and null prices.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class PriceBasedTheMaterialBean {

    /**
     * Each component reference is null until its setter runs; calling getDrawingPaper().getPrice()
     * on an unset bean throws NullPointerException.
     */
    private DrawingPaperBean drawingPaper;
    private FrameSizeBean frameSize;
    private PictureFrameMaterialBean pictureFrameMaterial;
    /**
     * purchaseQuantity is a primitive int: it starts at 0, accepts negative values and is not
     * checked against any limit here.
     */
    private int purchaseQuantity;

    public DrawingPaperBean getDrawingPaper() {
        return drawingPaper;
    }

    public void setDrawingPaper(DrawingPaperBean drawingPaper) {
        this.drawingPaper = drawingPaper;
    }

    public FrameSizeBean getFrameSize() {
        return frameSize;
    }

    public void setFrameSize(FrameSizeBean frameSize) {
        this.frameSize = frameSize;
    }

    public PictureFrameMaterialBean getPictureFrameMaterial() {
        return pictureFrameMaterial;
    }

    public void setPictureFrameMaterial(PictureFrameMaterialBean pictureFrameMaterial) {
        this.pictureFrameMaterial = pictureFrameMaterial;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public static class DrawingPaperBean {

        private Long id;
        private String name;
        /**
         * price is a Double; unboxing a null price into double throws NullPointerException, and
         * binary floating point cannot hold most decimal fractions exactly, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private Double price;
        private String imageUrl;
        /**
         * state and salesStatus are Integers whose codes are not interpreted in this class;
         * compare them with equals, not ==, since == on boxed values compares references outside
         * the small cached range.
         */
        private Integer state;
        private Integer salesStatus;
        /**
         * createTime and updateTime are stored as Long values with no unit or format applied here.
         */
        private Long createTime;
        private Long updateTime;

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
    }

    public static class FrameSizeBean {

        private Long id;
        /**
         * width and height are separate Integers; an area computed as width * height needs both to
         * be non-null and can overflow int for large sides, e.g. 50000 * 50000 exceeds
         * Integer.MAX_VALUE.
         */
        private Integer width;
        private Integer height;
        /**
         * A frame size carries its own price, independent of the paper and material prices.
         */
        private Double price;
        private Integer state;
        private Integer salesStatus;
        /**
         * Nothing here checks that updateTime is not earlier than createTime.
         */
        private Long createTime;
        private Long updateTime;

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
    }

    public static class PictureFrameMaterialBean {

        private Long id;
        private String name;
        /**
         * Same field layout as DrawingPaperBean, but a separate class, so an object of one cannot
         * be passed where the other is expected.
         */
        private Double price;
        private String imageUrl;
        private Integer state;
        private Integer salesStatus;
        private Long createTime;
        private Long updateTime;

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
    }
}

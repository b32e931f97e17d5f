/*
 * Describes one order as an address id, a quantity, a total payment and an outer cardboard size,
 * plus nested records for the generated image, drawing paper, frame size, frame material and frame
 * colour. The option records mirror the types in AiCommondityMaterialBean without their checked
 * flags, so a chosen option is copied field by field into the matching type here. The bean only
 * stores values: totalPayment is not derived from the nested prices, so whoever builds the order
 * must compute it and set it.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class AiGenerateImageOrdersBean {

    /**
     * Primitive ints: an unset address or quantity reads 0, which cannot be told apart from an
     * explicit 0.
     */
    private int addrId;
    private int purchaseQuantity;
    /**
     * A double, so summed amounts can carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004 rather than 0.3.
     */
    private double totalPayment;
    /**
     * An int size rather than a nested option; no cardboard option type is carried in this order.
     */
    private int outerCardboardSize;
    /**
     * This type resolves to the nested AiGenerateImageOrdersBean.AiGenerateImageBean, because a
     * member type shadows the same-named top-level class from the same package.
     */
    private AiGenerateImageBean aiGenerateImage;
    /**
     * Each of these fields holds one chosen option, not a list, and stays null until set, so
     * calling getFrameSize().getWidth() on a partly built order throws NullPointerException.
     */
    private DrawingPaperBean drawingPaper;
    private FrameSizeBean frameSize;
    private PictureFrameMaterialBean pictureFrameMaterial;
    private PictureFrameColorBean pictureFrameColor;

    public int getAddrId() {
        return addrId;
    }

    public void setAddrId(int addrId) {
        this.addrId = addrId;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public double getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(double totalPayment) {
        this.totalPayment = totalPayment;
    }

    public int getOuterCardboardSize() {
        return outerCardboardSize;
    }

    public void setOuterCardboardSize(int outerCardboardSize) {
        this.outerCardboardSize = outerCardboardSize;
    }

    public AiGenerateImageBean getAiGenerateImage() {
        return aiGenerateImage;
    }

    public void setAiGenerateImage(AiGenerateImageBean aiGenerateImage) {
        this.aiGenerateImage = aiGenerateImage;
    }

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

    public PictureFrameColorBean getPictureFrameColor() {
        return pictureFrameColor;
    }

    public void setPictureFrameColor(PictureFrameColorBean pictureFrameColor) {
        this.pictureFrameColor = pictureFrameColor;
    }

    /**
     * Carries user, style and work ids that the top-level AiGenerateImageBean lacks; converting
     * between the two means copying imageUrl and aiStyleId by hand.
     */
    public static class AiGenerateImageBean {

        private Long id;
        private Long userId;
        private Long aiStyleId;
        private Long workId;
        private String imageUrl;
        /**
         * An Integer state code that is not defined here; because it is boxed, test it for null
         * before unboxing.
         */
        private Integer state;
        private Long createTime;
        private Long updateTime;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public Long getAiStyleId() {
            return aiStyleId;
        }

        public void setAiStyleId(Long aiStyleId) {
            this.aiStyleId = aiStyleId;
        }

        public Long getWorkId() {
            return workId;
        }

        public void setWorkId(Long workId) {
            this.workId = workId;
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
    }

    /**
     * Same fields and types as AiCommondityMaterialBean.DrawingPaperListBean apart from checked,
     * so every value copies across without conversion.
     */
    public static class DrawingPaperBean {

        private Long id;
        private String name;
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

    /**
     * Mirrors FrameSizeListBean apart from checked; width and height are boxed and may be null.
     */
    public static class FrameSizeBean {

        private Long id;
        private Integer width;
        private Integer height;
        private Double price;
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

    /**
     * Mirrors PictureFrameMaterialBOListBean without checked and without the colour list; the
     * chosen colour is held in the order's pictureFrameColor field instead.
     */
    public static class PictureFrameMaterialBean {

        private Long id;
        private String name;
        private Double price;
        private String imageUrl;
        private Integer state;
        private Integer salesStatus;
        /**
         * The times are Strings here, while the matching list bean uses Long, so copying them
         * needs a conversion such as String.valueOf, which turns 42L into "42".
         */
        private String createTime;
        private String updateTime;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Mirrors PictureFrameColorListBean apart from checked; like that type, it has no price field.
     */
    public static class PictureFrameColorBean {

        private Long id;
        /**
         * materialId sits beside the separate pictureFrameMaterial record, and nothing here ties
         * the two together; because both ids are Long, comparing them needs equals.
         */
        private Long materialId;
        private String name;
        private String imageUrl;
        private Integer state;
        private Long createTime;
        private Long updateTime;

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
    }
}

/*
 * Holds a list of orders; each order nests a list of goods records, a shipping record and a
 * materials record. The types only store and return values, with no validation, defaults or
 * derived fields, so every total or state shown to a user comes from what their setters received.
 * A reader walking from an order to its goods, shipping or materials must handle null at each
 * step, because any nested object or list is null until set.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

import java.util.List;

public class MyOrderBean {

    /**
     * Null until setList runs; getList returns this same list reference, so changes a caller makes
     * to it also change this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order; the money amount is a primitive double that reads 0.0 until set, while the user
     * id is a boxed Long that reads null.
     */
    public static class ListBean {

        private String orderCode;
        /**
         * Order state is a free String; nothing here limits it to a fixed set of values, so
         * comparisons must use equals and allow for null.
         */
        private String orderState;
        /**
         * Stored as given; this class does not sum the goods prices, so the amount need not equal
         * the total of the goodsBeans entries.
         */
        private double orderMoneys;
        private Long userId;
        private String userName;
        private String headImg;
        /**
         * Primitive int that is 0 until set; the class assigns no meaning to any value.
         */
        private int userType;
        /**
         * Null until set; callers need to handle both null and an empty list before iterating.
         */
        private List<GoodsBeansBean> goodsBeans;
        /**
         * Shipping record; it is null until set, so check it before reading its name, code or
         * nick.
         */
        private RetailerOrderShippingBean retailerOrderShipping;
        /**
         * Materials record; it is null until set, and every field inside it is a String.
         */
        private AiArtworkMaterialsListBOBean aiArtworkMaterialsListBO;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public double getOrderMoneys() {
            return orderMoneys;
        }

        public void setOrderMoneys(double orderMoneys) {
            this.orderMoneys = orderMoneys;
        }

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public List<GoodsBeansBean> getGoodsBeans() {
            return goodsBeans;
        }

        public void setGoodsBeans(List<GoodsBeansBean> goodsBeans) {
            this.goodsBeans = goodsBeans;
        }

        public RetailerOrderShippingBean getRetailerOrderShipping() {
            return retailerOrderShipping;
        }

        public void setRetailerOrderShipping(RetailerOrderShippingBean retailerOrderShipping) {
            this.retailerOrderShipping = retailerOrderShipping;
        }

        public AiArtworkMaterialsListBOBean getAiArtworkMaterialsListBO() {
            return aiArtworkMaterialsListBO;
        }

        public void setAiArtworkMaterialsListBO(AiArtworkMaterialsListBOBean aiArtworkMaterialsListBO) {
            this.aiArtworkMaterialsListBO = aiArtworkMaterialsListBO;
        }

        /**
         * One goods entry within an order, with the same fields as an item in
         * ComfirOrderfailBean's DataBean but no id, plus two extra strings for a picture name and
         * a picture material.
         */
        public static class GoodsBeansBean {

            private String name;
            private String url;
            private String material;
            private String secondMaterial;
            private double workHeight;
            private double workWidth;
            private String workYear;
            /**
             * price and promotionPrice are doubles that read 0.0 until set; no rule here keeps the
             * promotion price at or below the price, and nothing chooses between the two.
             */
            private double price;
            private double promotionPrice;
            /**
             * Int count that is 0 until set; any line total, such as price times buyCounts, is
             * computed by callers.
             */
            private int buyCounts;
            /**
             * aiPicName and aiPicMaterial are null until set, so use them only after a null check.
             */
            private String aiPicName;
            private String aiPicMaterial;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getMaterial() {
                return material;
            }

            public void setMaterial(String material) {
                this.material = material;
            }

            public String getSecondMaterial() {
                return secondMaterial;
            }

            public void setSecondMaterial(String secondMaterial) {
                this.secondMaterial = secondMaterial;
            }

            public double getWorkHeight() {
                return workHeight;
            }

            public void setWorkHeight(double workHeight) {
                this.workHeight = workHeight;
            }

            public double getWorkWidth() {
                return workWidth;
            }

            public void setWorkWidth(double workWidth) {
                this.workWidth = workWidth;
            }

            public String getWorkYear() {
                return workYear;
            }

            public void setWorkYear(String workYear) {
                this.workYear = workYear;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(double promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public int getBuyCounts() {
                return buyCounts;
            }

            public void setBuyCounts(int buyCounts) {
                this.buyCounts = buyCounts;
            }

            public String getAiPicName() {
                return aiPicName;
            }

            public void setAiPicName(String aiPicName) {
                this.aiPicName = aiPicName;
            }

            public String getAiPicMaterial() {
                return aiPicMaterial;
            }

            public void setAiPicMaterial(String aiPicMaterial) {
                this.aiPicMaterial = aiPicMaterial;
            }
        }

        /**
         * Shipping details as three strings; each is null until set, and none is checked for
         * format.
         */
        public static class RetailerOrderShippingBean {

            private String shippingName;
            private String shippingCode;
            private String shippingNick;

            public String getShippingName() {
                return shippingName;
            }

            public void setShippingName(String shippingName) {
                this.shippingName = shippingName;
            }

            public String getShippingCode() {
                return shippingCode;
            }

            public void setShippingCode(String shippingCode) {
                this.shippingCode = shippingCode;
            }

            public String getShippingNick() {
                return shippingNick;
            }

            public void setShippingNick(String shippingNick) {
                this.shippingNick = shippingNick;
            }
        }

        /**
         * Materials details, all stored as strings, including width, height and outer cardboard
         * size.
         */
        public static class AiArtworkMaterialsListBOBean {

            private String drawingPaperName;
            /**
             * Width and height are Strings, not numbers; parse them, for example with
             * Double.parseDouble, before any arithmetic, and expect NumberFormatException on text
             * that is not a number.
             */
            private String width;
            private String height;
            private String pictureFrameMaterialName;
            private String pictureFrameColorName;
            /**
             * The size is kept as one String; nothing here splits it into width and height.
             */
            private String outerCardboardSize;

            public String getDrawingPaperName() {
                return drawingPaperName;
            }

            public void setDrawingPaperName(String drawingPaperName) {
                this.drawingPaperName = drawingPaperName;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getPictureFrameMaterialName() {
                return pictureFrameMaterialName;
            }

            public void setPictureFrameMaterialName(String pictureFrameMaterialName) {
                this.pictureFrameMaterialName = pictureFrameMaterialName;
            }

            public String getPictureFrameColorName() {
                return pictureFrameColorName;
            }

            public void setPictureFrameColorName(String pictureFrameColorName) {
                this.pictureFrameColorName = pictureFrameColorName;
            }

            public String getOuterCardboardSize() {
                return outerCardboardSize;
            }

            public void setOuterCardboardSize(String outerCardboardSize) {
                this.outerCardboardSize = outerCardboardSize;
            }
        }
    }
}

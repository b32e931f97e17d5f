/*
 * Holds the detail of one order as decoded from JSON. The top-level bean carries the order code,
 * amounts, state text and timestamps, and points to nested beans for the delivery address, the
 * shipping record, the list of goods and an optional artwork-materials record. Every class here
 * implements Serializable, so the whole object graph, nested beans and goods list included, can go
 * through Java serialization as one unit, provided the list implementation is serializable too.
 * Nearly every method only reads or writes its own field; isCanUpDateShipping and
 * GoodsBeansBean.getSecondMaterial are the two that compute a value, and no call order is
 * required.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.jsoup.helper.StringUtil;

public class OrderDetailBean implements Serializable {

    /**
     * Text form of the flag, kept exactly as received. getCanUpdateShipping returns it untouched,
     * while isCanUpDateShipping interprets it on every call.
     */
    private String canUpdateShipping;
    private boolean isCanUpDateShipping;
    /**
     * This timestamp and the other long times below are stored exactly as received, with no unit
     * conversion or time-zone handling in this class, so any formatting, or comparison with the
     * device clock, is up to the caller.
     */
    private long cancelTime;
    private long autoCancelTime;
    private long autoGoodsTime;
    private String buyerMessage;
    /**
     * Order state is free text rather than an enum, so checks against it must match the server's
     * exact strings, and an unrecognised state passes through without any error.
     */
    private String orderState;
    private long orderCreateTime;
    private long payTime;
    private long deliverGoodsTime;
    private long overTime;
    /**
     * Null when the JSON has no address object, so callers must check it before reading consignee
     * or address fields.
     */
    private RetailerOrderAddressBean retailerOrderAddress;
    /**
     * Amounts are binary doubles, so 0.1 + 0.2 yields 0.30000000000000004; round or format to two
     * decimals before showing a total or comparing two amounts.
     */
    private double orderMoneys;
    /**
     * Stored in the same raw form as the other timestamps; nothing in this class compares it with
     * them, so any difference between it and another time is computed by the caller.
     */
    private long currentTime;
    private String headImg;
    private String buyHeadImg;
    private String deliveryWay;
    /**
     * Integer code passed through unchanged; this class gives no meaning to its values.
     */
    private int buyType;
    private int userType;
    private String orderCode;
    private double goodsMoneys;
    private String businessPhone;
    private String personalityUrl;

    /**
     * Null when the JSON omits the shipping object. Its orderId is numeric, while
     * SendGoodsParameterBean carries an order id as text.
     */
    private RetailerOrderShippingBean retailerOrderShipping;
    private String userName;
    private String buyName;
    private String buyPhone;
    /**
     * buyId and userId are separate long ids, each left at 0 when its key is missing.
     */
    private long buyId;
    private String payWay;
    private long userId;
    /**
     * Null rather than empty when the key is absent, so loop over it only after a null check.
     */
    private List<GoodsBeansBean> goodsBeans;
    /**
     * Boxed so that an absent key leaves null instead of 0.0; assigning getShippingPrice() to a
     * double without a null check throws NullPointerException. The annotation fixes the JSON key
     * to shippingPrice even if a field-naming policy is configured on Gson.
     */
    @SerializedName("shippingPrice")
    private Double shippingPrice;
    /**
     * Null for any order whose JSON lacks this object. As with shippingPrice, its key is fixed by
     * the annotation rather than by the field name.
     */
    @SerializedName("aiArtworkMaterialsListBO")
    private AiArtworkMaterialsListBOBean aiArtworkMaterialsListBO;

    /**
     * Returns the raw text, which may be null, empty or a digit string; use isCanUpDateShipping
     * when a yes-or-no answer is needed.
     */
    public String getCanUpdateShipping() {
        return canUpdateShipping;
    }

    /**
     * Derives its answer from canUpdateShipping rather than from a stored boolean. Digit-only text
     * is answered false before any parsing, and any other text goes to Boolean.parseBoolean, which
     * gives true only for true in any letter case. Traced: "true" and "TRUE" give true; "1" and
     * "0" give false through the numeric branch; "false", "yes", an empty string and null all give
     * false, because whichever branch they reach returns false.
     */
    public boolean isCanUpDateShipping() {
        if (!StringUtil.isNumeric(canUpdateShipping)) {
            return Boolean.parseBoolean(canUpdateShipping);
        } else {
            return false;
        }

    }

    /**
     * Setting this changes what isCanUpDateShipping returns, since that method reads this field on
     * every call.
     */
    public void setCanUpdateShipping(String canUpdateShipping) {
        this.canUpdateShipping = canUpdateShipping;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public long getAutoCancelTime() {
        return autoCancelTime;
    }

    public void setAutoCancelTime(long autoCancelTime) {
        this.autoCancelTime = autoCancelTime;
    }

    public long getAutoGoodsTime() {
        return autoGoodsTime;
    }

    public void setAutoGoodsTime(long autoGoodsTime) {
        this.autoGoodsTime = autoGoodsTime;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public long getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(long orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getDeliverGoodsTime() {
        return deliverGoodsTime;
    }

    public void setDeliverGoodsTime(long deliverGoodsTime) {
        this.deliverGoodsTime = deliverGoodsTime;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    /**
     * Returns the held nested bean itself, so changes made through it alter this order's address.
     */
    public RetailerOrderAddressBean getRetailerOrderAddress() {
        return retailerOrderAddress;
    }

    public void setRetailerOrderAddress(RetailerOrderAddressBean retailerOrderAddress) {
        this.retailerOrderAddress = retailerOrderAddress;
    }

    public double getOrderMoneys() {
        return orderMoneys;
    }

    public void setOrderMoneys(double orderMoneys) {
        this.orderMoneys = orderMoneys;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getBuyHeadImg() {
        return buyHeadImg;
    }

    public void setBuyHeadImg(String buyHeadImg) {
        this.buyHeadImg = buyHeadImg;
    }

    public String getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(String deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public double getGoodsMoneys() {
        return goodsMoneys;
    }

    public void setGoodsMoneys(double goodsMoneys) {
        this.goodsMoneys = goodsMoneys;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public String getPersonalityUrl() {
        return personalityUrl;
    }

    public void setPersonalityUrl(String personalityUrl) {
        this.personalityUrl = personalityUrl;
    }

    /**
     * Returns the held shipping bean itself, or null when the JSON had none.
     */
    public RetailerOrderShippingBean getRetailerOrderShipping() {
        return retailerOrderShipping;
    }

    public void setRetailerOrderShipping(RetailerOrderShippingBean retailerOrderShipping) {
        this.retailerOrderShipping = retailerOrderShipping;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBuyName() {
        return buyName;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public String getBuyPhone() {
        return buyPhone;
    }

    public void setBuyPhone(String buyPhone) {
        this.buyPhone = buyPhone;
    }

    public long getBuyId() {
        return buyId;
    }

    public void setBuyId(long buyId) {
        this.buyId = buyId;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * The list returned is the stored instance, not a copy, so adding or removing goods through it
     * changes this bean.
     */
    public List<GoodsBeansBean> getGoodsBeans() {
        return goodsBeans;
    }

    public AiArtworkMaterialsListBOBean getAiArtworkMaterialsListBO() {
        return aiArtworkMaterialsListBO;
    }

    public void setAiArtworkMaterialsListBO(AiArtworkMaterialsListBOBean aiArtworkMaterialsListBO) {
        this.aiArtworkMaterialsListBO = aiArtworkMaterialsListBO;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show up through
     * getGoodsBeans.
     */
    public void setGoodsBeans(List<GoodsBeansBean> goodsBeans) {
        this.goodsBeans = goodsBeans;
    }

    /**
     * May return null; check for null before unboxing or doing arithmetic.
     */
    public Double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(Double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public static class AiArtworkMaterialsListBOBean implements Serializable {
        /**
         * id : 347
         * frameSizeId : 1
         * drawingPaperId : 1
         * drawingPaperPrice : 50.00
         * materialId : 11
         * materialPrice : 150.00
         * materialColorId : 1
         * postagePrice : 1.00
         * outerCardboardSize : 对裱
         * workId : 1111111
         * goodsId : 1
         * state : 0
         * createTime : 2018-12-06 09:24:35
         * updateTime : 2018-12-06 09:24:35
         * width : 80
         * height : 30
         * drawingPaperName : 阿肯色
         * drawingPaperImageUrl : www.baidu.com
         * pictureFrameMaterialName : 金属
         * pictureFrameMaterialImageUrl : wwww
         * pictureFrameColorName : 黑色
         * pictureFrameColorImageUrl : wwsad
         */

        @SerializedName("id")
        private Long id;
        @SerializedName("frameSizeId")
        private Long frameSizeId;
        @SerializedName("drawingPaperId")
        private Long drawingPaperId;
        /**
         * drawingPaperPrice, materialPrice and postagePrice are kept apart, and nothing in this
         * class adds them. A caller building a total must null-check each one first; with the
         * sample values 50.00, 150.00 and 1.00, the sum would be 201.0.
         */
        @SerializedName("drawingPaperPrice")
        private Double drawingPaperPrice;
        @SerializedName("materialId")
        private Long materialId;
        @SerializedName("materialPrice")
        private Double materialPrice;
        @SerializedName("materialColorId")
        private Long materialColorId;
        @SerializedName("postagePrice")
        private Double postagePrice;
        @SerializedName("outerCardboardSize")
        private String outerCardboardSize;
        @SerializedName("workId")
        private Long workId;
        @SerializedName("goodsId")
        private Long goodsId;
        /**
         * Boxed Integer, so == against another Integer object compares references; compare with
         * equals, or unbox after a null check.
         */
        @SerializedName("state")
        private Integer state;
        /**
         * Unlike the long timestamps of the outer bean, createTime and updateTime here are text
         * and must be parsed before any date arithmetic.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("updateTime")
        private String updateTime;
        /**
         * width and height are text; Integer.parseInt on them throws NumberFormatException for
         * null, empty, decimal or non-digit text, so parse them with that case handled.
         */
        @SerializedName("width")
        private String width;
        @SerializedName("height")
        private String height;
        @SerializedName("drawingPaperName")
        private String drawingPaperName;
        @SerializedName("drawingPaperImageUrl")
        private String drawingPaperImageUrl;
        @SerializedName("pictureFrameMaterialName")
        private String pictureFrameMaterialName;
        @SerializedName("pictureFrameMaterialImageUrl")
        private String pictureFrameMaterialImageUrl;
        @SerializedName("pictureFrameColorName")
        private String pictureFrameColorName;
        @SerializedName("pictureFrameColorImageUrl")
        private String pictureFrameColorImageUrl;

        /**
         * Compare ids with equals, not ==: Long caches only -128 to 127, so two separately boxed
         * values of 347 are not guaranteed to be the same object.
         */
        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getFrameSizeId() {
            return frameSizeId;
        }

        public void setFrameSizeId(Long frameSizeId) {
            this.frameSizeId = frameSizeId;
        }

        public Long getDrawingPaperId() {
            return drawingPaperId;
        }

        public void setDrawingPaperId(Long drawingPaperId) {
            this.drawingPaperId = drawingPaperId;
        }

        /**
         * Returns a Double that may be null; unboxing it in arithmetic such as price * 2 throws
         * NullPointerException when the key was missing.
         */
        public Double getDrawingPaperPrice() {
            return drawingPaperPrice;
        }

        public void setDrawingPaperPrice(Double drawingPaperPrice) {
            this.drawingPaperPrice = drawingPaperPrice;
        }

        public Long getMaterialId() {
            return materialId;
        }

        public void setMaterialId(Long materialId) {
            this.materialId = materialId;
        }

        public Double getMaterialPrice() {
            return materialPrice;
        }

        public void setMaterialPrice(Double materialPrice) {
            this.materialPrice = materialPrice;
        }

        public Long getMaterialColorId() {
            return materialColorId;
        }

        public void setMaterialColorId(Long materialColorId) {
            this.materialColorId = materialColorId;
        }

        public Double getPostagePrice() {
            return postagePrice;
        }

        public void setPostagePrice(Double postagePrice) {
            this.postagePrice = postagePrice;
        }

        public String getOuterCardboardSize() {
            return outerCardboardSize;
        }

        public void setOuterCardboardSize(String outerCardboardSize) {
            this.outerCardboardSize = outerCardboardSize;
        }

        public Long getWorkId() {
            return workId;
        }

        public void setWorkId(Long workId) {
            this.workId = workId;
        }

        public Long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Long goodsId) {
            this.goodsId = goodsId;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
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

        public String getDrawingPaperName() {
            return drawingPaperName;
        }

        public void setDrawingPaperName(String drawingPaperName) {
            this.drawingPaperName = drawingPaperName;
        }

        public String getDrawingPaperImageUrl() {
            return drawingPaperImageUrl;
        }

        public void setDrawingPaperImageUrl(String drawingPaperImageUrl) {
            this.drawingPaperImageUrl = drawingPaperImageUrl;
        }

        public String getPictureFrameMaterialName() {
            return pictureFrameMaterialName;
        }

        public void setPictureFrameMaterialName(String pictureFrameMaterialName) {
            this.pictureFrameMaterialName = pictureFrameMaterialName;
        }

        public String getPictureFrameMaterialImageUrl() {
            return pictureFrameMaterialImageUrl;
        }

        public void setPictureFrameMaterialImageUrl(String pictureFrameMaterialImageUrl) {
            this.pictureFrameMaterialImageUrl = pictureFrameMaterialImageUrl;
        }

        public String getPictureFrameColorName() {
            return pictureFrameColorName;
        }

        public void setPictureFrameColorName(String pictureFrameColorName) {
            this.pictureFrameColorName = pictureFrameColorName;
        }

        public String getPictureFrameColorImageUrl() {
            return pictureFrameColorImageUrl;
        }

        public void setPictureFrameColorImageUrl(String pictureFrameColorImageUrl) {
            this.pictureFrameColorImageUrl = pictureFrameColorImageUrl;
        }
    }


    /**
     * Delivery address of the order. All fields are primitives or Strings stored without
     * conversion, so the ids, the phone number and the creation time read as 0 when missing.
     */
    public static class RetailerOrderAddressBean implements Serializable {

        private long orderId;
        private String consigneeName;
        private String addressInformation;
        private String detailedAddress;
        private String remarks;
        /**
         * Held as a number, so getPhone returns a long; convert it with String.valueOf before
         * display. Text such as a leading zero or a plus sign is not kept in a long.
         */
        private long phone;
        /**
         * A long here, whereas the artwork-materials bean keeps its createTime as text.
         */
        private long createTime;

        public long getPhone() {
            return phone;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getAddressInformation() {
            return addressInformation;
        }

        public void setAddressInformation(String addressInformation) {
            this.addressInformation = addressInformation;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }


    }

    /**
     * Shipping record of the order. Its times are primitive longs, so an unset or missing time
     * reads as 0 and cannot be told from a real 0.
     */
    public static class RetailerOrderShippingBean implements Serializable {
        /**
         * orderId : 400000000200152
         * shippingCode : 11111111111111
         * shippingName : TEST购物店
         * updateTime : 1536323033
         * ackTime : 0
         * sendTime : 0
         * remarks :
         * shippingInfo :
         * shippingNick : TESTTEST
         */

        private long orderId;
        /**
         * shippingCode is text, so codes keep every digit, including any leading zeros, exactly as
         * received.
         */
        private String shippingCode;
        private String shippingName;
        private long updateTime;
        private long ackTime;
        private long sendTime;
        private String remarks;
        private String shippingInfo;
        private String shippingNick;


        /**
         * Numeric order id. SendGoodsParameterBean sends orderId as a String, so moving between
         * the two needs String.valueOf or Long.parseLong.
         */
        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public String getShippingName() {
            return shippingName;
        }

        public void setShippingName(String shippingName) {
            this.shippingName = shippingName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public long getAckTime() {
            return ackTime;
        }

        public void setAckTime(long ackTime) {
            this.ackTime = ackTime;
        }

        public String getShippingCode() {
            return shippingCode;
        }

        public void setShippingCode(String shippingCode) {
            this.shippingCode = shippingCode;
        }


        public long getSendTime() {
            return sendTime;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getShippingInfo() {
            return shippingInfo;
        }

        public void setShippingInfo(String shippingInfo) {
            this.shippingInfo = shippingInfo;
        }

        public String getShippingNick() {
            return shippingNick;
        }

        public void setShippingNick(String shippingNick) {
            this.shippingNick = shippingNick;
        }


    }

    /**
     * One purchased item of the order. Besides the sample keys below, cover, url and cartId are
     * also fields here, filled only when the JSON carries them. Every numeric field is primitive
     * and defaults to 0.
     */
    public static class GoodsBeansBean implements Serializable {
        /**
         * id : 190024
         * productId : 12452
         * state : 0
         * artworkId : 1218747
         * userId : 1
         * releaseTime : 1536237406
         * updateTime : 1536237406
         * name : 碎片440
         * afterSales : 0
         * promotionPrice : 0.01
         * type : 0
         * workWidth : 40
         * workHeight : 40
         * workLength : 1
         * workYear : 2018
         * buyCounts : 0
         * freight : 0
         * storeCount : 1
         * material : 22222
         * salesCount : 0
         * price : 2000
         * remark : ！
         * artworkType : 1
         * secondMaterial :
         * creatTime : 1536237406
         * workState : 2
         * shareState : 0
         * author : false
         * aiPicName : 三只有眼的猫
         * aiPicMaterial : Japanese Jute Fabric
         */

        private int id;
        /**
         * productId is text while id and artworkId are int; a JSON value above 2147483647 for an
         * int field does not fit, and Gson rejects the decode of the whole order.
         */
        private String productId;
        private int state;
        private String cover;
        private int artworkId;
        private long userId;
        private long releaseTime;
        private long updateTime;
        private String name;
        /**
         * afterSales is text, so compare it with equals against a string such as "0" rather than
         * numerically; it is null when missing.
         */
        private String afterSales;
        private double promotionPrice;
        private int type;
        private int workWidth;
        private int workHeight;
        private int workLength;
        /**
         * workYear is text, returned as the server wrote it, with no check that it is a year.
         */
        private String workYear;
        private int buyCounts;
        private int freight;
        private int storeCount;
        private String material;
        private int salesCount;
        private double price;
        private String remark;
        private int artworkType;
        private String secondMaterial;
        private long creatTime;
        private String url;
        private int workState;
        private int shareState;
        /**
         * Gson reads and writes the field, not the accessors, so the JSON key is author even
         * though the getter is named isAuthor.
         */
        private boolean author;
        private String aiPicName;
        private String aiPicMaterial;

        /**
         * cartId is not among the sample keys above and stays 0 unless the JSON or setCartId
         * supplies it.
         */
        private long cartId;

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

        public int getWorkState() {
            return workState;
        }

        public void setWorkState(int workState) {
            this.workState = workState;
        }

        public int getShareState() {
            return shareState;
        }

        public void setShareState(int shareState) {
            this.shareState = shareState;
        }

        /**
         * Maps both null and the placeholder "--" to an empty string, so callers can append the
         * result without a null check. Only an exact match is hidden: "--" gives "", while " --",
         * "---" or a real name such as "Oak" come back unchanged.
         */
        public String getSecondMaterial() {
            if (null != secondMaterial && !secondMaterial.equals("--")) {
                return secondMaterial;
            } else {
                return "";
            }
        }

        /**
         * Stores the value raw, so the field may hold null or "--" even though getSecondMaterial
         * never returns either.
         */
        public void setSecondMaterial(String secondMaterial) {
            this.secondMaterial = secondMaterial;
        }

        public long getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(long creatTime) {
            this.creatTime = creatTime;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public int getWorkHeight() {
            return workHeight;
        }

        public void setWorkHeight(int workHeight) {
            this.workHeight = workHeight;
        }

        public int getWorkLength() {
            return workLength;
        }

        public void setWorkLength(int workLength) {
            this.workLength = workLength;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getAfterSales() {
            return afterSales;
        }

        public void setAfterSales(String afterSales) {
            this.afterSales = afterSales;
        }

        public double getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(double promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getStoreCount() {
            return storeCount;
        }

        public void setStoreCount(int storeCount) {
            this.storeCount = storeCount;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getArtworkId() {
            return artworkId;
        }

        public void setArtworkId(int artworkId) {
            this.artworkId = artworkId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getWorkWidth() {
            return workWidth;
        }

        public void setWorkWidth(int workWidth) {
            this.workWidth = workWidth;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWorkYear() {
            return workYear;
        }

        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }

        public int getBuyCounts() {
            return buyCounts;
        }

        public void setBuyCounts(int buyCounts) {
            this.buyCounts = buyCounts;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getFreight() {
            return freight;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public long getCartId() {
            return cartId;
        }

        public void setCartId(long cartId) {
            this.cartId = cartId;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        /**
         * price and promotionPrice are separate doubles, and nothing here chooses between them. A
         * missing promotion price reads as 0.0, the same as a promotion price of zero.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getArtworkType() {
            return artworkType;
        }

        public void setArtworkType(int artworkType) {
            this.artworkType = artworkType;
        }

        public boolean isAuthor() {
            return author;
        }

        public void setAuthor(boolean author) {
            this.author = author;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }


    }
}

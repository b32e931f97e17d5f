/*
 * Holds one order or cart group: buyer, seller and payment details, an optional delivery address
 * and a list of goods lines, all through plain getters and setters. The entity and each goods line
 * carry an edit flag and two separate check values. getIscheck and setIscheck read the flag at
 * call time to choose which value they touch, so one list keeps a normal selection and an
 * edit-mode selection side by side. setEdit must come before setIscheck for a write to reach the
 * intended slot.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

import java.util.List;

/**
 * Most accessors only read or write their field. The logic is in the flag-routed check accessors
 * here and in GoodsBeansBean, and in GoodsBeansBean.getSecondMaterial.
 */
public class ShopCartEntity {
    private long userId;
    private String buyName;
    private String buyId;
    private String payWay;
    private int buyType;
    private String deliverGoodsTime,orderCreateTime,orderCode;
    private String orderState,buyerMessage;
    private int userType;
    private String userName,buyHeadImg;
    /**
     * Both totals are stored exactly as passed. Nothing in this class sums the goods prices into
     * them, so any caller that edits goodsBeans must keep these totals consistent itself.
     */
    private double orderMoneys,goodsMoneys;
    private String businessPhone;
    private String headImg;
    private String payTime;
    /**
     * Decides which check slot getIscheck and setIscheck use. It is false by default, so a new
     * entity starts in the normal slot.
     */
    private boolean isEdit;
    private String deliveryWay;
    private String personalityUrl;
    private RetailerOrderAddressBean retailerOrderAddress;
    /**
     * Stands apart from the check slots: neither getIscheck nor setIscheck reads it, so setting it
     * does not change the check value.
     */
    private boolean canCheck;
    /**
     * isEditCheck and isNormalCheck are two independent selection values that start at 0. No range
     * is enforced, so any int a caller stores is returned unchanged.
     */
    private int isEditCheck,isNormalCheck,ischeck;

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    /**
     * Reads the flag on every call rather than caching a value. Example: with isEditCheck 1 and
     * isNormalCheck 0, this returns 1 while isEdit is true and 0 after setEdit(false).
     */
    public int getIscheck() {
        if (isEdit) {
            return isEditCheck;
        } else {
            return isNormalCheck;
        }
    }

    /**
     * The write goes to the slot the flag selects at this moment. Example: setEdit(true) then
     * setIscheck(1) sets isEditCheck to 1 and leaves isNormalCheck as it was. Calling
     * setIscheck(1) before setEdit(true) would mark the normal selection instead.
     */
    public void setIscheck(int ischeck) {
        if (isEdit) {
            this.isEditCheck = ischeck;
        } else {
            this.isNormalCheck = ischeck;
        }
    }

    /**
     * Returns the raw flag, the same value that routes getIscheck and setIscheck.
     */
    public boolean getEdit() {
        return isEdit;
    }

    /**
     * Only switches the routing. It neither copies nor clears either check value, so switching
     * back to normal mode shows the normal selection exactly as it was left.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Reads the edit slot directly, whatever the flag says. This lets a caller inspect or reset
     * one mode's selection without toggling isEdit.
     */
    public int getIsEditCheck() {
        return isEditCheck;
    }

    public void setIsEditCheck(int isEditCheck) {
        this.isEditCheck = isEditCheck;
    }

    public int getIsNormalCheck() {
        return isNormalCheck;
    }

    public void setIsNormalCheck(int isNormalCheck) {
        this.isNormalCheck = isNormalCheck;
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

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getDeliverGoodsTime() {
        return deliverGoodsTime;
    }

    public void setDeliverGoodsTime(String deliverGoodsTime) {
        this.deliverGoodsTime = deliverGoodsTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * Stays null until set. The stored reference itself is returned, so changes made through it
     * show up in this entity.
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

    public String getBuyId() {
        return buyId;
    }

    public void setBuyId(String buyId) {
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
     * Stays null until set, so callers iterating it must handle null. The list reference is
     * returned as stored.
     */
    public List<GoodsBeansBean> getGoodsBeans() {
        return goodsBeans;
    }

    public void setGoodsBeans(List<GoodsBeansBean> goodsBeans) {
        this.goodsBeans = goodsBeans;
    }

    /**
     * Declared after its accessors. Java allows fields anywhere in the class body, so this order
     * has no effect.
     */
    private List<GoodsBeansBean> goodsBeans;

    /**
     * A static nested class, so an address object holds no reference to an enclosing entity and
     * can be built on its own. All fields start null except createTime, which starts at 0.
     */
    public static class RetailerOrderAddressBean {
        private long createTime;
        private String orderId;
        private String detailedAddress;
        private String consigneeName;
        private String remarks;
        private String phone,addressInformation,zipCode;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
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

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

    }

    /**
     * One goods line. Its edit flag and check slots are separate from the enclosing entity's:
     * setEdit on the entity does not reach its goods, so each item's flag must be set on its own.
     */
    public static class GoodsBeansBean {
        private String material,productId,remark,userId,cover,name,secondMaterial;
        private int state,type,salesCount,storeCount,artworkId,workState,cartId,artworkType,shareState;
        private boolean author;
        private double workWidth,workHeight,workLength;
        private double price;
        private int ischeck;
        private boolean isEdit;
        private int isEditCheck,isNormalCheck;

        /**
         * Uses the same routing as the entity: the item's own isEdit picks between isEditCheck and
         * isNormalCheck at call time.
         */
        public int getIscheck() {
            if (isEdit) {
                return isEditCheck;
            } else {
                return isNormalCheck;
            }
        }

        /**
         * Writes only the slot the item's current flag selects. Example: with isEdit false,
         * setIscheck(1) sets isNormalCheck to 1 and leaves isEditCheck at 0.
         */
        public void setIscheck(int ischeck) {
            if (isEdit) {
                this.isEditCheck = ischeck;
            } else {
                this.isNormalCheck = ischeck;
            }
        }

        public boolean getEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public int getIsEditCheck() {
            return isEditCheck;
        }

        public void setIsEditCheck(int isEditCheck) {
            this.isEditCheck = isEditCheck;
        }

        public int getIsNormalCheck() {
            return isNormalCheck;
        }

        public void setIsNormalCheck(int isNormalCheck) {
            this.isNormalCheck = isNormalCheck;
        }

        /**
         * Turns both a missing value and the "--" placeholder into an empty string, so callers can
         * show or concatenate the result without a null check. Example: null gives "", "--" gives
         * "", and "oak" gives "oak".
         */
        public String getSecondMaterial() {
            if (secondMaterial != null && !secondMaterial.equals("--")) {
                return secondMaterial;
            }
            return "";
        }

        /**
         * Stores the raw value. A "--" set here stays in the field, and only the getter hides it.
         */
        public void setSecondMaterial(String secondMaterial) {
            this.secondMaterial = secondMaterial;
        }

        public int getShareState() {
            return shareState;
        }

        public void setShareState(int shareState) {
            this.shareState = shareState;
        }

        public void setWorkState(int workState) {
            this.workState = workState;
        }

        public int getWorkState() {
            return workState;
        }

        /**
         * The spelling creatTime is used as it stands. Its field is declared further down with
         * releaseTime, updateTime and id.
         */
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

        /**
         * These four longs start at 0 when not set, so 0 cannot be told apart from an unset value.
         */
        private long creatTime,releaseTime,updateTime,id;

        public double getWorkHeight() {
            return workHeight;
        }

        public void setWorkHeight(double workHeight) {
            this.workHeight = workHeight;
        }

        public double getWorkLength() {
            return workLength;
        }

        public void setWorkLength(double workLength) {
            this.workLength = workLength;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String url;

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        private String afterSales;
        /**
         * Kept beside price and not combined with it. No getter here chooses between the two
         * prices.
         */
        private double promotionPrice;
        /**
         * An int, while price and promotionPrice are doubles. Anything mixing them in arithmetic
         * works in double after Java's numeric promotion.
         */
        private int freight;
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

        public double getWorkWidth() {
            return workWidth;
        }

        public void setWorkWidth(double workWidth) {
            this.workWidth = workWidth;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * The work year is kept as a String and returned as stored, with no parsing or check.
         */
        public String getWorkYear() {
            return workYear;
        }

        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }

        /**
         * Starts at 0 when not set. No bound against storeCount is applied here.
         */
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

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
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
         * Returned as stored, with no rounding or currency scaling in this class.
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

        /**
         * A String here, while the enclosing entity's userId is a long, so comparing the two needs
         * a conversion.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Like the other fields declared below their accessors, its position has no effect on
         * behavior.
         */
        private String workYear;

        /**
         * The quantity of this goods line. It is separate from salesCount and storeCount, and
         * nothing here links them.
         */
        private int buyCounts;

    }
}

/*
 * Holds one parsed JSON response made of a single product, a top-level expiration value, a list of
 * product entries and a list of model entries. Gson fills the private fields by reflection, using
 * each SerializedName string as the JSON key. The getters and setters only pass values through,
 * with no checks or conversions. The three nested static classes share no state and hold no
 * reference to one another or to the outer object; only the outer class links them. Apart from one
 * primitive flag, every field is a boxed or reference type, so any key missing from the JSON reads
 * back as null.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The JSON key comes from each annotation string, not from the field name, so renaming a Java
 * field keeps parsing intact, while editing an annotation string changes which key is read.
 */
public class AllProductsBean {

    /**
     * Null when the response omits this key or sends null, so callers must check it before reading
     * any of its fields.
     */
    @SerializedName("product")
    private ProductBean product;
    /**
     * Read at the outer level and separate from ProductBean's own expirationTime, and nothing here
     * keeps the two equal. As a Long it accepts whole JSON numbers such as 5 or 5.0, but a value
     * like 5.5 makes Gson throw during parsing instead of rounding.
     */
    @SerializedName("expirationTime")
    private Long expirationTime;
    /**
     * Null when the key is absent and empty for an empty JSON array. The getter returns the stored
     * list itself, so a change made through it, such as setting selected on an entry, is seen by
     * every holder of this bean.
     */
    @SerializedName("productList")
    private List<ProductListBean> productList;
    /**
     * Follows the same null-versus-empty rule as productList, and keeps its elements in JSON array
     * order.
     */
    @SerializedName("correspondModelList")
    private List<CorrespondModelListBean> correspondModelList;


    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public Long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(Long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    /**
     * Stores the caller's list without copying it, so later edits to that list show through this
     * bean, and passing null makes getProductList return null.
     */
    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public List<CorrespondModelListBean> getCorrespondModelList() {
        return correspondModelList;
    }

    public void setCorrespondModelList(List<CorrespondModelListBean> correspondModelList) {
        this.correspondModelList = correspondModelList;
    }

    /**
     * Holds the object under the top-level product key. Unlike ProductListBean it has
     * expirationTime and no selected flag, and it types style as Integer where ProductListBean
     * uses Long, so copying style between them needs an explicit conversion.
     */
    public static class ProductBean {

        /**
         * The Integer fields here take whole JSON numbers within the 32-bit range. A larger value
         * or a fraction makes Gson throw and fails the parse of the whole response, rather than
         * being truncated.
         */
        @SerializedName("activity")
        private Integer activity;
        /**
         * Stored apart from iosPid, just as appMoney is apart from iosMoney and money. Nothing in
         * this class chooses between these fields or derives one amount from another.
         */
        @SerializedName("appPid")
        private String appPid;
        @SerializedName("createTime")
        private Long createTime;
        @SerializedName("expirationTime")
        private Long expirationTime;
        @SerializedName("id")
        private Long id;
        /**
         * Because it is boxed it may be null. Unboxing it in arithmetic, or comparing it with an
         * int using ==, throws NullPointerException when the key was missing.
         */
        @SerializedName("money")
        private Integer money;
        @SerializedName("name")
        private String name;
        @SerializedName("productCode")
        private String productCode;
        @SerializedName("recommend")
        private String recommend;
        @SerializedName("remark")
        private String remark;
        @SerializedName("state")
        private Integer state;
        @SerializedName("time")
        private Integer time;
        @SerializedName("typeBuy")
        private String typeBuy;
        @SerializedName("updateTime")
        private Long updateTime;
        /**
         * This is an Integer here but a Long in both list element classes. For the same number,
         * Integer.valueOf(3).equals(Long.valueOf(3)) is false, so comparing style values across
         * those classes with equals fails.
         */
        @SerializedName("style")
        private Integer style;
        @SerializedName("iosPid")
        private String iosPid;
        @SerializedName("iosMoney")
        private Integer iosMoney;
        @SerializedName("appMoney")
        private Integer appMoney;

        @SerializedName("priceIntroduction")
        private String priceIntroduction;

        public Long getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(Long expirationTime) {
            this.expirationTime = expirationTime;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }


        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public Integer getActivity() {
            return activity;
        }

        public void setActivity(Integer activity) {
            this.activity = activity;
        }


        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }


        public Integer getTime() {
            return time;
        }

        public void setTime(Integer time) {
            this.time = time;
        }


        public Integer getMoney() {
            return money;
        }

        public void setMoney(Integer money) {
            this.money = money;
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

        public Integer getStyle() {
            return style;
        }

        public void setStyle(Integer style) {
            this.style = style;
        }

        public String getTypeBuy() {
            return typeBuy;
        }

        public void setTypeBuy(String typeBuy) {
            this.typeBuy = typeBuy;
        }

        public String getAppPid() {
            return appPid;
        }

        public void setAppPid(String appPid) {
            this.appPid = appPid;
        }

        public Integer getAppMoney() {
            return appMoney;
        }

        public void setAppMoney(Integer appMoney) {
            this.appMoney = appMoney;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIosPid() {
            return iosPid;
        }

        public void setIosPid(String iosPid) {
            this.iosPid = iosPid;
        }

        public Integer getIosMoney() {
            return iosMoney;
        }

        public void setIosMoney(Integer iosMoney) {
            this.iosMoney = iosMoney;
        }

        public String getPriceIntroduction() {
            return priceIntroduction;
        }

        public void setPriceIntroduction(String priceIntroduction) {
            this.priceIntroduction = priceIntroduction;
        }


        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

    }

    /**
     * Element type of productList. It repeats most ProductBean keys but declares no
     * expirationTime, so Gson skips that key inside a list element, and it adds the selected flag.
     */
    public static class ProductListBean {

        @SerializedName("activity")
        private Integer activity;
        @SerializedName("appPid")
        private String appPid;
        @SerializedName("createTime")
        private Long createTime;
        @SerializedName("id")
        private Long id;
        @SerializedName("money")
        private Integer money;
        @SerializedName("name")
        private String name;
        @SerializedName("productCode")
        private String productCode;
        @SerializedName("recommend")
        private String recommend;
        @SerializedName("remark")
        private String remark;
        @SerializedName("state")
        private Integer state;
        /**
         * Because this is a Long, a value beyond the 32-bit range still parses here, although the
         * same key would make ProductBean's Integer field throw.
         */
        @SerializedName("style")
        private Long style;
        @SerializedName("time")
        private Integer time;
        @SerializedName("typeBuy")
        private String typeBuy;
        @SerializedName("updateTime")
        private Long updateTime;
        @SerializedName("iosPid")
        private String iosPid;
        @SerializedName("iosMoney")
        private Integer iosMoney;
        @SerializedName("appMoney")
        private Integer appMoney;
        @SerializedName("priceIntroduction")
        private String priceIntroduction;

        /**
         * Although it has no SerializedName, Gson still reads and writes it under the key
         * "selected" because it is a non-transient field. When the JSON lacks that key it stays 0,
         * since an int cannot be null. It is the only primitive field in this file.
         */
        private int selected;

        /**
         * Returns whatever value was last set. Nothing here limits it to 0 or 1.
         */
        public int getSelected() {
            return selected;
        }

        /**
         * Changes only this entry. Keeping a single entry of productList selected requires the
         * caller to reset the others itself.
         */
        public void setSelected(int selected) {
            this.selected = selected;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }


        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public Integer getActivity() {
            return activity;
        }

        public void setActivity(Integer activity) {
            this.activity = activity;
        }


        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }


        public Integer getTime() {
            return time;
        }

        public void setTime(Integer time) {
            this.time = time;
        }


        public Integer getMoney() {
            return money;
        }

        public void setMoney(Integer money) {
            this.money = money;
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


        public Long getStyle() {
            return style;
        }

        public void setStyle(Long style) {
            this.style = style;
        }

        public String getTypeBuy() {
            return typeBuy;
        }

        public void setTypeBuy(String typeBuy) {
            this.typeBuy = typeBuy;
        }

        public String getAppPid() {
            return appPid;
        }

        public void setAppPid(String appPid) {
            this.appPid = appPid;
        }

        public Integer getAppMoney() {
            return appMoney;
        }

        public void setAppMoney(Integer appMoney) {
            this.appMoney = appMoney;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIosPid() {
            return iosPid;
        }

        public void setIosPid(String iosPid) {
            this.iosPid = iosPid;
        }

        public Integer getIosMoney() {
            return iosMoney;
        }

        public void setIosMoney(Integer iosMoney) {
            this.iosMoney = iosMoney;
        }

        public String getPriceIntroduction() {
            return priceIntroduction;
        }

        public void setPriceIntroduction(String priceIntroduction) {
            this.priceIntroduction = priceIntroduction;
        }


        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

    }

    /**
     * Element type of correspondModelList. Gson expects config, data, outsideConfig and
     * outsideData each as a JSON string, so a JSON object in any of those keys makes parsing
     * throw. Any structure inside the text is left undecoded for the reader to handle.
     */
    public static class CorrespondModelListBean {

        @SerializedName("config")
        private String config;
        @SerializedName("cover")
        private String cover;
        @SerializedName("custom")
        private Integer custom;
        @SerializedName("data")
        private String data;
        @SerializedName("outsideData")
        private String outsideData;
        @SerializedName("hidden")
        private Integer hidden;
        @SerializedName("id")
        private Long id;
        @SerializedName("interior")
        private String interior;
        @SerializedName("introduce")
        private String introduce;
        /**
         * modelHigh, modelLength and modelWide are all Long, so fractional JSON values fail to
         * parse. Each can be null, so check them before any arithmetic.
         */
        @SerializedName("modelHigh")
        private Long modelHigh;
        @SerializedName("modelLength")
        private Long modelLength;
        @SerializedName("modelWide")
        private Long modelWide;
        @SerializedName("name")
        private String name;
        @SerializedName("outsideConfig")
        private String outsideConfig;
        /**
         * This is a Long while the product beans use Integer for money, so amounts taken from the
         * two lists have different types.
         */
        @SerializedName("price")
        private Long price;
        @SerializedName("recommendCount")
        private Long recommendCount;
        /**
         * Only stored. Elements keep their JSON order, and nothing in this class sorts them by
         * this value.
         */
        @SerializedName("sort")
        private Integer sort;
        @SerializedName("space")
        private String space;
        @SerializedName("style")
        private Long style;
        @SerializedName("type")
        private Integer type;
        @SerializedName("updateState")
        private Integer updateState;
        @SerializedName("displayType")
        private Integer displayType;//显示类型
        @SerializedName("floorPlan")
        private String floorPlan;
        @SerializedName("exhibitionId")
        private Long exhibitionId;
        @SerializedName("outsideCover")
        private String outsideCover;
        @SerializedName("outsideState")
        private Integer outsideState;
        @SerializedName("floorDefaultMaterial")
        private String floorDefaultMaterial;//地面默认材质
        @SerializedName("wallDefaultMaterial")
        private String wallDefaultMaterial;//墙默认材质
        /**
         * The annotation string must match the response key exactly, letter order included. Any
         * change to it leaves this field null.
         */
        @SerializedName("palycanvasId")
        private String palycanvasId;//playcanvas在线模型id
        /**
         * Boxed, so it is null when the key is missing, and a caller that branches on it must
         * handle null before comparing.
         */
        @SerializedName("engineVersion")
        private Integer engineVersion;//引擎版本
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

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getOutsideData() {
            return outsideData;
        }

        public void setOutsideData(String outsideData) {
            this.outsideData = outsideData;
        }

        public String getSpace() {
            return space;
        }

        public void setSpace(String space) {
            this.space = space;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getInterior() {
            return interior;
        }

        public void setInterior(String interior) {
            this.interior = interior;
        }


        public Long getPrice() {
            return price;
        }

        public void setPrice(Long price) {
            this.price = price;
        }


        public Long getStyle() {
            return style;
        }

        public void setStyle(Long style) {
            this.style = style;
        }


        public String getConfig() {
            return config;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public String getOutsideConfig() {
            return outsideConfig;
        }

        public void setOutsideConfig(String outsideConfig) {
            this.outsideConfig = outsideConfig;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }


        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }


        public Integer getHidden() {
            return hidden;
        }

        public void setHidden(Integer hidden) {
            this.hidden = hidden;
        }


        public Long getModelLength() {
            return modelLength;
        }

        public void setModelLength(Long modelLength) {
            this.modelLength = modelLength;
        }

        public Long getModelWide() {
            return modelWide;
        }

        public void setModelWide(Long modelWide) {
            this.modelWide = modelWide;
        }


        public Long getModelHigh() {
            return modelHigh;
        }

        public void setModelHigh(Long modelHigh) {
            this.modelHigh = modelHigh;
        }


        public Long getRecommendCount() {
            return recommendCount;
        }

        public void setRecommendCount(Long recommendCount) {
            this.recommendCount = recommendCount;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }


        public Integer getUpdateState() {
            return updateState;
        }

        public void setUpdateState(Integer updateState) {
            this.updateState = updateState;
        }

        public Integer getCustom() {
            return custom;
        }

        public void setCustom(Integer custom) {
            this.custom = custom;
        }

        public Long getExhibitionId() {
            return exhibitionId;
        }

        public void setExhibitionId(Long exhibitionId) {
            this.exhibitionId = exhibitionId;
        }

        public String getFloorPlan() {
            return floorPlan;
        }

        public void setFloorPlan(String floorPlan) {
            this.floorPlan = floorPlan;
        }

        public Integer getDisplayType() {
            return displayType;
        }

        public void setDisplayType(Integer displayType) {
            this.displayType = displayType;
        }

        public String getOutsideCover() {
            return outsideCover;
        }

        public void setOutsideCover(String outsideCover) {
            this.outsideCover = outsideCover;
        }

        public Integer getOutsideState() {
            return outsideState;
        }

        public void setOutsideState(Integer outsideState) {
            this.outsideState = outsideState;
        }

        public String getFloorDefaultMaterial() {
            return floorDefaultMaterial;
        }

        public void setFloorDefaultMaterial(String floorDefaultMaterial) {
            this.floorDefaultMaterial = floorDefaultMaterial;
        }

        public String getWallDefaultMaterial() {
            return wallDefaultMaterial;
        }

        public void setWallDefaultMaterial(String wallDefaultMaterial) {
            this.wallDefaultMaterial = wallDefaultMaterial;
        }

        public String getPalycanvasId() {
            return palycanvasId;
        }

        public void setPalycanvasId(String palycanvasId) {
            this.palycanvasId = palycanvasId;
        }

        public Integer getEngineVersion() {
            return engineVersion;
        }

        public void setEngineVersion(Integer engineVersion) {
            this.engineVersion = engineVersion;
        }
    }
}

/*
 * Maps a hall record between JSON and Java through Gson's @SerializedName keys, and adds two
 * nested record types. The outer object holds one hall's scalar settings and two lists. The first,
 * exhibitionHallList, has ExhibitionHallListDTO elements that repeat the same scalar keys. The
 * second, modelList, has ModelListDTO elements that carry a smaller model summary plus permission
 * fields. Every member is a private field behind a getter and setter that assign and return with
 * no checks or conversion, so callers see exactly what the JSON held, including null in each boxed
 * or object field whose key was absent.
 */
package com.elsalio.yiwei.ui.centeradd.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level record: the scalar fields describe one hall, and the list fields hold related halls
 * and the model page. No constructor is declared, so the implicit no-argument one leaves every
 * field null until Gson or a setter fills it.
 */
public class Create3DPaintingBean2 {

    @SerializedName("config")
    private String config;
    @SerializedName("cover")
    private String cover;
    /**
     * Integer rather than int, so a key that is missing or sent as null leaves null here instead
     * of 0. This holds for every Integer field in the class, and callers that unbox one must check
     * for null first.
     */
    @SerializedName("custom")
    private Integer custom;
    /**
     * config, data and the other String fields hold raw text. A JSON number or boolean under such
     * a key is read as its text, but an object or array makes Gson's parse throw.
     */
    @SerializedName("data")
    private String data;
    @SerializedName("displayType")
    private Integer displayType;
    @SerializedName("engineVersion")
    private Integer engineVersion;
    @SerializedName("exhibitionId")
    private Integer exhibitionId;
    @SerializedName("floorDefaultMaterial")
    private String floorDefaultMaterial;
    @SerializedName("floorPlan")
    private String floorPlan;
    @SerializedName("hidden")
    private Integer hidden;
    /**
     * Numeric id, separate from the String key palycanvasId; neither value is derived from the
     * other here.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("interior")
    private String interior;
    @SerializedName("introduce")
    private String introduce;
    /**
     * The model sizes are Integer here and in ExhibitionHallListDTO, but Double in ModelListDTO. A
     * fractional value such as 3.5 parses into ModelListDTO, but makes Gson throw a
     * JsonSyntaxException for these fields.
     */
    @SerializedName("modelHigh")
    private Integer modelHigh;
    @SerializedName("modelLength")
    private Integer modelLength;
    @SerializedName("modelWide")
    private Integer modelWide;
    @SerializedName("name")
    private String name;
    @SerializedName("outsideConfig")
    private String outsideConfig;
    @SerializedName("outsideCover")
    private String outsideCover;
    @SerializedName("outsideData")
    private String outsideData;
    @SerializedName("outsideState")
    private Integer outsideState;
    /**
     * The annotation string must keep exactly this spelling to go on matching the JSON key,
     * whatever the Java field is called.
     */
    @SerializedName("palycanvasId")
    private String palycanvasId;
    @SerializedName("price")
    private Integer price;
    @SerializedName("recommendCount")
    private Integer recommendCount;
    @SerializedName("sort")
    private Integer sort;
    @SerializedName("space")
    private String space;
    @SerializedName("style")
    private Integer style;
    @SerializedName("type")
    private Integer type;
    @SerializedName("updateState")
    private Integer updateState;
    @SerializedName("wallDefaultMaterial")
    private String wallDefaultMaterial;
    /**
     * Null, not an empty list, when the key is absent; an empty JSON array gives an empty list.
     * Nesting stops at one level because the element type has no list fields of its own.
     */
    @SerializedName("exhibitionHallList")
    private List<ExhibitionHallListDTO> exhibitionHallList;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * May return null. Writing int c = getCustom() then throws NullPointerException through
     * auto-unboxing.
     */
    public Integer getCustom() {
        return custom;
    }

    public void setCustom(Integer custom) {
        this.custom = custom;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Integer getDisplayType() {
        return displayType;
    }

    public void setDisplayType(Integer displayType) {
        this.displayType = displayType;
    }

    public Integer getEngineVersion() {
        return engineVersion;
    }

    public void setEngineVersion(Integer engineVersion) {
        this.engineVersion = engineVersion;
    }

    public Integer getExhibitionId() {
        return exhibitionId;
    }

    public void setExhibitionId(Integer exhibitionId) {
        this.exhibitionId = exhibitionId;
    }

    public String getFloorDefaultMaterial() {
        return floorDefaultMaterial;
    }

    public void setFloorDefaultMaterial(String floorDefaultMaterial) {
        this.floorDefaultMaterial = floorDefaultMaterial;
    }

    public String getFloorPlan() {
        return floorPlan;
    }

    public void setFloorPlan(String floorPlan) {
        this.floorPlan = floorPlan;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    /**
     * Boxed, so comparing two ids with == tests identity, and that matches reliably only inside
     * the small Integer cache range of -128 to 127; use equals instead.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInterior() {
        return interior;
    }

    public void setInterior(String interior) {
        this.interior = interior;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public Integer getModelHigh() {
        return modelHigh;
    }

    public void setModelHigh(Integer modelHigh) {
        this.modelHigh = modelHigh;
    }

    public Integer getModelLength() {
        return modelLength;
    }

    public void setModelLength(Integer modelLength) {
        this.modelLength = modelLength;
    }

    public Integer getModelWide() {
        return modelWide;
    }

    public void setModelWide(Integer modelWide) {
        this.modelWide = modelWide;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOutsideConfig() {
        return outsideConfig;
    }

    public void setOutsideConfig(String outsideConfig) {
        this.outsideConfig = outsideConfig;
    }

    public String getOutsideCover() {
        return outsideCover;
    }

    public void setOutsideCover(String outsideCover) {
        this.outsideCover = outsideCover;
    }

    public String getOutsideData() {
        return outsideData;
    }

    public void setOutsideData(String outsideData) {
        this.outsideData = outsideData;
    }

    public Integer getOutsideState() {
        return outsideState;
    }

    public void setOutsideState(Integer outsideState) {
        this.outsideState = outsideState;
    }

    public String getPalycanvasId() {
        return palycanvasId;
    }

    public void setPalycanvasId(String palycanvasId) {
        this.palycanvasId = palycanvasId;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(Integer recommendCount) {
        this.recommendCount = recommendCount;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public Integer getStyle() {
        return style;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getUpdateState() {
        return updateState;
    }

    public void setUpdateState(Integer updateState) {
        this.updateState = updateState;
    }

    public String getWallDefaultMaterial() {
        return wallDefaultMaterial;
    }

    public void setWallDefaultMaterial(String wallDefaultMaterial) {
        this.wallDefaultMaterial = wallDefaultMaterial;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean's content.
     */
    public List<ExhibitionHallListDTO> getExhibitionHallList() {
        return exhibitionHallList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through the getter.
     */
    public void setExhibitionHallList(List<ExhibitionHallListDTO> exhibitionHallList) {
        this.exhibitionHallList = exhibitionHallList;
    }

    /**
     * The page of hall models that getMyModelOrExtension answers with.
     */
    @SerializedName("modelList")
    private List<ModelListDTO> modelList;

    /**
     * Null when the response had no modelList key, so check before iterating. As with the hall
     * list, the stored list is returned directly.
     */
    public List<ModelListDTO> getModelList() {
        return modelList;
    }

    /**
     * Replaces the whole reference. Passing null clears it, and getModelList then returns null.
     */
    public void setModelList(List<ModelListDTO> modelList) {
        this.modelList = modelList;
    }

    /**
     * One hall model of the creation list; it travels between the creation screens as JSON under
     * "modelitem". custom 0 is a classic hall, other values a hall with several rooms.
     */
    public static class ModelListDTO {
        /**
         * These keys are a subset of the outer record's, with Double sizes and two extra
         * permission fields. Gson skips JSON keys that have no matching field, so any other keys
         * the server sends are dropped on parse.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("cover")
        private String cover;
        @SerializedName("interior")
        private String interior;
        @SerializedName("space")
        private String space;
        /**
         * Double, so both whole and fractional sizes parse. A missing key gives null.
         */
        @SerializedName("modelLength")
        private Double modelLength;
        @SerializedName("modelHigh")
        private Double modelHigh;
        @SerializedName("recommendCount")
        private Integer recommendCount;
        /**
         * Boxed like the outer custom. A caller testing getCustom() == 0 unboxes and throws
         * NullPointerException when the value is null, and null never counts as 0.
         */
        @SerializedName("custom")
        private Integer custom;
        @SerializedName("engineVersion")
        private Integer engineVersion;
        @SerializedName("style")
        private Integer style;
        /**
         * Primitive boolean, so an absent or null key leaves false. That cannot be told apart from
         * an explicit false sent by the server.
         */
        @SerializedName("permission")
        private boolean permission;
        /**
         * Primitive int, so an absent or null key leaves 0. Gson also accepts a quoted number such
         * as "2", while non-numeric text makes parsing throw.
         */
        @SerializedName("noPermissionDescription")
        private int noPermissionDescription;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getSpace() {
            return space;
        }

        public void setSpace(String space) {
            this.space = space;
        }

        public Double getModelLength() {
            return modelLength;
        }

        public void setModelLength(Double modelLength) {
            this.modelLength = modelLength;
        }

        /**
         * Returns the boxed Double. An expression such as getModelHigh() * 2 unboxes and throws
         * NullPointerException when the key was absent.
         */
        public Double getModelHigh() {
            return modelHigh;
        }

        public void setModelHigh(Double modelHigh) {
            this.modelHigh = modelHigh;
        }

        public Integer getRecommendCount() {
            return recommendCount;
        }

        public void setRecommendCount(Integer recommendCount) {
            this.recommendCount = recommendCount;
        }

        public Integer getCustom() {
            return custom;
        }

        public void setCustom(Integer custom) {
            this.custom = custom;
        }

        public Integer getEngineVersion() {
            return engineVersion;
        }

        public void setEngineVersion(Integer engineVersion) {
            this.engineVersion = engineVersion;
        }

        public Integer getStyle() {
            return style;
        }

        public void setStyle(Integer style) {
            this.style = style;
        }

        /**
         * Named isPermission rather than getPermission. Gson reads and writes the field directly,
         * so renaming this method affects only Java callers, not the JSON.
         */
        public boolean isPermission() {
            return permission;
        }

        public void setPermission(boolean permission) {
            this.permission = permission;
        }

        public int getNoPermissionDescription() {
            return noPermissionDescription;
        }

        public void setNoPermissionDescription(int noPermissionDescription) {
            this.noPermissionDescription = noPermissionDescription;
        }
    }

    /**
     * Element type of exhibitionHallList. It repeats the outer record's scalar keys and types
     * field for field, without the two list fields. Edits to one class do not carry over to the
     * other.
     */
    public static class ExhibitionHallListDTO {

        @SerializedName("config")
        private String config;
        @SerializedName("cover")
        private String cover;
        @SerializedName("custom")
        private Integer custom;
        @SerializedName("data")
        private String data;
        @SerializedName("displayType")
        private Integer displayType;
        @SerializedName("engineVersion")
        private Integer engineVersion;
        @SerializedName("exhibitionId")
        private Integer exhibitionId;
        @SerializedName("floorDefaultMaterial")
        private String floorDefaultMaterial;
        @SerializedName("floorPlan")
        private String floorPlan;
        @SerializedName("hidden")
        private Integer hidden;
        /**
         * Boxed like the outer id, so it is null when absent; compare ids with equals, not ==.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("interior")
        private String interior;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("modelHigh")
        private Integer modelHigh;
        @SerializedName("modelLength")
        private Integer modelLength;
        @SerializedName("modelWide")
        private Integer modelWide;
        @SerializedName("name")
        private String name;
        @SerializedName("outsideConfig")
        private String outsideConfig;
        @SerializedName("outsideCover")
        private String outsideCover;
        @SerializedName("outsideData")
        private String outsideData;
        @SerializedName("outsideState")
        private Integer outsideState;
        @SerializedName("palycanvasId")
        private String palycanvasId;
        @SerializedName("price")
        private Integer price;
        @SerializedName("recommendCount")
        private Integer recommendCount;
        @SerializedName("sort")
        private Integer sort;
        @SerializedName("space")
        private String space;
        @SerializedName("style")
        private Integer style;
        @SerializedName("type")
        private Integer type;
        @SerializedName("updateState")
        private Integer updateState;
        @SerializedName("wallDefaultMaterial")
        private String wallDefaultMaterial;

        public String getConfig() {
            return config;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Integer getCustom() {
            return custom;
        }

        public void setCustom(Integer custom) {
            this.custom = custom;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public Integer getDisplayType() {
            return displayType;
        }

        public void setDisplayType(Integer displayType) {
            this.displayType = displayType;
        }

        public Integer getEngineVersion() {
            return engineVersion;
        }

        public void setEngineVersion(Integer engineVersion) {
            this.engineVersion = engineVersion;
        }

        public Integer getExhibitionId() {
            return exhibitionId;
        }

        public void setExhibitionId(Integer exhibitionId) {
            this.exhibitionId = exhibitionId;
        }

        public String getFloorDefaultMaterial() {
            return floorDefaultMaterial;
        }

        public void setFloorDefaultMaterial(String floorDefaultMaterial) {
            this.floorDefaultMaterial = floorDefaultMaterial;
        }

        public String getFloorPlan() {
            return floorPlan;
        }

        public void setFloorPlan(String floorPlan) {
            this.floorPlan = floorPlan;
        }

        public Integer getHidden() {
            return hidden;
        }

        public void setHidden(Integer hidden) {
            this.hidden = hidden;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getInterior() {
            return interior;
        }

        public void setInterior(String interior) {
            this.interior = interior;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public Integer getModelHigh() {
            return modelHigh;
        }

        public void setModelHigh(Integer modelHigh) {
            this.modelHigh = modelHigh;
        }

        public Integer getModelLength() {
            return modelLength;
        }

        public void setModelLength(Integer modelLength) {
            this.modelLength = modelLength;
        }

        public Integer getModelWide() {
            return modelWide;
        }

        public void setModelWide(Integer modelWide) {
            this.modelWide = modelWide;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOutsideConfig() {
            return outsideConfig;
        }

        public void setOutsideConfig(String outsideConfig) {
            this.outsideConfig = outsideConfig;
        }

        public String getOutsideCover() {
            return outsideCover;
        }

        public void setOutsideCover(String outsideCover) {
            this.outsideCover = outsideCover;
        }

        public String getOutsideData() {
            return outsideData;
        }

        public void setOutsideData(String outsideData) {
            this.outsideData = outsideData;
        }

        public Integer getOutsideState() {
            return outsideState;
        }

        public void setOutsideState(Integer outsideState) {
            this.outsideState = outsideState;
        }

        public String getPalycanvasId() {
            return palycanvasId;
        }

        public void setPalycanvasId(String palycanvasId) {
            this.palycanvasId = palycanvasId;
        }

        public Integer getPrice() {
            return price;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public Integer getRecommendCount() {
            return recommendCount;
        }

        public void setRecommendCount(Integer recommendCount) {
            this.recommendCount = recommendCount;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public String getSpace() {
            return space;
        }

        public void setSpace(String space) {
            this.space = space;
        }

        public Integer getStyle() {
            return style;
        }

        public void setStyle(Integer style) {
            this.style = style;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getUpdateState() {
            return updateState;
        }

        public void setUpdateState(Integer updateState) {
            this.updateState = updateState;
        }

        public String getWallDefaultMaterial() {
            return wallDefaultMaterial;
        }

        /**
         * Like every setter in this file, it assigns without checks, so a null or empty string is
         * stored exactly as given.
         */
        public void setWallDefaultMaterial(String wallDefaultMaterial) {
            this.wallDefaultMaterial = wallDefaultMaterial;
        }
    }
}

/*
 * Holds one frame record as Gson maps it from JSON: each field is bound to the key named in its
 * @SerializedName, and the class adds no logic beyond paired getters and setters. Every field is a
 * boxed or String type, so a key missing from the payload, or sent as JSON null, leaves that field
 * null rather than zero or false. Callers that unbox a getter result into a primitive must check
 * for null first.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

import com.google.gson.annotations.SerializedName;

public class ExhibitionFrameBean {
    /**
     * border is a Float, so a fractional number such as 2.5 parses here. The Integer border fields
     * below reject it: Gson's integer adapter throws on 2.5, and the parse of the whole record
     * fails.
     */
    @SerializedName("border")
    private Float border;
    @SerializedName("borderColor")
    private String borderColor;
    @SerializedName("borderTexture")
    private String borderTexture;
    @SerializedName("color")
    private String color;
    @SerializedName("cover")
    private String cover;
    @SerializedName("frame")
    private String frame;
    @SerializedName("frameUid")
    private String frameUid;
    /**
     * id and userId are Long, so a value above 2147483647, such as 3000000000, still parses; the
     * Integer fields in this class would fail on it.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("innerBorder")
    private Integer innerBorder;
    @SerializedName("innerBorderHeight")
    private Integer innerBorderHeight;
    @SerializedName("innerBorderWidth")
    private Integer innerBorderWidth;
    @SerializedName("innerColor")
    private String innerColor;
    @SerializedName("innestBorder")
    private Integer innestBorder;
    @SerializedName("innestBorderHeight")
    private Integer innestBorderHeight;
    @SerializedName("innestBorderWidth")
    private Integer innestBorderWidth;
    @SerializedName("innestColor")
    private String innestColor;
    @SerializedName("modelId")
    private Integer modelId;
    @SerializedName("name")
    private String name;
    @SerializedName("renderUrl")
    private String renderUrl;
    @SerializedName("texture")
    private String texture;
    /**
     * type and modelId are Integer, so == against another Integer tests object identity. Comparing
     * them needs equals or unboxing, and unboxing a null one throws NullPointerException.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("userId")
    private Long userId;

    /**
     * Each getter returns the stored field as is, null included, and each setter stores its
     * argument without checks, so a null passed in is kept.
     */
    public Float getBorder() {
        return border;
    }

    public void setBorder(Float border) {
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public String getFrameUid() {
        return frameUid;
    }

    public void setFrameUid(String frameUid) {
        this.frameUid = frameUid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getInnerBorder() {
        return innerBorder;
    }

    public void setInnerBorder(Integer innerBorder) {
        this.innerBorder = innerBorder;
    }

    public Integer getInnerBorderHeight() {
        return innerBorderHeight;
    }

    public void setInnerBorderHeight(Integer innerBorderHeight) {
        this.innerBorderHeight = innerBorderHeight;
    }

    public Integer getInnerBorderWidth() {
        return innerBorderWidth;
    }

    public void setInnerBorderWidth(Integer innerBorderWidth) {
        this.innerBorderWidth = innerBorderWidth;
    }

    public String getInnerColor() {
        return innerColor;
    }

    public void setInnerColor(String innerColor) {
        this.innerColor = innerColor;
    }

    public Integer getInnestBorder() {
        return innestBorder;
    }

    public void setInnestBorder(Integer innestBorder) {
        this.innestBorder = innestBorder;
    }

    public Integer getInnestBorderHeight() {
        return innestBorderHeight;
    }

    public void setInnestBorderHeight(Integer innestBorderHeight) {
        this.innestBorderHeight = innestBorderHeight;
    }

    public Integer getInnestBorderWidth() {
        return innestBorderWidth;
    }

    public void setInnestBorderWidth(Integer innestBorderWidth) {
        this.innestBorderWidth = innestBorderWidth;
    }

    public String getInnestColor() {
        return innestColor;
    }

    public void setInnestColor(String innestColor) {
        this.innestColor = innestColor;
    }

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRenderUrl() {
        return renderUrl;
    }

    public void setRenderUrl(String renderUrl) {
        this.renderUrl = renderUrl;
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

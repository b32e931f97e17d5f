/*
 * Holds one collectible's detail record as Gson reads it from JSON, with each field filled from
 * the key named in its @SerializedName annotation and the publisher object parsed into the nested
 * PublisherBean. Every field is a boxed type, so a key missing from the JSON leaves that field
 * null rather than zero or false. Callers that unbox a value must check it for null first.
 * getSculptureId is the only getter that replaces null with a default.
 */
package com.elsalio.yiwei.ui.home.bean;

import com.google.gson.annotations.SerializedName;

public class CollectibleDetailBean {

    @SerializedName("id")
    private Long id;
    @SerializedName("collectibleName")
    private String collectibleName;
    @SerializedName("backImage")
    private String backImage;
    @SerializedName("wholeSceneUrl")
    private String wholeSceneUrl;
    @SerializedName("sculptureId")
    private Long sculptureId;
    /**
     * Stored as received, as a raw Long, with no unit conversion or formatting in this class.
     */
    @SerializedName("saleTime")
    private Long saleTime;
    /**
     * offerQty and surplusQty are independent counts taken straight from the JSON, and nothing
     * here checks that the surplus stays within the offer.
     */
    @SerializedName("offerQty")
    private Integer offerQty;
    @SerializedName("surplusQty")
    private Integer surplusQty;
    /**
     * This is null when the JSON has no publisher object, so a chained call such as
     * getPublisher().getNickName() needs a null check first.
     */
    @SerializedName("publisher")
    private PublisherBean publisher;
    @SerializedName("composer")
    private String composer;
    /**
     * An Integer code that this class stores but does not interpret, so any value from the JSON or
     * the setter is kept.
     */
    @SerializedName("obtainMode")
    private Integer obtainMode;
    @SerializedName("activityMode")
    private String activityMode;
    @SerializedName("obtainCondition")
    private String obtainCondition;
    @SerializedName("content")
    private String content;
    @SerializedName("coverImage")
    private String coverImage;
    /**
     * The three flags from here down are Boolean objects, so testing one directly in an if
     * statement throws NullPointerException when its key was absent.
     */
    @SerializedName("alreadyObtain")
    private Boolean alreadyObtain;
    @SerializedName("forward")
    private Boolean forward;
    @SerializedName("giveLike")
    private Boolean giveLike;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCollectibleName() {
        return collectibleName;
    }

    public void setCollectibleName(String collectibleName) {
        this.collectibleName = collectibleName;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getWholeSceneUrl() {
        return wholeSceneUrl;
    }

    public void setWholeSceneUrl(String wholeSceneUrl) {
        this.wholeSceneUrl = wholeSceneUrl;
    }

    /**
     * Returns 0 instead of null so callers can unbox the result without a check: JSON without
     * sculptureId gives 0, and {"sculptureId":7} gives 7. The int literal and the Long are
     * promoted to long in the conditional, then the result is boxed back to Long.
     */
    public Long getSculptureId() {
        return sculptureId==null?0:sculptureId;
    }

    /**
     * Stores null as given, and the getter still turns it into 0 on read.
     */
    public void setSculptureId(Long sculptureId) {
        this.sculptureId = sculptureId;
    }

    public Long getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(Long saleTime) {
        this.saleTime = saleTime;
    }

    public Integer getOfferQty() {
        return offerQty;
    }

    public void setOfferQty(Integer offerQty) {
        this.offerQty = offerQty;
    }

    public Integer getSurplusQty() {
        return surplusQty;
    }

    public void setSurplusQty(Integer surplusQty) {
        this.surplusQty = surplusQty;
    }

    public PublisherBean getPublisher() {
        return publisher;
    }

    public void setPublisher(PublisherBean publisher) {
        this.publisher = publisher;
    }

    public String getComposer() {
        return composer;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }

    public Integer getObtainMode() {
        return obtainMode;
    }

    public void setObtainMode(Integer obtainMode) {
        this.obtainMode = obtainMode;
    }

    public String getActivityMode() {
        return activityMode;
    }

    public void setActivityMode(String activityMode) {
        this.activityMode = activityMode;
    }

    public String getObtainCondition() {
        return obtainCondition;
    }

    public void setObtainCondition(String obtainCondition) {
        this.obtainCondition = obtainCondition;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public Boolean getAlreadyObtain() {
        return alreadyObtain;
    }

    public void setAlreadyObtain(Boolean alreadyObtain) {
        this.alreadyObtain = alreadyObtain;
    }

    public Boolean getForward() {
        return forward;
    }

    public void setForward(Boolean forward) {
        this.forward = forward;
    }

    public Boolean getGiveLike() {
        return giveLike;
    }

    public void setGiveLike(Boolean giveLike) {
        this.giveLike = giveLike;
    }

    /**
     * Static nested, so Gson can create it without an outer CollectibleDetailBean instance when it
     * fills the publisher field.
     */
    public static class PublisherBean {

        @SerializedName("id")
        private Long id;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("headPortrait")
        private String headPortrait;

        /**
         * A Boolean object that stays null when the key is missing, so callers must check it
         * before unboxing.
         */
        @SerializedName("focused")
        private Boolean focused;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public Boolean getFocused() {
            return focused;
        }

        public void setFocused(Boolean focused) {
            this.focused = focused;
        }
    }
}

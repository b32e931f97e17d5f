/*
 * Wraps one page of collectible records, each holding the issuer's avatar and name, a cover image,
 * the collectible's name and two quantities. It is a plain mutable holder: the getters and setters
 * store and return values unchanged, with no checks.
 */
package com.elsalio.yiwei.ui.home.bean;

import java.util.List;

/**
 * A page of collectibles.
 */
public class CollectibleListBean {
    /**
     * Null until set; callers iterating it must handle null separately from an empty list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        /**
         * A long id; the other numeric fields of a record are ints.
         */
        private long id;
        private String issuerAvatar;
        private String issuerName;
        private String coverImage;
        private String collectibleName;
        /**
         * offerQty and buyQty default to 0 when unset, and nothing here relates them, so buyQty is
         * not limited by offerQty.
         */
        private int offerQty;
        private int buyQty;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getIssuerAvatar() {
            return issuerAvatar;
        }

        public void setIssuerAvatar(String issuerAvatar) {
            this.issuerAvatar = issuerAvatar;
        }

        public String getIssuerName() {
            return issuerName;
        }

        public void setIssuerName(String issuerName) {
            this.issuerName = issuerName;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getCollectibleName() {
            return collectibleName;
        }

        public void setCollectibleName(String collectibleName) {
            this.collectibleName = collectibleName;
        }

        public int getOfferQty() {
            return offerQty;
        }

        public void setOfferQty(int offerQty) {
            this.offerQty = offerQty;
        }

        public int getBuyQty() {
            return buyQty;
        }

        public void setBuyQty(int buyQty) {
            this.buyQty = buyQty;
        }
    }
}

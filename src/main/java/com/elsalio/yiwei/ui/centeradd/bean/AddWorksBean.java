/*
 * Holds the data of a work being added: its id, owner and type, an ArtworkBean with the artwork's
 * own fields, and a GoodsInfoBean for linked product data. Two product classes share the simple
 * name GoodsInfoBean: AddWorksBean.GoodsInfoBean parses its text fields into numbers in its
 * getters, while ArtworkBean.GoodsInfoBean returns the raw strings. Getters that parse text treat
 * null or empty as zero and let malformed text throw NumberFormatException. No getter copies lists
 * or nested objects, so callers share them with the bean.
 */
package com.elsalio.yiwei.ui.centeradd.bean;

import android.text.TextUtils;

import java.util.List;


public class AddWorksBean {
    /**
     * This is a boxed Integer, so it stays null until set, unlike the int fields, which default to
     * 0.
     */
    private Integer workId;

    private String workOwner;

    private String type;

    /**
     * Null until setArtwork is called; no ArtworkBean is created by default.
     */
    private ArtworkBean artwork;

    /**
     * Declared as the outer GoodsInfoBean, whose price and stock getters return parsed numbers.
     */
    private GoodsInfoBean goods;    //作品关联商品信息对象

    public Integer getWorkId() {
        return workId;
    }

    public void setWorkId(Integer workId) {
        this.workId = workId;
    }

    public String getWorkOwner() {
        return workOwner;
    }

    public void setWorkOwner(String workOwner) {
        this.workOwner = workOwner;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArtworkBean getArtwork() {
        return artwork;
    }

    public void setArtwork(ArtworkBean artwork) {
        this.artwork = artwork;
    }

    public GoodsInfoBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsInfoBean goods) {
        this.goods = goods;
    }

    /**
     * Product data whose price, promotion price and stock are stored as strings and converted on
     * read; state and artworkType are returned as stored.
     */
    public static class GoodsInfoBean {

        /**
         * A primitive int, so it reads 0 until setState is called.
         */
        private int state;

        /**
         * 售后服务
         */
        private String afterSales;

        /**
         * 作品id
         */
        private String artworkId;

        /**
         * 商品id
         */
        private String productId;

        /**
         * 售价
         */
        private String price;
        /**
         * 促销价
         */
        private String promotionPrice;

        /**
         * 库存
         */
        private String storeCount;

        /**
         * A boxed Integer, so it may be null; unlike the text fields, it is neither parsed nor
         * defaulted.
         */
        private Integer artworkType;

        public Integer getArtworkType() {
            return artworkType;
        }

        public void setArtworkType(Integer artworkType) {
            this.artworkType = artworkType;
        }

        /**
         * TextUtils.isEmpty maps null and "" to "0", so missing stock reads as 0. A value such as
         * "12" gives 12, while "12.0" or any other non-integer text makes parseInt throw.
         */
        public int getStoreCount() {
            return Integer.parseInt(TextUtils.isEmpty(storeCount)?"0":storeCount);
        }

        /**
         * Stock is stored exactly as given and converted only when getStoreCount runs, so invalid
         * text is accepted here and fails later.
         */
        public void setStoreCount(String storeCount) {
            this.storeCount = storeCount;
        }

        public String getAfterSales() {
            return afterSales;
        }

        public void setAfterSales(String afterSales) {
            this.afterSales = afterSales;
        }

        /**
         * A null or empty price reads as 0.0; "199.90" gives 199.9; text that Double.parseDouble
         * rejects throws NumberFormatException.
         */
        public double getPrice() {
            return Double.parseDouble(TextUtils.isEmpty(price)?"0.0":price);
        }

        /**
         * Accepts any text; an invalid price is only detected when getPrice parses it.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * Uses the same conversion as getPrice, so an absent promotion price and a promotion price
         * of zero both read as 0.0.
         */
        public double getPromotionPrice() {
            return Double.parseDouble(TextUtils.isEmpty(promotionPrice)?"0.0":promotionPrice);
        }

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public String getArtworkId() {
            return artworkId;
        }

        public void setArtworkId(String artworkId) {
            this.artworkId = artworkId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Artwork fields as stored: dimensions are kept as strings and parsed on read, while the lists
     * of ids and artists are kept as given.
     */
    public static class ArtworkBean {
        private String id;
        private String cover;
        private String revisedcover;
        private String material;
        private String secondMaterial;
        private int share;
        private int changeSpeech = 0;
        private String workTags;
        private String userId;
        private String name;
        private String authorName;
        private String workType;
        private String workYear;
        private String workHeight;
        private String workWidth;
        private String introduce;
        private String speechUrl;
        private String organizationUserid;
        private String parentDirectory;
        /**
         * Neither shareList nor workList gets a default list, so both are null until their setters
         * run.
         */
        private List<Long> shareList;
        private List<Long> workList;
        private int videoTime;   // 视频的时间（s）
        private List<PostArtistBean> authorList;//艺术家
        private boolean checkSpeech;

        /**
         * Inside ArtworkBean, the simple name GoodsInfoBean resolves to the nested
         * ArtworkBean.GoodsInfoBean, not the outer class. This object therefore returns prices and
         * stock as unparsed strings.
         */
        private GoodsInfoBean goods;

        public int getShare() {
            return share;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public String getParentDirectory() {
            return parentDirectory;
        }

        public void setParentDirectory(String parentDirectory) {
            this.parentDirectory = parentDirectory;
        }

        public List<Long> getWorkList() {
            return workList;
        }

        public void setWorkList(List<Long> workList) {
            this.workList = workList;
        }

        public String getOrganizationUserid() {
            return organizationUserid;
        }

        public void setOrganizationUserid(String organizationUserid) {
            this.organizationUserid = organizationUserid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getRevisedcover() {
            return revisedcover;
        }

        public void setRevisedcover(String revisedcover) {
            this.revisedcover = revisedcover;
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

        public String getWorkTags() {
            return workTags;
        }

        public void setWorkTags(String workTags) {
            this.workTags = workTags;
        }

        public String getSpeechUrl() {
            return speechUrl;
        }

        public void setSpeechUrl(String speechUrl) {
            this.speechUrl = speechUrl;
        }

        public GoodsInfoBean getGoodsInfoBean() {
            return goods;
        }

        public void setGoodsInfoBean(GoodsInfoBean goodsInfoBean) {
            this.goods = goodsInfoBean;
        }

        /**
         * A null or empty width reads as 0.0, so a missing size cannot be told apart from a zero
         * size; "60.5" gives 60.5.
         */
        public double getWorkWidth() {
            return Double.parseDouble(TextUtils.isEmpty(workWidth)? "0.0":workWidth);
        }

        /**
         * Stored as text and converted only in getWorkWidth.
         */
        public void setWorkWidth(String workWidth) {
            this.workWidth = workWidth;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getWorkYear() {
            return workYear;
        }

        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }

        public boolean isCheckSpeech() {
            return checkSpeech;
        }

        public void setCheckSpeech(boolean checkSpeech) {
            this.checkSpeech = checkSpeech;
        }

        /**
         * Starts at 0 from its initializer and keeps whatever int is set; no range is enforced.
         */
        public int getChangeSpeech() {
            return changeSpeech;
        }

        public void setChangeSpeech(int changeSpeech) {
            this.changeSpeech = changeSpeech;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        /**
         * Parsed the same way as getWorkWidth; malformed text such as "60cm" throws
         * NumberFormatException.
         */
        public double getWorkHeight() {
            return Double.parseDouble(TextUtils.isEmpty(workHeight)?"0.0":workHeight);
        }

        public void setWorkHeight(String workHeight) {
            this.workHeight = workHeight;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public List<Long> getShareList() {
            return shareList;
        }

        public void setShareList(List<Long> shareList) {
            this.shareList = shareList;
        }

        public int getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(int videoTime) {
            this.videoTime = videoTime;
        }

        /**
         * Returns the stored artist list, which is null until setAuthorList runs.
         */
        public List<PostArtistBean> getAuthorList() {
            return authorList;
        }

        public void setAuthorList(List<PostArtistBean> authorList) {
            this.authorList = authorList;
        }

        /**
         * Pairs an int id, 0 until set, with an author name.
         */
        public static class PostArtistBean {
            private int id;
            private String authorName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAuthorName() {
                return authorName;
            }

            /**
             * Writes the authorName field that getAuthorName returns.
             */
            public void setAthorName(String authorName) {
                this.authorName = authorName;
            }


        }

        /**
         * Holds the same fields as the outer GoodsInfoBean, but every getter returns the stored
         * value unchanged. getStoreCount, getPrice and getPromotionPrice therefore yield strings
         * that may be null, and callers must parse them.
         */
        public static class GoodsInfoBean {
            private int state;

            /**
             * 售后服务
             */
            private String afterSales;

            /**
             * 作品id
             */
            private String artworkId;

            /**
             * 商品id
             */
            private String productId;

            /**
             * 售价
             */
            private String price;
            /**
             * 促销价
             */
            private String promotionPrice;

            /**
             * 库存
             */
            private String storeCount;

            private Integer artworkType;

            public Integer getArtworkType() {
                return artworkType;
            }

            public void setArtworkType(Integer artworkType) {
                this.artworkType = artworkType;
            }

            /**
             * Raw stock text; an absent value is null here, not 0.
             */
            public String getStoreCount() {
                return storeCount;
            }

            public void setStoreCount(String storeCount) {
                this.storeCount = storeCount;
            }

            public String getAfterSales() {
                return afterSales;
            }

            public void setAfterSales(String afterSales) {
                this.afterSales = afterSales;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            /**
             * Returns the raw string, so a missing promotion price stays null here, while the
             * outer class's getPromotionPrice turns it into 0.0.
             */
            public String getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(String promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public String getArtworkId() {
                return artworkId;
            }

            public void setArtworkId(String artworkId) {
                this.artworkId = artworkId;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }



}

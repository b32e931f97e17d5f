/*
 * Holds an int code and a list of item records, each with an id, a name, a URL, material strings,
 * a size, a year, two prices and a count. The code defaults to 0 and the list to null, and neither
 * is checked when set.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

import java.util.List;

public class ComfirOrderfailBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All numeric item fields are primitives, so an item that was never given a price or size
     * reads 0 or 0.0 rather than null, and an absent value cannot be told apart from a real zero.
     */
    public static class DataBean {

        private long id;
        private String name;
        private String url;
        private String material;
        private String secondMaterial;
        /**
         * Height and width are doubles; nothing here ties them to a unit or rounds them.
         */
        private double workHeight;
        private double workWidth;
        /**
         * The year is a String, not a number.
         */
        private String workYear;
        /**
         * Prices are doubles, so sums can show binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, which needs rounding before display.
         */
        private double price;
        private double promotionPrice;
        /**
         * Int count that is 0 until set; this class computes no totals from it.
         */
        private int buyCounts;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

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
    }
}

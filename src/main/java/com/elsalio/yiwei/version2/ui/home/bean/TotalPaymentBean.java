/*
 * Holds the price breakdown for an order as Gson reads it: a total plus drawing paper, frame
 * material and postage parts. All four are Strings kept exactly as received, so the class does no
 * arithmetic and never checks that the parts add up to totalPayment.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import com.google.gson.annotations.SerializedName;

public class TotalPaymentBean {

    /**
     * Parsing is up to callers: new BigDecimal on text like "12.50" keeps both decimals exactly,
     * while null throws NullPointerException and non-numeric text throws NumberFormatException.
     */
    @SerializedName("totalPayment")
    private String totalPayment;
    @SerializedName("drawingPaperPrice")
    private String drawingPaperPrice;
    @SerializedName("pictureFrameMaterialPrice")
    private String pictureFrameMaterialPrice;
    @SerializedName("postagePrice")
    private String postagePrice;

    public String getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(String totalPayment) {
        this.totalPayment = totalPayment;
    }

    public String getDrawingPaperPrice() {
        return drawingPaperPrice;
    }

    public void setDrawingPaperPrice(String drawingPaperPrice) {
        this.drawingPaperPrice = drawingPaperPrice;
    }

    public String getPictureFrameMaterialPrice() {
        return pictureFrameMaterialPrice;
    }

    public void setPictureFrameMaterialPrice(String pictureFrameMaterialPrice) {
        this.pictureFrameMaterialPrice = pictureFrameMaterialPrice;
    }

    public String getPostagePrice() {
        return postagePrice;
    }

    public void setPostagePrice(String postagePrice) {
        this.postagePrice = postagePrice;
    }
}

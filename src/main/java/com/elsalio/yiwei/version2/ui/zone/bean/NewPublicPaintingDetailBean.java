/*
 * Keeps the detail fields of one item as independent values with matching accessors. The image
 * sizes are boxed Double values that stay null until set, while type is a primitive int that
 * starts at 0.
 */
package com.elsalio.yiwei.version2.ui.zone.bean;

public class NewPublicPaintingDetailBean {

    private Long id;
    private int type;
    private String cover;
    private String url;
    /**
     * Because imageWidth and imageHeight are Double, computing a ratio such as 1200.0 / 800.0 =
     * 1.5 needs both checked for null and the height checked for zero.
     */
    private Double imageWidth;
    private Double imageHeight;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Double getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(Double imageWidth) {
        this.imageWidth = imageWidth;
    }

    public Double getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(Double imageHeight) {
        this.imageHeight = imageHeight;
    }
}

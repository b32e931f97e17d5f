/*
 * Carries one complaint against a dynamic post: the complainant's ID, a summary, an image link, a
 * type code and the post's ID. Gson maps each field to and from the JSON key named in its
 * @SerializedName annotation, and boxed types let any unset field stay null.
 */
package com.elsalio.yiwei.ui.home.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 动态投诉，实例类
 */
public class DynamicComplaintBean {
    /**
     * 当前功能：动态投诉，实例
     */

    /**
     * 投诉者ID
     * Long类型
     */
    @SerializedName("complainant")
    private Long complainant;
    /**
     * 投诉概述
     * String类型
     */
    @SerializedName("complaintContent")
    private String complaintContent;
    /**
     * 投诉媒体，图片链接
     * String类型
     */
    @SerializedName("complaintImage")
    private String complaintImage;
    /**
     * 投诉类型
     * Integer类型
     */
    @SerializedName("complaintType")
    private Integer complaintType;
    /**
     * 动态ID
     * Long类型
     */
    @SerializedName("dyId")
    private Long dyId;



    public Long getComplainant() {
        return complainant;
    }

    public void setComplainant(Long complainant) {
        this.complainant = complainant;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public String getComplaintImage() {
        return complaintImage;
    }

    public void setComplaintImage(String complaintImage) {
        this.complaintImage = complaintImage;
    }

    /**
     * No range is enforced here, so any Integer passed to the setter, including null, is kept and
     * sent as it is.
     */
    public Integer getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(Integer complaintType) {
        this.complaintType = complaintType;
    }

    public Long getDyId() {
        return dyId;
    }

    public void setDyId(Long dyId) {
        this.dyId = dyId;
    }


}

/*
 * Carries the list of 3D exhibition models between Android components through Parcelable.
 * writeToParcel writes modelList in one writeList call, and the Parcel constructor, reached
 * through CREATOR, reads it back into a new ArrayList. Each ModelListBean is Serializable, so the
 * list elements travel through Java serialization inside the parcel. Any field added to the parcel
 * must be written and read in the same order in both methods.
 */
package com.elsalio.yiwei.ui.centeradd.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Create3DPaintingBean implements Parcelable {


    private List<ModelListBean> modelList;



    public List<ModelListBean> getModelList() {
        return modelList;
    }

    public void setModelList(List<ModelListBean> modelList) {
        this.modelList = modelList;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.modelList);
    }

    /**
     * Leaves modelList null until setModelList is called.
     */
    public Create3DPaintingBean() {
    }

    /**
     * Always allocates a fresh list before reading, and passes ModelListBean's class loader so the
     * elements can be restored.
     */
    protected Create3DPaintingBean(Parcel in) {
        this.modelList = new ArrayList<ModelListBean>();
        in.readList(this.modelList, ModelListBean.class.getClassLoader());
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of null entries of the requested size.
     */
    public static final Parcelable.Creator<Create3DPaintingBean> CREATOR = new Parcelable.Creator<Create3DPaintingBean>() {
        @Override
        public Create3DPaintingBean createFromParcel(Parcel source) {
            return new Create3DPaintingBean(source);
        }

        @Override
        public Create3DPaintingBean[] newArray(int size) {
            return new Create3DPaintingBean[size];
        }
    };

    /**
     * One exhibition model row. The adapter uses custom to choose between the size line and the
     * hall count, style to pick a tag image, and cover and name for the picture and title.
     */
    public static class ModelListBean implements java.io.Serializable {
        private int outsideState;

        private int custom;
        private int style;
        private String cover;
        private String name;
        private int id;
        /**
         * The adapter divides both modelLength and modelHigh by 100 before showing them with an m
         * suffix, so a stored 350 is displayed from 3.5.
         */
        private double modelLength;
        private double modelHigh;  //展馆高度
        private int hidden;
        private int type; //展馆主题类型
        private int modelCount;  // 该场馆 包含的展厅个数
        private int sort;
        private int recommendCount;

        /**
         * Shown as given after the area label, with no unit added by the adapter.
         */
        private String space;  //展馆面积
        private int modelWide;
        private String interior;  //室内结构
        private int displayType;

        public int getModelWide() {
            return modelWide;
        }

        public void setModelWide(int modelWide) {
            this.modelWide = modelWide;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public int getModelCount() {
            return modelCount;
        }


        public void setModelCount(int modelCount) {
            this.modelCount = modelCount;
        }

        public int getOutsideState() {
            return outsideState;
        }

        public void setOutsideState(int outsideState) {
            this.outsideState = outsideState;
        }

        public int getHidden() {
            return hidden;
        }

        public void setHidden(int hidden) {
            this.hidden = hidden;
        }

        public double getModelLength() {
            return modelLength;
        }

        public void setModelLength(double modelLength) {
            this.modelLength = modelLength;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getRecommendCount() {
            return recommendCount;
        }

        public void setRecommendCount(int recommendCount) {
            this.recommendCount = recommendCount;
        }

        public int getCustom() {
            return custom;
        }

        public void setCustom(int custom) {
            this.custom = custom;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public double getModelHigh() {
            return modelHigh;
        }

        public void setModelHigh(double modelHigh) {
            this.modelHigh = modelHigh;
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getDisplayType() {
            return displayType;
        }

        public void setDisplayType(int displayType) {
            this.displayType = displayType;
        }
    }
}

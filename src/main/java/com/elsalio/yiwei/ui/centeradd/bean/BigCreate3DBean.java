/*
 * Carries one exhibition-hall model record as plain fields, so it can be filled from data, read
 * through getters and passed between Android components as a Parcelable. writeToParcel flattens
 * every field into a Parcel in a fixed order. The Parcel constructor reads the fields back in that
 * same order. CREATOR is the entry point Android uses to rebuild instances, so the write order and
 * the read order have to stay in step whenever a field is added or moved.
 */
package com.elsalio.yiwei.ui.centeradd.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BigCreate3DBean implements Parcelable {
    private int style;
    private int hidden;
    private int modelLength;
    private int sort;
    private int recommendCount;
    private int custom;
    private String cover;
    private int modelHigh;
    private String name;
    private int exhibitionId;
    private int type;
    private int id;
    private String floorPlan;
    private String interior;
    private String space;
    private int displayType;
    private int check;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public int getModelLength() {
        return modelLength;
    }

    public void setModelLength(int modelLength) {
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

    public int getModelHigh() {
        return modelHigh;
    }

    public void setModelHigh(int modelHigh) {
        this.modelHigh = modelHigh;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getExhibitionId() {
        return exhibitionId;
    }

    public void setExhibitionId(int exhibitionId) {
        this.exhibitionId = exhibitionId;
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

    public String getFloorPlan() {
        return floorPlan;
    }

    public void setFloorPlan(String floorPlan) {
        this.floorPlan = floorPlan;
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

    /**
     * Returns 0 because the record holds only ints and Strings, with no file descriptors that the
     * Parcel would need to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.style);
        dest.writeInt(this.hidden);
        dest.writeInt(this.modelLength);
        dest.writeInt(this.sort);
        dest.writeInt(this.recommendCount);
        dest.writeInt(this.custom);
        dest.writeString(this.cover);
        dest.writeInt(this.modelHigh);
        dest.writeString(this.name);
        dest.writeInt(this.exhibitionId);
        dest.writeInt(this.type);
        dest.writeInt(this.id);
        dest.writeString(this.floorPlan);
        dest.writeString(this.interior);
        dest.writeString(this.space);
        dest.writeInt(this.displayType);
        dest.writeInt(this.check);
    }

    /**
     * Leaves every int at 0 and every String at null until the setters run. Parcelable classes
     * also need a public no-argument constructor for ordinary use alongside the Parcel one.
     */
    public BigCreate3DBean() {
    }

    /**
     * Rebuilds an instance by reading values in the same order writeToParcel wrote them. Each
     * readInt or readString takes the next slot, so the order here is the only thing that links a
     * value to its field.
     */
    protected BigCreate3DBean(Parcel in) {
        this.style = in.readInt();
        this.hidden = in.readInt();
        this.modelLength = in.readInt();
        this.sort = in.readInt();
        this.recommendCount = in.readInt();
        this.custom = in.readInt();
        this.cover = in.readString();
        this.modelHigh = in.readInt();
        this.name = in.readString();
        this.exhibitionId = in.readInt();
        this.type = in.readInt();
        this.id = in.readInt();
        this.floorPlan = in.readString();
        this.interior = in.readString();
        this.space = in.readString();
        this.displayType = in.readInt();
        this.check = in.readInt();
    }

    /**
     * Android looks up this static field by name when it unparcels the class, for example from an
     * Intent extra. createFromParcel delegates to the protected constructor, and newArray sizes
     * arrays for typed-array reads.
     */
    public static final Parcelable.Creator<BigCreate3DBean> CREATOR = new Parcelable.Creator<BigCreate3DBean>() {
        @Override
        public BigCreate3DBean createFromParcel(Parcel source) {
            return new BigCreate3DBean(source);
        }

        @Override
        public BigCreate3DBean[] newArray(int size) {
            return new BigCreate3DBean[size];
        }
    };
}

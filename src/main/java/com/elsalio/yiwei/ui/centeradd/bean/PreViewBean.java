/*
 * Describes a preview result made of an id, a flag for whether an exhibition exists, and an
 * optional nested ArtShowBean with its cover, name, hall id and creation time. Both the outer and
 * the nested class implement Parcelable by hand, and each one's write order must match its read
 * order. The outer writeToParcel hands the nested bean to Parcel.writeParcelable, which records
 * its class. The outer constructor then restores it through readParcelable with ArtShowBean's
 * class loader, so the nested bean travels inside the parent's parcel.
 */
package com.elsalio.yiwei.ui.centeradd.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PreViewBean implements Parcelable {
    private int id;
    private boolean hasExhibition;
    private ArtShowBean artShow;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isHasExhibition() {
        return hasExhibition;
    }

    public void setHasExhibition(boolean hasExhibition) {
        this.hasExhibition = hasExhibition;
    }

    public ArtShowBean getArtShow() {
        return artShow;
    }

    public void setArtShow(ArtShowBean artShow) {
        this.artShow = artShow;
    }

    /**
     * Nested art-show record that is parcelled on its own, both when the parent writes it and
     * whenever it is passed directly.
     */
    public static class ArtShowBean implements Parcelable {
        private int checkPhoto;
        private int id;
        private int custom;
        private int hallId;
        private String cover;
        private String name;
        private long creationTime;

        public int getCheckPhoto() {
            return checkPhoto;
        }

        public void setCheckPhoto(int checkPhoto) {
            this.checkPhoto = checkPhoto;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCustom() {
            return custom;
        }

        public void setCustom(int custom) {
            this.custom = custom;
        }

        public int getHallId() {
            return hallId;
        }

        public void setHallId(int hallId) {
            this.hallId = hallId;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(long creationTime) {
            this.creationTime = creationTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.checkPhoto);
            dest.writeInt(this.id);
            dest.writeInt(this.custom);
            dest.writeInt(this.hallId);
            dest.writeString(this.cover);
            dest.writeString(this.name);
            dest.writeLong(this.creationTime);
        }

        public ArtShowBean() {
        }

        /**
         * Mirrors writeToParcel field by field, and null cover or name Strings come back as null.
         */
        protected ArtShowBean(Parcel in) {
            this.checkPhoto = in.readInt();
            this.id = in.readInt();
            this.custom = in.readInt();
            this.hallId = in.readInt();
            this.cover = in.readString();
            this.name = in.readString();
            this.creationTime = in.readLong();
        }

        /**
         * Android uses this creator both when it rebuilds the bean directly and inside the
         * parent's readParcelable call.
         */
        public static final Creator<ArtShowBean> CREATOR = new Creator<ArtShowBean>() {
            @Override
            public ArtShowBean createFromParcel(Parcel source) {
                return new ArtShowBean(source);
            }

            @Override
            public ArtShowBean[] newArray(int size) {
                return new ArtShowBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeByte(this.hasExhibition ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.artShow, flags);
    }

    public PreViewBean() {
    }

    /**
     * Reads id, then the byte, where any value other than 0 counts as true, then the nested bean.
     * Passing ArtShowBean's class loader lets readParcelable find the nested class when it
     * unparcels; a null artShow written earlier comes back as null.
     */
    protected PreViewBean(Parcel in) {
        this.id = in.readInt();
        this.hasExhibition = in.readByte() != 0;
        this.artShow = in.readParcelable(ArtShowBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PreViewBean> CREATOR = new Parcelable.Creator<PreViewBean>() {
        @Override
        public PreViewBean createFromParcel(Parcel source) {
            return new PreViewBean(source);
        }

        @Override
        public PreViewBean[] newArray(int size) {
            return new PreViewBean[size];
        }
    };
}

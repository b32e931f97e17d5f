/*
 * Holds one profile record of scalar counts, strings, flags, an organization list and a navigation
 * list, and lets Android pass it between components by flattening it into a Parcel. writeToParcel
 * writes the fields in a fixed sequence, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in exactly that sequence, so the two methods together define the
 * format. Nested MyOrganizationBean entries travel inside that Parcel through Java serialization.
 * CustomNavigationListBean is a plain holder kept only in memory.
 */
package com.elsalio.yiwei.ui.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenPageBean implements Parcelable {
    private int todayTraffic;
    private String provinces;
    /**
     * Parceled as a single byte, not an int, so it must be read back with readByte.
     */
    private boolean focusType;
    private int type;
    private int organizationCount;
    private String introduce;
    private String label;//标签
    private String background;
    private int giveLikeArtShow;
    /**
     * A long written with writeLong; the nested organization bean also uses a long id, but the
     * navigation bean uses an int, so ids are not interchangeable across these types.
     */
    private long id;
    private int collectionArtShow;
    private boolean owner;
    private String personalityUrl;
    private String nickName;
    private String city;
    private int releaseArtShow;
    private String headPortrait;
    private int showTraffic;
    private String userDescribe;
    private String countries;
    private int traffic;
    private int fans;
    private int focus;
    private int todayTrafficOpenPage;
    /**
     * Null until setMyOrganization is called on a freshly constructed bean; it becomes a non-null
     * list once the bean is rebuilt from a Parcel, as the Parcel constructor shows.
     */
    private List<MyOrganizationBean> myOrganization;

    /**
     * Declared here but written after myOrganization; only the write/read sequence in the Parcel
     * methods matters, not the order of field declarations.
     */
    private  int giveLikeArtworkCount;

    private boolean salesState;



    public int getGiveLikeArtworkCount() {
        return giveLikeArtworkCount;
    }

    public void setGiveLikeArtworkCount(int giveLikeArtworkCount) {
        this.giveLikeArtworkCount = giveLikeArtworkCount;
    }

    public boolean isSalesState() {
        return salesState;
    }

    public void setSalesState(boolean salesState) {
        this.salesState = salesState;
    }

    public int getTodayTraffic() {
        return todayTraffic;
    }

    public void setTodayTraffic(int todayTraffic) {
        this.todayTraffic = todayTraffic;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public boolean isFocusType() {
        return focusType;
    }

    public void setFocusType(boolean focusType) {
        this.focusType = focusType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrganizationCount() {
        return organizationCount;
    }

    public void setOrganizationCount(int organizationCount) {
        this.organizationCount = organizationCount;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getGiveLikeArtShow() {
        return giveLikeArtShow;
    }

    public void setGiveLikeArtShow(int giveLikeArtShow) {
        this.giveLikeArtShow = giveLikeArtShow;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCollectionArtShow() {
        return collectionArtShow;
    }

    public void setCollectionArtShow(int collectionArtShow) {
        this.collectionArtShow = collectionArtShow;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public String getPersonalityUrl() {
        return personalityUrl;
    }

    public void setPersonalityUrl(String personalityUrl) {
        this.personalityUrl = personalityUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getReleaseArtShow() {
        return releaseArtShow;
    }

    public void setReleaseArtShow(int releaseArtShow) {
        this.releaseArtShow = releaseArtShow;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getShowTraffic() {
        return showTraffic;
    }

    public void setShowTraffic(int showTraffic) {
        this.showTraffic = showTraffic;
    }

    public String getUserDescribe() {
        return userDescribe;
    }

    public void setUserDescribe(String userDescribe) {
        this.userDescribe = userDescribe;
    }

    public String getCountries() {
        return countries;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public int getTraffic() {
        return traffic;
    }

    public void setTraffic(int traffic) {
        this.traffic = traffic;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public int getTodayTrafficOpenPage() {
        return todayTrafficOpenPage;
    }

    public void setTodayTrafficOpenPage(int todayTrafficOpenPage) {
        this.todayTrafficOpenPage = todayTrafficOpenPage;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing entries changes this bean's
     * contents directly.
     */
    public List<MyOrganizationBean> getMyOrganization() {
        return myOrganization;
    }

    /**
     * Both statuses are plain ints with no range checked here; they are parceled right after
     * salesState and before the two style strings.
     */
    private int enterpriseAuthentication;// 企业认证状态
    private int identityAuthentication;// 身份认证
    public int getEnterpriseAuthentication() {
        return enterpriseAuthentication;
    }

    public void setEnterpriseAuthentication(int enterpriseAuthentication) {
        this.enterpriseAuthentication = enterpriseAuthentication;
    }

    public int getIdentityAuthentication() {
        return identityAuthentication;
    }

    public void setIdentityAuthentication(int identityAuthentication) {
        this.identityAuthentication = identityAuthentication;
    }

    /**
     * Stores the caller's list reference as is, including null.
     */
    public void setMyOrganization(List<MyOrganizationBean> myOrganization) {
        this.myOrganization = myOrganization;
    }

    /**
     * Implements Serializable rather than Parcelable, which is what lets Parcel.writeList store
     * each entry; any field added here must itself be serializable, or parceling the outer bean
     * fails at runtime.
     */
    public static class MyOrganizationBean implements Serializable {
        /**
         * A long, while organizationUserid below is an int; keep the types apart when matching the
         * two.
         */
        private long id;
        private String nickName;
        private int organizationUserid;
        private int showViewSum;
        private String headPortrait;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getOrganizationUserid() {
            return organizationUserid;
        }

        public void setOrganizationUserid(int organizationUserid) {
            this.organizationUserid = organizationUserid;
        }

        public int getShowViewSum() {
            return showViewSum;
        }

        public void setShowViewSum(int showViewSum) {
            this.showViewSum = showViewSum;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }
    }
    /**
     * Not among the values written in writeToParcel, so a copy rebuilt from a Parcel has this
     * field null even when the source bean held a list.
     */
    private List<CustomNavigationListBean> customNavigationList;
    public List<CustomNavigationListBean> getCustomNavigationList() {
        return customNavigationList;
    }

    public void setCustomNavigationList(List<CustomNavigationListBean> customNavigationList) {
        this.customNavigationList = customNavigationList;
    }
    /**
     * The two style strings are the last entries of the Parcel format; a new parceled field must
     * be written and read after them, in the same position in both methods.
     */
    private String style3d;

    public String getStyle3d() {
        return style3d;
    }

    public void setStyle3d(String style3d) {
        this.style3d = style3d;
    }

    private String style2d;

    public String getStyle2d() {
        return style2d;
    }

    public void setStyle2d(String style2d) {
        this.style2d = style2d;
    }


    /**
     * Leaves numbers at 0, booleans false and every reference, including both lists, null;
     * everything is then filled through setters.
     */
    public OpenPageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayTraffic);
        dest.writeString(this.provinces);
        // Encodes true as 1 and false as 0, matching the readByte() != 0 test on the reading side.
        dest.writeByte(this.focusType ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeInt(this.organizationCount);
        dest.writeString(this.introduce);
        dest.writeString(this.label);
        dest.writeString(this.background);
        dest.writeInt(this.giveLikeArtShow);
        dest.writeLong(this.id);
        dest.writeInt(this.collectionArtShow);
        dest.writeByte(this.owner ? (byte) 1 : (byte) 0);
        dest.writeString(this.personalityUrl);
        dest.writeString(this.nickName);
        dest.writeString(this.city);
        dest.writeInt(this.releaseArtShow);
        dest.writeString(this.headPortrait);
        dest.writeInt(this.showTraffic);
        dest.writeString(this.userDescribe);
        dest.writeString(this.countries);
        dest.writeInt(this.traffic);
        dest.writeInt(this.fans);
        dest.writeInt(this.focus);
        dest.writeInt(this.todayTrafficOpenPage);
        // For a null list writeList records a -1 length and no elements; otherwise each element
        // goes through Parcel.writeValue, which serializes these Serializable entries.
        dest.writeList(this.myOrganization);
        dest.writeInt(this.giveLikeArtworkCount);
        dest.writeByte(this.salesState ? (byte) 1 : (byte) 0);
        dest.writeInt(this.enterpriseAuthentication);
        dest.writeInt(this.identityAuthentication);
        dest.writeString(this.style3d);
        // Final write; anything the reader expects after this point would read past the data.
        dest.writeString(this.style2d);
    }

    /**
     * Mirrors writeToParcel step for step: if, say, the readString for provinces ran before the
     * readInt for todayTraffic, the int's bytes would be taken as a string length and every later
     * field would be misaligned.
     */
    protected OpenPageBean(Parcel in) {
        this.todayTraffic = in.readInt();
        this.provinces = in.readString();
        // Any nonzero byte becomes true, though the writer only ever stores 0 or 1.
        this.focusType = in.readByte() != 0;
        this.type = in.readInt();
        this.organizationCount = in.readInt();
        this.introduce = in.readString();
        this.label = in.readString();
        this.background = in.readString();
        this.giveLikeArtShow = in.readInt();
        this.id = in.readLong();
        this.collectionArtShow = in.readInt();
        this.owner = in.readByte() != 0;
        this.personalityUrl = in.readString();
        this.nickName = in.readString();
        this.city = in.readString();
        this.releaseArtShow = in.readInt();
        this.headPortrait = in.readString();
        this.showTraffic = in.readInt();
        this.userDescribe = in.readString();
        this.countries = in.readString();
        this.traffic = in.readInt();
        this.fans = in.readInt();
        this.focus = in.readInt();
        this.todayTrafficOpenPage = in.readInt();
        // A fresh ArrayList is created first because readList appends into an existing list; a -1
        // length written for a null list adds nothing, so the field ends up as an empty list
        // rather than null.
        this.myOrganization = new ArrayList<MyOrganizationBean>();
        // The element class's loader is passed so the serialized entries can be resolved to
        // MyOrganizationBean when they are read back.
        in.readList(this.myOrganization, MyOrganizationBean.class.getClassLoader());
        this.giveLikeArtworkCount = in.readInt();
        this.salesState = in.readByte() != 0;
        this.enterpriseAuthentication = in.readInt();
        this.identityAuthentication = in.readInt();
        this.style3d = in.readString();
        this.style2d = in.readString();
    }

    /**
     * Android locates this public static final field named CREATOR to rebuild instances from a
     * Parcel; renaming it or making it non-static breaks unparceling.
     */
    public static final Creator<OpenPageBean> CREATOR = new Creator<OpenPageBean>() {
        @Override
        public OpenPageBean createFromParcel(Parcel source) {
            return new OpenPageBean(source);
        }

        @Override
        public OpenPageBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; Android fills them
            // when unparceling arrays.
            return new OpenPageBean[size];
        }
    };

    /**
     * Neither Parcelable nor Serializable, which matches its list being left out of the Parcel;
     * sort is stored as given and nothing here orders entries by it.
     */
    public static class CustomNavigationListBean {
        private int id;
        private long userId;//用户id
        private int sort;// 排序
        private String customPlate;// 自定义导航
        private String plate;// 原始值
        private int state;
        /**
         * The id here is an int while userId is a long, so the two cannot be compared without
         * widening.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getPlate() {
            return plate;
        }

        public void setPlate(String plate) {
            this.plate = plate;
        }

        public String getCustomPlate() {
            return customPlate;
        }

        public void setCustomPlate(String customPlate) {
            this.customPlate = customPlate;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * One more free-form string with no link to plate or customPlate enforced here.
         */
        private String english;

        public String getEnglish() {
            return english;
        }

        public void setEnglish(String english) {
            this.english = english;
        }
    }
}

/*
 * Holds a page of artworks and a list of folders as data objects. WorksBean is the root: it
 * carries one ArtworkListBean, a list of FoldersListBean and two loose values. WorksBean and
 * ArtworkListBean implement Parcelable, but only part of their state is written: the artwork page
 * keeps just its page number and total, and the folder list goes through writeList, which works
 * because FoldersListBean is Serializable. ListBean is the per-artwork record; beyond plain
 * accessors it decodes a JSON array held in authorName and turns a few nullable text fields into
 * empty strings for display. GatherArtworkListBean, ShowExhibitionBean, GoodsInfoBean and
 * ArtworkShareListBean are field-only holders reached from ListBean or FoldersListBean.
 */
package com.elsalio.yiwei.ui.my.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.elsalio.yiwei.ui.centeradd.bean.AddWorksBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.helper.StringUtil;

/**
 * Root holder. An instance made by the no-argument constructor starts with every field null or
 * false, and one rebuilt from a Parcel gets back only artworkList and foldersList.
 */
public class WorksBean implements Parcelable {

    /**
     * Not part of the parcel, so after a round trip through CREATOR it reads null whatever the
     * sender had set.
     */
    private String eventTag;

    public String getEventTag() {
        return eventTag;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    /**
     * The one artwork page. It is written with writeParcelable, so only the state ArtworkListBean
     * itself writes reaches the receiver.
     */
    private ArtworkListBean artworkList;

    public ArtworkListBean getArtworkList() {
        return artworkList;
    }

    /**
     * Stores the caller's object itself, not a copy; later changes to that object show up here and
     * in anything parcelled afterwards.
     */
    public void setArtworkList(ArtworkListBean artworkList) {
        this.artworkList = artworkList;
    }

    /**
     * Written with Parcel.writeList, which accepts each element only because FoldersListBean is
     * Serializable.
     */
    private List<FoldersListBean> foldersList;

    public List<FoldersListBean> getFoldersList() {
        return foldersList;
    }

    /**
     * Null is accepted. When a null list is written, the Parcel constructor reads it back as an
     * empty list rather than null, so the two ends can differ on null checks.
     */
    public void setFoldersList(List<FoldersListBean> foldersList) {
        this.foldersList = foldersList;
    }

    /**
     * Like eventTag, it is never written to the parcel, so a rebuilt instance reports false even
     * if the sender had true.
     */
    private boolean isFolder;

    /**
     * The getter uses the getIsFolder form rather than isFolder; code that looks it up by name has
     * to use this exact spelling.
     */
    public boolean getIsFolder() {
        return isFolder;
    }

    public void setIsFolder(boolean isFolder) {
        this.isFolder = isFolder;
    }

    /**
     * Leaves every field at its Java default; callers fill the bean through the setters.
     */
    public WorksBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: the ArtworkListBean first, then
     * the folder list. Changing one side without the other makes every later read consume the
     * wrong bytes.
     */
    protected WorksBean(Parcel in) {
        // ArtworkListBean's own class loader is passed so the reader can find that class's
        // CREATOR. If the sender wrote a null artworkList, this yields null.
        artworkList = in.readParcelable(ArtworkListBean.class.getClassLoader());
        // readList appends into an existing list, so a fresh ArrayList is made first. As a result
        // foldersList is never null after unparcelling: a null written by the sender comes back as
        // an empty list.
        foldersList = new ArrayList<>();
        // Each element is rebuilt through Java serialization, so the receiver gets new
        // FoldersListBean copies, each with its own artworkShareList, not the sender's objects.
        in.readList(foldersList, FoldersListBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are handed on unchanged so the nested ArtworkListBean gets the same write hints as
        // this bean.
        dest.writeParcelable(artworkList, flags);
        // Each element is written by its runtime type. A FoldersListBean is serialized whole, so
        // the write cost grows with the size of every folder's artworkShareList.
        dest.writeList(foldersList);
    }

    /**
     * Android looks up this public static field by name when reading a WorksBean from a Parcel. It
     * delegates to the Parcel constructor, so the read order lives in one place.
     */
    public static final Creator<WorksBean> CREATOR = new Creator<WorksBean>() {
        @Override
        public WorksBean createFromParcel(Parcel in) {
            return new WorksBean(in);
        }

        @Override
        public WorksBean[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as the
            // Parcelable.Creator contract expects for typed arrays.
            return new WorksBean[size];
        }
    };

    /**
     * One page of artworks. pageNum and total are the only values that cross a Parcel; list and
     * artworkList stay in memory, so a receiver sees both as null. ListBean is neither Parcelable
     * nor Serializable, so the lists could not be written with the calls used here anyway.
     */
    public static class ArtworkListBean implements Parcelable {


        /**
         * Page index and overall count as supplied by whoever fills the bean. Nothing here checks
         * that pageNum or total match the size of either list.
         */
        private int pageNum;
        private int total;
        /**
         * list and artworkList are independent lists of the same element type. Nothing keeps them
         * in sync, so code must read the one its source actually filled.
         */
        private List<ListBean> list;

        private List<ListBean> artworkList;

        /**
         * Returns the live list, so adding or removing entries through it changes this bean's
         * contents.
         */
        public List<ListBean> getArtworkList() {
            return artworkList;
        }

        public void setArtworkList(List<ListBean> artworkList) {
            this.artworkList = artworkList;
        }

        /**
         * The only declared constructor. It reads pageNum then total, the same order writeToParcel
         * writes them, and leaves both lists null.
         */
        protected ArtworkListBean(Parcel in) {
            pageNum = in.readInt();
            total = in.readInt();
        }

        /**
         * Keeps its value across parcelling together with total; these two are the only
         * ArtworkListBean values a receiver can rely on.
         */
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the live list, not a copy; it is null after unparcelling and until setList is
         * called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        @Override
        public int describeContents() {
            // Zero: no file descriptors are among the flattened values.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the Parcel constructor. A new field needs a write here and a
            // matching read there, at the same position.
            dest.writeInt(pageNum);
            dest.writeInt(total);
        }

        /**
         * Found by name when this class is read with readParcelable, which is how WorksBean's
         * Parcel constructor rebuilds its artworkList.
         */
        public static final Creator<ArtworkListBean> CREATOR = new Creator<ArtworkListBean>() {
            @Override
            public ArtworkListBean createFromParcel(Parcel parcel) {
                return new ArtworkListBean(parcel);
            }

            @Override
            public ArtworkListBean[] newArray(int i) {
                // Array of nulls of the given length, used for typed parcelable arrays.
                return new ArtworkListBean[i];
            }
        };

        /**
         * One entry of an artwork page. It is not Parcelable or Serializable, so it is not carried
         * by the ArtworkListBean parcel. Most accessors return fields unchanged; the exceptions
         * are isInShow, setInShow, getMaterial, getDisplayedSecondMaterial, getIntroduce and the
         * three author-name readers, which convert or decode.
         */
        public static class ListBean {

            /**
             * Starts at 1 rather than 0, so an entry that never has worksType set reports 1.
             */
            private int worksType = 1;
            /**
             * Boxed Long, so it can be null. Unboxing it into a long without a check throws
             * NullPointerException.
             */
            private Long artId;
            private int id;
            private String workTags;
            private String name;
            private int imageWidth;
            /**
             * Numeric publish time held apart from the text releaseTime; this class never converts
             * one into the other.
             */
            private long publishTime;

            /**
             * Plain int with no range check; any value set is returned as is.
             */
            private int state;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            private int floadorworks;

            public int getFloadorworks() {
                return floadorworks;
            }

            public void setFloadorworks(int floadorworks) {
                this.floadorworks = floadorworks;
            }

            /**
             * A per-entry count that is separate from ArtworkListBean.total and not derived from
             * any list in this class.
             */
            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            private String foldersName;

            public String getFoldersName() {
                return foldersName;
            }

            public void setFoldersName(String foldersName) {
                this.foldersName = foldersName;
            }

            /**
             * Plain int; unset entries report 0, so 0 cannot be told apart from an explicit 0
             * here.
             */
            private int foldersId;

            /**
             * inShow is kept as text. An all-digit value such as "1" yields false. Any other value
             * goes through Boolean.parseBoolean, which returns true only for "true" in any letter
             * case, so "TRUE" gives true and "yes" or null gives false.
             */
            public boolean isInShow() {
                if (!StringUtil.isNumeric(inShow))
                    return Boolean.parseBoolean(inShow);
                else
                    return false;
            }

            /**
             * Stores the boolean as "true" or "false" by string concatenation, which isInShow
             * reads back as the same boolean.
             */
            public void setInShow(boolean inShow) {
                this.inShow = inShow + "";
            }

            /**
             * Held as a String rather than a boolean, so it can carry whatever text was assigned;
             * only isInShow interprets it.
             */
            private String inShow;

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            private String owner;


            public int getFoldersId() {
                return foldersId;
            }

            public void setFoldersId(int foldersId) {
                this.foldersId = foldersId;
            }


            /**
             * Sales data for this entry; null unless set, and getGoodsInfo returns it without a
             * null check.
             */
            private GoodsInfoBean goodsInfo;


            public GoodsInfoBean getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(GoodsInfoBean goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            /**
             * Primitive boolean, so an unset entry reports false rather than an unknown state.
             */
            private boolean giveLikeType;

            public boolean isGiveLikeType() {
                return giveLikeType;
            }

            public void setGiveLikeType(boolean giveLikeType) {
                this.giveLikeType = giveLikeType;
            }

            private int artworkType;

            public int getArtworkType() {
                return artworkType;
            }

            public void setArtworkType(int artworkType) {
                this.artworkType = artworkType;
            }

            /**
             * Text form of a release time, kept apart from the numeric publishTime; neither is
             * filled from the other.
             */
            private String releaseTime;

            public String getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            private String userHeadPortrait;

            public String getUserHeadPortrait() {
                return userHeadPortrait;
            }

            public void setUserHeadPortrait(String userHeadPortrait) {
                this.userHeadPortrait = userHeadPortrait;
            }

            private String userName;

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * Separate from share and shareList; no code here derives any of the three from the
             * others.
             */
            private int isShare;

            public int getIsShare() {
                return isShare;
            }

            public void setIsShare(int isShare) {
                this.isShare = isShare;
            }

            private int userType;

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            /**
             * May return null; see the field note about unboxing.
             */
            public Long getArtId() {
                return artId;
            }

            public void setArtId(Long artId) {
                this.artId = artId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getWorkTags() {
                return workTags;
            }

            public void setWorkTags(String workTags) {
                this.workTags = workTags;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getImageWidth() {
                return imageWidth;
            }

            public void setImageWidth(int imageWidth) {
                this.imageWidth = imageWidth;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(long publishTime) {
                this.publishTime = publishTime;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public String getOrganizationUserid() {
                return organizationUserid;
            }

            public void setOrganizationUserid(String organizationUserid) {
                this.organizationUserid = organizationUserid;
            }

            public long getCopyright() {
                return copyright;
            }

            public void setCopyright(long copyright) {
                this.copyright = copyright;
            }

            /**
             * Returns "" instead of null, so callers can concatenate or display the value without
             * a check. A stored null cannot be seen through this getter.
             */
            public String getMaterial() {
                return material != null ? material : "";
            }

            public void setMaterial(String material) {
                this.material = material;
            }

            /**
             * Raw value, which may be null or the literal "--"; getDisplayedSecondMaterial filters
             * both.
             */
            public String getSecondMaterial() {
                return secondMaterial;
            }

            /**
             * Maps both null and the literal "--" to "", so "--" gives "" while "Ink" gives "Ink".
             * Any other text, including "" or " -- ", passes through unchanged.
             */
            public String getDisplayedSecondMaterial() {
                return (secondMaterial != null && !secondMaterial.equals("--")) ? secondMaterial : "";
            }

            public void setSecondMaterial(String secondMaterial) {
                this.secondMaterial = secondMaterial;
            }

            public String getWorkYear() {
                return workYear;
            }

            public void setWorkYear(String workYear) {
                this.workYear = workYear;
            }

            /**
             * Null becomes "", so callers never get null here; other text is returned as stored.
             */
            public String getIntroduce() {
                return introduce == null ? "" : introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            /**
             * double here, while ArtworkShareListBean uses int and GatherArtworkListBean uses
             * Object for the same name.
             */
            public double getWorkWidth() {
                return workWidth;
            }

            public void setWorkWidth(double workWidth) {
                this.workWidth = workWidth;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public double getWorkHeight() {
                return workHeight;
            }

            public void setWorkHeight(double workHeight) {
                this.workHeight = workHeight;
            }

            /**
             * int flag with no range check; the value set is returned unchanged.
             */
            public int getIsAuthor() {
                return isAuthor;
            }

            public void setIsAuthor(int isAuthor) {
                this.isAuthor = isAuthor;
            }

            public int getImageHeight() {
                return imageHeight;
            }

            public void setImageHeight(int imageHeight) {
                this.imageHeight = imageHeight;
            }

            public int getWorkGiveLike() {
                return workGiveLike;
            }

            public void setWorkGiveLike(int workGiveLike) {
                this.workGiveLike = workGiveLike;
            }

            public int getChangeSpeech() {
                return changeSpeech;
            }

            public void setChangeSpeech(int changeSpeech) {
                this.changeSpeech = changeSpeech;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            /**
             * Kept apart from cover; neither getter falls back to the other when one is null or
             * empty.
             */
            public String getRevisedCover() {
                return revisedCover;
            }

            public void setRevisedCover(String revisedCover) {
                this.revisedCover = revisedCover;
            }

            public String getSpeechUrl() {
                return speechUrl;
            }

            public void setSpeechUrl(String speechUrl) {
                this.speechUrl = speechUrl;
            }

            /**
             * int here but String in GatherArtworkListBean, so values cannot be copied between the
             * two without parsing.
             */
            public int getVideoTime() {
                return videoTime;
            }

            public void setVideoTime(int videoTime) {
                this.videoTime = videoTime;
            }

            public int getShare() {
                return share;
            }

            public void setShare(int share) {
                this.share = share;
            }

            /**
             * Separate from worksType and artworkType; none of the three is derived from the
             * others in this class.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * authorName holds a JSON array of names, and this returns the first entry, so
             * ["A","B"] gives "A". A null or empty field is returned as is, an empty array []
             * gives null, and text Gson rejects is logged and also gives null.
             */
            public String getAuthorName() {
                String substring;
                if (TextUtils.isEmpty(authorName)) {
                    substring = authorName;
                } else {
                    try {
                        // A new Gson is built and the text re-parsed on every call. Nothing is
                        // cached, so calling this repeatedly repeats the full parse.
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the List<String> type at runtime,
                        // which Gson needs in order to build a list of strings.
                        List<String> authorNameList = gson.fromJson(authorName, new TypeToken<List<String>>() {
                        }.getType());
                        // Guards the get(0) call: an empty array would otherwise throw
                        // IndexOutOfBoundsException.
                        substring = authorNameList.isEmpty() ? null : authorNameList.get(0);
                    } catch (JsonSyntaxException e) {
                        // Logged under the "WorksBean" tag and then swallowed, so callers only see
                        // the null return.
                        Log.e("WorksBean", e.getMessage());
                        return null;
                    }
                }
                return substring;
            }

            /**
             * Counts names in the same JSON array: ["A","B"] gives 2, and null or empty text gives
             * 0. Unparseable text is logged and also gives 0, so a 0 result does not tell an empty
             * array from bad input.
             */
            public int getAuthorNamesSize() {
                int size = 0;

                if (TextUtils.isEmpty(authorName)) {
                    return size;
                } else {
                    try {
                        Gson gson = new Gson();
                        List<String> authorNameList = gson.fromJson(authorName, new TypeToken<List<String>>() {
                        }.getType());
                        // Same parse as getAuthorName, repeated here; the two methods share no
                        // parsed state.
                        size = authorNameList.size();
                    } catch (JsonSyntaxException e) {
                        Log.e("WorksBean", e.getMessage());
                        return 0;
                    }
                }
                return size;
            }

            /**
             * Joins every name with the full-width comma "，", so ["A","B"] becomes "A，B" and ["A"]
             * becomes "A". Null or empty text is returned unchanged, [] gives "", and unparseable
             * text is logged and gives null.
             */
            public String getAuthorNames() {
                String substring;
                if (TextUtils.isEmpty(authorName)) {
                    substring = authorName;
                } else {
                    try {
                        Gson gson = new Gson();
                        List<String> authorNameList = gson.fromJson(authorName, new TypeToken<List<String>>() {
                        }.getType());
                        // Built by repeated concatenation, which leaves one separator after every
                        // name, including the last; the following step removes that final one.
                        String names = "";
                        // Names are kept in array order; a JSON null element is appended as the
                        // text "null".
                        for (String name : authorNameList) {
                            names += name + "，";
                        }
                        // drop the trailing separator
                        substring = names.isEmpty() ? names : names.substring(0, names.length() - 1);
                    } catch (JsonSyntaxException e) {
                        // Same log tag as the other readers; the exception does not reach the
                        // caller.
                        Log.e("WorksBean", e.getMessage());
                        return null;
                    }
                }
                return substring;
            }

            /**
             * Returns the raw JSON text unparsed. Use this, not getAuthorName, when the full list
             * must be kept, for example when copying the value into another bean.
             */
            public String getAuthorNameJson() {
                return authorName;
            }

            /**
             * Expects JSON array text. A bare name such as A is not a list, so Gson throws
             * JsonSyntaxException and the readers above fall back to null or 0.
             */
            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public int getViewNumber() {
                return viewNumber;
            }

            public void setViewNumber(int viewNumber) {
                this.viewNumber = viewNumber;
            }

            /**
             * Returns the live list or null; entries are not copied.
             */
            public List<ShowExhibitionBean> getShowExhibition() {
                return showExhibition;
            }

            public void setShowExhibition(List<ShowExhibitionBean> showExhibition) {
                this.showExhibition = showExhibition;
            }

            /**
             * List<Long> here, while ArtworkShareListBean uses List<Integer>, so lists cannot be
             * assigned between the two without converting each element.
             */
            public List<Long> getShareList() {
                return shareList;
            }

            public void setShareList(List<Long> shareList) {
                this.shareList = shareList;
            }

            private long userId;
            private String organizationUserid;
            private String introduce;
            private double workWidth;
            private String url;
            private double workHeight;
            private int isAuthor;
            private int imageHeight;
            private int workGiveLike;
            private int changeSpeech;
            private String cover;
            private String revisedCover;
            private String speechUrl;
            private int videoTime;
            private int share;
            private int type;
            private long copyright;
            private String material;
            private String secondMaterial;
            private String workYear;
            private String authorName;
            private int viewNumber;
            private List<ShowExhibitionBean> showExhibition;
            private List<Long> shareList;
            /**
             * Set by callers; nothing in this class reads it or keeps it in step with a list
             * index.
             */
            private int position;

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            /**
             * Returns 1 until set, because of the field's initial value.
             */
            public int getWorksType() {
                return worksType;
            }

            public void setWorksType(int worksType) {
                this.worksType = worksType;
            }

            /**
             * Starts false and changes only through setSelected; it is independent of
             * selectedWorksIndex, and neither updates the other.
             */
            private boolean isSelected = false;

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * Starts at 0, so an untouched entry and one explicitly given index 0 look the same.
             */
            private int selectedWorksIndex = 0;

            public int getSelectedWorksIndex() {
                return selectedWorksIndex;
            }

            public void setSelectedWorksIndex(int selectedWorksIndex) {
                this.selectedWorksIndex = selectedWorksIndex;
            }

            /**
             * Starts as "", so getLocatedFolderId returns "" until set, and null only if null is
             * passed in.
             */
            private String LocatedFolderId = "";

            public String getLocatedFolderId() {
                return LocatedFolderId;
            }

            public void setLocatedFolderId(String locatedFolderId) {
                LocatedFolderId = locatedFolderId;
            }

            /**
             * Holds a reference to an AddWorksBean; the setter keeps the caller's object, so later
             * changes to it show through here.
             */
            private AddWorksBean mAddWorksBean;

            public AddWorksBean getAddWorksBean() {
                return mAddWorksBean;
            }

            public void setAddWorksBean(AddWorksBean addWorksBean) {
                this.mAddWorksBean = addWorksBean;
            }

            /**
             * Plain int id; 0 when unset.
             */
            private int gatherId;


            public int getGatherId() {
                return gatherId;
            }

            public void setGatherId(int gatherId) {
                this.gatherId = gatherId;
            }

            /**
             * Text rather than a number, so comparing two entries orders them as strings: "10"
             * sorts before "9".
             */
            private String gatherSort;


            public String getGatherSort() {
                return gatherSort;
            }

            public void setGatherSort(String gatherSort) {
                this.gatherSort = gatherSort;
            }

            /**
             * Detailed records for a gather, one GatherArtworkListBean each; returned live, and
             * null until set.
             */
            private List<GatherArtworkListBean> gatherArtworkList;

            public List<GatherArtworkListBean> getGatherArtworkList() {
                return gatherArtworkList;
            }

            public void setGatherArtworkList(List<GatherArtworkListBean> gatherArtworkList) {
                this.gatherArtworkList = gatherArtworkList;
            }

            /**
             * Typed by WorkDetailBean's nested Gather class; stored and returned by reference.
             */
            private WorkDetailBean.DetailBean.Gather gather;

            public WorkDetailBean.DetailBean.Gather getGather() {
                return gather;
            }

            public void setGather(WorkDetailBean.DetailBean.Gather gather) {
                this.gather = gather;
            }

            /**
             * Kept as text; callers must parse it before doing arithmetic, and null is possible
             * until set.
             */
            private String gatherCount;

            public String getGatherCount() {
                return gatherCount;
            }

            public void setGatherCount(String gatherCount) {
                this.gatherCount = gatherCount;
            }


            public static class GatherArtworkListBean {

                private int id;
                private long userId;
                /**
                 * Object rather than Long, so it may hold any type of id value, or null.
                 */
                private Object artId;
                private String material;
                private long publishTime;
                private Object workWidth;
                private Object audioBand;
                private Object workHeight;
                private Object releaseTime;
                private int share;
                private Object goodsInfo;
                private String workYear;
                private String introduce;
                private int type;
                private Object cover;
                private int state;
                /**
                 * int here, compared with long in ListBean.
                 */
                private int copyright;
                private String url;
                private Object organizationUserid;
                private Object isAuthor;
                private String secondMaterial;
                private Object releaseSort;
                private int workGiveLike;
                private int viewNumber;
                private Object userName;
                private int isShare;
                private Object personalityUrl;
                private Object userHeadPortrait;
                private Object userType;
                private int artworkType;
                private String name;
                private int changeSpeech;
                private int imageHeight;
                private String authorName;
                private int gatherId;
                private Object gatherSort;
                private int imageWidth;
                private boolean giveLikeType;
                private boolean focusState;
                /**
                 * Plain boolean here, while ListBean keeps inShow as text and decodes it in
                 * isInShow.
                 */
                private boolean inShow;
                private Object artSaleState;
                private Object authorList;
                private Object authorPortrait;
                private Object copyrightDirectory;
                private int fodder;
                private Object gather;
                private Object gatherArtworkList;
                private Object gatherCount;
                private Object gdmoaId;
                private Object isFamous;
                private Object label;
                private Object parentDirectory;
                private Object shareDirectory;
                private Object shareList;
                private Object showExhibition;
                private Object speechUrl;
                /**
                 * String here, so callers must parse it before comparing it with ListBean's int
                 * videoTime.
                 */
                private String videoTime;
                private String workTags;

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

                /**
                 * Returns the stored object as is. If it is numeric, compare by value after an
                 * instanceof Number check, because Long.equals returns false for an Integer that
                 * holds the same number.
                 */
                public Object getArtId() {
                    return artId;
                }

                public void setArtId(Object artId) {
                    this.artId = artId;
                }

                /**
                 * Raw value that may be null; unlike ListBean.getMaterial there is no "" fallback.
                 */
                public String getMaterial() {
                    return material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                }

                public long getPublishTime() {
                    return publishTime;
                }

                public void setPublishTime(long publishTime) {
                    this.publishTime = publishTime;
                }

                /**
                 * Object, so a width could be any numeric or text type; cast only after checking
                 * the runtime type.
                 */
                public Object getWorkWidth() {
                    return workWidth;
                }

                public void setWorkWidth(Object workWidth) {
                    this.workWidth = workWidth;
                }

                public Object getAudioBand() {
                    return audioBand;
                }

                public void setAudioBand(Object audioBand) {
                    this.audioBand = audioBand;
                }

                public Object getWorkHeight() {
                    return workHeight;
                }

                public void setWorkHeight(Object workHeight) {
                    this.workHeight = workHeight;
                }

                public Object getReleaseTime() {
                    return releaseTime;
                }

                public void setReleaseTime(Object releaseTime) {
                    this.releaseTime = releaseTime;
                }

                public int getShare() {
                    return share;
                }

                public void setShare(int share) {
                    this.share = share;
                }

                public Object getGoodsInfo() {
                    return goodsInfo;
                }

                public void setGoodsInfo(Object goodsInfo) {
                    this.goodsInfo = goodsInfo;
                }

                public String getWorkYear() {
                    return workYear;
                }

                public void setWorkYear(String workYear) {
                    this.workYear = workYear;
                }

                /**
                 * Returns null when unset, with no "" fallback as in ListBean.
                 */
                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public Object getCover() {
                    return cover;
                }

                public void setCover(Object cover) {
                    this.cover = cover;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public int getCopyright() {
                    return copyright;
                }

                public void setCopyright(int copyright) {
                    this.copyright = copyright;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public Object getOrganizationUserid() {
                    return organizationUserid;
                }

                public void setOrganizationUserid(Object organizationUserid) {
                    this.organizationUserid = organizationUserid;
                }

                public Object getIsAuthor() {
                    return isAuthor;
                }

                public void setIsAuthor(Object isAuthor) {
                    this.isAuthor = isAuthor;
                }

                /**
                 * Returns "--" or null as stored; there is no display filter like
                 * ListBean.getDisplayedSecondMaterial.
                 */
                public String getSecondMaterial() {
                    return secondMaterial;
                }

                public void setSecondMaterial(String secondMaterial) {
                    this.secondMaterial = secondMaterial;
                }

                public Object getReleaseSort() {
                    return releaseSort;
                }

                public void setReleaseSort(Object releaseSort) {
                    this.releaseSort = releaseSort;
                }

                public int getWorkGiveLike() {
                    return workGiveLike;
                }

                public void setWorkGiveLike(int workGiveLike) {
                    this.workGiveLike = workGiveLike;
                }

                public int getViewNumber() {
                    return viewNumber;
                }

                public void setViewNumber(int viewNumber) {
                    this.viewNumber = viewNumber;
                }

                public Object getUserName() {
                    return userName;
                }

                public void setUserName(Object userName) {
                    this.userName = userName;
                }

                public int getIsShare() {
                    return isShare;
                }

                public void setIsShare(int isShare) {
                    this.isShare = isShare;
                }

                public Object getPersonalityUrl() {
                    return personalityUrl;
                }

                public void setPersonalityUrl(Object personalityUrl) {
                    this.personalityUrl = personalityUrl;
                }

                public Object getUserHeadPortrait() {
                    return userHeadPortrait;
                }

                public void setUserHeadPortrait(Object userHeadPortrait) {
                    this.userHeadPortrait = userHeadPortrait;
                }

                public Object getUserType() {
                    return userType;
                }

                public void setUserType(Object userType) {
                    this.userType = userType;
                }

                public int getArtworkType() {
                    return artworkType;
                }

                public void setArtworkType(int artworkType) {
                    this.artworkType = artworkType;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getChangeSpeech() {
                    return changeSpeech;
                }

                public void setChangeSpeech(int changeSpeech) {
                    this.changeSpeech = changeSpeech;
                }

                public int getImageHeight() {
                    return imageHeight;
                }

                public void setImageHeight(int imageHeight) {
                    this.imageHeight = imageHeight;
                }

                /**
                 * Returns authorName exactly as stored, with no JSON decoding; an array string
                 * comes back as its full text.
                 */
                public String getAuthorName() {
                    return authorName;
                }

                public void setAuthorName(String authorName) {
                    this.authorName = authorName;
                }

                public int getGatherId() {
                    return gatherId;
                }

                public void setGatherId(int gatherId) {
                    this.gatherId = gatherId;
                }

                public Object getGatherSort() {
                    return gatherSort;
                }

                public void setGatherSort(Object gatherSort) {
                    this.gatherSort = gatherSort;
                }

                public int getImageWidth() {
                    return imageWidth;
                }

                public void setImageWidth(int imageWidth) {
                    this.imageWidth = imageWidth;
                }

                public boolean isGiveLikeType() {
                    return giveLikeType;
                }

                public void setGiveLikeType(boolean giveLikeType) {
                    this.giveLikeType = giveLikeType;
                }

                public boolean isFocusState() {
                    return focusState;
                }

                public void setFocusState(boolean focusState) {
                    this.focusState = focusState;
                }

                /**
                 * Direct field read, with none of the text parsing ListBean.isInShow does.
                 */
                public boolean isInShow() {
                    return inShow;
                }

                public void setInShow(boolean inShow) {
                    this.inShow = inShow;
                }

                public Object getArtSaleState() {
                    return artSaleState;
                }

                public void setArtSaleState(Object artSaleState) {
                    this.artSaleState = artSaleState;
                }

                public Object getAuthorList() {
                    return authorList;
                }

                public void setAuthorList(Object authorList) {
                    this.authorList = authorList;
                }

                public Object getAuthorPortrait() {
                    return authorPortrait;
                }

                public void setAuthorPortrait(Object authorPortrait) {
                    this.authorPortrait = authorPortrait;
                }

                public Object getCopyrightDirectory() {
                    return copyrightDirectory;
                }

                public void setCopyrightDirectory(Object copyrightDirectory) {
                    this.copyrightDirectory = copyrightDirectory;
                }

                /**
                 * Plain int with no logic attached; 0 when unset.
                 */
                public int getFodder() {
                    return fodder;
                }

                public void setFodder(int fodder) {
                    this.fodder = fodder;
                }

                public Object getGather() {
                    return gather;
                }

                public void setGather(Object gather) {
                    this.gather = gather;
                }

                public Object getGatherArtworkList() {
                    return gatherArtworkList;
                }

                public void setGatherArtworkList(Object gatherArtworkList) {
                    this.gatherArtworkList = gatherArtworkList;
                }

                public Object getGatherCount() {
                    return gatherCount;
                }

                public void setGatherCount(Object gatherCount) {
                    this.gatherCount = gatherCount;
                }

                public Object getGdmoaId() {
                    return gdmoaId;
                }

                public void setGdmoaId(Object gdmoaId) {
                    this.gdmoaId = gdmoaId;
                }

                public Object getIsFamous() {
                    return isFamous;
                }

                public void setIsFamous(Object isFamous) {
                    this.isFamous = isFamous;
                }

                public Object getLabel() {
                    return label;
                }

                public void setLabel(Object label) {
                    this.label = label;
                }

                public Object getParentDirectory() {
                    return parentDirectory;
                }

                public void setParentDirectory(Object parentDirectory) {
                    this.parentDirectory = parentDirectory;
                }

                public Object getShareDirectory() {
                    return shareDirectory;
                }

                public void setShareDirectory(Object shareDirectory) {
                    this.shareDirectory = shareDirectory;
                }

                public Object getShareList() {
                    return shareList;
                }

                public void setShareList(Object shareList) {
                    this.shareList = shareList;
                }

                public Object getShowExhibition() {
                    return showExhibition;
                }

                public void setShowExhibition(Object showExhibition) {
                    this.showExhibition = showExhibition;
                }

                public Object getSpeechUrl() {
                    return speechUrl;
                }

                public void setSpeechUrl(Object speechUrl) {
                    this.speechUrl = speechUrl;
                }

                /**
                 * Text form of the video time; returns null when unset.
                 */
                public String getVideoTime() {
                    return videoTime;
                }

                public void setVideoTime(String videoTime) {
                    this.videoTime = videoTime;
                }

                public String getWorkTags() {
                    return workTags;
                }

                public void setWorkTags(String workTags) {
                    this.workTags = workTags;
                }
            }

            /**
             * Minimal exhibition reference with cover, name and id, used as the element type of
             * ListBean.showExhibition.
             */
            public static class ShowExhibitionBean {
                private String cover;
                private String name;
                private int id;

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

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }


            /**
             * Sales data attached to an artwork through ListBean.goodsInfo. price and
             * promotionPrice are doubles, so for example 0.1 + 0.2 evaluates to
             * 0.30000000000000004; round or format before display.
             */
            public static class GoodsInfoBean {

                /**
                 * long id, while artworkId below is an int, so the two ids cannot be used
                 * interchangeably without a cast.
                 */
                private long id;
                private int state;
                /**
                 * Numeric time values held as long; this class does no conversion to dates.
                 */
                private long creatTime;
                private String productId;
                private String name;
                private int salesCount;
                private double promotionPrice;
                private int storeCount;
                /**
                 * int, unlike the double price fields, so it holds whole units only.
                 */
                private int freight;
                private long userId;
                private double price;
                private String remark;
                /**
                 * int here, while ListBean.artId is a boxed Long, so matching them requires
                 * widening this value and null-checking the other.
                 */
                private int artworkId;
                private int artworkType;
                private String afterSales;
                private long updateTime;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public long getCreatTime() {
                    return creatTime;
                }

                public void setCreatTime(long creatTime) {
                    this.creatTime = creatTime;
                }

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getSalesCount() {
                    return salesCount;
                }

                public void setSalesCount(int salesCount) {
                    this.salesCount = salesCount;
                }

                public double getPromotionPrice() {
                    return promotionPrice;
                }

                public void setPromotionPrice(double promotionPrice) {
                    this.promotionPrice = promotionPrice;
                }

                public int getStoreCount() {
                    return storeCount;
                }

                public void setStoreCount(int storeCount) {
                    this.storeCount = storeCount;
                }

                public int getFreight() {
                    return freight;
                }

                public void setFreight(int freight) {
                    this.freight = freight;
                }

                public long getUserId() {
                    return userId;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public int getArtworkId() {
                    return artworkId;
                }

                public void setArtworkId(int artworkId) {
                    this.artworkId = artworkId;
                }

                public int getArtworkType() {
                    return artworkType;
                }

                public void setArtworkType(int artworkType) {
                    this.artworkType = artworkType;
                }

                public String getAfterSales() {
                    return afterSales;
                }

                public void setAfterSales(String afterSales) {
                    this.afterSales = afterSales;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }
    }

    /**
     * Serializable, which is what lets WorksBean.writeToParcel write the folder list with
     * writeList. Without it, Parcel.writeValue would throw a RuntimeException for each element it
     * cannot marshal.
     */
    public static class FoldersListBean implements Serializable {

        /**
         * Item count kept with the folder; not derived from artworkShareList.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        private String foldersName;

        public String getFoldersName() {
            return foldersName;
        }

        public void setFoldersName(String foldersName) {
            this.foldersName = foldersName;
        }

        private String cover;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        private long userId;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Plain boolean, unlike ListBean's text-backed inShow.
         */
        private boolean inShow;

        public boolean isInShow() {
            return inShow;
        }

        public void setInShow(boolean inShow) {
            this.inShow = inShow;
        }

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * int, the same type as ListBean.foldersId, so the two can be compared directly.
         */
        private int foldersId;

        public int getFoldersId() {
            return foldersId;
        }

        public void setFoldersId(int foldersId) {
            this.foldersId = foldersId;
        }

        /**
         * Serialized along with the folder, so every element must be Serializable, and so must the
         * list object itself; an ArrayList is.
         */
        private List<ArtworkShareListBean> artworkShareList;

        public List<ArtworkShareListBean> getArtworkShareList() {
            return artworkShareList;
        }

        public void setArtworkShareList(List<ArtworkShareListBean> artworkShareList) {
            this.artworkShareList = artworkShareList;
        }

        /**
         * Serializable for the same reason as its folder. It declares no serialVersionUID, so the
         * runtime computes one from the class shape, and adding or removing a field changes it.
         */
        public static class ArtworkShareListBean implements Serializable {
            private String cover;
            private int id;
            private String workTags;
            private String name;
            private int imageWidth;
            private long publishTime;
            private long userId;
            private String organizationUserid;
            private int copyright;
            private String material;
            private String workYear;
            private String introduce;
            /**
             * int here, so a width given with a fraction elsewhere loses the fraction when stored
             * in this field.
             */
            private int workWidth;
            private String url;
            private int workHeight;
            private int isAuthor;
            private int imageHeight;
            private int workGiveLike;
            private String speechUrl;
            private int videoTime;
            private int share;
            private int type;
            private String authorName;
            private int viewNumber;
            /**
             * Element type is open. Whatever objects it holds must themselves be Serializable for
             * the folder to be written, because serialization walks into the list.
             */
            private List<?> showExhibition;
            /**
             * Integer elements, unlike ListBean's List<Long>, so ids above Integer.MAX_VALUE do
             * not fit.
             */
            private List<Integer> shareList;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getWorkTags() {
                return workTags;
            }

            public void setWorkTags(String workTags) {
                this.workTags = workTags;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getImageWidth() {
                return imageWidth;
            }

            public void setImageWidth(int imageWidth) {
                this.imageWidth = imageWidth;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(long publishTime) {
                this.publishTime = publishTime;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public String getOrganizationUserid() {
                return organizationUserid;
            }

            public void setOrganizationUserid(String organizationUserid) {
                this.organizationUserid = organizationUserid;
            }

            public int getCopyright() {
                return copyright;
            }

            public void setCopyright(int copyright) {
                this.copyright = copyright;
            }

            public String getMaterial() {
                return material;
            }

            public void setMaterial(String material) {
                this.material = material;
            }

            public String getWorkYear() {
                return workYear;
            }

            public void setWorkYear(String workYear) {
                this.workYear = workYear;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getWorkWidth() {
                return workWidth;
            }

            public void setWorkWidth(int workWidth) {
                this.workWidth = workWidth;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getWorkHeight() {
                return workHeight;
            }

            public void setWorkHeight(int workHeight) {
                this.workHeight = workHeight;
            }

            public int getIsAuthor() {
                return isAuthor;
            }

            public void setIsAuthor(int isAuthor) {
                this.isAuthor = isAuthor;
            }

            public int getImageHeight() {
                return imageHeight;
            }

            public void setImageHeight(int imageHeight) {
                this.imageHeight = imageHeight;
            }

            public int getWorkGiveLike() {
                return workGiveLike;
            }

            public void setWorkGiveLike(int workGiveLike) {
                this.workGiveLike = workGiveLike;
            }

            public String getSpeechUrl() {
                return speechUrl;
            }

            public void setSpeechUrl(String speechUrl) {
                this.speechUrl = speechUrl;
            }

            public int getVideoTime() {
                return videoTime;
            }

            public void setVideoTime(int videoTime) {
                this.videoTime = videoTime;
            }

            public int getShare() {
                return share;
            }

            public void setShare(int share) {
                this.share = share;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Returns authorName as stored, with no JSON decoding; unlike ListBean.getAuthorName,
             * an array string comes back as its full text.
             */
            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public int getViewNumber() {
                return viewNumber;
            }

            public void setViewNumber(int viewNumber) {
                this.viewNumber = viewNumber;
            }

            public List<?> getShowExhibition() {
                return showExhibition;
            }

            public void setShowExhibition(List<?> showExhibition) {
                this.showExhibition = showExhibition;
            }

            /**
             * Returns the live list or null; changes made through it alter what is serialized with
             * the folder.
             */
            public List<Integer> getShareList() {
                return shareList;
            }

            public void setShareList(List<Integer> shareList) {
                this.shareList = shareList;
            }
        }
    }
}

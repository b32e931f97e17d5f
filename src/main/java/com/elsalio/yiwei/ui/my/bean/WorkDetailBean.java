/*
 * Holds one work's detail record as plain mutable fields: the author's name, avatar and a focus
 * flag at the top, and the full work data in the nested DetailBean. DetailBean in turn nests a
 * Gather record, a GoodsInfoBean, a list of GatherArtworkListBean items and a list of
 * ShowExhibitionBean entries. The only logic is in the author-name getters of DetailBean and
 * GatherArtworkListBean. They hold the name as a raw JSON array string and parse it with Gson on
 * every call, so nothing is cached and a later setAuthorName takes effect on the next read.
 * Instances share no state, and no call order is needed beyond storing a value before reading it.
 */
package com.elsalio.yiwei.ui.my.bean;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Top-level holder whose getters return the stored references as they are, so a caller that
 * changes the returned DetailBean changes this object too.
 */
public class WorkDetailBean {

    /**
     * Stays null until setDetail is called or a deserializer fills it, so callers must check it
     * before reading any nested field.
     */
    private DetailBean detail;
    /**
     * Kept as a plain string and never parsed, unlike the JSON-array author name held in
     * DetailBean; the two are separate fields and nothing here keeps them in step.
     */
    private String author_name;
    /**
     * A primitive, so it reads false both when the source had false and when it had no value at
     * all. It is independent of DetailBean.focusState and Gather.focusState, and changing one
     * leaves the others as they were.
     */
    private boolean focusType;
    /**
     * Separate from DetailBean.userHeadPortrait; no code in this class copies one into the other.
     */
    private String author_avatar;

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Boolean getters use the "is" prefix, which is why the accessor pair is
     * isFocusType/setFocusType rather than get/set.
     */
    public boolean isFocusType() {
        return focusType;
    }

    public void setFocusType(boolean focusType) {
        this.focusType = focusType;
    }

    public String getAuthor_avatar() {
        return author_avatar;
    }

    public void setAuthor_avatar(String author_avatar) {
        this.author_avatar = author_avatar;
    }

    /**
     * Main work record. Its fields are mostly concrete types (long, double, int, String, typed
     * lists), while the same-named fields in Gather and GatherArtworkListBean are often plain
     * Object. Code that copies values between these classes must convert types and cannot assign
     * them directly.
     */
    public static class DetailBean {

        /**
         * Declared long here but Object in Gather and GatherArtworkListBean, so an id read from
         * those classes needs a runtime type check before it can be compared with this one.
         */
        private long artId;
        private String name;
        private String url;
        private String material;
        /**
         * Zero when never set, which cannot be told apart from a real value of zero.
         */
        private long publishTime;
        private String introduce;
        /**
         * An int, so counts above 2147483647 cannot be held; it is set only through setViewNumber.
         */
        private int viewNumber;
        /**
         * Declared double here, while Gather and GatherArtworkListBean hold workHeight and
         * workWidth as Object, so only this class guarantees numeric arithmetic on them without a
         * cast.
         */
        private double workHeight;
        private double workWidth;
        private String organizationUserid;
        private String secondMaterial;
        /**
         * Declared String, so a year is kept exactly as given, for example with leading text, and
         * is never converted to a number by this class.
         */
        private String workYear;
        private String workTags;
        /** JSON array of author names. */
        private String authorName;
        /**
         * An int flag here but an Object in Gather and GatherArtworkListBean, where its runtime
         * type must be checked before it is used as a number.
         */
        private int isAuthor;
        private int state;
        /**
         * Declared long here and in GatherArtworkListBean, but int in Gather; a value taken from
         * Gather is widened without loss, while going the other way can truncate.
         */
        private long copyright;
        private int share;
        private int isShare;
        private String userHeadPortrait;
        private int userType;
        private long userId;
        private String userName;
        /**
         * Separate from the outer WorkDetailBean.focusType flag; setting one does not update the
         * other.
         */
        private boolean focusState;
        private int workGiveLike;
        private boolean giveLikeType;
        /**
         * An int record id, separate from the long artId above; the two are stored and returned
         * independently.
         */
        private int id;
        /**
         * The explicit zero matches Java's default for int, so the value is 0 whenever
         * setChangeSpeech was never called.
         */
        private int changeSpeech = 0;
        private int artworkType;
        /**
         * Declared int here, but the same-named field is Object in Gather and String in
         * GatherArtworkListBean, so each class needs its own handling when the value is formatted.
         */
        private int videoTime;
        private int imageWidth;
        private int imageHeight;
        /**
         * String here but Object in Gather and GatherArtworkListBean.
         */
        private String personalityUrl;

        /**
         * Returns the stored count unchanged; nothing in this class adjusts it, so any local
         * change must go through setWorkGiveLike.
         */
        public int getWorkGiveLike() {
            return workGiveLike;
        }

        public void setWorkGiveLike(int workGiveLike) {
            this.workGiveLike = workGiveLike;
        }

        /**
         * Stored separately from gather.getGatherId(); no code here checks that the two match.
         */
        private int gatherId;
        /**
         * Null unless set; it holds a nested Gather record rather than an id.
         */
        private Gather gather;
        /**
         * Untyped, so its runtime class depends on whatever was stored; callers must check it with
         * instanceof before casting.
         */
        private Object gatherCount;
        /**
         * Null unless set. The getter returns this same list, so adding or removing items through
         * it changes this bean.
         */
        private List<GatherArtworkListBean> gatherArtworkList;
        /**
         * Null unless set, and returned by reference in the same way as gatherArtworkList.
         */
        private List<ShowExhibitionBean> showExhibition;
        /**
         * Typed as a list of Long here, while Gather and GatherArtworkListBean hold shareList as
         * Object.
         */
        private List<Long> shareList;
        /**
         * A String here and in Gather, but Object in GatherArtworkListBean.
         */
        private String gatherSort;
        private String speechUrl;
        /**
         * An int, distinct from artworkType; each has its own getter and setter and neither is
         * derived from the other.
         */
        private int type;

        /**
         * Held as a long here, but as Object in Gather and GatherArtworkListBean.
         */
        private long releaseTime;
        private int parentDirectory;
        /**
         * Typed as GoodsInfoBean only in this class; Gather and GatherArtworkListBean keep
         * goodsInfo as Object.
         */
        private GoodsInfoBean goodsInfo;
        private String cover;

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        /**
         * Returns 0 unless setChangeSpeech stored another value, because of the field's
         * initializer.
         */
        public int getChangeSpeech() {
            return changeSpeech;
        }

        public void setChangeSpeech(int changeSpeech) {
            this.changeSpeech = changeSpeech;
        }

        public String getWorkYear() {
            return workYear;
        }

        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * A long, so the full range of millisecond timestamps fits; the getter returns 0 when no
         * value was stored.
         */
        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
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

        public double getWorkHeight() {
            return workHeight;
        }

        public void setWorkHeight(double workHeight) {
            this.workHeight = workHeight;
        }

        public long getCopyright() {
            return copyright;
        }

        public void setCopyright(long copyright) {
            this.copyright = copyright;
        }

        /**
         * Returns whatever int was stored, 0 by default; this class gives the value no meaning of
         * its own.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getArtworkType() {
            return artworkType;
        }

        public void setArtworkType(int artworkType) {
            this.artworkType = artworkType;
        }

        public int getParentDirectory() {
            return parentDirectory;
        }

        public void setParentDirectory(int parentDirectory) {
            this.parentDirectory = parentDirectory;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getPersonalityUrl() {
            return personalityUrl;
        }

        public void setPersonalityUrl(String personalityUrl) {
            this.personalityUrl = personalityUrl;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        /**
         * Reads only this record's flag; the outer isFocusType and Gather.isFocusState are
         * separate values.
         */
        public boolean isFocusState() {
            return focusState;
        }

        public void setFocusState(boolean focusState) {
            this.focusState = focusState;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
        }

        public int getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(int isAuthor) {
            this.isAuthor = isAuthor;
        }

        public int getShare() {
            return share;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public String getUserHeadPortrait() {
            return userHeadPortrait;
        }

        public void setUserHeadPortrait(String userHeadPortrait) {
            this.userHeadPortrait = userHeadPortrait;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpeechUrl() {
            return speechUrl;
        }

        public void setSpeechUrl(String speechUrl) {
            this.speechUrl = speechUrl;
        }

        /**
         * May return null; callers must check it before reading price or stock fields.
         */
        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        /** Returns the first name of the author name array. */
        public String getAuthorName() {
            // TextUtils.isEmpty is true for both null and "", and the value is returned unchanged,
            // so a null field gives null and an empty one gives "", with no parse attempted.
            if (TextUtils.isEmpty(authorName)){
                return authorName;
            }
            // The parse is guarded because the field is raw text; anything that is not a JSON
            // array of strings ends in the catch below.
            try {
                // A new Gson instance parses the whole string on every call, and the anonymous
                // TypeToken keeps the element type as String. For example, ["Li","Wang"] becomes a
                // list of two names.
                List<String> strings = new Gson().fromJson(this.authorName, new TypeToken<List<String>>() {
                }.getType());
                // Only the first name is kept and the rest are dropped: ["Li","Wang"] gives "Li",
                // and an empty array [] gives "". Unlike the gather-artwork version, no author
                // count is appended.
                return strings.isEmpty() ? "" : strings.get(0);
            }catch (JsonSyntaxException e){
                // Gson raises JsonSyntaxException when the text is not an array. A bare name such
                // as Li, without brackets and quotes, lands here and is only logged under the tag
                // "WorksBean".
                Log.e("WorksBean",e.getMessage());
            }

            // Reached only after a parse failure, so null here means the stored text was not
            // readable as an array. Together with the empty check above, a null result has two
            // possible causes: no value, or a malformed value.
            return null;
        }

        /**
         * Stores the raw text without checking it; the text must be a JSON array such as ["Li"],
         * otherwise getAuthorName returns null.
         */
        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        /**
         * Returns 0.0 when nothing was stored; no unit conversion is done here.
         */
        public double getWorkWidth() {
            return workWidth;
        }

        public void setWorkWidth(double workWidth) {
            this.workWidth = workWidth;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        /**
         * Returns 0 when never set, which callers cannot tell apart from a real id of zero.
         */
        public long getArtId() {
            return artId;
        }

        public void setArtId(long artId) {
            this.artId = artId;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        /**
         * Returned as the stored string, unlike authorName, which is parsed before it is returned.
         */
        public String getWorkTags() {
            return workTags;
        }

        public void setWorkTags(String workTags) {
            this.workTags = workTags;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getOrganizationUserid() {
            return organizationUserid;
        }

        public void setOrganizationUserid(String organizationUserid) {
            this.organizationUserid = organizationUserid;
        }

        public String getSecondMaterial() {
            return secondMaterial;
        }

        public void setSecondMaterial(String secondMaterial) {
            this.secondMaterial = secondMaterial;
        }

        /**
         * Plain read; this class never increments it, so a view must be recorded by calling
         * setViewNumber.
         */
        public int getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        public boolean isGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }

        /**
         * A long id; the related ids in Gather and GatherArtworkListBean are also long, so they
         * can be compared directly.
         */
        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(int videoTime) {
            this.videoTime = videoTime;
        }

        /**
         * Returns null when no exhibition list was set, so callers iterating it must check first.
         */
        public List<ShowExhibitionBean> getShowExhibition() {
            return showExhibition;
        }

        public void setShowExhibition(List<ShowExhibitionBean> showExhibition) {
            this.showExhibition = showExhibition;
        }

        /**
         * Returns the same list object, so changing it changes this bean's share ids.
         */
        public List<Long> getShareList() {
            return shareList;
        }

        public void setShareList(List<Long> shareList) {
            this.shareList = shareList;
        }

        public int getGatherId() {
            return gatherId;
        }

        public void setGatherId(int gatherId) {
            this.gatherId = gatherId;
        }

        public String getGatherSort() {
            return gatherSort;
        }

        public void setGatherSort(String gatherSort) {
            this.gatherSort = gatherSort;
        }

        /**
         * Returns the nested record or null; its own fields are mostly Object and need type
         * checks.
         */
        public Gather getGather() {
            return gather;
        }

        public void setGather(Gather gather) {
            this.gather = gather;
        }

        /**
         * Untyped; callers must check its runtime class before treating it as a number.
         */
        public Object getGatherCount() {
            return gatherCount;
        }

        public void setGatherCount(Object gatherCount) {
            this.gatherCount = gatherCount;
        }

        /**
         * Returns the live list, or null if it was never set.
         */
        public List<GatherArtworkListBean> getGatherArtworkList() {
            return gatherArtworkList;
        }

        public void setGatherArtworkList(List<GatherArtworkListBean> gatherArtworkList) {
            this.gatherArtworkList = gatherArtworkList;
        }

        /**
         * Small exhibition entry with a cover, a name and an id, each held as stored; it has no
         * logic of its own.
         */
        public static class ShowExhibitionBean {
            private String cover;
            private String name;
            /**
             * Defaults to 0 when not set, so a zero id does not prove that a value was supplied.
             */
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
         * Nested record for the gathering this work belongs to. Many of its fields are plain
         * Object, so their runtime types depend on what was stored and must be checked before any
         * cast. Fields are declared among their accessors, not in one block.
         */
        public static class Gather {

            /**
             * Kept as a plain string; this class has no parsing getter for it, unlike DetailBean
             * and GatherArtworkListBean.
             */
            private String authorName;
            private String cover;
            /**
             * Separate from the outer DetailBean.gatherId and from this record's own id field.
             */
            private int gatherId;
            private String gatherSort;
            private String speechUrl;
            private int state;


            /**
             * Returns an untyped value; a caller expecting a boolean or a number must test its
             * class first.
             */
            public Object getIsFamous() {
                return isFamous;
            }

            public void setIsFamous(Object isFamous) {
                this.isFamous = isFamous;
            }
            /**
             * Object-typed, so the same key may hold a number, text or null, and this class never
             * narrows it.
             */
            private Object isFamous;

            public boolean isFocusState() {
                return focusState;
            }

            public void setFocusState(boolean focusState) {
                this.focusState = focusState;
            }

            /**
             * Defaults to false when unset, and is separate from DetailBean.focusState.
             */
            private boolean focusState;
            /**
             * The record id, distinct from gatherId above; both are ints and both are stored as
             * given.
             */
            private int id;
            /**
             * Untyped here, although DetailBean declares workHeight as double; a value stored here
             * may be a non-numeric object.
             */
            private Object workHeight;
            /**
             * An int in this class but a long in DetailBean and GatherArtworkListBean.
             */
            private int copyright;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Callers must check for a Number before doing arithmetic, since the field is Object.
             */
            public Object getWorkHeight() {
                return workHeight;
            }

            public void setWorkHeight(Object workHeight) {
                this.workHeight = workHeight;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getGatherId() {
                return gatherId;
            }

            public void setGatherId(int gatherId) {
                this.gatherId = gatherId;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public Object getArtSaleState() {
                return artSaleState;
            }

            public void setArtSaleState(Object artSaleState) {
                this.artSaleState = artSaleState;
            }

            /**
             * Untyped sale state; this class never interprets it.
             */
            private Object artSaleState;

            public Object getAudioBand() {
                return audioBand;
            }

            public void setAudioBand(Object audioBand) {
                this.audioBand = audioBand;
            }

            private Object audioBand;

            public String getSecondMaterial() {
                return secondMaterial;
            }

            public void setSecondMaterial(String secondMaterial) {
                this.secondMaterial = secondMaterial;
            }

            private String secondMaterial;

            /**
             * Returns Object, while DetailBean.getPersonalityUrl returns String, so a cast or
             * toString is needed to use it as a link.
             */
            public Object getPersonalityUrl() {
                return personalityUrl;
            }

            public void setPersonalityUrl(Object personalityUrl) {
                this.personalityUrl = personalityUrl;
            }

            private Object personalityUrl;

            /**
             * Object here but int in DetailBean; comparing the two requires converting this one
             * first.
             */
            public Object getIsAuthor() {
                return isAuthor;
            }

            public void setIsAuthor(Object isAuthor) {
                this.isAuthor = isAuthor;
            }

            private Object isAuthor;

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

            private String url;

            public String getWorkTags() {
                return workTags;
            }

            public void setWorkTags(String workTags) {
                this.workTags = workTags;
            }

            private String workTags;

            public Object getAuthorPortrait() {
                return authorPortrait;
            }

            public void setAuthorPortrait(Object authorPortrait) {
                this.authorPortrait = authorPortrait;
            }

            private Object authorPortrait;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * An int defaulting to 0, with no relation to artworkType below.
             */
            private int type;

            public int getArtworkType() {
                return artworkType;
            }

            public void setArtworkType(int artworkType) {
                this.artworkType = artworkType;
            }

            private int artworkType;

            /**
             * Untyped image height, unlike the int field in DetailBean and GatherArtworkListBean,
             * so it has to be converted before layout math.
             */
            public Object getImageHeight() {
                return imageHeight;
            }

            public void setImageHeight(Object imageHeight) {
                this.imageHeight = imageHeight;
            }

            private Object imageHeight;

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            private String introduce;

            public int getViewNumber() {
                return viewNumber;
            }

            public void setViewNumber(int viewNumber) {
                this.viewNumber = viewNumber;
            }

            private int viewNumber;

            /**
             * The nested gather value is untyped here; this class does not give it Gather's own
             * structure.
             */
            public Object getGather() {
                return gather;
            }

            public void setGather(Object gather) {
                this.gather = gather;
            }

            private Object gather;

            /**
             * Returns 0 when never set.
             */
            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            private long userId;

            public int getShare() {
                return share;
            }

            public void setShare(int share) {
                this.share = share;
            }

            private int share;

            public Object getOrganizationUserid() {
                return organizationUserid;
            }

            public void setOrganizationUserid(Object organizationUserid) {
                this.organizationUserid = organizationUserid;
            }

            private Object organizationUserid;

            /**
             * Unlike DetailBean's typed list, this is an Object and may not be a list at all, so
             * callers must check before iterating.
             */
            public Object getGatherArtworkList() {
                return gatherArtworkList;
            }

            public void setGatherArtworkList(Object gatherArtworkList) {
                this.gatherArtworkList = gatherArtworkList;
            }

            private Object gatherArtworkList;

            public Object getReleaseSort() {
                return releaseSort;
            }

            public void setReleaseSort(Object releaseSort) {
                this.releaseSort = releaseSort;
            }

            private Object releaseSort;

            public String getMaterial() {
                return material;
            }

            public void setMaterial(String material) {
                this.material = material;
            }

            private String material;

            public long getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(long publishTime) {
                this.publishTime = publishTime;
            }

            private long publishTime;

            public boolean isGiveLikeType() {
                return giveLikeType;
            }

            public void setGiveLikeType(boolean giveLikeType) {
                this.giveLikeType = giveLikeType;
            }

            private boolean giveLikeType;

            public String getSpeechUrl() {
                return speechUrl;
            }

            public void setSpeechUrl(String speechUrl) {
                this.speechUrl = speechUrl;
            }

            /**
             * Untyped, while DetailBean declares videoTime as int and GatherArtworkListBean as
             * String.
             */
            public Object getVideoTime() {
                return videoTime;
            }

            public void setVideoTime(Object videoTime) {
                this.videoTime = videoTime;
            }

            private Object videoTime;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            private String name;

            public int getChangeSpeech() {
                return changeSpeech;
            }

            public void setChangeSpeech(int changeSpeech) {
                this.changeSpeech = changeSpeech;
            }

            /**
             * An int defaulting to 0, without the explicit initializer used in DetailBean.
             */
            private int changeSpeech;

            public Object getAuthorList() {
                return authorList;
            }

            public void setAuthorList(Object authorList) {
                this.authorList = authorList;
            }

            private Object authorList;

            public Object getShareList() {
                return shareList;
            }

            public void setShareList(Object shareList) {
                this.shareList = shareList;
            }

            private Object shareList;

            /**
             * Untyped count; callers must check for a Number before reading it as a count.
             */
            public Object getGatherCount() {
                return gatherCount;
            }

            public void setGatherCount(Object gatherCount) {
                this.gatherCount = gatherCount;
            }

            private Object gatherCount;

            public Object getImageWidth() {
                return imageWidth;
            }

            public void setImageWidth(Object imageWidth) {
                this.imageWidth = imageWidth;
            }

            private Object imageWidth;

            public Object getShowExhibition() {
                return showExhibition;
            }

            public void setShowExhibition(Object showExhibition) {
                this.showExhibition = showExhibition;
            }

            private Object showExhibition;

            /**
             * Untyped and never interpreted by this class.
             */
            public Object getGdmoaId() {
                return gdmoaId;
            }

            public void setGdmoaId(Object gdmoaId) {
                this.gdmoaId = gdmoaId;
            }

            private Object gdmoaId;

            public Object getWorkWidth() {
                return workWidth;
            }

            public void setWorkWidth(Object workWidth) {
                this.workWidth = workWidth;
            }

            private Object workWidth;

            public Object getCopyrightDirectory() {
                return copyrightDirectory;
            }

            public void setCopyrightDirectory(Object copyrightDirectory) {
                this.copyrightDirectory = copyrightDirectory;
            }

            private Object copyrightDirectory;

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            private Object userName;

            public int getIsShare() {
                return isShare;
            }

            public void setIsShare(int isShare) {
                this.isShare = isShare;
            }

            private int isShare;

            /**
             * Object here, while DetailBean types goodsInfo as GoodsInfoBean, so the price getters
             * are not reachable without a cast.
             */
            public Object getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(Object goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            private Object goodsInfo;

            public Object getShareDirectory() {
                return shareDirectory;
            }

            public void setShareDirectory(Object shareDirectory) {
                this.shareDirectory = shareDirectory;
            }

            private Object shareDirectory;

            public Object getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(Object releaseTime) {
                this.releaseTime = releaseTime;
            }

            private Object releaseTime;

            /**
             * A plain int flag, defaulting to 0 when unset.
             */
            public int getFodder() {
                return fodder;
            }

            public void setFodder(int fodder) {
                this.fodder = fodder;
            }

            private int fodder;

            public String getWorkYear() {
                return workYear;
            }

            public void setWorkYear(String workYear) {
                this.workYear = workYear;
            }

            private String workYear;

            public Object getParentDirectory() {
                return parentDirectory;
            }

            public void setParentDirectory(Object parentDirectory) {
                this.parentDirectory = parentDirectory;
            }

            private Object parentDirectory;

            public Object getUserHeadPortrait() {
                return userHeadPortrait;
            }

            public void setUserHeadPortrait(Object userHeadPortrait) {
                this.userHeadPortrait = userHeadPortrait;
            }

            private Object userHeadPortrait;

            /**
             * Returns the stored like count; nothing here increments it.
             */
            public int getWorkGiveLike() {
                return workGiveLike;
            }

            public void setWorkGiveLike(int workGiveLike) {
                this.workGiveLike = workGiveLike;
            }

            public Object getLabel() {
                return label;
            }

            public void setLabel(Object label) {
                this.label = label;
            }

            /**
             * An int like count, declared after its accessors; it defaults to 0.
             */
            private int workGiveLike;

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public Object getArtId() {
                return artId;
            }

            public void setArtId(Object artId) {
                this.artId = artId;
            }

            public Object getUserType() {
                return userType;
            }

            public void setUserType(Object userType) {
                this.userType = userType;
            }

            /**
             * False unless set, and independent of GatherArtworkListBean.inShow.
             */
            public boolean isInShow() {
                return inShow;
            }

            public void setInShow(boolean inShow) {
                this.inShow = inShow;
            }

            private Object artId;
            private Object userType;
            private Object label;
            /**
             * Primitive, so a missing value and an explicit false both read as false.
             */
            private boolean inShow;

            public String getGatherSort() {
                return gatherSort;
            }

            public void setGatherSort(String gatherSort) {
                this.gatherSort = gatherSort;
            }
        }

        /**
         * Sale information for a work: ids, stock and sales counts, and prices. The fields are
         * stored and returned as they are, with no totals or checks computed.
         */
        public static class GoodsInfoBean {

            private int id;
            private int state;
            /**
             * Creation time as a long, 0 when unset; the field name is used exactly as spelled.
             */
            private long creatTime;
            private String productId;
            private String name;
            /**
             * An int count; this class does not relate it to storeCount.
             */
            private int salesCount;
            /**
             * Prices are held as double binary fractions, so sums are not exact decimals; for
             * example 0.1 + 0.2 gives 0.30000000000000004, and values need rounding or formatting
             * before display.
             */
            private double promotionPrice;
            private int storeCount;
            /**
             * Held as an int, unlike the two double prices, so it cannot carry fractional amounts.
             */
            private int freight;
            private long userId;
            /**
             * The regular price, stored separately from promotionPrice; this class does not choose
             * between them.
             */
            private double price;
            private String remark;
            /**
             * An int artwork id, while DetailBean.artId is a long; comparing them widens this
             * value.
             */
            private int artworkId;
            private int artworkType;
            private String afterSales;
            /**
             * Last-update time as a long, 0 when never set.
             */
            private long updateTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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

        /**
         * One item in the gathering's artwork list. It holds the same author-name JSON text as
         * DetailBean but formats it differently for display, and it adds getAuthorNameSize for the
         * count. Many of its fields are plain Object.
         */
        public static class GatherArtworkListBean {

            private int id;
            private int viewNumber;
            private String name;
            private String url;
            private long publishTime;
            private String introduce;
            /** JSON array of author names. */
            private String authorName;
            private String material;
            private long copyright;
            /**
             * Untyped, unlike DetailBean's int isAuthor.
             */
            private Object isAuthor;

            public boolean isInShow() {
                return inShow;
            }

            public void setInShow(boolean inShow) {
                this.inShow = inShow;
            }

            /**
             * Primitive, defaulting to false.
             */
            private boolean inShow;

            public Object getAuthorPortrait() {
                return authorPortrait;
            }

            public void setAuthorPortrait(Object authorPortrait) {
                this.authorPortrait = authorPortrait;
            }

            private Object authorPortrait;
            /**
             * An int state defaulting to 0.
             */
            private int state;

            //是否点过赞
            private boolean giveLikeType;
            /**
             * An int, separate from artworkType declared further down.
             */
            private int type;

            /**
             * Object here, while DetailBean types shareList as a list of Long.
             */
            private Object shareList;
            private Object goodsInfo;
            /**
             * Like count as an int, defaulting to 0.
             */
            private int workGiveLike;

            public Object getIsFamous() {
                return isFamous;
            }

            public void setIsFamous(Object isFamous) {
                this.isFamous = isFamous;
            }

            public boolean isFocusState() {
                return focusState;
            }

            public void setFocusState(boolean focusState) {
                this.focusState = focusState;
            }

            private Object isFamous;
            /**
             * Separate from the outer focusType and the other focusState fields.
             */
            private boolean focusState;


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

            public long getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(long publishTime) {
                this.publishTime = publishTime;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getViewNumber() {
                return viewNumber;
            }

            public void setViewNumber(int viewNumber) {
                this.viewNumber = viewNumber;
            }

            /**
             * Untyped; a Number check is needed before size math.
             */
            public Object getWorkHeight() {
                return workHeight;
            }

            public void setWorkHeight(Object workHeight) {
                this.workHeight = workHeight;
            }

            public Object getWorkWidth() {
                return workWidth;
            }

            public void setWorkWidth(Object workWidth) {
                this.workWidth = workWidth;
            }

            /**
             * An int here, while Gather keeps imageHeight as Object.
             */
            public int getImageHeight() {
                return imageHeight;
            }

            public void setImageHeight(int imageHeight) {
                this.imageHeight = imageHeight;
            }

            public int getImageWidth() {
                return imageWidth;
            }

            public void setImageWidth(int imageWidth) {
                this.imageWidth = imageWidth;
            }

            public String getWorkYear() {
                return workYear;
            }

            public void setWorkYear(String workYear) {
                this.workYear = workYear;
            }

            public String getWorkTags() {
                return workTags;
            }

            public void setWorkTags(String workTags) {
                this.workTags = workTags;
            }

            public Object getIsAuthor() {
                return isAuthor;
            }

            public void setIsAuthor(Object isAuthor) {
                this.isAuthor = isAuthor;
            }

            /**
             * Returns the first author name, shortened to 10 characters, or followed by
             * the number of authors when there are several.
             */
            public String getAuthorName() {
                // Returns null for a null field and "" for an empty one, unchanged and without
                // parsing.
                if (TextUtils.isEmpty(authorName)) {
                    return authorName;
                }
                try {
                    // Parsed afresh on every call with a new Gson instance; for example,
                    // ["Li","Wang","Zhao"] becomes a list of three.
                    List<String> strings = new Gson().fromJson(this.authorName, new TypeToken<List<String>>() {
                    }.getType());
                    // An empty array, or a first element of JSON null such as [null], gives ""
                    // instead of passing null into the length check below.
                    if (strings.isEmpty() || strings.get(0) == null) {
                        return "";
                    }
                    // A first name longer than 10 chars is cut to its first 10 and gets "..." with
                    // no count; for example, a 12-char name gives 10 chars plus "...". Otherwise,
                    // when there are several names, " 等" + size + "人" is appended:
                    // ["Li","Wang","Zhao"] gives "Li 等3人". The cut counts UTF-16 units, not
                    // visible characters.
                    return strings.get(0).length() > 10 ? strings.get(0).substring(0, 10) + "..." : strings.get(0) + (strings.size() > 1 ? " 等" + strings.size() + "人" : "");

                } catch (JsonSyntaxException e) {
                    // Text that is not a JSON array, such as a bare name, is only logged under
                    // "WorksBean".
                    Log.e("WorksBean", e.getMessage());
                }

                // Reached only after a parse failure, so the caller sees null for malformed text.
                return null;
            }

            /**
             * Counts the entries in the author array using the same parse as getAuthorName,
             * returning 0 for null, empty or unparsable text.
             */
            public int getAuthorNameSize() {
                if (TextUtils.isEmpty(authorName)) {
                    return 0;
                }
                try {
                    // Parsed on each call. ["Li","Wang"] gives 2, and [] gives 0 through size() on
                    // the empty list.
                    List<String> strings = new Gson().fromJson(this.authorName, new TypeToken<List<String>>() {
                    }.getType());

                    return strings.size();

                } catch (JsonSyntaxException e) {
                    // Failure is logged under the same "WorksBean" tag and then falls through to
                    // return 0, so a malformed value reads the same as no authors.
                    Log.e("WorksBean", e.getMessage());
                }
                return 0;
            }

            /**
             * Stores the raw text; both parsing getters read it later, so it must be a JSON array
             * of strings to give names and a count.
             */
            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public Object getArtSaleState() {
                return artSaleState;
            }

            public void setArtSaleState(Object artSaleState) {
                this.artSaleState = artSaleState;
            }

            private Object artSaleState;
            /**
             * A long id, declared after its accessors and 0 by default.
             */
            private long userId;


            public int getWorkGiveLike() {
                return workGiveLike;
            }

            public void setWorkGiveLike(int workGiveLike) {
                this.workGiveLike = workGiveLike;
            }

            public Object getParentDirectory() {
                return parentDirectory;
            }

            public void setParentDirectory(Object parentDirectory) {
                this.parentDirectory = parentDirectory;
            }

            private Object parentDirectory;

            public Object getCopyrightDirectory() {
                return copyrightDirectory;
            }

            public void setCopyrightDirectory(Object copyrightDirectory) {
                this.copyrightDirectory = copyrightDirectory;
            }

            private Object copyrightDirectory;
            private Object gdmoaId;
            private Object artId;
            /**
             * workHeight and workWidth are untyped here, as in Gather, whereas DetailBean uses
             * double.
             */
            private Object workHeight;
            private Object workWidth;
            /**
             * A String, so tags are kept exactly as given.
             */
            private String workTags;
            private Object organizationUserid;
            private String workYear;
            private String secondMaterial;

            /**
             * Returns Object, while DetailBean and Gather return speechUrl as String.
             */
            public Object getSpeechUrl() {
                return speechUrl;
            }

            public void setSpeechUrl(Object speechUrl) {
                this.speechUrl = speechUrl;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public long getCopyright() {
                return copyright;
            }

            public void setCopyright(long copyright) {
                this.copyright = copyright;
            }

            public int getShare() {
                return share;
            }

            public void setShare(int share) {
                this.share = share;
            }

            public Object getCover() {
                return cover;
            }

            public void setCover(Object cover) {
                this.cover = cover;
            }

            /**
             * Returns a String here, whereas DetailBean's getVideoTime returns an int.
             */
            public String getVideoTime() {
                return videoTime;
            }

            public void setVideoTime(String videoTime) {
                this.videoTime = videoTime;
            }

            private Object speechUrl;
            private int changeSpeech;
            private Object shareDirectory;
            private Object userHeadPortrait;
            private int isShare;
            /**
             * imageHeight and imageWidth are ints defaulting to 0, so a missing size reads as zero
             * and must be handled before dividing by it.
             */
            private int imageHeight;
            private int imageWidth;
            private Object releaseTime;
            /**
             * An untyped cover, while DetailBean.cover is a String.
             */
            private Object cover;
            private int share;
            /**
             * Declared String, unlike the int in DetailBean and the Object in Gather.
             */
            private String videoTime;

            public Object getGdmoaId() {
                return gdmoaId;
            }

            public void setGdmoaId(Object gdmoaId) {
                this.gdmoaId = gdmoaId;
            }

            public Object getArtId() {
                return artId;
            }

            public void setArtId(Object artId) {
                this.artId = artId;
            }

            public Object getOrganizationUserid() {
                return organizationUserid;
            }

            public void setOrganizationUserid(Object organizationUserid) {
                this.organizationUserid = organizationUserid;
            }

            public Object getShareDirectory() {
                return shareDirectory;
            }

            public void setShareDirectory(Object shareDirectory) {
                this.shareDirectory = shareDirectory;
            }

            public int getIsShare() {
                return isShare;
            }

            public void setIsShare(int isShare) {
                this.isShare = isShare;
            }

            public Object getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(Object releaseTime) {
                this.releaseTime = releaseTime;
            }

            public String getSecondMaterial() {
                return secondMaterial;
            }

            public void setSecondMaterial(String secondMaterial) {
                this.secondMaterial = secondMaterial;
            }

            public Object getAudioBand() {
                return audioBand;
            }

            public void setAudioBand(Object audioBand) {
                this.audioBand = audioBand;
            }

            private Object audioBand;

            public int getChangeSpeech() {
                return changeSpeech;
            }

            public void setChangeSpeech(int changeSpeech) {
                this.changeSpeech = changeSpeech;
            }

            public int getFodder() {
                return fodder;
            }

            public void setFodder(int fodder) {
                this.fodder = fodder;
            }

            /**
             * An int flag defaulting to 0.
             */
            private int fodder;

            public int getGatherId() {
                return gatherId;
            }

            public void setGatherId(int gatherId) {
                this.gatherId = gatherId;
            }

            /**
             * Separate from DetailBean.gatherId; nothing here links them.
             */
            private int gatherId;
            /**
             * Object here, although DetailBean and Gather hold gatherSort as String.
             */
            private Object gatherSort;

            public Object getGatherSort() {
                return gatherSort;
            }

            public void setGatherSort(Object gatherSort) {
                this.gatherSort = gatherSort;
            }

            public Object getReleaseSort() {
                return releaseSort;
            }

            public void setReleaseSort(Object releaseSort) {
                this.releaseSort = releaseSort;
            }

            private Object releaseSort;

            public Object getShowExhibition() {
                return showExhibition;
            }

            public void setShowExhibition(Object showExhibition) {
                this.showExhibition = showExhibition;
            }

            /**
             * Untyped and null unless set, unlike DetailBean's typed exhibition list.
             */
            private Object showExhibition;
            /**
             * Raw untyped author list, kept apart from the JSON text in authorName and never used
             * by the name getters.
             */
            private Object authorList;

            public Object getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(Object goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public Object getShareList() {
                return shareList;
            }

            public void setShareList(Object shareList) {
                this.shareList = shareList;
            }

            public Object getPersonalityUrl() {
                return personalityUrl;
            }

            public void setPersonalityUrl(Object personalityUrl) {
                this.personalityUrl = personalityUrl;
            }

            private Object personalityUrl;

            public Object getUserHeadPortrait() {
                return userHeadPortrait;
            }

            public void setUserHeadPortrait(Object userHeadPortrait) {
                this.userHeadPortrait = userHeadPortrait;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            private Object userName;

            public Object getUserType() {
                return userType;
            }

            public void setUserType(Object userType) {
                this.userType = userType;
            }

            private Object userType;

            public Object getLabel() {
                return label;
            }

            public void setLabel(Object label) {
                this.label = label;
            }

            public Object getAuthorList() {
                return authorList;
            }

            public void setAuthorList(Object authorList) {
                this.authorList = authorList;
            }

            public Object getGatherArtworkList() {
                return gatherArtworkList;
            }

            public void setGatherArtworkList(Object gatherArtworkList) {
                this.gatherArtworkList = gatherArtworkList;
            }

            /**
             * An untyped value nested inside a list item, never read by this class itself.
             */
            private Object gatherArtworkList;
            private Object label;

            public int getArtworkType() {
                return artworkType;
            }

            public void setArtworkType(int artworkType) {
                this.artworkType = artworkType;
            }

            /**
             * An int, separate from type.
             */
            private int artworkType;

            public boolean isGiveLikeType() {
                return giveLikeType;
            }

            public void setGiveLikeType(boolean giveLikeType) {
                this.giveLikeType = giveLikeType;
            }

            public Object getGatherCount() {
                return gatherCount;
            }

            public void setGatherCount(Object gatherCount) {
                this.gatherCount = gatherCount;
            }

            public Object getGather() {
                return gather;
            }

            public void setGather(Object gather) {
                this.gather = gather;
            }

            /**
             * gather and gatherCount are untyped and never interpreted here; callers must check
             * their runtime class before use.
             */
            private Object gather;
            private Object gatherCount;


        }
    }
}

/*
 * Holds one parsed content record as plain mutable data: a top-level object with user, detail,
 * author and list fields, and nested static classes for each kind of entry those fields carry.
 * Values go in through setters and come out through getters that return the stored references, so
 * a list handed out is the same object the bean keeps. Nesting runs from WebContentBean to
 * DetailBean, ListBean and ExhibitionHallBean, and from ListBean down to ExhibitionHallListBean,
 * which can hold a list of its own type. ExhibitionHallBean is the one type here that implements
 * Parcelable; it writes and reads its fields in one fixed sequence that both sides must share.
 */
package com.elsalio.yiwei.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level record with no logic of its own: each of its eleven private fields has one getter and
 * one setter that store and return the value as given, with no checks and no copying. Unset
 * primitives read as Java defaults, so a fresh instance reports focusType false, authorType 0 and
 * enterpriseAuthentication 0, while the object and list fields read as null. The class does not
 * override equals or hashCode, so two instances holding the same values are still unequal unless
 * they are the same object.
 */
public class WebContentBean {

    /**
     * Nested user part, reached through getUsermassage and setUsermassage, whose lowercase m
     * differs from this field's spelling. A search or rename keyed on the field name will miss
     * those two accessors, so a rename has to cover both.
     */
    private UserMassageBean userMassage;
    private DetailBean detail;
    private boolean focusType;
    private String authorAvatar;
    /**
     * authorType and userType are independent of UserMassageBean.userTyep and DetailBean.userType.
     * Setting one of them leaves the others unchanged, so code that shows a type code must pick
     * the field it means and keep all of them in step itself.
     */
    private int authorType;
    private int userType;
    /**
     * The boolean getter for this field is isIsHelpExhibition, with the prefix doubled because it
     * is built on the field name. Renaming the field does not rename the accessors, and callers
     * use the accessor names.
     */
    private boolean isHelpExhibition;
    private String authorName;
    /**
     * Each element is a ListBean, the largest entry type here, and each can carry its own exhibit,
     * hall and state lists. The field stays null until setRecommendedExhibition is called, so a
     * caller must check for null before iterating it.
     */
    private List<ListBean> recommendedExhibition;
    /**
     * Elements are ExhibitionHallBean, the only nested type in this class that implements
     * Parcelable. Each element can be written to a Parcel one by one, unlike the ListBean entries
     * in recommendedExhibition.
     */
    private List<ExhibitionHallBean> exhibitionHall;
    private int enterpriseAuthentication;

    public int getEnterpriseAuthentication() {
        return enterpriseAuthentication;
    }

    public void setEnterpriseAuthentication(int enterpriseAuthentication) {
        this.enterpriseAuthentication = enterpriseAuthentication;
    }

    /**
     * Returns the stored list itself, not a copy: adding to or removing from the returned list
     * changes this bean's content directly. The result is null if the setter has never run.
     */
    public List<ListBean> getRecommendedExhibition() {
        return recommendedExhibition;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up through the getter, and passing null clears the field.
     */
    public void setRecommendedExhibition(List<ListBean> recommendedExhibition) {
        this.recommendedExhibition = recommendedExhibition;
    }

    /**
     * Returns null until setUsermassage has run. A caller reading getUsermassage().getUserId() on
     * such a bean throws NullPointerException, so it has to check the result first.
     */
    public UserMassageBean getUsermassage() {
        return userMassage;
    }

    public void setUsermassage(UserMassageBean usermassage) {
        this.userMassage = usermassage;
    }

    /**
     * Same null rule as the user part: most display values such as counters, times and text sit in
     * DetailBean rather than at the top level. Reading them on a bean whose detail was never set
     * fails on the null reference.
     */
    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }


    public boolean isFocusType() {
        return focusType;
    }

    public void setFocusType(boolean focusType) {
        this.focusType = focusType;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public int getAuthorType() {
        return authorType;
    }

    public void setAuthorType(int authorType) {
        this.authorType = authorType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isIsHelpExhibition() {
        return isHelpExhibition;
    }

    public void setIsHelpExhibition(boolean isHelpExhibition) {
        this.isHelpExhibition = isHelpExhibition;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    /**
     * Returns the stored hall list by reference, or null when unset. The same no-copy rule as
     * getRecommendedExhibition applies, so sorting the returned list reorders this bean's list.
     */
    public List<ExhibitionHallBean> getExhibitionHall() {
        return exhibitionHall;
    }

    public void setExhibitionHall(List<ExhibitionHallBean> exhibitionHall) {
        this.exhibitionHall = exhibitionHall;
    }


    /**
     * Two-field pair made of an int type code and a long id. userTyep is the field's own spelling,
     * and its getter and setter follow it, so the accessors are getUserTyep and setUserTyep.
     */
    public static class UserMassageBean {
        /**
         * userTyep : 2
         * userId : 91
         */

        private int userTyep;
        /**
         * A long, so ids above 2147483647 fit here, unlike the int id and exhibitionId fields in
         * most nested types. An instance whose id was never set reports 0, which cannot be told
         * apart from an id that was set to 0.
         */
        private long userId;

        public int getUserTyep() {
            return userTyep;
        }

        public void setUserTyep(int userTyep) {
            this.userTyep = userTyep;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }
    }

    /**
     * Flat record for one detail entry: counters, flags, text, long times and two lists of state
     * entries. Counters such as giveLike, viewNumber and collectionNumber are plain ints the bean
     * never changes by itself, so after a user action the caller must set the new total. Three
     * fields (checkPhoto, giveLikeType and collectionType) are declared between methods rather
     * than in the top block, so the block alone is not the full field list. Java does not care
     * where fields are declared.
     */
    public static class DetailBean {

        /**
         * Setters in this class accept any int, including negatives. For example, setGiveLike(-1)
         * stores -1 and getGiveLike returns -1, so any range check belongs to the caller.
         */
        private int giveLike;
        private int viewNumber;
        private int isShare;
        private String userName;
        private long artistId;
        private int hallId;
        private int displayType;
        private int custom;
        private String productCode;
        private String curators;
        private int state;
        private int artworkCount;
        /**
         * Typed Object, unlike the long times beside it and the String startTime in
         * ExhibitionHallBean, so it holds null or whatever object was assigned. A reader must test
         * its runtime type before casting: casting a stored String to Long throws
         * ClassCastException.
         */
        private Object startTime;
        private int isAuthor;
        /**
         * creationTime, releaseTime and showEndTime, like endTime and showStartTime below, are
         * longs the bean stores without conversion. Their units are whatever the setter was given,
         * and 0 stands for unset.
         */
        private long creationTime;
        private long releaseTime;
        private long showEndTime;
        private String personalityUrl;
        private int exhibitionId;
        private int commentsCountNumber;
        private String name;
        private boolean focusState;
        private int collectionNumber;
        private int sort;
        private String host;
        private String authorName;
        private String userHeadPortrait;
        /**
         * owner is a long while id and exhibitionId are ints. Copying owner into an int field
         * needs a narrowing cast, and (int) 2147483648L yields -2147483648.
         */
        private long owner;
        private int userType;
        private String speechUrl;
        private String artistName;
        private long endTime;
        private String cover;
        private long showStartTime;
        private String artworkAuthor;
        private int id;
        private String introduce;
        private String director;
        private String showAddress;
        /**
         * Typed with DetailBean's own ArtShowStateListBean, not ListBean's ArtShowStateListBeanX.
         * A List of one cannot be passed to the other's setter, because the generic types differ,
         * so moving entries between them means building new objects.
         */
        private List<ArtShowStateListBean> artShowStateList;
        /**
         * Same rule as the list above, for the start-state entries.
         * DetailBean.ArtShowStateStartListBean and ListBean.ArtShowStateStartListBeanX are
         * separate classes with matching field names.
         */
        private List<ArtShowStateStartListBean> artShowStateStartList;
        private String coOrganizer;
        private String sponsorUnit;

        public String getSponsorUnit() {
            return sponsorUnit;
        }

        public void setSponsorUnit(String sponsorUnit) {
            this.sponsorUnit = sponsorUnit;
        }

        public String getCoOrganizer() {
            return coOrganizer;
        }

        public void setCoOrganizer(String coOrganizer) {
            this.coOrganizer = coOrganizer;
        }

        /**
         * Declared after several accessors. It is still an ordinary int field that reads 0 until
         * setCheckPhoto runs.
         */
        private int checkPhoto;

        public int getCheckPhoto() {
            return checkPhoto;
        }

        public void setCheckPhoto(int checkPhoto) {
            this.checkPhoto = checkPhoto;
        }

        public int getGiveLike() {
            return giveLike;
        }

        public void setGiveLike(int giveLike) {
            this.giveLike = giveLike;
        }

        public int getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public long getArtistId() {
            return artistId;
        }

        public void setArtistId(long artistId) {
            this.artistId = artistId;
        }

        public int getHallId() {
            return hallId;
        }

        public void setHallId(int hallId) {
            this.hallId = hallId;
        }

        public int getDisplayType() {
            return displayType;
        }

        public void setDisplayType(int displayType) {
            this.displayType = displayType;
        }

        public int getCustom() {
            return custom;
        }

        public void setCustom(int custom) {
            this.custom = custom;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getCurators() {
            return curators;
        }

        public void setCurators(String curators) {
            this.curators = curators;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getArtworkCount() {
            return artworkCount;
        }

        public void setArtworkCount(int artworkCount) {
            this.artworkCount = artworkCount;
        }

        /**
         * Returns the raw Object, so callers get null, a String, a number or any other object that
         * was assigned. Nothing here converts it.
         */
        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public int getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(int isAuthor) {
            this.isAuthor = isAuthor;
        }

        public long getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(long creationTime) {
            this.creationTime = creationTime;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public long getShowEndTime() {
            return showEndTime;
        }

        public void setShowEndTime(long showEndTime) {
            this.showEndTime = showEndTime;
        }

        public String getPersonalityUrl() {
            return personalityUrl;
        }

        public void setPersonalityUrl(String personalityUrl) {
            this.personalityUrl = personalityUrl;
        }

        public int getExhibitionId() {
            return exhibitionId;
        }

        public void setExhibitionId(int exhibitionId) {
            this.exhibitionId = exhibitionId;
        }

        /**
         * Separate from the giveLike counter: setGiveLikeType(true) leaves giveLike unchanged. For
         * example, a count of 5 stays 5, so a caller that toggles the flag must also update the
         * counter if the two are meant to agree.
         */
        private boolean giveLikeType;

        public boolean isGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }

        public int getCommentsCountNumber() {
            return commentsCountNumber;
        }

        public void setCommentsCountNumber(int commentsCountNumber) {
            this.commentsCountNumber = commentsCountNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isFocusState() {
            return focusState;
        }

        public void setFocusState(boolean focusState) {
            this.focusState = focusState;
        }

        public int getCollectionNumber() {
            return collectionNumber;
        }

        public void setCollectionNumber(int collectionNumber) {
            this.collectionNumber = collectionNumber;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getUserHeadPortrait() {
            return userHeadPortrait;
        }

        public void setUserHeadPortrait(String userHeadPortrait) {
            this.userHeadPortrait = userHeadPortrait;
        }

        public long getOwner() {
            return owner;
        }

        public void setOwner(long owner) {
            this.owner = owner;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getSpeechUrl() {
            return speechUrl;
        }

        public void setSpeechUrl(String speechUrl) {
            this.speechUrl = speechUrl;
        }

        public String getArtistName() {
            return artistName;
        }

        public void setArtistName(String artistName) {
            this.artistName = artistName;
        }

        /**
         * Same pattern as giveLikeType: this boolean and collectionNumber are independent, and
         * flipping the flag leaves the count as it was.
         */
        private boolean collectionType;

        public boolean isCollectionType() {
            return collectionType;
        }

        public void setCollectionType(boolean collectionType) {
            this.collectionType = collectionType;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public long getShowStartTime() {
            return showStartTime;
        }

        public void setShowStartTime(long showStartTime) {
            this.showStartTime = showStartTime;
        }

        public String getArtworkAuthor() {
            return artworkAuthor;
        }

        public void setArtworkAuthor(String artworkAuthor) {
            this.artworkAuthor = artworkAuthor;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public String getShowAddress() {
            return showAddress;
        }

        public void setShowAddress(String showAddress) {
            this.showAddress = showAddress;
        }

        /**
         * Returns the stored list reference, or null when unset. Changes made through it reach
         * this DetailBean directly.
         */
        public List<ArtShowStateListBean> getArtShowStateList() {
            return artShowStateList;
        }

        public void setArtShowStateList(List<ArtShowStateListBean> artShowStateList) {
            this.artShowStateList = artShowStateList;
        }

        public List<ArtShowStateStartListBean> getArtShowStateStartList() {
            return artShowStateStartList;
        }

        public void setArtShowStateStartList(List<ArtShowStateStartListBean> artShowStateStartList) {
            this.artShowStateStartList = artShowStateStartList;
        }

        /**
         * Six-field state entry whose number is an int. The sample above has no number, so an
         * entry filled from such data reports 0 for it rather than null.
         */
        public static class ArtShowStateStartListBean {
            /**
             * id : 1
             * name : 附图、位制售票体验展
             * state : 2
             * exhibitionId : 1
             * modelId : 9
             */

            private String name;
            private int state;
            private int id;
            private int modelId;
            /**
             * Primitive int: absent data leaves it at 0. A caller cannot tell an absent number
             * from an explicit 0.
             */
            private int number;
            private int exhibitionId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getModelId() {
                return modelId;
            }

            public void setModelId(int modelId) {
                this.modelId = modelId;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getExhibitionId() {
                return exhibitionId;
            }

            public void setExhibitionId(int exhibitionId) {
                this.exhibitionId = exhibitionId;
            }
        }

        /**
         * Same six field names as ArtShowStateStartListBean, but number is typed Object here. The
         * two classes are not interchangeable, so a List of one cannot be assigned to a field of
         * the other.
         */
        public static class ArtShowStateListBean {
            /**
             * id : 1
             * name : 附图、位制售票体验展
             * state : 2
             * exhibitionId : 1
             * modelId : 9
             * number : null
             */

            private String name;
            private int state;
            private int id;
            private int modelId;
            /**
             * Object, so it can stay null, matching the sample's number : null. A reader wanting a
             * count must check for null and for the boxed type before unboxing: casting null to
             * Integer and unboxing it to int throws NullPointerException.
             */
            private Object number;
            private int exhibitionId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getModelId() {
                return modelId;
            }

            public void setModelId(int modelId) {
                this.modelId = modelId;
            }

            /**
             * Returns the stored Object unchanged, possibly null. Unlike getNumber in
             * ArtShowStateListBeanX, there is no int here to fall back to 0.
             */
            public Object getNumber() {
                return number;
            }

            public void setNumber(Object number) {
                this.number = number;
            }

            public int getExhibitionId() {
                return exhibitionId;
            }

            public void setExhibitionId(int exhibitionId) {
                this.exhibitionId = exhibitionId;
            }
        }
    }

    /**
     * Hall entry that Android can flatten into a Parcel and rebuild, for example inside a Bundle.
     * Its accessors are as plain as the other beans'. The Parcel code at the end writes all 32
     * fields, and the protected constructor reads them back in the same sequence. startTime is a
     * String here, and collectionCount is a separate int beside collectionNumber. A bean rebuilt
     * from a Parcel is a new object, and since equals is not overridden, it is not equal to the
     * one that was written.
     */
    public static class ExhibitionHallBean implements Parcelable {

        private int giveLike;
        private int viewNumber;
        private int isShare;
        private int hallId;
        private int custom;
        private String curators;
        private int state;
        private int artworkCount;
        /**
         * A String here, while DetailBean.startTime is Object and ExhibitListBean.startTime is
         * long. Copying between these types needs an explicit conversion.
         */
        private String startTime;
        private int isAuthor;
        private long creationTime;
        private long releaseTime;
        private long showEndTime;
        private int exhibitionId;
        private String name;
        private int collectionCount;
        private int collectionNumber;
        private int sort;
        private String host;
        private String authorName;
        private long owner;
        private String artistName;
        private long endTime;
        private String cover;
        private long showStartTime;
        private int id;
        private String introduce;
        private String showAddress;
        /**
         * Declared in the middle of the accessors. In the Parcel it is the 32nd and last value
         * written and read.
         */
        private int select;

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        /**
         * displayType, director and speechUrl are declared after select, but Parcel order is set
         * only by writeToParcel and the Parcel constructor. There, director is the 29th value and
         * displayType the 31st, not their declared positions.
         */
        private int displayType;
        private String director;
        private String speechUrl;

        public int getGiveLike() {
            return giveLike;
        }

        public void setGiveLike(int giveLike) {
            this.giveLike = giveLike;
        }

        public int getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public int getHallId() {
            return hallId;
        }

        public void setHallId(int hallId) {
            this.hallId = hallId;
        }

        public int getCustom() {
            return custom;
        }

        public void setCustom(int custom) {
            this.custom = custom;
        }

        public String getCurators() {
            return curators;
        }

        public void setCurators(String curators) {
            this.curators = curators;
        }

        public int getDisplayType() {
            return displayType;
        }

        public void setDisplayType(int displayType) {
            this.displayType = displayType;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getArtworkCount() {
            return artworkCount;
        }

        public void setArtworkCount(int artworkCount) {
            this.artworkCount = artworkCount;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(int isAuthor) {
            this.isAuthor = isAuthor;
        }

        public long getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(long creationTime) {
            this.creationTime = creationTime;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public long getShowEndTime() {
            return showEndTime;
        }

        public void setShowEndTime(long showEndTime) {
            this.showEndTime = showEndTime;
        }

        public int getExhibitionId() {
            return exhibitionId;
        }

        public void setExhibitionId(int exhibitionId) {
            this.exhibitionId = exhibitionId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(int collectionCount) {
            this.collectionCount = collectionCount;
        }

        public int getCollectionNumber() {
            return collectionNumber;
        }

        public void setCollectionNumber(int collectionNumber) {
            this.collectionNumber = collectionNumber;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public long getOwner() {
            return owner;
        }

        public void setOwner(long owner) {
            this.owner = owner;
        }

        public String getSpeechUrl() {
            return speechUrl;
        }

        public void setSpeechUrl(String speechUrl) {
            this.speechUrl = speechUrl;
        }

        public String getArtistName() {
            return artistName;
        }

        public void setArtistName(String artistName) {
            this.artistName = artistName;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public long getShowStartTime() {
            return showStartTime;
        }

        public void setShowStartTime(long showStartTime) {
            this.showStartTime = showStartTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getDirector() { return director; }

        public void setDirector(String director) { this.director = director;}

        public String getShowAddress() {
            return showAddress;
        }

        public void setShowAddress(String showAddress) {
            this.showAddress = showAddress;
        }



        /**
         * Returns 0 because no field is a file descriptor. Android checks this return value for
         * the file-descriptor bit, and a bean of ints, longs and Strings has none to report.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in one fixed sequence with a type-matched call: 15 writeInt, 6
         * writeLong and 11 writeString. The Parcel keeps values without names, so the Parcel
         * constructor must read with the same types in the same sequence. The flags argument is
         * not consulted.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.giveLike);
            dest.writeInt(this.viewNumber);
            dest.writeInt(this.isShare);
            dest.writeInt(this.hallId);
            dest.writeInt(this.custom);
            // writeString accepts null and readString then returns null. A null curators,
            // startTime or other String survives the round trip as null rather than as an empty
            // string.
            dest.writeString(this.curators);
            dest.writeInt(this.state);
            dest.writeInt(this.artworkCount);
            // Ninth value written. It pairs with the ninth read, in.readString() into startTime;
            // moving either call alone would put the wrong text into startTime.
            dest.writeString(this.startTime);
            dest.writeInt(this.isAuthor);
            // Longs must be read back with readLong. A readInt in their place would take 4 of the
            // 8 bytes and shift every later value, so from that point each field would receive
            // part of another.
            dest.writeLong(this.creationTime);
            dest.writeLong(this.releaseTime);
            dest.writeLong(this.showEndTime);
            dest.writeInt(this.exhibitionId);
            dest.writeString(this.name);
            dest.writeInt(this.collectionCount);
            dest.writeInt(this.collectionNumber);
            dest.writeInt(this.sort);
            dest.writeString(this.host);
            dest.writeString(this.authorName);
            // owner is the fourth long and the 21st value overall, matching in.readLong() for
            // owner in the constructor.
            dest.writeLong(this.owner);
            dest.writeString(this.speechUrl);
            dest.writeString(this.artistName);
            dest.writeLong(this.endTime);
            dest.writeString(this.cover);
            dest.writeLong(this.showStartTime);
            dest.writeInt(this.id);
            dest.writeString(this.introduce);
            dest.writeString(this.director);
            dest.writeString(this.showAddress);
            // displayType and select are the last two writes, and they match the last two reads. A
            // new field can be added at the end of both methods in the same position, which keeps
            // the existing 32 positions aligned.
            dest.writeInt(this.displayType);
            dest.writeInt(this.select);
        }

        /**
         * No-argument constructor that leaves every field at its Java default. Beans built through
         * setters start here, while the Parcel constructor is the other way to create one.
         */
        public ExhibitionHallBean() {
        }

        /**
         * Rebuilds a bean from a Parcel by reading in exactly the order writeToParcel wrote.
         * Position 1 is giveLike through readInt, position 6 is curators through readString, and
         * position 11 is creationTime through readLong. A read with the wrong type or in the wrong
         * position breaks every field after it.
         */
        protected ExhibitionHallBean(Parcel in) {
            this.giveLike = in.readInt();
            this.viewNumber = in.readInt();
            this.isShare = in.readInt();
            this.hallId = in.readInt();
            this.custom = in.readInt();
            this.curators = in.readString();
            this.state = in.readInt();
            this.artworkCount = in.readInt();
            // Reads the ninth value as a String. This must stay in step with
            // writeString(this.startTime), the ninth write.
            this.startTime = in.readString();
            this.isAuthor = in.readInt();
            this.creationTime = in.readLong();
            this.releaseTime = in.readLong();
            this.showEndTime = in.readLong();
            this.exhibitionId = in.readInt();
            this.name = in.readString();
            this.collectionCount = in.readInt();
            this.collectionNumber = in.readInt();
            this.sort = in.readInt();
            this.host = in.readString();
            this.authorName = in.readString();
            // Reads owner as the 21st value through readLong, matching the 21st write.
            this.owner = in.readLong();
            this.speechUrl = in.readString();
            this.artistName = in.readString();
            this.endTime = in.readLong();
            this.cover = in.readString();
            this.showStartTime = in.readLong();
            this.id = in.readInt();
            this.introduce = in.readString();
            this.director = in.readString();
            this.showAddress = in.readString();
            // The final two reads take displayType and then select, in the same order they are
            // written last in writeToParcel.
            this.displayType = in.readInt();
            this.select = in.readInt();
        }

        /**
         * Android's Parcelable mechanism looks up this public static final field named CREATOR to
         * rebuild instances. createFromParcel hands the Parcel to the protected constructor.
         * newArray returns an array whose slots are all null until filled.
         */
        public static final Creator<ExhibitionHallBean> CREATOR = new Creator<ExhibitionHallBean>() {
            @Override
            public ExhibitionHallBean createFromParcel(Parcel source) {
                return new ExhibitionHallBean(source);
            }

            @Override
            public ExhibitionHallBean[] newArray(int size) {
                return new ExhibitionHallBean[size];
            }
        };
    }

    /**
     * Recommendation entry with DetailBean-like fields plus four nested lists. id and hallId are
     * ints here but longs in ExhibitionHallListBean, so copying an id from a hall list entry into
     * a ListBean needs a narrowing cast that corrupts values above 2147483647; for example,
     * 2147483648 becomes -2147483648. The class has no equals override, so finding an entry in a
     * list with contains or remove requires the same instance.
     */
    public static class ListBean {

        private int id;
        private String artistName;
        private boolean focusState;
        private String authorName;
        private String name;
        private String userName;
        private int userType;
        private int viewNumber;
        private long creationTime;
        private int commentsCountNumber;
        private int exhibitionId;
        private long artistId;
        private String director;
        private String introduce;
        private int hallId;
        private int sort;
        private boolean giveLikeType;
        private String personalityUrl;
        private int isAuthor;
        private int artworkCount;
        private String host;
        private int custom;
        private String cover;
        private long owner;
        private int state;
        private String showAddress;
        private String curators;
        private boolean collectionType;
        private long showEndTime;
        private String userHeadPortrait;
        private long releaseTime;
        private long showStartTime;
        private int checkPhoto;
        /**
         * The four lists below are typed with ListBean's own nested classes, ExhibitListBean and
         * the ...X state classes. ExhibitionHallListBean uses the same types, so these lists can
         * be passed between the two beans through their setters without conversion.
         */
        private List<ExhibitListBean> exhibitList;
        /**
         * Holds ExhibitionHallListBean entries, not the Parcelable ExhibitionHallBean. These
         * entries cannot be written to a Parcel as they are.
         */
        private List<ExhibitionHallListBean> exhibitionHallList;
        private List<ArtShowStateStartListBeanX> artShowStateStartList;
        private List<ArtShowStateListBeanX> artShowStateList;
        private String coOrganizer;
        private String sponsorUnit;

        public String getCoOrganizer() {
            return coOrganizer;
        }

        public void setCoOrganizer(String coOrganizer) {
            this.coOrganizer = coOrganizer;
        }

        public String getSponsorUnit() {
            return sponsorUnit;
        }

        public void setSponsorUnit(String sponsorUnit) {
            this.sponsorUnit = sponsorUnit;
        }

        public int getCheckPhoto() {
            return checkPhoto;
        }

        public void setCheckPhoto(int checkPhoto) {
            this.checkPhoto = checkPhoto;
        }

        /**
         * isShare and giveLike are declared after the first accessors. Like the other counters,
         * they read 0 until set and are never changed by the bean.
         */
        private int isShare;
        private int giveLike;

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public int getGiveLike() {
            return giveLike;
        }

        public void setGiveLike(int giveLike) {
            this.giveLike = giveLike;
        }

        public long getShowStartTime() {
            return showStartTime;
        }

        public void setShowStartTime(long showStartTime) {
            this.showStartTime = showStartTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getArtistName() {
            return artistName;
        }

        public void setArtistName(String artistName) {
            this.artistName = artistName;
        }

        public boolean isFocusState() {
            return focusState;
        }

        public void setFocusState(boolean focusState) {
            this.focusState = focusState;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        public long getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(long creationTime) {
            this.creationTime = creationTime;
        }

        public int getCommentsCountNumber() {
            return commentsCountNumber;
        }

        public void setCommentsCountNumber(int commentsCountNumber) {
            this.commentsCountNumber = commentsCountNumber;
        }

        public int getExhibitionId() {
            return exhibitionId;
        }

        public void setExhibitionId(int exhibitionId) {
            this.exhibitionId = exhibitionId;
        }

        public long getArtistId() {
            return artistId;
        }

        public void setArtistId(long artistId) {
            this.artistId = artistId;
        }

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getHallId() {
            return hallId;
        }

        public void setHallId(int hallId) {
            this.hallId = hallId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isGiveLikeType() {
            return giveLikeType;
        }

        public void setGiveLikeType(boolean giveLikeType) {
            this.giveLikeType = giveLikeType;
        }

        public String getPersonalityUrl() {
            return personalityUrl;
        }

        public void setPersonalityUrl(String personalityUrl) {
            this.personalityUrl = personalityUrl;
        }

        public int getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(int isAuthor) {
            this.isAuthor = isAuthor;
        }

        public int getArtworkCount() {
            return artworkCount;
        }

        public void setArtworkCount(int artworkCount) {
            this.artworkCount = artworkCount;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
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

        public long getOwner() {
            return owner;
        }

        public void setOwner(long owner) {
            this.owner = owner;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getShowAddress() {
            return showAddress;
        }

        public void setShowAddress(String showAddress) {
            this.showAddress = showAddress;
        }

        public String getCurators() {
            return curators;
        }

        public void setCurators(String curators) {
            this.curators = curators;
        }

        public boolean isCollectionType() {
            return collectionType;
        }

        public void setCollectionType(boolean collectionType) {
            this.collectionType = collectionType;
        }

        public long getShowEndTime() {
            return showEndTime;
        }

        public void setShowEndTime(long showEndTime) {
            this.showEndTime = showEndTime;
        }

        public String getUserHeadPortrait() {
            return userHeadPortrait;
        }

        public void setUserHeadPortrait(String userHeadPortrait) {
            this.userHeadPortrait = userHeadPortrait;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        /**
         * Returns the stored exhibit list or null, by reference. Editing the result edits this
         * ListBean.
         */
        public List<ExhibitListBean> getExhibitList() {
            return exhibitList;
        }

        public void setExhibitList(List<ExhibitListBean> exhibitList) {
            this.exhibitList = exhibitList;
        }

        /**
         * Returns the hall sub-list by reference or null. Each element may carry its own
         * exhibitionHallList, so a walk over the result has to descend level by level and stop at
         * null or empty lists.
         */
        public List<ExhibitionHallListBean> getExhibitionHallList() {
            return exhibitionHallList;
        }

        public void setExhibitionHallList(List<ExhibitionHallListBean> exhibitionHallList) {
            this.exhibitionHallList = exhibitionHallList;
        }

        public List<ArtShowStateStartListBeanX> getArtShowStateStartList() {
            return artShowStateStartList;
        }

        public void setArtShowStateStartList(List<ArtShowStateStartListBeanX> artShowStateStartList) {
            this.artShowStateStartList = artShowStateStartList;
        }

        public List<ArtShowStateListBeanX> getArtShowStateList() {
            return artShowStateList;
        }

        public void setArtShowStateList(List<ArtShowStateListBeanX> artShowStateList) {
            this.artShowStateList = artShowStateList;
        }

        /**
         * Six-field state entry whose number is an int, matching the sample value 123. A missing
         * number therefore reads as 0 rather than null, unlike DetailBean.ArtShowStateListBean,
         * which keeps number as Object.
         */
        public static class ArtShowStateListBeanX {
            /**
             * id : 1
             * name : VR建模
             * state : 1
             * exhibitionId : 1
             * modelId : 6
             * number : 123
             */

            private int id;
            private String name;
            private int state;
            /**
             * Primitive int, so getNumber never returns null. Absent data and an explicit 0 look
             * the same.
             */
            private int number;
            private int exhibitionId;
            private int modelId;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getExhibitionId() {
                return exhibitionId;
            }

            public void setExhibitionId(int exhibitionId) {
                this.exhibitionId = exhibitionId;
            }

            public int getModelId() {
                return modelId;
            }

            public void setModelId(int modelId) {
                this.modelId = modelId;
            }
        }

        /**
         * Same six fields and accessors as ArtShowStateListBeanX, but a distinct class. A
         * List<ArtShowStateListBeanX> cannot be assigned to artShowStateStartList, and entries
         * must be rebuilt to move between the two.
         */
        public static class ArtShowStateStartListBeanX {
            /**
             * id : 1
             * name : 附图、位制售票体验展
             * state : 2
             * exhibitionId : 1
             * modelId : 9
             */

            private int id;
            private String name;
            private int state;
            private int number;
            private int exhibitionId;
            private int modelId;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getExhibitionId() {
                return exhibitionId;
            }

            public void setExhibitionId(int exhibitionId) {
                this.exhibitionId = exhibitionId;
            }

            public int getModelId() {
                return modelId;
            }

            public void setModelId(int modelId) {
                this.modelId = modelId;
            }
        }

        /**
         * Hall list entry that mirrors ListBean's fields, but with long id and hallId, and with a
         * list of its own type. Halls can therefore nest inside halls to whatever depth the
         * setters build. Its other three lists use the ListBean-level types, so they can be shared
         * with a ListBean directly. Like the other types here, it does not override equals.
         */
        public static class ExhibitionHallListBean {

            /**
             * A long, while ListBean.id is an int. Reading this value into an int keeps only the
             * low 32 bits.
             */
            private long id;
            private String artistName;
            private boolean focusState;
            private String authorName;
            private String name;
            private String userName;
            private int userType;
            private int viewNumber;
            private long creationTime;
            private int commentsCountNumber;
            private int exhibitionId;
            private long artistId;
            private String director;
            private String introduce;
            private long hallId;
            private int sort;
            private boolean giveLikeType;
            private String personalityUrl;
            private int isAuthor;
            private int artworkCount;
            private String host;
            private int custom;
            private String cover;
            private long owner;
            private int state;
            private String showAddress;
            private String curators;
            private boolean collectionType;
            private long showEndTime;
            private String userHeadPortrait;
            private long releaseTime;
            private long showStartTime;
            /**
             * Self-typed list: each element is another ExhibitionHallListBean with its own
             * exhibitionHallList. The field is null until set, and a recursive reader must treat
             * null and empty lists as the end of a branch.
             */
            private List<ExhibitionHallListBean> exhibitionHallList;
            /**
             * These three lists use ArtShowStateStartListBeanX, ArtShowStateListBeanX and
             * ExhibitListBean from ListBean's scope, not the classes nested in this one with
             * similar names. A list obtained from a ListBean getter can be passed straight to
             * these setters.
             */
            private List<ArtShowStateStartListBeanX> artShowStateStartList;
            private List<ArtShowStateListBeanX> artShowStateList;
            private List<ExhibitListBean> exhibitList;
            private int isShare;
            private int giveLike;
            private String sponsorUnit;
            private String coOrganizer;

            public String getCoOrganizer() {
                return coOrganizer;
            }

            public void setCoOrganizer(String coOrganizer) {
                this.coOrganizer = coOrganizer;
            }

            public void setSponsorUnit(String sponsorUnit) {
                this.sponsorUnit = sponsorUnit;
            }

            public String getSponsorUnit() {
                return sponsorUnit;
            }

            public int getCheckPhoto() {
                return checkPhoto;
            }

            public void setCheckPhoto(int checkPhoto) {
                this.checkPhoto = checkPhoto;
            }

            /**
             * Declared after its own getter and setter. Java allows this, and the field still
             * reads 0 until setCheckPhoto runs.
             */
            private int checkPhoto;

            public int getIsShare() {
                return isShare;
            }

            public void setIsShare(int isShare) {
                this.isShare = isShare;
            }

            public int getGiveLike() {
                return giveLike;
            }

            public void setGiveLike(int giveLike) {
                this.giveLike = giveLike;
            }

            public long getShowStartTime() {
                return showStartTime;
            }

            public void setShowStartTime(long showStartTime) {
                this.showStartTime = showStartTime;
            }

            /**
             * Returns the long id. Callers that store it into ListBean.setId or any other int
             * setter must cast, and they lose values above 2147483647.
             */
            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getArtistName() {
                return artistName;
            }

            public void setArtistName(String artistName) {
                this.artistName = artistName;
            }

            public boolean isFocusState() {
                return focusState;
            }

            public void setFocusState(boolean focusState) {
                this.focusState = focusState;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public int getViewNumber() {
                return viewNumber;
            }

            public void setViewNumber(int viewNumber) {
                this.viewNumber = viewNumber;
            }

            public long getCreationTime() {
                return creationTime;
            }

            public void setCreationTime(long creationTime) {
                this.creationTime = creationTime;
            }

            public int getCommentsCountNumber() {
                return commentsCountNumber;
            }

            public void setCommentsCountNumber(int commentsCountNumber) {
                this.commentsCountNumber = commentsCountNumber;
            }

            public int getExhibitionId() {
                return exhibitionId;
            }

            public void setExhibitionId(int exhibitionId) {
                this.exhibitionId = exhibitionId;
            }

            public long getArtistId() {
                return artistId;
            }

            public void setArtistId(long artistId) {
                this.artistId = artistId;
            }

            public String getDirector() {
                return director;
            }

            public void setDirector(String director) {
                this.director = director;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            /**
             * hallId is a long here but an int in ListBean, DetailBean and ExhibitionHallBean. The
             * same narrowing rule applies when it is copied into those beans.
             */
            public long getHallId() {
                return hallId;
            }

            public void setHallId(long hallId) {
                this.hallId = hallId;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public boolean isGiveLikeType() {
                return giveLikeType;
            }

            public void setGiveLikeType(boolean giveLikeType) {
                this.giveLikeType = giveLikeType;
            }

            public String getPersonalityUrl() {
                return personalityUrl;
            }

            public void setPersonalityUrl(String personalityUrl) {
                this.personalityUrl = personalityUrl;
            }

            public int getIsAuthor() {
                return isAuthor;
            }

            public void setIsAuthor(int isAuthor) {
                this.isAuthor = isAuthor;
            }

            public int getArtworkCount() {
                return artworkCount;
            }

            public void setArtworkCount(int artworkCount) {
                this.artworkCount = artworkCount;
            }

            public String getHost() {
                return host;
            }

            public void setHost(String host) {
                this.host = host;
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

            public long getOwner() {
                return owner;
            }

            public void setOwner(long owner) {
                this.owner = owner;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getShowAddress() {
                return showAddress;
            }

            public void setShowAddress(String showAddress) {
                this.showAddress = showAddress;
            }

            public String getCurators() {
                return curators;
            }

            public void setCurators(String curators) {
                this.curators = curators;
            }

            public boolean isCollectionType() {
                return collectionType;
            }

            public void setCollectionType(boolean collectionType) {
                this.collectionType = collectionType;
            }

            public long getShowEndTime() {
                return showEndTime;
            }

            public void setShowEndTime(long showEndTime) {
                this.showEndTime = showEndTime;
            }

            public String getUserHeadPortrait() {
                return userHeadPortrait;
            }

            public void setUserHeadPortrait(String userHeadPortrait) {
                this.userHeadPortrait = userHeadPortrait;
            }

            public long getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(long releaseTime) {
                this.releaseTime = releaseTime;
            }

            public List<ExhibitListBean> getExhibitList() {
                return exhibitList;
            }

            public void setExhibitList(List<ExhibitListBean> exhibitList) {
                this.exhibitList = exhibitList;
            }

            /**
             * Returns the nested hall list by reference. An element may be the same object at two
             * places in the tree if a caller set it so, and the bean does not guard against that.
             */
            public List<ExhibitionHallListBean> getExhibitionHallList() {
                return exhibitionHallList;
            }

            public void setExhibitionHallList(List<ExhibitionHallListBean> exhibitionHallList) {
                this.exhibitionHallList = exhibitionHallList;
            }

            public List<ArtShowStateStartListBeanX> getArtShowStateStartList() {
                return artShowStateStartList;
            }

            public void setArtShowStateStartList(List<ArtShowStateStartListBeanX> artShowStateStartList) {
                this.artShowStateStartList = artShowStateStartList;
            }

            public List<ArtShowStateListBeanX> getArtShowStateList() {
                return artShowStateList;
            }

            public void setArtShowStateList(List<ArtShowStateListBeanX> artShowStateList) {
                this.artShowStateList = artShowStateList;
            }

            /**
             * Person record with the same eleven fields and accessors as ExhibitListBean. It is a
             * separate class, so its instances cannot go into a List<ExhibitListBean>, and values
             * must be copied field by field to convert between them.
             */
            public static class ExhibitListBeanX {

                private long userId;
                /**
                 * startTime and endTime are longs here, not Strings or Objects as in other types.
                 * Nothing in the bean relates the two, so endTime before startTime is stored as
                 * given.
                 */
                private long startTime;
                private long endTime;
                private String headPortrait;
                private String countries;
                private String city;
                private String provinces;
                private String email;
                private String nickName;
                private String introduce;
                private String phone;

                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getHeadPortrait() {
                    return headPortrait;
                }

                public void setHeadPortrait(String headPortrait) {
                    this.headPortrait = headPortrait;
                }

                public String getCountries() {
                    return countries;
                }

                public void setCountries(String countries) {
                    this.countries = countries;
                }

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getProvinces() {
                    return provinces;
                }

                public void setProvinces(String provinces) {
                    this.provinces = provinces;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public long getUserId() {
                    return userId;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public long getEndTime() {
                    return endTime;
                }

                public void setEndTime(long endTime) {
                    this.endTime = endTime;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }
            }

            /**
             * Shares its simple name with DetailBean.ArtShowStateListBean but is a different class
             * whose number is an int instead of an Object. Outside code has to name it through its
             * enclosing class to get this one.
             */
            public static class ArtShowStateListBean {
                /**
                 * id : 1
                 * name : VR建模
                 * state : 1
                 * exhibitionId : 1
                 * modelId : 6
                 */

                private int id;
                private String name;
                private int state;
                /**
                 * An int here, so a missing number reads 0. In the like-named DetailBean class,
                 * the same field is an Object and reads null.
                 */
                private int number;
                private int exhibitionId;
                private int modelId;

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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public int getExhibitionId() {
                    return exhibitionId;
                }

                public void setExhibitionId(int exhibitionId) {
                    this.exhibitionId = exhibitionId;
                }

                public int getModelId() {
                    return modelId;
                }

                public void setModelId(int modelId) {
                    this.modelId = modelId;
                }
            }

            /**
             * Shares its simple name with DetailBean.ArtShowStateStartListBean. Both keep number
             * as an int, but they are distinct types, and a list of one cannot be assigned where
             * the other is expected.
             */
            public static class ArtShowStateStartListBean {
                /**
                 * id : 1
                 * name : 附图、位制售票体验展
                 * state : 2
                 * exhibitionId : 1
                 * modelId : 9
                 */

                private int id;
                private String name;
                private int state;
                private int number;
                private int exhibitionId;
                private int modelId;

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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public int getExhibitionId() {
                    return exhibitionId;
                }

                public void setExhibitionId(int exhibitionId) {
                    this.exhibitionId = exhibitionId;
                }

                public int getModelId() {
                    return modelId;
                }

                public void setModelId(int modelId) {
                    this.modelId = modelId;
                }
            }
        }

        /**
         * Person record of eleven plain fields: a long user id, two long times and nine Strings.
         * The Strings read null and the longs read 0 until set. There are no checks, so any phone
         * or email text is stored as given.
         */
        public static class ExhibitListBean {

            /**
             * A long, so ids past the int range fit. An unset record reports 0, the same value an
             * explicit 0 would give.
             */
            private long userId;
            /**
             * A long here, while ExhibitionHallBean keeps startTime as a String and DetailBean
             * keeps it as an Object. Moving a time between these beans needs an explicit
             * conversion.
             */
            private long startTime;
            private long endTime;
            private String headPortrait;
            private String countries;
            private String city;
            private String provinces;
            private String email;
            private String nickName;
            private String introduce;
            private String phone;

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getCountries() {
                return countries;
            }

            public void setCountries(String countries) {
                this.countries = countries;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getProvinces() {
                return provinces;
            }

            public void setProvinces(String provinces) {
                this.provinces = provinces;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }
    }
}

/*
 * Holds the signed-in user's profile as nested records: core account data (UserMessageBean), two
 * fan or follow counter groups, a cart count, an optional expiry record, a package list and a
 * purchase flag. Every member is a plain getter or setter with no logic. Each nested object or
 * list is null when the reply leaves it out, so readers must check before going deeper; primitive
 * fields inside a present object read 0 or false when their key is missing.
 */
package com.elsalio.yiwei.ui.login.bean;

import java.util.List;

/**
 * The signed-in user's profile (getUserInfo reply).
 */
public class UserInfoBean {
    /**
     * Null when the reply omits it; getUserMessage().getUserId() would then throw.
     */
    private UserMessageBean userMessage;
    /**
     * Its fans count is kept separately from PersonalDataBean's fans; nothing here keeps the two
     * equal.
     */
    private FansDataBean fansData;
    private PersonalDataBean personalData;
    private MyDataBean myData;
    /** null while the user is on trial */
    private EndTimeBean endTime;
    /**
     * May be null rather than empty when no packages are returned.
     */
    private List<UserPackageListBean> userPackageList;
    /**
     * Kept as a String, not a boolean; any comparison must use the exact text the server sends.
     */
    private String isBuyOk;

    public UserMessageBean getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(UserMessageBean userMessage) {
        this.userMessage = userMessage;
    }

    public FansDataBean getFansData() {
        return fansData;
    }

    public void setFansData(FansDataBean fansData) {
        this.fansData = fansData;
    }

    public PersonalDataBean getPersonalData() {
        return personalData;
    }

    public void setPersonalData(PersonalDataBean personalData) {
        this.personalData = personalData;
    }

    public MyDataBean getMyData() {
        return myData;
    }

    public void setMyData(MyDataBean myData) {
        this.myData = myData;
    }

    public EndTimeBean getEndTime() {
        return endTime;
    }

    public void setEndTime(EndTimeBean endTime) {
        this.endTime = endTime;
    }

    public List<UserPackageListBean> getUserPackageList() {
        return userPackageList;
    }

    public void setUserPackageList(List<UserPackageListBean> userPackageList) {
        this.userPackageList = userPackageList;
    }

    public String getIsBuyOk() {
        return isBuyOk;
    }

    public void setIsBuyOk(String isBuyOk) {
        this.isBuyOk = isBuyOk;
    }

    /**
     * The account core: String fields read null and numeric fields read 0 when missing from the
     * reply.
     */
    public static class UserMessageBean {
        /**
         * A long, matching the width of the other ids in these beans.
         */
        private long userId;
        private String nickname;
        private String headPortrait;
        private String label;
        private int type;
        private String phone;
        private int changeName;
        private long trialTime;
        private String organization;
        private String countries;
        /**
         * Named provinces here, while ThreedPovilionBean uses province; each must match its own
         * reply key.
         */
        private String provinces;
        private String city;
        private String personalityUrl;
        private String introduce;
        private String webAddress;
        /**
         * A primitive int, so a missing value reads 0, whereas LoginBean.bindWay reads null.
         */
        private int bindWay;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getChangeName() {
            return changeName;
        }

        public void setChangeName(int changeName) {
            this.changeName = changeName;
        }

        public long getTrialTime() {
            return trialTime;
        }

        public void setTrialTime(long trialTime) {
            this.trialTime = trialTime;
        }

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getCountries() {
            return countries;
        }

        public void setCountries(String countries) {
            this.countries = countries;
        }

        public String getProvinces() {
            return provinces;
        }

        public void setProvinces(String provinces) {
            this.provinces = provinces;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getPersonalityUrl() {
            return personalityUrl;
        }

        public void setPersonalityUrl(String personalityUrl) {
            this.personalityUrl = personalityUrl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getWebAddress() {
            return webAddress;
        }

        public void setWebAddress(String webAddress) {
            this.webAddress = webAddress;
        }

        public int getBindWay() {
            return bindWay;
        }

        public void setBindWay(int bindWay) {
            this.bindWay = bindWay;
        }
    }

    public static class FansDataBean {
        private int fans;

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }
    }

    /**
     * Holds focus and fans counters together; both default to 0.
     */
    public static class PersonalDataBean {
        private int focus;
        private int fans;

        public int getFocus() {
            return focus;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }
    }

    /**
     * Only a cart count; 0 both when the cart is empty and when the key is missing.
     */
    public static class MyDataBean {
        private int cartCount;

        public int getCartCount() {
            return cartCount;
        }

        public void setCartCount(int cartCount) {
            this.cartCount = cartCount;
        }
    }

    /**
     * Shares its name with the outer field endTime: UserInfoBean.getEndTime() returns this object,
     * while EndTimeBean.getEndTime() returns its long.
     */
    public static class EndTimeBean {
        private String name;
        private long endTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * One package of the user; a missing valid reads false, so an absent flag counts as not valid.
     */
    public static class UserPackageListBean {
        private int style;
        private String name;
        private String remark;
        private boolean valid;

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Named getValid rather than isValid; Gson reads fields, so the accessor name does not
         * affect parsing.
         */
        public boolean getValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }
    }
}

/*
 * Holds a user's profile details: a nickname, a head portrait, three location strings, three
 * counts and a nested record holding one app URL string. Every field is read and written through
 * plain accessors with no checks or conversion.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class UserDigitalPeopleBean {

    private String nickName;
    private String headPortrait;
    /**
     * Location is split into three separate strings; nothing here joins or orders them, so a
     * display must combine them itself.
     */
    private String countries;
    private String provinces;
    private String city;
    /**
     * The three counts are boxed Long values, so each reads as null rather than 0 when unset;
     * unboxing one into a long in that state throws NullPointerException.
     */
    private Long focusCount;
    private Long fansCount;
    private Long viewCount;
    /**
     * Null until set; check it before calling getAppUrl on the result.
     */
    private DigitalPeopleBean digitalPeople;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public Long getFocusCount() {
        return focusCount;
    }

    public void setFocusCount(Long focusCount) {
        this.focusCount = focusCount;
    }

    public Long getFansCount() {
        return fansCount;
    }

    public void setFansCount(Long fansCount) {
        this.fansCount = fansCount;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public void setViewCount(Long viewCount) {
        this.viewCount = viewCount;
    }

    public DigitalPeopleBean getDigitalPeople() {
        return digitalPeople;
    }

    public void setDigitalPeople(DigitalPeopleBean digitalPeople) {
        this.digitalPeople = digitalPeople;
    }

    /**
     * Nested record with a single URL string, read through getAppUrl.
     */
    public static class DigitalPeopleBean {

        private String appUrl;

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }
    }
}

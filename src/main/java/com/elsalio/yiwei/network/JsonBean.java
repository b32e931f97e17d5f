/*
 * Write-only request body: each field has a setter but no getter, so its values leave only through
 * serialization. One instance can carry any mix of fields, depending on the request it is sent
 * with.
 */
package com.elsalio.yiwei.network;

/**
 * Request body fields that screens fill in and send as JSON (profile edits, password reset,
 * upload policy). Gson leaves unset fields out.
 */
public class JsonBean {

    /**
     * mode is free text; nothing in this class checks it against a fixed set of values.
     */
    private String mode;
    private String phone;
    private String verifyCode;
    private String password;
    private String countryCode;
    /**
     * headPortrait and personalityUrl are stored exactly as given, with no check that they are
     * well-formed addresses.
     */
    private String headPortrait;
    private String nickName;
    /**
     * countries, provinces and city are three independent strings, with no check that they agree
     * with one another.
     */
    private String countries;
    private String provinces;
    private String city;
    private String webAddress;
    private String type;
    private String label;
    private String personalityUrl;
    private String introduce;

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setWebAddress(String webAddress) {
        this.webAddress = webAddress;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPersonalityUrl(String personalityUrl) {
        this.personalityUrl = personalityUrl;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}

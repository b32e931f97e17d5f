/*
 * Carries a phone number, verification code and country code, together with a nested token record.
 * Every member is a plain getter or setter. The nested record has the same six field names and
 * types as LoginBean.WxTokenBean, so JSON written from one can be read back as the other.
 */
package com.elsalio.yiwei.ui.login.bean;

/**
 * Body of the WeChat bind request (sent as JSON).
 */
public class BindLoginBean {
    private String phone;
    private String verifyCode;
    private String countryCode;
    /**
     * Null unless set; with Gson's default settings a null field is left out of the JSON.
     */
    private WechatTokenBean wechatToken;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public WechatTokenBean getWechatToken() {
        return wechatToken;
    }

    public void setWechatToken(WechatTokenBean wechatToken) {
        this.wechatToken = wechatToken;
    }

    /**
     * The WeChat token of LoginBean.WxTokenBean, read back from its JSON.
     */
    public static class WechatTokenBean {
        /**
         * The snake_case names are kept because Gson's default naming uses field names as JSON
         * keys; renaming one would break the match with LoginBean.WxTokenBean.
         */
        private String access_token;
        /**
         * Primitive long, so a token read without this key gets 0.
         */
        private long expires_in;
        private String refresh_token;
        private String openid;
        private String scope;
        private String unionid;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public long getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(long expires_in) {
            this.expires_in = expires_in;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}

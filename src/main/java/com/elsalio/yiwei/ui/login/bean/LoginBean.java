/*
 * Serves as both the login request and the login reply. Callers fill phone, password and mode; the
 * server's reply fills token, newRegistered, bindWay and wxToken. The nested WxTokenBean is
 * Parcelable so it can travel between screens in an Intent or Bundle. Its JSON form is what
 * BindLoginBean.WechatTokenBean reads back.
 */
package com.elsalio.yiwei.ui.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Login request (phone, password, mode) and reply. Reply fields are boxed so that a request
 * serialized by Gson carries only the fields that were set.
 */
public class LoginBean {
    /**
     * Plain request fields; any left null are omitted when Gson serializes the request.
     */
    private String phone;
    private String password;
    private String mode;
    private String token;
    /**
     * Null when the reply omits it; unboxing it directly into a boolean would throw, so callers
     * should check for null first.
     */
    private Boolean newRegistered;
    /**
     * Boxed, so "absent" (null) stays distinct from 0, unlike the int bindWay in
     * UserInfoBean.UserMessageBean.
     */
    private Integer bindWay;
    /**
     * Null when the reply carries no token.
     */
    private WxTokenBean wxToken;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean getNewRegistered() {
        return newRegistered;
    }

    public void setNewRegistered(Boolean newRegistered) {
        this.newRegistered = newRegistered;
    }

    public Integer getBindWay() {
        return bindWay;
    }

    public void setBindWay(Integer bindWay) {
        this.bindWay = bindWay;
    }

    public WxTokenBean getWxToken() {
        return wxToken;
    }

    public void setWxToken(WxTokenBean wxToken) {
        this.wxToken = wxToken;
    }

    /**
     * WeChat token of a login whose account isn't bound yet.
     */
    public static class WxTokenBean implements Parcelable {
        private String access_token;
        private long expires_in;
        private String refresh_token;
        private String openid;
        private String scope;
        private String unionid;

        /**
         * Leaves every String null and expires_in at 0, for building a token by hand or by
         * deserialization.
         */
        public WxTokenBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; a new field must go at the
         * same position in both, or every later field reads the wrong bytes.
         */
        protected WxTokenBean(Parcel in) {
            access_token = in.readString();
            // readLong pairs with writeLong below; changing expires_in's type means changing both
            // calls.
            expires_in = in.readLong();
            refresh_token = in.readString();
            openid = in.readString();
            scope = in.readString();
            unionid = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(access_token);
            dest.writeLong(expires_in);
            dest.writeString(refresh_token);
            dest.writeString(openid);
            dest.writeString(scope);
            dest.writeString(unionid);
        }

        @Override
        public int describeContents() {
            // 0 because the object holds no file descriptors.
            return 0;
        }

        /**
         * Required by Parcelable; Android uses it to rebuild the token from a Parcel, for example
         * when reading it from Intent extras.
         */
        public static final Creator<WxTokenBean> CREATOR = new Creator<WxTokenBean>() {
            @Override
            public WxTokenBean createFromParcel(Parcel in) {
                return new WxTokenBean(in);
            }

            @Override
            public WxTokenBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, as Parcelable arrays expect.
                return new WxTokenBean[size];
            }
        };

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

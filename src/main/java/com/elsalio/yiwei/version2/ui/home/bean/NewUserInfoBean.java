/*
 * Collects a user's counters, a phone string, a nested UserV2BOBean profile and a list of
 * UserMembershipPackageBean entries. The outer bean holds the nested object and the list by
 * reference, so a caller that edits them through the getters changes what every other holder sees.
 * Every field is a boxed type or an object reference, so any of them may be null when it was never
 * set. Reading them therefore needs null checks before unboxing or traversal.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class NewUserInfoBean {

    /**
     * artworkTotal, fansNumber and focusNumber are Integers; assigning one to an int local while
     * it is null throws NullPointerException.
     */
    private Integer artworkTotal;
    private Integer fansNumber;
    private Integer focusNumber;
    private String phone;
    /**
     * Null until setUserV2BO is called; in that case a chained call such as
     * getUserV2BO().getNickName() fails with NullPointerException.
     */
    private UserV2BOBean userV2BO;
    private List<UserMembershipPackageBean> userMembershipPackage;

    public Integer getArtworkTotal() {
        return artworkTotal;
    }

    public void setArtworkTotal(Integer artworkTotal) {
        this.artworkTotal = artworkTotal;
    }

    public Integer getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(Integer fansNumber) {
        this.fansNumber = fansNumber;
    }

    public Integer getFocusNumber() {
        return focusNumber;
    }

    public void setFocusNumber(Integer focusNumber) {
        this.focusNumber = focusNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public UserV2BOBean getUserV2BO() {
        return userV2BO;
    }

    public void setUserV2BO(UserV2BOBean userV2BO) {
        this.userV2BO = userV2BO;
    }

    public List<UserMembershipPackageBean> getUserMembershipPackage() {
        return userMembershipPackage;
    }

    public void setUserMembershipPackage(List<UserMembershipPackageBean> userMembershipPackage) {
        this.userMembershipPackage = userMembershipPackage;
    }

    public static class UserV2BOBean {

        private Long id;
        private String nickName;
        private String introduce;
        private String headPortrait;
        /**
         * background and pcBackground are two independent strings; neither falls back to the
         * other.
         */
        private String background;
        private String pcBackground;
        private String countries;
        private String provinces;
        private String city;
        /**
         * type is an Integer whose values get no meaning in this class; compare it with equals,
         * since == on boxed values compares references.
         */
        private Integer type;
        private String label;
        /**
         * fansCount here is separate from fansNumber on the outer bean; setting one does not
         * update the other.
         */
        private Integer fansCount;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getPcBackground() {
            return pcBackground;
        }

        public void setPcBackground(String pcBackground) {
            this.pcBackground = pcBackground;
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

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public Integer getFansCount() {
            return fansCount;
        }

        public void setFansCount(Integer fansCount) {
            this.fansCount = fansCount;
        }
    }

    public static class UserMembershipPackageBean {

        /**
         * style is a Long whose values are not interpreted here.
         */
        private Long style;
        /**
         * valid is a Boolean, so it may be true, false or null; using it directly in an if unboxes
         * it and throws when it is null.
         */
        private Boolean valid;

        public Long getStyle() {
            return style;
        }

        public void setStyle(Long style) {
            this.style = style;
        }

        public Boolean getValid() {
            return valid;
        }

        public void setValid(Boolean valid) {
            this.valid = valid;
        }
    }
}

/*
 * Holds one message category's unread summary as Gson maps it from JSON. It carries a primary
 * type, a secondary type, an unread total and a nested list of per-secondary-type read flags. Each
 * field is filled by the key named in its @SerializedName. Nothing here links the list entries to
 * the outer secondaryType or checks that unreadMessageTotal agrees with the list.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessagePrimaryTypeBean {

    /**
     * The type fields are boxed Integer, so a missing or null JSON value stays null, and unboxing
     * it into an int throws NullPointerException.
     */
    @SerializedName("primaryType")
    private Integer primaryType;
    @SerializedName("secondaryType")
    private Integer secondaryType;
    @SerializedName("unreadMessageTotal")
    private Integer unreadMessageTotal;
    /**
     * Stays null, not empty, when the key is absent, so a caller looping over it needs a null
     * check first; an empty JSON array gives an empty list instead.
     */
    @SerializedName("secondaryTypeUnreadStateList")
    private List<SecondaryTypeUnreadStateListBean> secondaryTypeUnreadStateList;

    public Integer getPrimaryType() {
        return primaryType;
    }

    public void setPrimaryType(Integer primaryType) {
        this.primaryType = primaryType;
    }

    public Integer getSecondaryType() {
        return secondaryType;
    }

    public void setSecondaryType(Integer secondaryType) {
        this.secondaryType = secondaryType;
    }

    public Integer getUnreadMessageTotal() {
        return unreadMessageTotal;
    }

    public void setUnreadMessageTotal(Integer unreadMessageTotal) {
        this.unreadMessageTotal = unreadMessageTotal;
    }

    public List<SecondaryTypeUnreadStateListBean> getSecondaryTypeUnreadStateList() {
        return secondaryTypeUnreadStateList;
    }

    public void setSecondaryTypeUnreadStateList(List<SecondaryTypeUnreadStateListBean> secondaryTypeUnreadStateList) {
        this.secondaryTypeUnreadStateList = secondaryTypeUnreadStateList;
    }

    /**
     * Static nested, so Gson can build each entry without an enclosing MessagePrimaryTypeBean
     * instance.
     */
    public static class SecondaryTypeUnreadStateListBean {

        /**
         * A Boolean can hold true, false or null, and testing a null readState directly in an if
         * unboxes it and throws NullPointerException.
         */
        @SerializedName("readState")
        private Boolean readState;
        @SerializedName("secondaryType")
        private Integer secondaryType;

        public Boolean getReadState() {
            return readState;
        }

        public void setReadState(Boolean readState) {
            this.readState = readState;
        }

        public Integer getSecondaryType() {
            return secondaryType;
        }

        public void setSecondaryType(Integer secondaryType) {
            this.secondaryType = secondaryType;
        }
    }
}

/*
 * Holds a user's profile description, contact text and six related lists as Gson reads them. The
 * lists are typed Object, so Gson has no element type for them. Under its default handling, a JSON
 * array becomes an ArrayList whose objects are LinkedTreeMap instances and whose numbers are
 * Double. Callers must therefore cast or re-map the lists before use.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import com.google.gson.annotations.SerializedName;

public class PersonalProfileAndContactBean {

    /**
     * contact is a single String, so any structure inside it is left for the caller to read.
     */
    @SerializedName("contact")
    private String contact;
    @SerializedName("userDescribe")
    private String userDescribe;
    /**
     * A cast such as (List<PersonalAwardBean>) compiles but converts nothing. Reading an element
     * as PersonalAwardBean then fails with ClassCastException, because under Gson's default
     * handling each element is a map.
     */
    @SerializedName("awardList")
    private Object awardList;
    @SerializedName("userHistoryList")
    private Object userHistoryList;
    @SerializedName("publicationsList")
    private Object publicationsList;
    @SerializedName("userAnthologyList")
    private Object userAnthologyList;
    @SerializedName("cooperativeAgencyList")
    private Object cooperativeAgencyList;
    @SerializedName("artistList")
    private Object artistList;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getUserDescribe() {
        return userDescribe;
    }

    public void setUserDescribe(String userDescribe) {
        this.userDescribe = userDescribe;
    }

    public Object getAwardList() {
        return awardList;
    }

    public void setAwardList(Object awardList) {
        this.awardList = awardList;
    }

    public Object getUserHistoryList() {
        return userHistoryList;
    }

    public void setUserHistoryList(Object userHistoryList) {
        this.userHistoryList = userHistoryList;
    }

    public Object getPublicationsList() {
        return publicationsList;
    }

    public void setPublicationsList(Object publicationsList) {
        this.publicationsList = publicationsList;
    }

    public Object getUserAnthologyList() {
        return userAnthologyList;
    }

    public void setUserAnthologyList(Object userAnthologyList) {
        this.userAnthologyList = userAnthologyList;
    }

    public Object getCooperativeAgencyList() {
        return cooperativeAgencyList;
    }

    public void setCooperativeAgencyList(Object cooperativeAgencyList) {
        this.cooperativeAgencyList = cooperativeAgencyList;
    }

    public Object getArtistList() {
        return artistList;
    }

    public void setArtistList(Object artistList) {
        this.artistList = artistList;
    }
}

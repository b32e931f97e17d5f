/*
 * Carries an artist id and the new introduction text as a serializable pair. The id is a String
 * here, unlike the long ids of the other beans, so it is sent as text and not as a number.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.io.Serializable;

/**
 * Body of the request that updates an artist's brief introduction.
 */
public class PostArtistBriefIntroductionBean implements Serializable {
    private String id;
    private String artistDescribe;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArtistDescribe() {
        return artistDescribe;
    }

    public void setArtistDescribe(String artistDescribe) {
        this.artistDescribe = artistDescribe;
    }
}

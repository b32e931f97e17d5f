package com.elsalio.yiwei.ui.my.bean;

/**
 * Body of the request that stores a work's speech (audio guide) file.
 */
public class SpeechUpdateBean {
    private Integer id;
    private String speech;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSpeech() {
        return speech;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }
}

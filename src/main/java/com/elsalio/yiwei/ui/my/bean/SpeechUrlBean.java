package com.elsalio.yiwei.ui.my.bean;

/**
 * Reply of a speech (audio guide) upload: the stored file's path.
 */
public class SpeechUrlBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

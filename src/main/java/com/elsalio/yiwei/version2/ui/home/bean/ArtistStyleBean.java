/*
 * Holds an id, a cnName, an image, an enDescription and a reversePromptWord together with a
 * mutable select flag.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class ArtistStyleBean {

    private Long id;
    private String cnName;
    private String image;
    private String enDescription;
    private String reversePromptWord;
    /**
     * select is a primitive boolean, so it starts as false and can never be null, unlike the Long
     * id; it is the only field here whose accessor uses the is prefix.
     */
    private boolean select;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEnDescription() {
        return enDescription;
    }

    public void setEnDescription(String enDescription) {
        this.enDescription = enDescription;
    }

    public String getReversePromptWord() {
        return reversePromptWord;
    }

    public void setReversePromptWord(String reversePromptWord) {
        this.reversePromptWord = reversePromptWord;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

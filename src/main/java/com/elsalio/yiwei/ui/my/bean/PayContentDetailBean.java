/*
 * Holds a content string, an int pic and a tilte string as a plain mutable holder with no parsing,
 * validation or serialization of its own.
 */
package com.elsalio.yiwei.ui.my.bean;

public class PayContentDetailBean {
    private String content;
    private int pic;
    private String tilte;

    public int getPic() {
        return pic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public void setTilte(String tilte) {
        this.tilte = tilte;
    }

    public String getContent() {
        return content;
    }

    public String getTilte() {
        return tilte;
    }
}

/*
 * Holds one address entry with an int id, a name, an int parentId and an int check value, all kept
 * by plain accessors.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

public class AddressBean {

    private int id;
    private String name;
    private int parentId;
    private int check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Despite the "is" prefix, isCheck returns the int check value, which is 0 until set.
     */
    public int isCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}

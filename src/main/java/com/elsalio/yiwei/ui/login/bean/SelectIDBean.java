/*
 * Holds one selectable identity for the list adapters: a name, two image resource ids, a status
 * and an int threeAndrFour. SelectIDAdapter shows pic when status is 0 and checkpic otherwise.
 */
package com.elsalio.yiwei.ui.login.bean;

public class SelectIDBean {
    private String nameid;
    private int pic;
    private int checkpic;
    /**
     * SelectIDAdapter treats 1 as selected for the icon and colour, and 0 as the only value that
     * shows pic.
     */
    private int status;

    public int getThreeAndrFour() {
        return threeAndrFour;
    }

    public void setThreeAndrFour(int threeAndrFour) {
        this.threeAndrFour = threeAndrFour;
    }

    private int threeAndrFour;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNameid() {
        return nameid;
    }

    public void setNameid(String nameid) {
        this.nameid = nameid;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public int getCheckpic() {
        return checkpic;
    }

    public void setCheckpic(int checkpic) {
        this.checkpic = checkpic;
    }
}

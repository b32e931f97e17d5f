/*
 * Plain bean for one activity or exhibition. The two ids are primitive longs, so an unset id reads
 * as 0 and not null, while every text field stays null until it is set.
 */
package com.elsalio.yiwei.ui.my.bean;

/**
 * An edited activity or exhibition, sent as the update body and passed on in AddorRemoveEvent.
 */
public class PostBean {
    private long id;
    private long userId;
    private String name;
    private String cover;
    private String address;
    /**
     * startTime and endTime are free text. Nothing here checks their format or that the end comes
     * after the start.
     */
    private String startTime;
    private String endTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}

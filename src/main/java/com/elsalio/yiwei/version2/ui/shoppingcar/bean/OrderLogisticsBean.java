/*
 * Holds a list of status and time entries, and each entry keeps both values as plain strings with
 * no parsing or checks.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

import java.util.List;

public class OrderLogisticsBean {

    /**
     * Stays null until setList is called, and getList returns this same list object, so changes
     * made through it show in the bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String status;
        private String time;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}

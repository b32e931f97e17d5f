/*
 * Holds a list of entries, each pairing one first string with a list of second strings, which
 * forms a two-level grouping.
 */
package com.elsalio.yiwei.version2.ui.zone.bean;

import java.util.List;

public class TypeArtWorkBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String first;
        /**
         * second is stored and returned as the same list reference and is null until set.
         */
        private List<String> second;

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public List<String> getSecond() {
            return second;
        }

        public void setSecond(List<String> second) {
            this.second = second;
        }
    }
}

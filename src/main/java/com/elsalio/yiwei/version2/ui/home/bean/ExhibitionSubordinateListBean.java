/*
 * Pairs a primitive flag with a list of ExhibitionClassificationListBean entries, each holding an
 * id, a name and a mutable select flag. The flag starts as false and the list starts as null until
 * their setters run.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class ExhibitionSubordinateListBean {

    private boolean therePanoramicData;
    private List<ExhibitionClassificationListBean> exhibitionClassificationList;

    /**
     * This boolean accessor uses the get prefix, unlike isSelect in the nested class.
     */
    public boolean getTherePanoramicData() {
        return therePanoramicData;
    }

    public void setTherePanoramicData(boolean therePanoramicData) {
        this.therePanoramicData = therePanoramicData;
    }

    public List<ExhibitionClassificationListBean> getExhibitionClassificationList() {
        return exhibitionClassificationList;
    }

    public void setExhibitionClassificationList(List<ExhibitionClassificationListBean> exhibitionClassificationList) {
        this.exhibitionClassificationList = exhibitionClassificationList;
    }

    public static class ExhibitionClassificationListBean {

        private Long id;
        private String name;
        /**
         * select is kept per entry; nothing here clears other entries when one is set, so several
         * can be true at once.
         */
        private boolean select;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

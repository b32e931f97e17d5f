package com.elsalio.yiwei.version2.newUi.home.bean;

import java.util.List;

public class ExcellentPaintingBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String styleName;
        private String originalImage;
        private String aiImage;

        public String getStyleName() {
            return styleName;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        public String getOriginalImage() {
            return originalImage;
        }

        public void setOriginalImage(String originalImage) {
            this.originalImage = originalImage;
        }

        public String getAiImage() {
            return aiImage;
        }

        public void setAiImage(String aiImage) {
            this.aiImage = aiImage;
        }
    }
}

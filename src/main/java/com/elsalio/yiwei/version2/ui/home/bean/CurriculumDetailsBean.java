/*
 * Describes a curriculum as a tree: a CurriculumBean header, a list of chapters that each hold a
 * chapter name and a list of sections, and three further lists of shared art shows, artworks and
 * sculptures. Every level is a static nested class with plain getters and setters, so the
 * structure is built by filling the leaves and attaching them through setters. Lists and nested
 * objects are stored by reference and are null until set, so a reader walking down from the root
 * must null-check at each level.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class CurriculumDetailsBean {

    /**
     * CurriculumBean here resolves to the nested CurriculumDetailsBean.CurriculumBean, because a
     * member class shadows the top-level CurriculumBean of the same package; the two types are
     * unrelated.
     */
    private CurriculumBean curriculum;
    /**
     * Reaching a section takes three steps, for example
     * getCurriculumChapterList().get(0).getCurriculumSectionList().get(0).getUrl(), and any of
     * those lists may be null or empty.
     */
    private List<CurriculumChapterListBean> curriculumChapterList;
    /**
     * The three share lists are independent of the chapter tree and of each other, and each has
     * its own element type with different fields.
     */
    private List<ShareArtShowListBean> shareArtShowList;
    private List<ShareArtworkListBean> shareArtworkList;
    private List<ShareSculptureListBean> shareSculptureList;

    public CurriculumBean getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(CurriculumBean curriculum) {
        this.curriculum = curriculum;
    }

    public List<CurriculumChapterListBean> getCurriculumChapterList() {
        return curriculumChapterList;
    }

    public void setCurriculumChapterList(List<CurriculumChapterListBean> curriculumChapterList) {
        this.curriculumChapterList = curriculumChapterList;
    }

    public List<ShareArtShowListBean> getShareArtShowList() {
        return shareArtShowList;
    }

    public void setShareArtShowList(List<ShareArtShowListBean> shareArtShowList) {
        this.shareArtShowList = shareArtShowList;
    }

    public List<ShareArtworkListBean> getShareArtworkList() {
        return shareArtworkList;
    }

    public void setShareArtworkList(List<ShareArtworkListBean> shareArtworkList) {
        this.shareArtworkList = shareArtworkList;
    }

    public List<ShareSculptureListBean> getShareSculptureList() {
        return shareSculptureList;
    }

    public void setShareSculptureList(List<ShareSculptureListBean> shareSculptureList) {
        this.shareSculptureList = shareSculptureList;
    }

    public static class CurriculumBean {

        private String name;
        private String cover;
        /**
         * createTime is a Long here, while CurriculumSectionListBean keeps its createTime as a
         * String, so the two cannot be compared or formatted the same way.
         */
        private Long createTime;
        private String curriculumDescribe;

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

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public String getCurriculumDescribe() {
            return curriculumDescribe;
        }

        public void setCurriculumDescribe(String curriculumDescribe) {
            this.curriculumDescribe = curriculumDescribe;
        }
    }

    /**
     * Groups one chapter header with its list of sections; the two are set separately and nothing
     * checks that they match.
     */
    public static class CurriculumChapterListBean {

        private CurriculumChapterBean curriculumChapter;
        /**
         * The section list is stored by reference, so adding to the list passed to
         * setCurriculumSectionList also changes what getCurriculumSectionList returns.
         */
        private List<CurriculumSectionListBean> curriculumSectionList;

        public CurriculumChapterBean getCurriculumChapter() {
            return curriculumChapter;
        }

        public void setCurriculumChapter(CurriculumChapterBean curriculumChapter) {
            this.curriculumChapter = curriculumChapter;
        }

        public List<CurriculumSectionListBean> getCurriculumSectionList() {
            return curriculumSectionList;
        }

        public void setCurriculumSectionList(List<CurriculumSectionListBean> curriculumSectionList) {
            this.curriculumSectionList = curriculumSectionList;
        }

        /**
         * The chapter header carries only a name.
         */
        public static class CurriculumChapterBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class CurriculumSectionListBean {

            private String name;
            /**
             * fileType is a boxed Integer whose meaning this class does not fix; comparing it with
             * == against an int unboxes it and throws NullPointerException when it is unset.
             */
            private Integer fileType;
            private String url;
            private String sectionDescribe;
            private String createTime;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getFileType() {
                return fileType;
            }

            public void setFileType(Integer fileType) {
                this.fileType = fileType;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getSectionDescribe() {
                return sectionDescribe;
            }

            public void setSectionDescribe(String sectionDescribe) {
                this.sectionDescribe = sectionDescribe;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }

    /**
     * Show start and end times are Long values; nothing here checks that the start comes before
     * the end.
     */
    public static class ShareArtShowListBean {

        private Long id;
        private String name;
        private String cover;
        private Long showStartTime;
        private Long showEndTime;
        /**
         * viewNumber and giveLike are counts held as Long, so they are null when absent rather
         * than zero.
         */
        private Long viewNumber;
        private Long giveLike;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Long getShowStartTime() {
            return showStartTime;
        }

        public void setShowStartTime(Long showStartTime) {
            this.showStartTime = showStartTime;
        }

        public Long getShowEndTime() {
            return showEndTime;
        }

        public void setShowEndTime(Long showEndTime) {
            this.showEndTime = showEndTime;
        }

        public Long getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(Long viewNumber) {
            this.viewNumber = viewNumber;
        }

        public Long getGiveLike() {
            return giveLike;
        }

        public void setGiveLike(Long giveLike) {
            this.giveLike = giveLike;
        }
    }

    /**
     * This is the only type in the class with a primitive numeric field, so its type defaults to 0
     * when unset instead of null.
     */
    public static class ShareArtworkListBean {

        private Long id;
        private String name;
        private String cover;
        private String url;
        /**
         * Because type is an int, an unset value cannot be told apart from an explicit 0.
         */
        private int type;
        private String authorName;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }
    }

    /**
     * This class names its creator field author, whereas ShareArtworkListBean uses authorName, so
     * code handling both must read each through its own getter.
     */
    public static class ShareSculptureListBean {

        private Long id;
        private String name;
        private String cover;
        private String author;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }
    }
}

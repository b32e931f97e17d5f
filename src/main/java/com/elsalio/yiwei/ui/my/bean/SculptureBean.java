/*
 * Models one server reply for a user's sculpture screen. sculptureList holds a page of entries
 * together with a count, and foldersList lists the user's folders beside it. A page entry is a
 * ListDTO row that can stand for either a work or a folder, so a reader branches on floadorworks
 * before using the work fields or the folder fields. All the classes are plain mutable beans with
 * no logic, and lists and boxed fields stay null when the reply leaves them out.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * A page of a user's sculptures, with the user's sculpture folders.
 */
public class SculptureBean {
    /**
     * Wraps the paged entries. It is null when the reply has no sculptureList object.
     */
    private SculptureListDTO sculptureList;
    /**
     * Each FoldersListDTO carries a folder's id, name, count and show flag in the same field names
     * used on a folder row of the page, so both forms can be read the same way.
     */
    private List<FoldersListDTO> foldersList;

    public SculptureListDTO getSculptureList() {
        return sculptureList;
    }

    public void setSculptureList(SculptureListDTO sculptureList) {
        this.sculptureList = sculptureList;
    }

    public List<FoldersListDTO> getFoldersList() {
        return foldersList;
    }

    public void setFoldersList(List<FoldersListDTO> foldersList) {
        this.foldersList = foldersList;
    }

    /**
     * Pairs an int total with the rows of this reply. The rows come in list, which is null when
     * the reply omits it.
     */
    public static class SculptureListDTO {
        private int total;
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * A sculpture, or a folder when floadorworks is 1.
         */
        public static class ListDTO {
            /**
             * The id is a primitive int here, while WorkDetailNewBean holds a work id as a boxed
             * Integer. Values from the two only compare after unboxing.
             */
            private int id;
            /** 1 folder entry, 2 video, 4 sample reel */
            private int type;
            private String name;
            private String cover;
            private String author;
            private String introduce;
            /**
             * userType is boxed and may be null, so unboxing it without a check throws a
             * NullPointerException.
             */
            private Integer userType;
            /**
             * giveLike and viewNumber are primitives, so a reply without them reads as 0.
             */
            private int giveLike;
            private int viewNumber;
            /** null when never published */
            private Integer isShare;
            /**
             * The elements are typed as Object, so Gson fills them with its own generic maps or
             * lists for JSON objects and arrays. A reader has to cast each element before using
             * it.
             */
            private List<Object> showExhibition;
            /** 0 work, 1 folder */
            private int floadorworks;
            /**
             * foldersId, foldersName, total and inShow repeat the FoldersListDTO fields, so a
             * folder row carries the same data as an entry of foldersList.
             */
            private int foldersId;
            private String foldersName;
            private int total;
            /**
             * inShow is a primitive boolean here but a Boolean in FoldersListDTO. An absent value
             * therefore reads false here and null there.
             */
            private boolean inShow;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public Integer getUserType() {
                return userType;
            }

            public void setUserType(Integer userType) {
                this.userType = userType;
            }

            public int getGiveLike() {
                return giveLike;
            }

            public void setGiveLike(int giveLike) {
                this.giveLike = giveLike;
            }

            public int getViewNumber() {
                return viewNumber;
            }

            public void setViewNumber(int viewNumber) {
                this.viewNumber = viewNumber;
            }

            public Integer getIsShare() {
                return isShare;
            }

            public void setIsShare(Integer isShare) {
                this.isShare = isShare;
            }

            public List<Object> getShowExhibition() {
                return showExhibition;
            }

            public void setShowExhibition(List<Object> showExhibition) {
                this.showExhibition = showExhibition;
            }

            public int getFloadorworks() {
                return floadorworks;
            }

            public void setFloadorworks(int floadorworks) {
                this.floadorworks = floadorworks;
            }

            public int getFoldersId() {
                return foldersId;
            }

            public void setFoldersId(int foldersId) {
                this.foldersId = foldersId;
            }

            public String getFoldersName() {
                return foldersName;
            }

            public void setFoldersName(String foldersName) {
                this.foldersName = foldersName;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public boolean isInShow() {
                return inShow;
            }

            public void setInShow(boolean inShow) {
                this.inShow = inShow;
            }
        }
    }

    /**
     * One folder of the user. inShow is boxed and may be null, so test it with Boolean.TRUE.equals
     * rather than unboxing it.
     */
    public static class FoldersListDTO {
        private int foldersId;
        private String foldersName;
        private int total;
        private Boolean inShow;

        public int getFoldersId() {
            return foldersId;
        }

        public void setFoldersId(int foldersId) {
            this.foldersId = foldersId;
        }

        public String getFoldersName() {
            return foldersName;
        }

        public void setFoldersName(String foldersName) {
            this.foldersName = foldersName;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public Boolean getInShow() {
            return inShow;
        }

        public void setInShow(Boolean inShow) {
            this.inShow = inShow;
        }
    }
}

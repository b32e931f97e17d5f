/*
 * The outer class has no fields and only groups the nested ArtShowBean. ArtShowBean is a mutable
 * holder with a getter and setter per field, describing one exhibition: its id, name, cover,
 * address, dates, and the people and organisations behind it.
 */
package com.elsalio.yiwei.ui.centeradd.bean;

/**
 * Exhibition information sent when a 3D exhibition's details are updated.
 */
public class PutThreedInfoBean {

    public static class ArtShowBean {
        /**
         * id is a string here, unlike the Integer hallId in the creation body.
         */
        private String id;
        private String name;
        /**
         * cover is stored exactly as given, with no check of its form.
         */
        private String cover;
        /**
         * checkPhoto is the only primitive field, so it reads 0 when never set, while every string
         * field reads null.
         */
        private int checkPhoto;
        private String showAddress;
        /**
         * The start and end times are free strings; nothing here parses them or checks that the
         * end comes after the start.
         */
        private String showStartTime;
        private String showEndTime;
        /**
         * curators, host, sponsorUnit, coOrganizer and director are each one string, with no list
         * form for several names.
         */
        private String curators;
        private String host;
        /**
         * introduce is free text with no length limit here.
         */
        private String introduce;
        private String sponsorUnit;
        private String coOrganizer;
        private String director;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public int getCheckPhoto() {
            return checkPhoto;
        }

        public void setCheckPhoto(int checkPhoto) {
            this.checkPhoto = checkPhoto;
        }

        public String getShowAddress() {
            return showAddress;
        }

        public void setShowAddress(String showAddress) {
            this.showAddress = showAddress;
        }

        public String getShowStartTime() {
            return showStartTime;
        }

        public void setShowStartTime(String showStartTime) {
            this.showStartTime = showStartTime;
        }

        public String getShowEndTime() {
            return showEndTime;
        }

        public void setShowEndTime(String showEndTime) {
            this.showEndTime = showEndTime;
        }

        public String getCurators() {
            return curators;
        }

        public void setCurators(String curators) {
            this.curators = curators;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getSponsorUnit() {
            return sponsorUnit;
        }

        public void setSponsorUnit(String sponsorUnit) {
            this.sponsorUnit = sponsorUnit;
        }

        public String getCoOrganizer() {
            return coOrganizer;
        }

        public void setCoOrganizer(String coOrganizer) {
            this.coOrganizer = coOrganizer;
        }

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }
    }
}

/*
 * Holds version details: a version name, a URL, a list of feature strings and two lists of Integer
 * values, all stored and returned unchanged.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class VersionDetailsBean {

    private String vername;
    private String url;
    private List<String> features;
    /**
     * Elements are boxed Integers, so a list may hold nulls, and values must be compared with
     * equals rather than == once they fall outside the Integer cache range of -128 to 127.
     */
    private List<Integer> forces;
    private List<Integer> targets;

    public String getVername() {
        return vername;
    }

    public void setVername(String vername) {
        this.vername = vername;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public List<Integer> getForces() {
        return forces;
    }

    public void setForces(List<Integer> forces) {
        this.forces = forces;
    }

    public List<Integer> getTargets() {
        return targets;
    }

    public void setTargets(List<Integer> targets) {
        this.targets = targets;
    }
}

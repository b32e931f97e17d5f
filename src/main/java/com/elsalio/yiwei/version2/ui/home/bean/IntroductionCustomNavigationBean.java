/*
 * Carries a single string, moduleList, stored and returned exactly as set, with no parsing or
 * splitting.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class IntroductionCustomNavigationBean {

    private String moduleList;

    public String getModuleList() {
        return moduleList;
    }

    public void setModuleList(String moduleList) {
        this.moduleList = moduleList;
    }
}

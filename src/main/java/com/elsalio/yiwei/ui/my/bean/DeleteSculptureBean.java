/*
 * Holds two lists of Long ids, foldersList and statueList, shaped like the sample in the comment
 * below; both getters return the stored lists unchanged, null if never set.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

public class DeleteSculptureBean {

    /**
     * foldersList : []
     * statueList : [111]
     */

    private List<Long> foldersList;
    private List<Long> statueList;

    public List<Long> getFoldersList() {
        return foldersList;
    }

    public void setFoldersList(List<Long> foldersList) {
        this.foldersList = foldersList;
    }

    public List<Long> getStatueList() {
        return statueList;
    }

    public void setStatueList(List<Long> statueList) {
        this.statueList = statueList;
    }
}

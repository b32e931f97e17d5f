/*
 * Same shape as DeleteSculptureBean but with workList in place of statueList; both lists hold Long
 * ids and are returned unchanged, null if never set.
 */
package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

public class DeleteShareWorkBean {

    /**
     * foldersList : []
     * workList : [111]
     */

    private List<Long> foldersList;
    private List<Long> workList;

    public List<Long> getFoldersList() {
        return foldersList;
    }

    public void setFoldersList(List<Long> foldersList) {
        this.foldersList = foldersList;
    }

    public List<Long> getWorkList() {
        return workList;
    }

    public void setWorkList(List<Long> workList) {
        this.workList = workList;
    }
}

package com.elsalio.yiwei.ui.my.bean;

import java.util.List;

/**
 * Body naming the 3D exhibitions to delete.
 */
public class DeleteArtShowBean {
    private List<Integer> showList;

    public List<Integer> getShowList() {
        return showList;
    }

    public void setShowList(List<Integer> showList) {
        this.showList = showList;
    }
}

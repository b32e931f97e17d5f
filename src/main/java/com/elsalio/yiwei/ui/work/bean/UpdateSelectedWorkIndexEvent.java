/*
 * Event carrying an updated list of exhibition artwork entries. The constructor and setter store
 * the reference as given, so sender and receiver share one list object.
 */
package com.elsalio.yiwei.ui.work.bean;

import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;

import java.util.ArrayList;
import java.util.List;

public class UpdateSelectedWorkIndexEvent {

    /**
     * The constructor always replaces this empty default, so a null argument leaves the field
     * null.
     */
    private List<ExhibitionWorkOrFolderBean.ArtworkListDTO> mListBeansNew = new ArrayList<>();

    public UpdateSelectedWorkIndexEvent(List<ExhibitionWorkOrFolderBean.ArtworkListDTO> ListBeansNew){
        mListBeansNew = ListBeansNew;
    }

    public List<ExhibitionWorkOrFolderBean.ArtworkListDTO> getmListBeansNew() {
        return mListBeansNew;
    }

    public void setmListBeansNew(List<ExhibitionWorkOrFolderBean.ArtworkListDTO> mListBeansNew) {
        this.mListBeansNew = mListBeansNew;
    }
}

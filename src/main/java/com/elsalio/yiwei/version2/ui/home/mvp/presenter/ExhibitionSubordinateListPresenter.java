/*
 * Fetches the exhibition subordinate list for a theme and passes the outcome to the bound
 * ExhibitionSubordinateContract.View. The theme string goes straight to
 * ExhibitionSubordinateListModel. The model's callback then gives the view either the
 * ExhibitionSubordinateListBean or a failure description.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.ExhibitionSubordinateListBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ExhibitionSubordinateContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.ExhibitionSubordinateListModel;

public class ExhibitionSubordinateListPresenter extends BasePresenter<ExhibitionSubordinateContract.View> implements ExhibitionSubordinateContract.Presenter {
    private ExhibitionSubordinateListModel model = new ExhibitionSubordinateListModel();

    public ExhibitionSubordinateListPresenter(ExhibitionSubordinateContract.View view) {
        super(view);
    }

    @Override
    public void getExhibitionSubordinateList(String theme) {
        // Each call starts a new model request with its own callback, and the presenter keeps no
        // state between calls, so overlapping calls each report on their own.
        model.getExhibitionSubordinateList(theme, new ApiCallBack<ExhibitionSubordinateListBean>() {
            @Override
            protected void onSuccess(ExhibitionSubordinateListBean exhibitionSubordinateList, String message) {
                // Skips delivery when getView() returns null.
                if (getView() != null) {
                    getView().getExhibitionSubordinateListSuccess(exhibitionSubordinateList);
                }
            }

            @Override
            protected void onFailure(String desc) {
                if (getView() != null) {
                    getView().getExhibitionSubordinateListFail(desc);
                }
            }
        });
    }
}

/*
 * Fetches one page of sculpture data through ReleaseSculptureModel and hands either the parsed
 * bean or the error text to the view given at construction. The model is created with the
 * presenter and kept for its lifetime.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ReleaseSculptureBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ReleaseSculptureContract;
import com.elsalio.yiwei.ui.home.mvp.model.ReleaseSculptureModel;

public class ReleaseSculpturePresenter extends BasePresenter<ReleaseSculptureContract.View> implements ReleaseSculptureContract.Presenter{

    private ReleaseSculptureModel model;

    public ReleaseSculpturePresenter(ReleaseSculptureContract.View view) {
        super(view);
        model = new ReleaseSculptureModel();
    }

    @Override
    public void getReleaseSculptureList(int pageNum, int pageSize) {
        model.getReleaseSculptureList(pageNum, pageSize, new ApiCallBack<ReleaseSculptureBean>() {
            @Override
            protected void onSuccess(ReleaseSculptureBean data, String info) {
                // A reply that arrives while getView() returns null is dropped, so the view is
                // never called once it is gone. The failure path has the same check.
                if (getView() != null) {
                    getView().getReleaseSculptureListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String error) {
                if (getView() != null) {
                    getView().getReleaseSculptureListFail(error);
                }
            }
        });
    }
}

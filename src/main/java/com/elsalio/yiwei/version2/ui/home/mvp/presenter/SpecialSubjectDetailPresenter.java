/*
 * Fetches the detail of one special subject by its id and hands the outcome to the bound view. The
 * presenter forwards the request to a model it creates itself. The model's callback then routes
 * success to one view method and failure to another.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectDetailBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.SpecialSubjectDetailContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.SpecialSubjectDetailModel;

public class SpecialSubjectDetailPresenter extends BasePresenter<SpecialSubjectDetailContract.View>
        implements SpecialSubjectDetailContract.Presenter {

    private SpecialSubjectDetailModel model;

    public SpecialSubjectDetailPresenter(SpecialSubjectDetailContract.View view) {
        super(view);
        // Each presenter owns its own model instance. It is built after super(view), so the view
        // is already bound when any request is made.
        model = new SpecialSubjectDetailModel();
    }

    @Override
    public void getSpecialSubjectDetail(Long id) {
        model.getSpecialSubjectDetail(id, new ApiCallBack<SpecialSubjectDetailBean>(){
            @Override
            protected void onSuccess(SpecialSubjectDetailBean bean, String msg) {
                if (getView() != null) {
                    getView().getSpecialSubjectDetailSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getSpecialSubjectDetailFail(msg);
                }
            }
        });
    }
}

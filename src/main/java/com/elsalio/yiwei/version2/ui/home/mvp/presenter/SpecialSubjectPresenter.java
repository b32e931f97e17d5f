/*
 * Requests one page of the special-subject list and reports it to the bound view. The model does
 * the fetch, and an ApiCallBack turns its outcome into a success or failure call on the view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.SpecialSubjectContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.SpecialSubjectModel;

public class SpecialSubjectPresenter extends BasePresenter<SpecialSubjectContract.View>
        implements SpecialSubjectContract.Presenter {

    private SpecialSubjectModel model;

    public SpecialSubjectPresenter(SpecialSubjectContract.View view) {
        super(view);
        model = new SpecialSubjectModel();
    }

    @Override
    public void getSpecialSubjectList(int index, int pageSize) {
        // index and pageSize go to the model unchanged, and no range check happens here.
        model.getSpecialSubjectList(index, pageSize, new ApiCallBack<SpecialSubjectBean>(){
            @Override
            protected void onSuccess(SpecialSubjectBean bean, String msg) {
                // The msg given on success is not passed on; the view receives only the bean.
                if (getView() != null) {
                    getView().getSpecialSubjectListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getSpecialSubjectListFail(msg);
                }
            }
        });
    }
}

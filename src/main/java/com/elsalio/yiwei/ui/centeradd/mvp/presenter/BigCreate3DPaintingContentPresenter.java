/*
 * Connects a View to BigCreate3DPaintingContentModel: getBigList asks the model for a page and
 * relays the outcome to the View's success or failure method. Each presenter creates its own model
 * in the constructor, and a result is dropped whenever getView() returns null at delivery time.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.centeradd.bean.BigCreate3DBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.BigCreate3DPaintingContentContract;
import com.elsalio.yiwei.ui.centeradd.mvp.model.BigCreate3DPaintingContentModel;

import java.util.List;

public class BigCreate3DPaintingContentPresenter extends BasePresenter<BigCreate3DPaintingContentContract.View> implements BigCreate3DPaintingContentContract.Presenter {
    private BigCreate3DPaintingContentModel model;

    public BigCreate3DPaintingContentPresenter(BigCreate3DPaintingContentContract.View view) {
        super(view);
        model = new BigCreate3DPaintingContentModel();
    }

    @Override
    public void getBigList(int page) {
        // The anonymous callback overrides the onSuccess and onFailure(String) hooks, while the
        // model only calls onResponse and onFailure(Throwable) on it.
        model.getBigList(page, new ApiCallBack<List<BigCreate3DBean>>() {
            @Override
            protected void onSuccess(List<BigCreate3DBean> bean, String msg) {
                if (getView()!= null){
                    getView().getBigListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null){
                    getView().getBigListFail(msg);
                }
            }
        });
    }
}

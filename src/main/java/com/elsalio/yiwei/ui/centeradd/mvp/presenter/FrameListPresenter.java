/*
 * Relays frame list requests from a View to FrameListModel and passes the FrameBean or the error
 * message back. The model is created once per presenter, and each callback checks getView() first,
 * so nothing is delivered when it returns null.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.centeradd.bean.FrameBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.FrameListContract;
import com.elsalio.yiwei.ui.centeradd.mvp.model.FrameListModel;

public class FrameListPresenter extends BasePresenter<FrameListContract.View> implements FrameListContract.Presenter {
    private FrameListModel model;

    public FrameListPresenter(FrameListContract.View view) {
        super(view);
        model = new FrameListModel();
    }

    @Override
    public void getFrameList(int type,int page, int pageSize) {
        // type, page and pageSize go to the model unchanged; this method does no range checks.
        model.getFrameList(type,page, pageSize, new ApiCallBack<FrameBean>() {
            @Override
            protected void onSuccess(FrameBean bean, String msg) {
                if (getView() != null){
                    getView().getFrameListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null){
                    getView().getFrameListFail(msg);
                }
            }
        });
    }
}

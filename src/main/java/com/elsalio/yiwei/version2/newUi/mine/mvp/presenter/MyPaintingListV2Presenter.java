/*
 * Links a view to a MyPaintingListV2Model. getMyPaintingListV2 passes page, pageSize, type and
 * whId unchanged to the model with a typed callback. The view then receives either the
 * NewMyPaintingListBean or the failure message on the main thread. The model is created once per
 * presenter.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.mine.bean.NewMyPaintingListBean;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.MyPaintingListV2Contract;
import com.elsalio.yiwei.version2.newUi.mine.mvp.model.MyPaintingListV2Model;

public class MyPaintingListV2Presenter extends BasePresenter<MyPaintingListV2Contract.View> implements MyPaintingListV2Contract.Presenter {
    private MyPaintingListV2Model model = new MyPaintingListV2Model();

    public MyPaintingListV2Presenter(MyPaintingListV2Contract.View view) {
        super(view);
    }

    @Override
    public void getMyPaintingListV2(int page, int pageSize, int type, long whId) {
        model.getMyPaintingListV2(page, pageSize, type, whId, new ApiCallBack<NewMyPaintingListBean>() {
            @Override
            protected void onSuccess(NewMyPaintingListBean data, String message) {
                // A null from getView() means nothing is delivered, so no NullPointerException is
                // thrown.
                if (getView() != null) {
                    getView().getMyPaintingListV2Success(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                // Failure delivery follows the same null guard.
                if (getView() != null) {
                    getView().getMyPaintingListV2Fail(message);
                }
            }
        });
    }
}

/*
 * Fetches one page of collectibles for a circle id through its model. It hands the page bean or
 * the failure message to the view, and skips both when getView() returns null.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.CollectibleListBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleListContract;
import com.elsalio.yiwei.ui.home.mvp.model.CollectibleListModel;

public class CollectibleListPresenter  extends BasePresenter<CollectibleListContract.View>
        implements CollectibleListContract.Presenter {

    /**
     * Typed as the contract's Model interface rather than the concrete class, so only the
     * constructor names the implementation.
     */
    private CollectibleListContract.Model model;

    public CollectibleListPresenter(CollectibleListContract.View view) {
        super(view);
        this.model = new CollectibleListModel();
    }

    @Override
    public void getCollectibleList(int pageIndex, int pageSize, Long circleId) {
        // pageIndex, pageSize and circleId are passed on without any check here.
        model.getCollectibleList(pageIndex, pageSize, circleId, new ApiCallBack<CollectibleListBean>() {
            @Override
            protected void onSuccess(CollectibleListBean data, String msg) {
                if (getView() != null) {
                    getView().getCollectibleListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getCollectibleListFail(msg);
                }
            }
        });
    }
}

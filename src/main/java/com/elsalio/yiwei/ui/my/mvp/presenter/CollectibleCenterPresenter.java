/*
 * Requests one page of the collectible-center list through CollectibleCenterModel. It hands the
 * typed CollectibleCenterBean, or the failure message, back to the view. The constructor builds
 * the model, so the presenter can make requests as soon as it exists.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.CollectibleCenterBean;
import com.elsalio.yiwei.ui.my.mvp.contract.CollectibleCenterContract;
import com.elsalio.yiwei.ui.my.mvp.model.CollectibleCenterModel;

public class CollectibleCenterPresenter extends BasePresenter<CollectibleCenterContract.View> implements CollectibleCenterContract.Presenter {

    private CollectibleCenterModel model;

    public CollectibleCenterPresenter(CollectibleCenterContract.View view) {
       super(view);
       model = new CollectibleCenterModel();
    }

    @Override
    public void getCollectibleCenterList(int page,int page_size) {
        // page and page_size pass to the model unchanged; this class checks no ranges, so paging
        // rules rest with the caller and the model.
        model.getCollectibleCenterList(page, page_size, new ApiCallBack<CollectibleCenterBean>() {
            @Override
            protected void onSuccess(CollectibleCenterBean data, String msg) {
                if(getView() != null)getView().getCollectibleCenterListSuccess(data);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)getView().getCollectibleCenterListFail(msg);
            }
        });
    }
}

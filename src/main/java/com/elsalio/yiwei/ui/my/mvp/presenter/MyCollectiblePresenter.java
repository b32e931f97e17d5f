/*
 * Loads one collectible record by its recordId through MyCollectibleModel and passes the resulting
 * MyCollectibleItemBean, or the failure message, to the view.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyCollectibleItemBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyCollectibleContract;
import com.elsalio.yiwei.ui.my.mvp.model.MyCollectibleModel;

public class MyCollectiblePresenter extends BasePresenter<MyCollectibleContract.View> implements MyCollectibleContract.Presenter {

    private MyCollectibleModel model;

    public MyCollectiblePresenter(MyCollectibleContract.View view) {
       super(view);
       model = new MyCollectibleModel();
    }

    @Override
    public void getMyCollectibleItem(Long recordId) {
        // recordId is a boxed Long forwarded as is, so this class does not stop a null id from
        // reaching the model; a null view at completion discards the reply.
        model.getMyCollectibleItem(recordId,new ApiCallBack<MyCollectibleItemBean>() {
            @Override
            protected void onSuccess(MyCollectibleItemBean data, String msg) {
                if(getView() != null)getView().getMyCollectibleItemSuccess(data);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)getView().getMyCollectibleItemFail(msg);
            }
        });
    }
}

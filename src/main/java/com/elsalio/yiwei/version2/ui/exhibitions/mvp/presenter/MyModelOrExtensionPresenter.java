/*
 * Connects the view to MyModelOrExtensionModel. Each call forwards its paging arguments to the
 * model, and the callback relays the result to the view's success or fail method.
 */
package com.elsalio.yiwei.version2.ui.exhibitions.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean2;
import com.elsalio.yiwei.version2.ui.exhibitions.mvp.contrast.MyModelOrExtensionContract;
import com.elsalio.yiwei.version2.ui.exhibitions.mvp.model.MyModelOrExtensionModel;

public class MyModelOrExtensionPresenter extends BasePresenter<MyModelOrExtensionContract.View>
        implements MyModelOrExtensionContract.Presenter {

    private MyModelOrExtensionModel model = new MyModelOrExtensionModel();

    public MyModelOrExtensionPresenter(MyModelOrExtensionContract.View view) {
        super(view);
    }

    @Override
    public void getMyModelOrExtension(int pageNum, int pageSize, int type) {
        model.getMyModelOrExtension(pageNum, pageSize, type, new ApiCallBack<Create3DPaintingBean2>() {
            @Override
            protected void onSuccess(Create3DPaintingBean2 data, String msg) {
                // The response arrives asynchronously, so getView() is checked before each
                // delivery. If it returns null, the result or message is dropped.
                if (getView() != null) {
                    getView().getMyModelOrExtensionSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getMyModelOrExtensionFail(msg);
                }
            }
        });
    }

}

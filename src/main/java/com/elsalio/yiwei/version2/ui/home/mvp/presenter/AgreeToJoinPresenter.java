/*
 * Submits a join request body through its model and tells the view whether it worked, passing the
 * server message in both cases.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AgreeToJoinContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.AgreeToJoinModel;

import okhttp3.RequestBody;

public class AgreeToJoinPresenter extends BasePresenter<AgreeToJoinContract.View> implements AgreeToJoinContract.Presenter {

    private AgreeToJoinModel model = new AgreeToJoinModel();

    public AgreeToJoinPresenter(AgreeToJoinContract.View view) {
        super(view);
    }

    @Override
    public void agreeToJoin(RequestBody body) {
        // A raw ApiCallBack is used, so the result bean arrives as an Object and is ignored; the
        // view learns of success only through the message string.
        model.agreeToJoin(body, new ApiCallBack() {
            @Override
            protected void onSuccess(Object bean, String message) {
                // The view is null-checked because the reply can come after the view is gone.
                if (getView() != null) {
                    getView().agreeToJoinSuccess(message);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().agreeToJoinFail(message);
                }
            }
        });
    }
}

/*
 * Connects the open-page screen to its model: the view calls getOpenPagerV2 with a token, the
 * presenter hands it to a model built in the constructor, and the callback result goes back to the
 * view's success or fail method.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.OpenPageV2Bean;
import com.elsalio.yiwei.ui.my.mvp.contract.OpenPageV2Contract;
import com.elsalio.yiwei.ui.my.mvp.model.OpenPageV2Model;

public class OpenPagerV2Presenter extends BasePresenter<OpenPageV2Contract.View> implements OpenPageV2Contract.Presenter {

    private OpenPageV2Model model;

    public OpenPagerV2Presenter(OpenPageV2Contract.View view) {
        super(view);

        model = new OpenPageV2Model();
    }

    @Override
    public void getOpenPagerV2(String token) {
        // Both branches check getView() first, so a result that comes back while no view is
        // attached is dropped rather than calling a method on null.
        model.getOpenPagerV2(token, new ApiCallBack<OpenPageV2Bean>() {
            @Override
            protected void onSuccess(OpenPageV2Bean data, String msg) {
                if (getView() != null) {
                    getView().getOpenPagerV2Success(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getOpenPagerV2Fail(msg);
                }
            }
        });
    }
}

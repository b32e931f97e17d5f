/*
 * Requests a long token with no arguments and reports it to the view. The model call takes only a
 * callback, which hands the parsed bean to the view's success method or the failure message to its
 * fail method.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.home.bean.LongTokenBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.LongTokenContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.model.LongTokenModel;

/**
 * <pre>
 *     desc   : 长token
 * </pre>
 */
public class LongTokenPresenter extends BasePresenter<LongTokenContract.View> implements LongTokenContract.Presenter {

    private LongTokenModel model = new LongTokenModel();

    public LongTokenPresenter(LongTokenContract.View view) {
        super(view);
    }

    @Override
    public void getLongToken() {
        model.getLongToken(new ApiCallBack<LongTokenBean>() {
            @Override
            protected void onSuccess(LongTokenBean data, String responseBodyMsg) {
                // A null view means the token result is discarded, and nothing here stores it for
                // later.
                if (getView() != null){
                    getView().getLongTokenSuccess(data);
                }
            }

            @Override
            protected void onFailure(String failureMessage) {
                if (getView() != null){
                    getView().getLongTokenFail(failureMessage);
                }
            }
        });
    }
}

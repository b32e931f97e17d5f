/*
 * Requests a page of VR video data filtered by genre and type and reports the result or the
 * failure message to the bound view through the model's callback.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenVrVideoByTypeBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UserOpenVrVideoByTypeContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.UserOpenVrVideoByTypeModel;

public class UserOpenVrVideoByTypePresenter extends BasePresenter<UserOpenVrVideoByTypeContract.View>
        implements UserOpenVrVideoByTypeContract.Presenter {

    private UserOpenVrVideoByTypeModel model;

    public UserOpenVrVideoByTypePresenter(UserOpenVrVideoByTypeContract.View view) {
        super(view);
        model = new UserOpenVrVideoByTypeModel();
    }

    /**
     * genre, type, index and pageSize pass to the model in that order, with no validation here,
     * matching the artwork-list presenter's signature.
     */
    @Override
    public void getUserOpenVrVideoByType(String genre, int type, int index, int pageSize) {
        model.getUserOpenVrVideoByType(genre, type, index, pageSize, new ApiCallBack<UserOpenVrVideoByTypeBean>(){
            @Override
            protected void onSuccess(UserOpenVrVideoByTypeBean bean, String msg) {
                // Delivery is skipped when getView() returns null; otherwise the bean is passed on
                // as received.
                if (getView() != null) {
                    getView().getUserOpenVrVideoByTypeSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getUserOpenVrVideoByTypeFail(msg);
                }
            }
        });
    }
}

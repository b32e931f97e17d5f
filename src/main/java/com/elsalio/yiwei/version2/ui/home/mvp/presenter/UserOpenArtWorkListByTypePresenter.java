/*
 * Requests a page of artwork-list data filtered by genre and type. It then delivers the resulting
 * bean or the failure message to the bound view through the model's callback.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenArtWorkListByTypeBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UserOpenArtWorkListByTypeContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.UserOpenArtWorkListByTypeModel;

public class UserOpenArtWorkListByTypePresenter extends BasePresenter<UserOpenArtWorkListByTypeContract.View>
        implements UserOpenArtWorkListByTypeContract.Presenter {

    private UserOpenArtWorkListByTypeModel model;

    public UserOpenArtWorkListByTypePresenter(UserOpenArtWorkListByTypeContract.View view) {
        super(view);
        model = new UserOpenArtWorkListByTypeModel();
    }

    /**
     * All four arguments reach the model in the same order and unchecked, so a null genre or an
     * out-of-range index is forwarded as is.
     */
    @Override
    public void getUserOpenArtWorkListByType(String genre, int type, int index, int pageSize) {
        model.getUserOpenArtWorkListByType(genre, type, index, pageSize, new ApiCallBack<UserOpenArtWorkListByTypeBean>(){
            @Override
            protected void onSuccess(UserOpenArtWorkListByTypeBean bean, String msg) {
                // The null check skips delivery when no view is returned, and the same check
                // guards both outcomes.
                if (getView() != null) {
                    getView().getUserOpenArtWorkListByTypeSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getUserOpenArtWorkListByTypeFail(msg);
                }
            }
        });
    }
}

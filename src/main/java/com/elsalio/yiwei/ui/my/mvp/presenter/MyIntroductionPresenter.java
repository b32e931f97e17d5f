/*
 * Reads and updates a user's introduction through MyIntroductionModel. It makes three independent
 * requests: getIntroduction loads the introduction bean, changeDescribe updates a description, and
 * updateArtistBriefIntroduction submits a PostArtistBriefIntroductionBean. Only getIntroduction
 * passes response data to the view. The two updates report just the tips message, and every
 * failure reports just the error string.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyIntroductionBean;
import com.elsalio.yiwei.ui.my.bean.PostArtistBriefIntroductionBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyIntroductionContract;
import com.elsalio.yiwei.ui.my.mvp.model.MyIntroductionModel;

public class MyIntroductionPresenter extends BasePresenter<MyIntroductionContract.View> implements MyIntroductionContract.Presenter {
    private MyIntroductionModel model = new MyIntroductionModel();

    public MyIntroductionPresenter(MyIntroductionContract.View view) {
        super(view);
    }

    /**
     * userId picks whose introduction is loaded. The parsed MyIntroductionBean goes to the view as
     * received.
     */
    @Override
    public void getIntroduction(String userId) {
        model.getIntroduction(userId, new ApiCallBack<MyIntroductionBean>() {
            @Override
            protected void onSuccess(MyIntroductionBean data, String tipsMsg) {
                if (getView() != null) {
                    getView().getIntroductionSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().getIntroductionFail(errorMessage);
                }
            }
        });
    }

    /**
     * The callback is typed to MyIntroductionBean, but that data is not used. The view only gets
     * tipsMsg, so it must reload if it needs the updated bean.
     */
    @Override
    public void changeDescribe(String description, String id) {
        model.changeDescribe(description, id, new ApiCallBack<MyIntroductionBean>() {
            @Override
            protected void onSuccess(MyIntroductionBean data, String tipsMsg) {
                if (getView() != null) {
                    getView().changeDescribeSuccess(tipsMsg);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().changeDescribeFail(errorMessage);
                }
            }
        });
    }

    /**
     * The whole bean is handed to the model, which builds the request. This presenter neither
     * reads nor changes its fields.
     */
    @Override
    public void updateArtistBriefIntroduction(PostArtistBriefIntroductionBean artistBriefIntroductionBean) {
        model.updateArtistBriefIntroduction(artistBriefIntroductionBean, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String tipsMsg) {
                // An untyped ApiCallBack is used because only the success message is needed here.
                if (getView() != null) {
                    getView().updateArtistBriefIntroductionSuccess(tipsMsg);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    // Failure reaches the view only through updateArtistBriefIntroductionFail. No
                    // other state is changed.
                    getView().updateArtistBriefIntroductionFail(errorMessage);
                }

            }
        });
    }
}

/*
 * Loads a page of liked works for a user through LikeWorkModel and gives the parsed
 * WorksBean.ArtworkListBean to the view.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.LikeWorkContract;
import com.elsalio.yiwei.ui.my.mvp.model.LikeWorkModel;

public class LikeWorkPresenter extends BasePresenter<LikeWorkContract.View> implements LikeWorkContract.Presenter {
    private LikeWorkModel model=new LikeWorkModel();
    public LikeWorkPresenter(LikeWorkContract.View view) {
        super(view);
    }

    /**
     * page and userid are forwarded unchanged.
     */
    @Override
    public void getLikeWorks(int page, String userid) {
        // The callback is typed to the nested ArtworkListBean, so the view gets that inner list
        // type rather than a whole WorksBean.
        model.getLikeWorks(page, userid, new ApiCallBack<WorksBean.ArtworkListBean>() {
            @Override
            protected void onSuccess(WorksBean.ArtworkListBean data, String tipsMsg) {
                if (getView()!=null){
                    getView().getLikeWorksSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {

            }
        });
    }
}

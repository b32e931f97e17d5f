/*
 * Connects the activity/exhibition detail screen to ActivitiesExhibitionDetailsModel. Each
 * presenter method starts one model request and relays its success or failure to the View. Every
 * callback checks getView() first and drops the result when it is null, so a response that arrives
 * with no view does nothing.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.ActivitiesExhibitionDetailsBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ActivitiesExhibitionDetailsContract;
import com.elsalio.yiwei.ui.my.mvp.model.ActivitiesExhibitionDetailsModel;

public class ActivitiesExhibitionDetailsPresenter extends BasePresenter<ActivitiesExhibitionDetailsContract.View>implements ActivitiesExhibitionDetailsContract.Presenter{
    /**
     * One model per presenter, created with the presenter and reused for every request.
     */
    private ActivitiesExhibitionDetailsModel model=new ActivitiesExhibitionDetailsModel();
    public ActivitiesExhibitionDetailsPresenter(ActivitiesExhibitionDetailsContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void getActivitiesExhibitionDetails(String activityId) {
        // On success the view gets the loaded detail bean, and on failure it gets only the message
        // string.
        model.getActivitiesExhibitionDetails(activityId, new ApiCallBack<ActivitiesExhibitionDetailsBean>() {
            @Override
            protected void onSuccess(ActivitiesExhibitionDetailsBean activitiesExhibitionDetailsBean, String message) {
                if(getView()!=null){
                    getView().getActivitiesExhibitionDetailsSuccess(activitiesExhibitionDetailsBean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if(getView()!=null){
                    getView().getActivitiesExhibitionDetailsFail(message);
                }
            }
        });
    }

    @Override
    public void activitiesExhibitionGiveLike(String activityId) {
        model.activitiesExhibitionGiveLike(activityId, new ApiCallBack<ActivitiesExhibitionDetailsBean>() {
            @Override
            protected void onSuccess(ActivitiesExhibitionDetailsBean activitiesExhibitionDetailsBean, String message) {
                // The like call is typed with the detail bean, but the bean is ignored here and
                // the view receives only the server message.
                if(getView()!=null){
                    getView().activitiesExhibitionGiveLikeSuccess(message);
                }
            }

            @Override
            protected void onFailure(String message) {
                if(getView()!=null){
                    getView().activitiesExhibitionGiveLikeFail(message);
                }
            }
        });
    }
}

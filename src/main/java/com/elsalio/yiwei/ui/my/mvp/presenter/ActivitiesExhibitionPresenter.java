/*
 * Drives create, update and delete of an activity or exhibition for
 * ActivitiesExhibitionContract.View through ActiviesExhibitionModel. Each method forwards its
 * arguments unchanged to the model with a raw ApiCallBack. Both outcomes reach the view only as
 * message strings. Each outcome is guarded by a getView() null check, so a response that arrives
 * with no view is dropped.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.PostBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ActivitiesExhibitionContract;
import com.elsalio.yiwei.ui.my.mvp.model.ActiviesExhibitionModel;

public class ActivitiesExhibitionPresenter extends BasePresenter<ActivitiesExhibitionContract.View>implements ActivitiesExhibitionContract.Presenter {
    private ActiviesExhibitionModel model=new ActiviesExhibitionModel();

    public ActivitiesExhibitionPresenter(ActivitiesExhibitionContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void createActivitiesExhibition(String title, int activityType, String content, String coverUrl, String startTime, String endTime, String address, String contactPhone, String remark) {
        // A raw ApiCallBack types the payload as Object, which is never read, so the view learns
        // of success only through the message.
        model.createActivitiesExhibition(title, activityType, content, coverUrl, startTime, endTime, address, contactPhone, remark, new ApiCallBack() {
            @Override
            protected void onSuccess(Object object, String megssage) {
                if(getView()!=null){
                    getView().createActivitiesExhibitionSuccess(megssage);
                }
            }

            @Override
            protected void onFailure(String message) {
                if(getView()!=null){
                    getView().createActivitiesExhibitionFail(message);
                }
            }
        });
    }

    @Override
    public void updateActivitiesExhibition(PostBean postBean) {
        model.updateActivitiesExhibition(postBean, new ApiCallBack() {
            @Override
            protected void onSuccess(Object object, String megssage) {
                if(getView()!=null){
                    getView().updateActivitiesExhibitionSuccess(megssage);
                }
            }

            @Override
            protected void onFailure(String message) {
                if(getView()!=null){
                    getView().updateActivitiesExhibitionFail(message);
                }
            }
        });
    }

    @Override
    public void deleteActivitiesExhibition(String activityId) {
        model.deleteActivitiesExhibition(activityId, new ApiCallBack() {
            @Override
            protected void onSuccess(Object object, String megssage) {
                if(getView()!=null){
                    getView().deleteActivitiesExhibitionSuccess(megssage);
                }
            }

            @Override
            protected void onFailure(String message) {
                if(getView()!=null){
                    getView().deleteActivitiesExhibitionFail(message);
                }
            }
        });
    }
}

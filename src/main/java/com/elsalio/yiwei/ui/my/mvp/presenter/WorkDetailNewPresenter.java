/*
 * Serves the newer work detail screen with two independent requests through one model.
 * getWorkDetailNew loads a work by its string id, and speechUpdate sends a caller-built
 * RequestBody and returns a SpeechUrlBean. Results go to the view's matching success or fail
 * method, and each callback is dropped without notice when getView() returns null.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.SpeechUrlBean;
import com.elsalio.yiwei.ui.my.bean.WorkDetailNewBean;
import com.elsalio.yiwei.ui.my.mvp.contract.WorkDetailNewContract;
import com.elsalio.yiwei.ui.my.mvp.model.WorkDetailNewModel;

import okhttp3.RequestBody;

public class WorkDetailNewPresenter extends BasePresenter<WorkDetailNewContract.View> implements WorkDetailNewContract.Presenter {

    private WorkDetailNewModel model;

    public WorkDetailNewPresenter(WorkDetailNewContract.View view) {
        super(view);

        model = new WorkDetailNewModel();
    }


    @Override
    public void getWorkDetailNew(String workId) {
        model.getWorkDetailNew(workId, new ApiCallBack<WorkDetailNewBean>() {
            @Override
            protected void onSuccess(WorkDetailNewBean data, String msg) {
                if (getView() != null) {
                    getView().getWorkDetailNewSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getWorkDetailNewFail(msg);
                }
            }
        });
    }

    @Override
    public void speechUpdate(RequestBody body) {
        // The body is passed through untouched, so its content and encoding are set by the caller;
        // on success the whole SpeechUrlBean reaches the view.
        model.speechUpdate(body, new ApiCallBack<SpeechUrlBean>() {
            @Override
            protected void onSuccess(SpeechUrlBean data, String msg) {
                if (getView() != null) {
                    getView().speechUpdateSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().speechUpdateFail(msg);
                }
            }
        });
    }
}

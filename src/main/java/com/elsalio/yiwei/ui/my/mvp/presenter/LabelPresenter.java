/*
 * Handles two separate requests through one LabelModel: getCode fetches a code, and updateUserType
 * submits a user type change. Each request has its own callback pair and its own view methods.
 * Neither one depends on the other having run, because this presenter stores no state between
 * them.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.mvp.contract.LabelContract;
import com.elsalio.yiwei.ui.my.mvp.model.LabelModel;

public class LabelPresenter extends BasePresenter<LabelContract.View> implements LabelContract.Presenter {
    private LabelModel model=new LabelModel();

    public LabelPresenter(LabelContract.View view) {
        super(view);
    }

    /**
     * Only the tips message goes to getCodeSuccess. Whatever the response carries as data is
     * ignored here.
     */
    @Override
    public void getCode() {
        model.getCode(new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String tipsMsg) {
                if (getView()!=null){
                    getView().getCodeSuccess(tipsMsg);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView()!=null){
                    getView().getCodeFail(errorMessage);
                }
            }
        });
    }

    /**
     * code, userId and workType are forwarded to the model as they are. Success reports the tips
     * message and failure reports the error string.
     */
    @Override
    public void updateUserType(int code,String userId,String workType) {
        model.updateUserType(code,userId,workType, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String tipsMsg) {
                if (getView()!=null){
                    getView().updateUserTypeSuccess(tipsMsg);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView()!=null){
                    getView().updateUserTypeFail(errorMessage);
                }
            }
        });
    }
}

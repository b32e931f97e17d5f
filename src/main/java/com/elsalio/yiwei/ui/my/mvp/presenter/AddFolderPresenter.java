/*
 * Creates and renames folders through AddFolderModel and relays each outcome to
 * AddFolderContract.View as a message string. Both callbacks skip the view when getView() returns
 * null.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.mvp.contract.AddFolderContract;
import com.elsalio.yiwei.ui.my.mvp.model.AddFolderModel;

public class AddFolderPresenter extends BasePresenter<AddFolderContract.View> implements AddFolderContract.Presenter{
    private AddFolderModel model=new AddFolderModel();

    public AddFolderPresenter(AddFolderContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void addFolder(String name, String desc, int type) {
        // name, desc and type go to the model unchecked. The raw callback's Object payload is
        // ignored, so the view gets only the message.
        model.addFolder(name, desc,type, new ApiCallBack() {
            @Override
            protected void onSuccess(Object object, String megssage) {
                if(getView()!=null){
                    getView().addFolderSuccess(megssage);
                }
            }

            @Override
            protected void onFailure(String message) {
                if(getView()!=null){
                    getView().addFolderFail(message);
                }
            }
        });
    }

    @Override
    public void updataFolder(String folderId, String name) {
        model.updataFolder(folderId, name, new ApiCallBack() {
            @Override
            protected void onSuccess(Object object, String megssage) {
                if(getView()!=null){
                    getView().updataFolderSuccess(megssage);
                }
            }

            @Override
            protected void onFailure(String message) {
                if(getView()!=null){
                    getView().updataFolderFail(message);
                }
            }
        });
    }
}

/*
 * Manages a user's works and sculptures through one MyWorksModel. It loads works lists, deletes
 * shared works, and loads sculpture lists and open sculpture lists. The works list has two
 * overloads, and the shorter one fills in the open status. On a works list success, the presenter
 * marks the bean as a folder listing when a folder was given before handing it to the view.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import android.text.TextUtils;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyWorksContract;
import com.elsalio.yiwei.ui.my.mvp.model.MyWorksModel;

import okhttp3.RequestBody;

public class MyWorksPresenter extends BasePresenter<MyWorksContract.View> implements MyWorksContract.Presenter {
    private MyWorksModel model = new MyWorksModel();

    public MyWorksPresenter(MyWorksContract.View view) {
        super(view);
    }

    /**
     * Defaults openStatus to 1 and passes everything else through to the five-argument overload.
     * Both overloads share one request path.
     */
    @Override
    public void getWorksList(String uid, int page, String folder, String keywords) {
        getWorksList(uid, page, folder, 1, keywords);
    }

    /**
     * uid, page, folder, openStatus and keywords go to the model unchanged. folder also decides
     * later whether the result gets the folder flag.
     */
    @Override
    public void getWorksList(String uid, int page, String folder, int openStatus, String keywords) {
        model.getWorksList(uid, page, folder, openStatus, keywords, new ApiCallBack<WorksBean>() {
            @Override
            protected void onSuccess(WorksBean data, String tipsMsg) {
                if (getView() != null) {
                    // TextUtils.isEmpty is true for null or an empty string. For example, folder
                    // "12" sets the flag, while null or "" leaves the bean as parsed. This only
                    // happens when a view is attached.
                    if (!TextUtils.isEmpty(folder)) {
                        // The flag is set on the bean before getWorksListSuccess, so the view sees
                        // it on the same object it receives.
                        data.setIsFolder(true);
                    }
                    getView().getWorksListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().getWorksListFail(errorMessage);
                }
            }
        });
    }

    /**
     * The RequestBody of ids is passed to the model as built. Only the tips message or the error
     * string goes back to the view.
     */
    @Override
    public void deldeteShareWorks(RequestBody id) {
        model.deldeteShareWorks(id, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String tipsMsg) {
                if (getView() != null) {
                    getView().deleteShareWorksSuccess(tipsMsg);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().deleteShareWorksFail(errorMessage);
                }
            }
        });
    }

    /**
     * folderId is a boxed Long and is passed to the model as given, including when it is null.
     * page and Size are also forwarded unchanged.
     */
    @Override
    public void getSculptureList(int page, int Size, Long folderId) {
        model.getSculptureList(page, Size, folderId, new ApiCallBack<SculptureBean>() {
            @Override
            protected void onSuccess(SculptureBean data, String tipsMsg) {
                if (getView() != null) {
                    // The parsed SculptureBean goes to the view as received, with no folder flag,
                    // unlike the works list.
                    getView().getSculptureListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().getSculptureListFail(errorMessage);
                }
            }
        });
    }

    /**
     * Loads one page of a user's open sculptures. userId, page and pageSize go to the model
     * unchanged, and the callback is typed to OpenSculptureBean.
     */
    @Override
    public void getUserOpenSculptureList(String userId, int page, int pageSize) {
        model.getUserOpenSculptureList(userId, page, pageSize, new ApiCallBack<OpenSculptureBean>() {
            @Override
            protected void onSuccess(OpenSculptureBean data, String tipsMsg) {
                if (getView() != null) {
                    getView().getUserOpenSculptureListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().getUserOpenSculptureListFail(errorMessage);
                }
            }
        });
    }
}

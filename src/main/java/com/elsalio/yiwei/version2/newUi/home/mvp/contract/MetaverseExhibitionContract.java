/*
 * Declares the Model, View and Presenter roles for a request sent as an OkHttp RequestBody; the
 * Model reports a MetaverseResponseBean through a callback, and the View gets that bean or a
 * failure message.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseResponseBean;

import okhttp3.RequestBody;

public interface MetaverseExhibitionContract {
    interface Model{
        void getMetaverseExhibition(RequestBody requestBody, ApiCallBack<MetaverseResponseBean> callBack);
    }
    interface View{
        void getMetaverseExhibitionSuccess(MetaverseResponseBean metaverseResponseBean);
        void getMetaverseExhibitionFail(String message);
    }
    interface Presenter{
        void getMetaverseExhibition(RequestBody requestBody);
    }
}

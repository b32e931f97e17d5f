/*
 * Declares the creation contract: the Presenter forwards a prebuilt OkHttp RequestBody to the
 * Model, and the View receives the resulting PreViewBean or an error string.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.centeradd.bean.PreViewBean;

import okhttp3.RequestBody;

public interface PreViewContract {

    interface View{
        void create3DPaintingSuccess(PreViewBean bean);

        void create3DPaintingFail(String error);
    }

    interface Model{
        void create3DPainting(RequestBody params, ApiCallBack<PreViewBean> callBack);
    }

    interface Presenter{
        void create3DPainting(RequestBody params);
    }
}

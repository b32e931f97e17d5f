/*
 * Declares the roles for loading a metaverse page list. The presenter hands a request body built
 * by the caller to the model. The view then receives either the parsed MetaversePageMineBean or an
 * error message.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.mine.bean.MetaversePageMineBean;

import okhttp3.RequestBody;

public interface MetaversePageMyListContract {
    interface View {
        void getMetaversePageMyListSuccess(MetaversePageMineBean bean);
        void getMetaversePageMyListFail(String message);
    }

    interface Presenter {
        void getMetaversePageMyList(RequestBody body);
    }

    interface Model {
        void getMetaversePageMyList(RequestBody body, ApiCallBack<MetaversePageMineBean> apiCallBack);
    }
}

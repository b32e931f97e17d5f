/*
 * Declares the three roles for adding art works: the presenter takes a request body, the model
 * sends it along with a callback, and the view receives the resulting list or an error message.
 */
package com.elsalio.yiwei.ui.exhibition.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtWorksBean;

import java.util.List;

import okhttp3.RequestBody;

public interface AddArtWorksContract {

    interface Model {
        void addArtWorks(RequestBody requestBody, ApiCallBack<List<AddArtWorksBean>> callBack);
    }

    interface View {
        void addArtWorksSuccess(List<AddArtWorksBean> list);

        void addArtWorksFail(String msg);
    }

    interface Presenter {
        void addArtWorks(RequestBody requestBody);
    }
}

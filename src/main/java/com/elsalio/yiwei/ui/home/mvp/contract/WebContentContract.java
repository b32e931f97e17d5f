/*
 * Sets out the contract for two paged web-content requests, detail and recommended exhibitions.
 * Each delivers a WebContentBean or an error message to the View.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.WebContentBean;

public interface WebContentContract {
    interface Model {
        void getDetail(String pageNumber, String pageSize, ApiCallBack<WebContentBean> apiCallBack);
        void recommendedExhibition(String pageNumber, String pageSize, ApiCallBack<WebContentBean> apiCallBack);
    }

    interface View {
        void getDetailSuccess(WebContentBean webContentBean);
        void getDetailFail(String msg);
        void recommendedExhibitionSuccess(WebContentBean webContentBean);
        void recommendedExhibitionFail(String msg);
    }

    interface Presenter {
        void getDetail(String pageNumber, String pageSize);
       /**
        * Unlike the Model method of the same name, this takes parameters named userId and id
        * rather than page number and size; how they map onto the Model call is left to the
        * implementing presenter.
        */
       void recommendedExhibition(String userId, String id);
    }
}

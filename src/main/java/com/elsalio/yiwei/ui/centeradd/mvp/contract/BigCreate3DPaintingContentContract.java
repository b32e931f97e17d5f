/*
 * Declares the contract for a paged list: the Presenter takes a page number, the Model fetches
 * that page through an ApiCallBack, and the View receives the list or an error string.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.centeradd.bean.BigCreate3DBean;

import java.util.List;

public interface BigCreate3DPaintingContentContract {

    interface View{
        void getBigListSuccess(List<BigCreate3DBean> list);

        void getBigListFail(String error);
    }

    interface Model{
        void getBigList(int page, ApiCallBack<List<BigCreate3DBean>> callBack);
    }

    interface Presenter{
        void getBigList(int page);
    }
}

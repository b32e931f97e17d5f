/*
 * Declares the Model, View and Presenter roles for a paged list request that takes page and size
 * numbers; the View receives either the ExcellentPaintingBean or a failure message.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.home.bean.ExcellentPaintingBean;

public interface ExcellentPaintingListContract {
    interface Model{
        void getExcellentPaintingList(int page, int size, ApiCallBack<ExcellentPaintingBean> callBack);
    }
    interface View{
        void getExcellentPaintingListSuccess(ExcellentPaintingBean excellentPaintingBean);
        void getExcellentPaintingListFail(String message);
    }
    interface Presenter{
        void getExcellentPaintingList(int page, int size);
    }
}

/*
 * Declares roles shaped like MetaverseExhibitionContract's, with the same RequestBody input and
 * the same MetaverseResponseBean result but distinct method names, so one class can implement both
 * View interfaces without a clash.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseResponseBean;

import okhttp3.RequestBody;

public interface MetaverseExhibitionRecommendContract {
    interface Model{
        void getMetaverseExhibitionRecommend(RequestBody requestBody, ApiCallBack<MetaverseResponseBean> callBack);
    }
    interface View{
        void getMetaverseExhibitionRecommendSuccess(MetaverseResponseBean metaverseResponseBean);
        void getMetaverseExhibitionRecommendFail(String message);
    }
    interface Presenter{
        void getMetaverseExhibitionRecommend(RequestBody requestBody);
    }
}

/*
 * Declares the view, presenter and model roles for loading an introduction and editing its
 * descriptive text. A presenter takes a request from the view and hands the same arguments, plus
 * an ApiCallBack, to the model. It then reports back through the view's matching success or fail
 * method, which receives the loaded bean or a message string.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyIntroductionBean;
import com.elsalio.yiwei.ui.my.bean.PostArtistBriefIntroductionBean;

public interface MyIntroductionContract {
    interface View {
        void getIntroductionSuccess(MyIntroductionBean myIntroductionBean);
        void getIntroductionFail(String msg);
        void changeDescribeSuccess(String msg);
        void changeDescribeFail(String msg);
        void updateArtistBriefIntroductionSuccess(String msg);
        void updateArtistBriefIntroductionFail(String msg);
    }

    interface Presenter {
        void getIntroduction(String params);
        void changeDescribe(String id, String describe);
        void updateArtistBriefIntroduction(PostArtistBriefIntroductionBean bean);
    }

    interface Model {
        void getIntroduction(String params, ApiCallBack<MyIntroductionBean> callBack);
        void changeDescribe(String id, String describe, ApiCallBack callBack);
        void updateArtistBriefIntroduction(PostArtistBriefIntroductionBean bean, ApiCallBack callBack);
    }
}

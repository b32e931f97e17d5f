/*
 * Declares the MVP roles for fetching the navigation list for one introduction type, delivered as
 * an IntroductionCustomNavigationBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.IntroductionCustomNavigationBean;

public interface IntroductionCustomNavigationContract {

    interface View {
        void getNavigationListFail(String error);
        void getNavigationListSuccess(IntroductionCustomNavigationBean introductionCustomNavigationBean);

    }

    interface Model {
        /**
         * introduceType is a free String; this contract does not restrict which values it takes.
         */
        void getNavigationList(String introduceType, ApiCallBack<IntroductionCustomNavigationBean> apiCallBack);
    }

    interface Presenter {
        void getNavigationList(String introduceType);
    }

}

/*
 * Declares the banner screen's three roles. The Model fetches a list of BannerBean by type and
 * reports through an ApiCallBack. The Presenter starts a fetch by type, and the View receives
 * either the list or an error message.
 */
package com.elsalio.yiwei.ui.work.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.work.bean.BannerBean;

import java.util.List;

/**
 * <p>描述：banner的contract</p>
 */


public interface BannerContract {
    interface Model {
        /**
         * 获取banner
         */
        void getBanner(int type, ApiCallBack<List<BannerBean>> apiCallBack);
    }

    interface Presenter {
        /**
         * 获取banner
         */
        void getBanner(int type);
    }

    interface View {
        /**
         * 获取banner成功
         */
        void getBannerSuccess(List<BannerBean> bannerBean);

        /**
         * 获取banner失败
         */
        void getBannerFail(String errorMsg);
    }
}

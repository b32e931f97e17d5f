/*
 * Splits loading banner entries for a Long id into three roles: a Model that reports a typed List
 * of CollectibleBannerBean through ApiCallBack, a Presenter that needs only the id, and a View
 * that gets the list or an error message.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.CollectibleBannerBean;

import java.util.List;

public interface CollectibleBannerContract {
    interface Model{
        void collectibleBanner(Long id,ApiCallBack<List<CollectibleBannerBean>> callBack);
    }
    interface View{
        void collectibleBannerSuccess(List<CollectibleBannerBean> data);
        void collectibleBannerFail(String error);
    }

    interface Presenter{
        void collectibleBanner(Long id);
    }
}

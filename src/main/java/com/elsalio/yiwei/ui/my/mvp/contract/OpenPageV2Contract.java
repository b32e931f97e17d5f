/*
 * Declares one round trip: the presenter passes a params string to the model, which answers
 * through an ApiCallBack, and the view gets the OpenPageV2Bean or a failure message.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.OpenPageV2Bean;

public interface OpenPageV2Contract {
    interface View {
        void getOpenPagerV2Success(OpenPageV2Bean openPageV2Bean);
        void getOpenPagerV2Fail(String msg);
    }
    interface Presenter {
        void getOpenPagerV2(String params);
    }
    interface Model {
        void getOpenPagerV2(String params, ApiCallBack<OpenPageV2Bean> callBack);
    }
}

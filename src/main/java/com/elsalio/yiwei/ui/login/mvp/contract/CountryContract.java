/*
 * The Model delivers the country list through an ApiCallBack, the Presenter starts that request
 * with no arguments, and the View receives the CountryBean list.
 */
package com.elsalio.yiwei.ui.login.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.login.bean.CountryBean;

import java.util.List;

public interface CountryContract {
    interface Model {
        void getCountry(ApiCallBack<List<CountryBean>> callBack);
    }

    interface Presenter {
        void getCountry();
    }

    interface View {
        void getCountrySuccess(List<CountryBean> list);
    }
}

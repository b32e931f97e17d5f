/*
 * Sets out the contract for loading the home screen's label list, which takes no parameters. The
 * Model returns a List of HomeLabelBean through ApiCallBack, and the View gets that list or an
 * error message.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.HomeLabelBean;

import java.util.List;

public interface HomeLabelListContract {
    interface Model {
        void getHomeLabelList(ApiCallBack<List<HomeLabelBean>> apiCallBack);

    }

    interface View {
        void getHomeLabelListSuccess(List<HomeLabelBean> homeLabelList);

        void getHomeLabelListFail(String msg);
    }

    interface Presenter {
        void getHomeLabelList();
    }
}

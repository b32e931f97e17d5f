/*
 * Sets out the contract for loading one dynamic post's details by an int id, named artShowId here.
 * The View receives a DynamicDetailsBean or an error message.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.DynamicDetailsBean;

public interface FindDynamicDetailsContract {
    interface Model {
        void findDynamicDetails(int artShowId, ApiCallBack<DynamicDetailsBean> apiCallBack);

    }

    interface View {
        void findDynamicDetailsSuccess(DynamicDetailsBean exhibitionListDTO);

        void findDynamicDetailsFail(String msg);
    }

    interface Presenter {
        void findDynamicDetails(int artShowId);
    }
}

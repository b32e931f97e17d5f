/*
 * Declares the MVP roles for loading a user's groupings, selected by a type code, as a list of
 * OrganizationGroupingBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.OrganizationGroupingBean;

import java.util.List;

public interface OrganizationGroupingContract {
    interface View {
        void getGroupingListByUserIdFail(String error);

        void getGroupingListByUserIdSuccess(List<OrganizationGroupingBean> list);
    }

    interface Model {
        /**
         * Both userId and type are boxed, so null compiles for either; this contract does not
         * define what each type value means.
         */
        void getGroupingListByUserId(Long userId , Integer type, ApiCallBack<List<OrganizationGroupingBean>> apiCallBack);
    }

    interface Presenter {
        void getGroupingListByUserId(Long userId , Integer type );
    }
}

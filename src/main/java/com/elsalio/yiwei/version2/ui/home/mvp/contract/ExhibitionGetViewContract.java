/*
 * Declares the MVP roles for two exhibition queries that share the result type
 * ExhibitionGetViewBean: one filtered and one with no arguments. Each query has its own pair of
 * view callbacks, so a view showing both can tell which request answered.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.ExhibitionGetViewBean;

public interface ExhibitionGetViewContract {

    interface View {
        void exhibitionGetViewFail(String error);
        void exhibitionGetViewSuccess(ExhibitionGetViewBean exhibitionGetViewBean);
        /**
         * These answer exhibitionGetViewAll only, kept apart from the filtered pair above.
         */
        void exhibitionGetViewAllFail(String error);
        void exhibitionGetViewAllSuccess(ExhibitionGetViewBean exhibitionGetViewAllBean);
    }

    interface Model {
        /**
         * Filters by access rights, exhibition type and name; all three are boxed or reference
         * types, so null compiles for each.
         */
        void exhibitionGetView(Integer accessRights , Integer exhibitionType , String exhibitionName , ApiCallBack<ExhibitionGetViewBean> apiCallBack);
        void exhibitionGetViewAll(ApiCallBack<ExhibitionGetViewBean> apiCallBack);
    }

    interface Presenter {
        void exhibitionGetView(Integer accessRights , Integer exhibitionType , String exhibitionName );
        void exhibitionGetViewAll();
    }

}

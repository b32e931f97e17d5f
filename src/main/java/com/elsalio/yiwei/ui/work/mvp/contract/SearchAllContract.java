/*
 * Splits combined search into three roles. The Model runs a search by type, page, keyword and page
 * size, and reports through an ApiCallBack. The Presenter starts the same search without a
 * callback, and the View receives a SearchAllBean or an error message.
 */
package com.elsalio.yiwei.ui.work.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.work.bean.SearchAllBean;

/**
 * <p>描述：综合搜索</p>
 */

public interface SearchAllContract {


    interface Model {
        /**
         * 综合搜索
         */
        void getSearchAll(int type, int page, String keyword, int pageSize, ApiCallBack<SearchAllBean> apiCallBack);
    }

    interface Presenter {
        /**
         * 综合搜索
         */
        void getSearchAll(final int type, final int page, String keyword, int pageSize);
    }

    interface View {
        /**
         * 综合搜索成功
         */
        void getSearchAllSuccess(SearchAllBean searchAllBean);

        /**
         * 综合搜索失败
         */
        void getSearchAllFail(String errorMsg);
    }
}

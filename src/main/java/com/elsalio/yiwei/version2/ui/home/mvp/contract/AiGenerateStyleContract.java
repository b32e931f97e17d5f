/*
 * Declares the MVP roles for loading the styles offered for AI generation, returned as a list of
 * ArtistStyleBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.ArtistStyleBean;

import java.util.List;

public interface AiGenerateStyleContract {
    interface View {
        void getAiGenerateStyleFail(String error);

        void getAiGenerateStyleSuccess(List<ArtistStyleBean> list);
    }

    interface Model {
        /**
         * The callback is typed to the whole List, so the view gets all styles in one call without
         * paging.
         */
        void getAiGenerateStyle(ApiCallBack<List<ArtistStyleBean>> apiCallBack);
    }

    interface Presenter {
        void getAiGenerateStyle();
    }
}

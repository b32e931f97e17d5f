/*
 * Declares the MVP roles for fetching the AI commodity material list, which takes no parameters
 * and arrives as one AiCommondityMaterialBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.AiCommondityMaterialBean;

public interface AiCommondityMaterialContract {

    interface View {
        void getAiCommondityMaterialListFail(String error);

        void getAiCommondityMaterialListSuccess(AiCommondityMaterialBean aiCommondityMaterialBean);
    }

    interface Model {
        /**
         * Only the callback is passed in, so no filter or paging is part of this request.
         */
        void getAiCommondityMaterialList(ApiCallBack<AiCommondityMaterialBean> apiCallBack);
    }

    interface Presenter {
        void getAiCommondityMaterialList();
    }

}

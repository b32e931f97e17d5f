/*
 * Declares presenter, model and view for a fetch that takes no arguments; the model's callback
 * carries a TypeArtWorkBean, which the view's success method receives.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.bean.TypeArtWorkBean;

public interface TypeArtWorkContract {

    interface Presenter {
        void getTypeArtWork();
    }

    interface Model {
       void getTypeArtWork(ApiCallBack<TypeArtWorkBean> callBack);
    }

    interface View {
       void getTypeArtWorkSuccess(TypeArtWorkBean bean);
       void getTypeArtWorkFail(String errorString);
    }
}

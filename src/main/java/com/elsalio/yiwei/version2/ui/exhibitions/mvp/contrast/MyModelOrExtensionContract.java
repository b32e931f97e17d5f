/*
 * Declares the presenter, model and view roles for one paged request. The presenter takes a page
 * number, page size and type, the model reports through an ApiCallBack, and the view gets a
 * Create3DPaintingBean2 or a message.
 */
package com.elsalio.yiwei.version2.ui.exhibitions.mvp.contrast;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean2;

public interface MyModelOrExtensionContract {

    interface Presenter {
        void getMyModelOrExtension(int pageNum, int pageSize, int type);
    }

    interface Model {
        void getMyModelOrExtension(int pageNum, int pageSize, int type, ApiCallBack<Create3DPaintingBean2> callBack);
    }

    interface View {
        void getMyModelOrExtensionSuccess(Create3DPaintingBean2 data);

        void getMyModelOrExtensionFail(String msg);
    }
}

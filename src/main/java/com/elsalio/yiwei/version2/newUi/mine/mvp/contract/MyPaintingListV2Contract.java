/*
 * Declares the roles for loading one page of a painting list. The presenter passes page, page
 * size, type and whId through to the model, and the view gets a NewMyPaintingListBean or a failure
 * message.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.mine.bean.NewMyPaintingListBean;

public interface MyPaintingListV2Contract {

    interface View {
        void getMyPaintingListV2Success(NewMyPaintingListBean bean);
        void getMyPaintingListV2Fail(String message);
    }

    interface Presenter {
        void getMyPaintingListV2(int page, int pageSize, int type, long whId);
    }
    interface Model {
        void getMyPaintingListV2(int page, int pageSize, int type, long whId, ApiCallBack<NewMyPaintingListBean> apiCallBack);
    }
}

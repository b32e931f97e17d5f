/*
 * Declares the frame list contract: the Presenter passes type, page and page size to the Model,
 * and the View receives the resulting FrameBean or an error string.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.centeradd.bean.FrameBean;

public interface FrameListContract {

    interface View{
        void getFrameListSuccess(FrameBean bean);

        void getFrameListFail(String error);
    }

    interface Model{
        void getFrameList(int type,int page, int pageSize, ApiCallBack<FrameBean> callBack);
    }

    interface Presenter{
        void getFrameList(int type,int page, int pageSize);
    }
}

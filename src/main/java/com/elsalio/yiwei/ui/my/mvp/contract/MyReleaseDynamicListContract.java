package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyReleaseDynamicBean;

/**
 * Pages of the posts the user has published. page and pageSize are boxed and passed on as given.
 */
public interface MyReleaseDynamicListContract {
    interface Model {
        void getMyReleaseDynamicList(Integer page, Integer pageSize, ApiCallBack<MyReleaseDynamicBean> callBack);
    }

    interface View {
        void getMyReleaseDynamicListSuccess(MyReleaseDynamicBean data);

        void getMyReleaseDynamicListFail(String msg);
    }

    interface Presenter {
        void getMyReleaseDynamicList(Integer page, Integer pageSize);
    }
}

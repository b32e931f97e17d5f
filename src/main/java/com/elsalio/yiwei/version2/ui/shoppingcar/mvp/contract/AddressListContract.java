/*
 * Contract for loading the saved address list. Model delivers a typed ApiCallBack of
 * List<AddressListBean>, Presenter takes no arguments, and View receives either the list or a
 * failure message.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressListBean;

import java.util.List;

public interface AddressListContract {
    interface View{
        void getAddressListSuccess(List<AddressListBean> entity);
        void getAddressListFail(String msg);
    }

    interface Model{
        void getAddressList(ApiCallBack<List<AddressListBean>> callBack);
    }
    interface Presenter{
        void getAddressList();
    }
}

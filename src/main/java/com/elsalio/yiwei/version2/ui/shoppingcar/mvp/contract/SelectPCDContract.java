/*
 * Contract for fetching a list of AddressBean entries under an int parentId. View has a success
 * method only, so no failure result is declared.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressBean;

import java.util.List;

public interface SelectPCDContract {
    interface View{
        void getPCDdataSuccess(List<AddressBean> entity);

    }

    interface Model{
        void getPCDdata(int parentId, ApiCallBack<List<AddressBean>> callBack);

    }
    interface Presenter{
        void getPCDdata(int parentId);

    }
}

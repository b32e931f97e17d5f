/*
 * Requests the address list through AddressListModel. On success the list goes to the view; on
 * error the failure message does. Either way this happens only if getView() is non-null.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressListBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.AddressListContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model.AddressListModel;

import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListContract.View> implements AddressListContract.Presenter {
    private AddressListModel model = new AddressListModel();
    public AddressListPresenter(AddressListContract.View view) {
        super(view);

    }

    @Override
    public void getAddressList() {
        // The list is passed to the view as received; an empty or null list is not filtered out
        // here.
        model.getAddressList(new ApiCallBack<List<AddressListBean>>() {
            @Override
            protected void onSuccess(List<AddressListBean> data, String msg) {
                if (getView() != null) {
                    getView().getAddressListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getAddressListFail(msg);
                }
            }
        });
    }
}

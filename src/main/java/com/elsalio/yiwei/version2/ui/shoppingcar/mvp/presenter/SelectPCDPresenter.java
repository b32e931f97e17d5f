/*
 * Fetches a list of AddressBean entries for a given fid through SelectPCDModel and passes the list
 * to the view. The view is called only on success, and only while getView() is non-null.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.SelectPCDContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model.SelectPCDModel;

import java.util.List;

public class SelectPCDPresenter extends BasePresenter<SelectPCDContract.View> implements SelectPCDContract.Presenter {
    private SelectPCDModel model = new SelectPCDModel();

    public SelectPCDPresenter(SelectPCDContract.View view) {
        super(view);
    }

    @Override
    public void getPCDdata(int fid) {
        // fid is forwarded unchanged, and the returned list reaches the view exactly as received,
        // with no filtering or reordering here.
        model.getPCDdata(fid, new ApiCallBack<List<AddressBean>>() {
            @Override
            protected void onSuccess(List<AddressBean> data, String SuccessMsg) {
                if (getView() != null) {
                    getView().getPCDdataSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }
}

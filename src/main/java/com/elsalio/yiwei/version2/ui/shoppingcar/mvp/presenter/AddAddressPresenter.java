/*
 * Sits between an address-editing view and AddAddressModel. Each view request is forwarded to the
 * model with an ApiCallBack that, on success, hands the server message to the matching view
 * method. getView() is checked for null because replies arrive after the call has returned.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.AddAddressContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model.AddAddressModel;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter{
    /**
     * Each presenter owns its own model instance, created together with the presenter.
     */
    private AddAddressModel model = new AddAddressModel();
    public AddAddressPresenter(AddAddressContract.View view) {
        super(view);
    }

    /**
     * Arguments are forwarded in the order received, with address before areaid.
     */
    @Override
    public void AddAddress(String toid, String telepho, String address, int areaid, String no) {
        model.AddAddress(toid, telepho, address, areaid, no, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView() != null) {
                    getView().AddAddressSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    /**
     * Here areaid comes before address, the reverse of AddAddress, and the record id is also
     * passed. The order is kept unchanged when forwarding to the model.
     */
    @Override
    public void UpdataAddress(String toid, String telepho, int areaid, String address, int id, String no) {
        model.UpdataAddress(toid, telepho, areaid, address, id, no, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView()!=null)
                    getView().updataAddressSuccess(msg);
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    @Override
    public void delAddress(int id) {
        model.delAddress(id, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView() != null) {
                    getView().delAddressSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }
}

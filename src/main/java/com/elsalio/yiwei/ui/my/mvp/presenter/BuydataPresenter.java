/*
 * Loads two lists of BuydataBean through BuydataModel, the buy list and the product list. Each
 * list goes to BuydataContract.View through its own success and failure callbacks. Results are
 * dropped when getView() returns null.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.BuydataBean;
import com.elsalio.yiwei.ui.my.mvp.contract.BuydataContract;
import com.elsalio.yiwei.ui.my.mvp.model.BuydataModel;

import java.util.List;

public class BuydataPresenter extends BasePresenter<BuydataContract.View> implements BuydataContract.Presenter{
    private BuydataModel model=new BuydataModel();

    public BuydataPresenter(BuydataContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void getBuyList() {
        model.getBuyList(new ApiCallBack<List<BuydataBean>>() {
            @Override
            protected void onSuccess(List<BuydataBean> buydataBeans, String message) {
                if(getView()!=null){
                    getView().getBuyListSuccess(buydataBeans);
                }
            }

            @Override
            protected void onFailure(String message) {
                if(getView()!=null){
                    getView().getBuyListFail(message);
                }
            }
        });
    }

    @Override
    public void getProducts() {
        // This call uses the same List<BuydataBean> element type as getBuyList, so the view can
        // tell the two lists apart only by which callback fires.
        model.getProducts(new ApiCallBack<List<BuydataBean>>() {
            @Override
            protected void onSuccess(List<BuydataBean> buydataBeans, String message) {
                if(getView()!=null){
                    getView().getProductsSuccess(buydataBeans);
                }
            }

            @Override
            protected void onFailure(String message) {
                if(getView()!=null){
                    getView().getProductsFail(message);
                }
            }
        });
    }
}

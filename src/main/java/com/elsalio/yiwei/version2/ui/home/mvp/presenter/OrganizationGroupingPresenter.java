/*
 * Loads grouping entries for a user id and a type through OrganizationGroupingModel. It passes the
 * list of OrganizationGroupingBean or the failure description to the bound
 * OrganizationGroupingContract.View.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.OrganizationGroupingBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.OrganizationGroupingContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.OrganizationGroupingModel;

import java.util.List;

public class OrganizationGroupingPresenter extends BasePresenter<OrganizationGroupingContract.View> implements OrganizationGroupingContract.Presenter {

    private OrganizationGroupingModel model = new OrganizationGroupingModel();

    public OrganizationGroupingPresenter(OrganizationGroupingContract.View view) {
        super(view);
    }

    @Override
    public void getGroupingListByUserId(Long userId, Integer type) {
        // userId and type are boxed types forwarded unchanged, so null values reach the model; the
        // presenter gives type no meaning of its own.
        model.getGroupingListByUserId(userId, type, new ApiCallBack<List<OrganizationGroupingBean>>() {
            @Override
            protected void onSuccess(List<OrganizationGroupingBean> organizationGroupingBeans, String message) {
                if (getView() != null) {
                    getView().getGroupingListByUserIdSuccess(organizationGroupingBeans);
                }
            }

            @Override
            protected void onFailure(String desc) {
                if (getView() != null) {
                    getView().getGroupingListByUserIdFail(desc);
                }
            }
        });
    }
}

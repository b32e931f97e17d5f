/*
 * Presenter for the country list: getCountry() asks CountryModel for the list and, on success,
 * passes it to the attached view through getCountrySuccess. The model is created once in the
 * constructor and reused for every call.
 */
package com.elsalio.yiwei.ui.login.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.login.bean.CountryBean;
import com.elsalio.yiwei.ui.login.mvp.contract.CountryContract;
import com.elsalio.yiwei.ui.login.mvp.model.CountryModel;

import java.util.List;

public class CountryPresenter extends BasePresenter<CountryContract.View> implements CountryContract.Presenter {
    private CountryModel model;

    public CountryPresenter(CountryContract.View view) {
        super(view);

        model = new CountryModel();

    }

    @Override
    public void getCountry() {

        model.getCountry(new ApiCallBack<List<CountryBean>>() {
            @Override
            protected void onSuccess(List<CountryBean> data, String mMessage) {

                // The reply arrives later on the main thread, so the view is fetched again and
                // checked for null before use.
                if (getView() != null) {

                    getView().getCountrySuccess(data);
                }

            }

            @Override
            protected void onFailure(String mMessage) {

                // failures are not reported to the view
                if (getView() != null) {
                }

            }
        });


    }
}

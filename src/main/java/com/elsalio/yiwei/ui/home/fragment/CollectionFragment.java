/*
 * Shows the digital collection reservation count and a book button whose image reflects whether a
 * reservation is in place. initView loads the state through DigitalCollectionPresenter. The loaded
 * bean is kept in collectionAppointmentBean and gates the button. After a successful reservation
 * the state is fetched again, so the count on screen is refreshed from the response.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.bean.DigitalCollectionAppointmentBean;
import com.elsalio.yiwei.ui.home.mvp.contract.DigitalCollectionContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.DigitalCollectionPresenter;

public class CollectionFragment extends BaseFragmnet implements DigitalCollectionContract.View {
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_book)
    ImageView iv_book;
    private DigitalCollectionPresenter collectionPresenter;
    /**
     * Null until the first successful load; taps made before then do nothing.
     */
    DigitalCollectionAppointmentBean collectionAppointmentBean;

    public static CollectionFragment newInstance() {
        return new CollectionFragment();
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initView() {
        collectionPresenter=new DigitalCollectionPresenter(this);
        collectionPresenter.getDigitalCollectionAppointment();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_book})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_book:
                // A reservation is requested only once the state has loaded and shows no
                // reservation, so taps on a booked button are ignored.
                if (collectionAppointmentBean != null && !collectionAppointmentBean.getReserveState()){
                    collectionPresenter.reserveDigitalCollectionAppointment();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getDigitalCollectionAppointmentSuccess(DigitalCollectionAppointmentBean bean) {
        collectionAppointmentBean=bean;
        // The total is turned into text by string concatenation.
        tv_num.setText(""+bean.getReserveTotal());
        if (bean.getReserveState()){
            iv_book.setImageResource(R.mipmap.ic_collection_booked);
        }else {
            iv_book.setImageResource(R.mipmap.ic_collection_book);
        }
    }

    @Override
    public void getDigitalCollectionAppointmentFail(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void reserveDigitalCollectionAppointmentSuccess(String msg) {
        // The booked image is set at once, and the reload that follows brings in the new total and
        // state.
        iv_book.setImageResource(R.mipmap.ic_collection_booked);
        collectionPresenter.getDigitalCollectionAppointment();
    }

    @Override
    public void reserveDigitalCollectionAppointmentFail(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }


}

/*
 * Shows a grid of payment packages for a product code, lets the user pick one and pays for it
 * through WeChat or Alipay. initView builds the views and presenter, initData asks the presenter
 * for the package list, and getPayListSuccess fills the grid and preselects the first entry.
 * Tapping pay opens PayDialog with the selected name, id and amount, and its callback asks the
 * presenter for WeChat or Alipay order data. The Alipay result comes back through mHandler, and a
 * "finish" EventBus event closes the screen; both may also close every tracked activity through
 * the shared Common.FINISH_ACTIVITY flag.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.AppManager;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.PayAdapter;
import com.elsalio.yiwei.ui.my.bean.PaylistBean;
import com.elsalio.yiwei.ui.my.bean.RefreshArtlistBean;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.ui.my.dialog.PayDialog;
import com.elsalio.yiwei.ui.my.mvp.contract.PayContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.PayPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.PayResult;
import com.elsalio.yiwei.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity implements PayContract.View,SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, PayDialog.onDismissCallbackClickListener {
    /**
     * Read from the "intType" extra with a default of 0; a value of 1 makes the screen open
     * HomePageActivity2 before it closes.
     */
    private int intType;
    private SwipeRefreshLayout mSrFresh;
    private RecyclerView mRecyclerview;
    private PayAdapter mAdapter;
    private  PayPresenter mPresent;
    private String productcode;
    /**
     * Index of the highlighted grid item; each new tap clears this index's flag before setting the
     * new one, so only one item stays marked.
     */
    private int selectPosition;
    private TextView mTvPayMoney;
    private TextView mTvPay;
    /**
     * Details of the selected package, refreshed on every selection and handed to PayDialog when
     * pay is tapped.
     */
    private String strPayMoney,strPayId,strPayName;
    private PayDialog payDialog;

    /**
     * Runs on an EventBus background thread for any RefreshArtlistBean, but only the title
     * "finish" acts.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void showFinish(RefreshArtlistBean bean) {
        if (bean.getTitle().equals("finish")) {
            // A value of 1 closes all activities registered with AppManager and resets the flag so
            // the next close is local; otherwise only this screen closes.
            if (Common.FINISH_ACTIVITY == 1) {
                Common.FINISH_ACTIVITY = 0;
                AppManager.finishAllActivity();
            } else {
                if (intType == 1) {
                    Intent intent = new Intent(PayActivity.this, HomePageActivity2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                finish();
            }
        }
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        AppManager.addActivity(this);
        setTitle(getResources().getString(R.string.pay), true);
        intType = getIntent().getIntExtra("intType", 0);
        // initData and initEvent use mPresent, mAdapter and the views set here, so this setup has
        // to come first.
        mPresent = new PayPresenter(this);
        productcode = getIntent().getStringExtra("productcode");
        mSrFresh = findViewById(R.id.sr_fresh);
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        mTvPayMoney = findViewById(R.id.tv_paymoney);
        mTvPay = findViewById(R.id.tv_pay);

        // The adapter starts with no data; getPayListSuccess and later refreshes supply the list.
        mAdapter = new PayAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresent.getPayList(productcode);
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mTvPay.setOnClickListener(this);

        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the old selection first; refreshing resets selectPosition to 0, so the
                // index always points into the current list.
                mAdapter.getData().get(selectPosition).setSelseted(0);
                selectPosition=position;
                strPayId = String.valueOf(mAdapter.getData().get(position).getId());
                strPayName= mAdapter.getData().get(position).getName();
                // The stored amount is divided by 100 as a double before formatting, so 1990
                // becomes 19.9.
                strPayMoney= Common.DeleteDoubleZero2((double) mAdapter.getData().get(position).getMoney()/100);
                mAdapter.getData().get(position).setSelseted(1);
                mTvPayMoney.setText(strPayMoney);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void getPayListSuccess(List<PaylistBean> payBeanList) {
        // A null or empty list leaves the grid, selection and shown amount as they were.
        if (payBeanList != null && payBeanList.size() > 0) {
            // Preselects the first package so that tapping pay before any tap still has an id,
            // name and amount to send.
            selectPosition=0;
            payBeanList.get(0).setSelseted(1);
            strPayId = String.valueOf(payBeanList.get(0).getId());
            strPayName= payBeanList.get(0).getName();
            strPayMoney= Common.DeleteDoubleZero2((double) payBeanList.get(0).getMoney()/100);
            mAdapter.setNewData(payBeanList);
            mTvPayMoney.setText(strPayMoney);
        }
    }

    @Override
    public void getPayListFail(String msg) {
        ToastUtil.show(PayActivity.this, msg);
    }

    @Override
    public void getProductsByCodeSuccess(List<PaylistBean> energyBeanList) {

    }

    @Override
    public void getProductsByCodeFail(String msg) {

    }

    @Override
    public void getPayDataFail(String msg) {
        ToastUtil.show(PayActivity.this, msg);
    }

    @Override
    public void getWxPayDataSuccess(WxPayDataBean wxPayDataBean) {
        PayReq request = new PayReq(); //调起微信APP的对象
        //设置参数
        request.appId = wxPayDataBean.getAppid();
        request.partnerId = wxPayDataBean.getPartnerid();
        request.prepayId = wxPayDataBean.getPrepayid();
        request.nonceStr = wxPayDataBean.getNoncestr();
        request.timeStamp = wxPayDataBean.getTimestamp();
        request.packageValue = wxPayDataBean.getPackageX();
        request.sign = wxPayDataBean.getSign();
        Log.e("colingao: ", wxPayDataBean.getAppid()+"----"+wxPayDataBean.getPartnerid()+"----"+wxPayDataBean.getTimestamp()+"----");

        // Hands the filled request to the app-wide WeChat API object; the payment outcome does not
        // return to this method.
        MyApplication.mWxApi.sendReq(request);
    }

    @Override
    public void getAliPayDataSuccess(WxPayDataBean wxPayDataBean) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread
                // and not the UI thread.
                Map<String, String> result = alipay.payV2(wxPayDataBean.getForm(), true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // Posting to mHandler moves the result back to the thread that created the
                // handler, where toasts and navigation happen.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onRefresh() {
        // Waits 1500 ms, then hides the spinner and reloads the list, which resets the selection
        // to the first package.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                mPresent.getPayList(productcode);
            }
        }, 1500);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pay) {
            // Builds the dialog only once; later taps push the current selection into the same
            // instance with setNewData.
            if(payDialog==null){
                payDialog=new PayDialog(this, R.style.dialog_bottom_to_center,strPayMoney,strPayId,strPayName);
            }else{
                payDialog.setNewData(strPayMoney,strPayId,strPayName);
            }
            payDialog.setOnDismissCallbackClickListener(this);
            payDialog.show();
        }
    }

    @Override
    public void onDismissCall(String powerCode, int payType) {
        // A payType of 0 requests WeChat order data; any other value requests Alipay data.
        if (payType == 0) {
            mPresent.getWxPayData(powerCode);
        }else{
            mPresent.getAliPayData(powerCode);
        }
    }

    /**
     * Handles only what == 1, the Alipay result posted by getAliPayDataSuccess's worker thread.
     */
    private Handler mHandler=new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.show(PayActivity.this,getString(R.string.pay_success));
                        // Home is opened before closing so a single-top instance already on top is
                        // reused instead of duplicated.
                        if (intType == 1) {
                            Intent intent = new Intent(PayActivity.this, HomePageActivity2.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }
                        // Same close rule as showFinish: a flag of 1 closes every tracked activity
                        // once, then resets to 0.
                        if (Common.FINISH_ACTIVITY == 1) {
                            Common.FINISH_ACTIVITY = 0;
                            AppManager.finishAllActivity();
                        }else{
                            finish();
                        }
                    } else {
                        ToastUtil.show(PayActivity.this,getString(R.string.pay_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so this destroyed activity no longer receives
        // "finish" events.
        EventBus.getDefault().unregister(this);
    }
}

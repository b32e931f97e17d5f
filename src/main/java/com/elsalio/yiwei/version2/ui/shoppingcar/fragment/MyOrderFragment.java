/*
 * Shows one mode of the order list in a paged, swipe-to-refresh RecyclerView, and lets each row
 * open its details, the seller page or logistics, or start a cancel, a receipt confirmation or a
 * payment. Order pages come from MyOrderPresenter, which calls back getMyOrderSuccess or
 * getMyOrderFail, and intPage tells those callbacks whether to replace or append rows. Row buttons
 * store the tapped position and order code in initPosition and orderIds, and later dialog and
 * payment callbacks read them. Payment goes through PayShopDialog to either a WeChat request or an
 * Alipay task on a worker thread, and a success opens OrderDetailActivity for the stored order.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.ui.shoppingcart.bean.PayshopCallBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.PayResult;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.shoppingcar.activity.LogisticsActivity;
import com.elsalio.yiwei.version2.ui.shoppingcar.activity.OrderDetailActivity;
import com.elsalio.yiwei.version2.ui.shoppingcar.adapter.MyOrderAdapter;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.MyOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.dialog.PayShopDialog;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.MyOrderContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter.MyOrderPresenter;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderFragment extends BaseFragmnet implements MyOrderContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, PayShopDialog.onDismissCallbackClickListener {
    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mSrFresh;
    private MyOrderPresenter mPresenter;
    private MyOrderAdapter mAdapter;
    /**
     * Current page, starting at 1; page 1 replaces the adapter data and later pages append, and
     * every reload resets it to 1 before asking the presenter.
     */
    private int intPage = 1;
    private Default2_2Dialog mCancelOrGetShopDialog;
    /**
     * Adapter position of the row whose cancel, confirm or pay button was last tapped; the confirm
     * dialog reads it when the user accepts, not when the dialog opens.
     */
    private int initPosition;
    /**
     * Holds the single order code of the last confirm-receipt or payment tap; it is cleared before
     * each add, and the success paths read index 0 to open that order's details.
     */
    private List<String> orderIds = new ArrayList<>();
    private PayShopDialog payDialog;
    /**
     * Shared by the seller-page tap and the success paths that open order details.
     */
    Intent intent;

    /**
     * The mode goes into the arguments so it survives fragment recreation; getMode reads it back,
     * with 100 turned into null.
     */
    public static MyOrderFragment newInstance(int position) {
        Bundle b = new Bundle();
        b.putInt("mode", position);
        MyOrderFragment myOrderFragment = new MyOrderFragment();
        myOrderFragment.setArguments(b);
        return myOrderFragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_myorder;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so showPaySuccess receives payment events
        // for the fragment's whole life.
        EventBus.getDefault().register(this);
        mPresenter = new MyOrderPresenter(this);
        mSrFresh = view.findViewById(R.id.sr_fresh);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; the first getMyOrder result fills it through setNewData.
        mAdapter = new MyOrderAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
        mPresenter.getMyOrder(getMode(), intPage);
    }

    @Override
    protected void initData() {
        Log.e("colininitData: ", getMode() + "-----");
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        // A tap anywhere on a row opens its details, keyed by the order code.
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("orderid", mAdapter.getItem(position).getOrderCode());
                startActivity(intent);
            }
        });
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_tv_comfir_togoods:
                        initPosition = position;
                        orderIds.clear();
                        // The code is kept so ComfirGetShopSuccess can open this order after the
                        // server confirms receipt.
                        orderIds.add(mAdapter.getItem(position).getOrderCode());
                        showCancelOrGetShopDialog(1);
                        break;
                    case R.id.item_tv_name:
                    case R.id.item_iv_pic:
                        intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                        intent.putExtra("fousid", String.valueOf(mAdapter.getData().get(position).getUserId()));
                        startActivity(intent);
                        break;
                    case R.id.item_tv_payment:
                        initPosition = position;
                        orderIds.clear();
                        orderIds.add(mAdapter.getItem(position).getOrderCode());
                        showPayDialog(mAdapter.getItem(position).getOrderCode(), mAdapter.getItem(position).getOrderMoneys());
                        break;
                    case R.id.item_tv_looklogistics:
                        Intent intent = new Intent(mContext, LogisticsActivity.class);
                        intent.putExtra("logisticsname", mAdapter.getItem(position).getRetailerOrderShipping().getShippingName());
                        intent.putExtra("logisticsid", mAdapter.getItem(position).getRetailerOrderShipping().getShippingCode());
                        intent.putExtra("type", mAdapter.getItem(position).getRetailerOrderShipping().getShippingNick());
                        startActivity(intent);
                        break;
                    // Cancellation only records the position; orderIds keeps whatever an earlier
                    // tap put there.
                    case R.id.item_tv_cancel_order:
                        initPosition = position;
                        showCancelOrGetShopDialog(0);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One dialog is created lazily and reused; each call rewrites its title and replaces the
     * confirm listener, so the captured type chooses cancelOrder for 0 and ComfirGetShop for any
     * other value.
     */
    private void showCancelOrGetShopDialog(int type) {
        if (mCancelOrGetShopDialog == null) {
            mCancelOrGetShopDialog = new Default2_2Dialog(mContext, R.style.dialog, type == 0 ? "确定取消订单？" : "确定是否收货", getResources().getString(R.string.comfir));
        } else {
            mCancelOrGetShopDialog.setTitle(type == 0 ? "确定取消订单？" : "确定是否收货", getResources().getString(R.string.comfir));
        }
        mCancelOrGetShopDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                if (type == 0) {
                    // initPosition is read here, at confirm time, so it must still point at the
                    // row that opened the dialog.
                    mPresenter.cancelOrder(mAdapter.getItem(initPosition).getOrderCode());
                } else {
                    mPresenter.ComfirGetShop(mAdapter.getItem(initPosition).getOrderCode());
                }
            }
        });
        mCancelOrGetShopDialog.show();
    }

    /**
     * Example: newInstance(100) yields null here and newInstance(2) yields 2; the value is passed
     * as-is to every getMyOrder call.
     */
    private Integer getMode() {
        return ((100 == getArguments().getInt("mode")) ? null : getArguments().getInt("mode"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAdapter is null until initView runs, so the refresh is skipped while the view has not
        // been built.
        if (null != mAdapter) {
            mSrFresh.setRefreshing(true);
            onRefresh();
        }
    }

    @Override
    public void getMyOrderSuccess(MyOrderBean myOrdersData) {
        if (1 == intPage) {
            mAdapter.setNewData(myOrdersData.getList());
        } else {
            mAdapter.addData(myOrdersData.getList());
        }
        // The empty view is set only when the first page comes back with no rows.
        if (1 == intPage && myOrdersData.getList().size() == 0) {
            View emptyView = View.inflate(getActivity(), R.layout.empty_layout, null);
            emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
            ivDescribe.setImageResource(R.mipmap.ic_zone_focus_empty);
            TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
            tvDescribe.setText(getResources().getString(R.string.no_have_order));
            tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
            mAdapter.setEmptyView(emptyView);
        }
        // A page shorter than 10 rows is taken as the last: 7 rows ends loading, while exactly 10
        // leaves load-more on for another request.
        if (10 > myOrdersData.getList().size()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void getMyOrderFail(String fail) {
        // Rolling the counter back makes the next load-more ask for the same page again; a failed
        // page 3 sets intPage to 2 and a retry raises it back to 3. A failed first page changes
        // nothing.
        if (intPage > 1) {
            intPage--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void cancelOrderSuccess(String cancelOrderSuccess) {
        showToast("取消订单成功");
        //更新数据
        intPage = 1;
        // Reloading from page 1 replaces the whole list so the cancelled order's new state shows.
        mPresenter.getMyOrder(getMode(), intPage);
    }

    @Override
    public void ComfirGetShopSuccess(String comfirGetShopSuccess) {
        showToast("已确认收货");
        //更新数据
        intPage = 1;
        mPresenter.getMyOrder(getMode(), intPage);

        // Opens the order whose code the confirm-receipt tap stored in orderIds.
        intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra("orderid", orderIds.get(0));
        startActivity(intent);
    }

    @Override
    public void goodsSendSuccess(String goodsSendSuccess) {

    }

    @Override
    public void changePriceSuccess(String goodsChangePrice) {

    }

    private void showPayDialog(String orderCode, double money) {
        if (payDialog == null) {
            // The dialog is built once with the formatted amount and order code; later calls only
            // swap in new data, and the fragment is set as listener again so onDismissPayCall gets
            // the user's choice.
            payDialog = new PayShopDialog(mContext, R.style.dialog_bottom_to_center, Common.FormartMoney(money), orderCode);
        } else {
            payDialog.setNewData(Common.FormartMoney(money), orderCode);
        }

        payDialog.setOnDismissCallbackClickListener(this);
        payDialog.show();
    }

    //微信
    @Override
    public void getWxPayDataSuccess(WxPayDataBean wxPayDataBean) {
        // Copies each server-signed field into the WeChat request unchanged.
        PayReq req = new PayReq();
        req.appId = wxPayDataBean.getAppid();
        req.partnerId = wxPayDataBean.getPartnerid();
        req.prepayId = wxPayDataBean.getPrepayid();
        req.nonceStr = wxPayDataBean.getNoncestr();
        req.timeStamp = wxPayDataBean.getTimestamp();
        req.packageValue = wxPayDataBean.getPackageX();
        req.sign = wxPayDataBean.getSign();
        Log.e("colingao: ", wxPayDataBean.getAppid() + "----" + wxPayDataBean.getPartnerid() + "----"
                + wxPayDataBean.getTimestamp() + "----");
        MyApplication.mWxApi.sendReq(req);
        // Marks that this fragment started a WeChat payment, so showPaySuccess opens order details
        // only when this flag is 1.
        okdeal = 1;
    }

    //阿里
    @Override
    public void getAliPayDataSuccess(WxPayDataBean wxPayDataBean) {
        final WxPayDataBean bean = wxPayDataBean;

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow finishes, so it runs on this new thread and
                // hands the result map to mHandler as message 1.
                PayTask alipay = new PayTask(getActivity());

                Map<String, String> result = alipay.payV2(bean.getForm(), true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }
    private int okdeal;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment, so
     * handleMessage runs there rather than on the payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        intent = new Intent(mContext, OrderDetailActivity.class);
                        // Opens the order whose code the payment tap stored.
                        intent.putExtra("orderid", orderIds.get(0));
                        startActivity(intent);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.show(mContext, getString(R.string.pay_failed));

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onRefresh() {
        // Waits 1500 ms, then hides the spinner, resets to page 1 and requests fresh data, so
        // callers only need to show the spinner and call this.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                intPage = 1;
                mPresenter.getMyOrder(getMode(), intPage);
            }
        }, 1500);

    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before requesting; getMyOrderFail steps it back if this page fails.
        intPage++;
        mPresenter.getMyOrder(getMode(), intPage);
    }

    @Override
    public void onDismissPayClose() {

    }

    @Override
    public void onDismissPayCall(String orderid, int type) {
        // Type 0 from PayShopDialog asks the presenter for WeChat data and any other value for
        // Alipay data; getWxPayDataSuccess or getAliPayDataSuccess then starts the payment.
        if (type == 0) {
            mPresenter.getWxPayData(orderid);
        } else {
            mPresenter.getAliPayData(orderid);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on both showing and hiding, and only once initView has created the adapter.
        if (mAdapter != null) {
            mSrFresh.setRefreshing(true);
            onRefresh();
        }
    }

    /**
     * ASYNC mode delivers the event on a background thread, separate from the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void showPaySuccess(PayshopCallBean bean) {
        if (bean.getTitle().equals("支付成功")) {
            if (okdeal == 1) {
                intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("orderid", orderIds.get(0));
                startActivity(intent);
            }
        }
        // Cleared on every event, matching title or not, so one started payment opens details at
        // most once.
        okdeal = 0;
    }
}

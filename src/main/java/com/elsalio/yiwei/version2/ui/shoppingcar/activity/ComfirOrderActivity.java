/*
 * Drives the order confirmation screen. On start it asks the presenter to load the goods described
 * by the JSON extra and to load the shipping address. It then lists the returned shop groups under
 * an address header and recomputes the total. Submitting builds a per-group order request, and a
 * generated order opens a pay dialog whose choice requests WeChat or Alipay pay data. Alipay
 * reports through mHandler, and PayshopCallBean events arrive in showPaySuccess. Every exit after
 * ordering reads generateOrdersBean, so those paths rely on generateOrdersSuccess having run
 * first.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.ui.shoppingcart.bean.PayshopCallBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.PayResult;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.shoppingcar.adapter.ComfirOrderAdapter;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressListBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ComfirOrderAddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ComfirOrderfailBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.GenerateOrdersBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PostComfirOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PostOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;
import com.elsalio.yiwei.version2.ui.shoppingcar.dialog.ComfirOrderFailDialog;
import com.elsalio.yiwei.version2.ui.shoppingcar.dialog.PayShopDialog;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.ComfirOrderContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter.ComfirOrderPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the pay dialog's callback, so the dialog's pay choice reaches
 * onDismissPayCall and closing it reaches onDismissPayClose.
 */
public class ComfirOrderActivity extends BaseActivity implements ComfirOrderContract.View, View.OnClickListener, PayShopDialog.onDismissCallbackClickListener {
    private View headView, footView;
    private RecyclerView mRecyclerview;
    private TextView mTvShippingName, mTvShippingPhone, mTvShippingDetail, mTvAllMoney, mTvScrollAddress;
    private ComfirOrderAdapter mAdapter;
    private PostComfirOrderBean postComfirOrderBean;
    private int intSource;
    /**
     * True only while an address is shown in the header; it both lets the floating address appear
     * on scroll and gates order submission in onClick.
     */
    private boolean isshowScroAddress;
    private ComfirOrderPresenter mPresenter;
    private PayShopDialog payDialog;
    /**
     * Order total; starts from the money extra and is replaced by getMoney once the presenter
     * returns the goods.
     */
    private double mIntMoney;
    private String strPayId;//支付订单id
    private ComfirOrderFailDialog mComfirOrderFailDialog;
    AddressListBean addressListBean;
    Intent intent;
    List<AddressBean> list = new ArrayList<>();
    private TextView title_back;
    ComfirOrderfailBean comfirOrderfailBean;
    /**
     * Set by generateOrdersSuccess; the pay close, pay failure and payment result handlers read
     * its order ids, so they assume an order was generated.
     */
    private GenerateOrdersBean generateOrdersBean;
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_comfirorder;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; registration lets showPaySuccess receive
        // PayshopCallBean events.
        EventBus.getDefault().register(this);//订阅EventBus
        setTitle(getResources().getString(R.string.comfir_order), true);
        // The data extra holds a JSON PostComfirOrderBean whose goods id list is later trimmed
        // when some goods fail.
        postComfirOrderBean = new Gson().fromJson(getIntent().getStringExtra("data"), PostComfirOrderBean.class);
        intSource = getIntent().getIntExtra("intSource", 0);
        mIntMoney = getIntent().getDoubleExtra("money", 0);
        mPresenter = new ComfirOrderPresenter(this);
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ComfirOrderAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
        mTvAllMoney = findViewById(R.id.tv_allmoney);
        mTvScrollAddress = findViewById(R.id.tv_scroll_address);
        headView = View.inflate(this, R.layout.headview_comfirorder, null);
        mTvShippingName = headView.findViewById(R.id.item_tv_name);
        mTvShippingPhone = headView.findViewById(R.id.item_tv_phone);
        mTvShippingDetail = headView.findViewById(R.id.item_tv_detail_address);
        mAdapter.addHeaderView(headView);
        footView = View.inflate(this, R.layout.footview_view, null);
        mAdapter.addFooterView(footView);
        // Both requests start immediately; their results come back through the View callbacks
        // below.
        mPresenter.submitOrder(postComfirOrderBean);
        mPresenter.getAddress();
    }

    @Override
    protected void initData() {
        // Shows the total from the intent until submitOrderSuccess recomputes it from the loaded
        // goods.
        mTvAllMoney.setText(Common.FormartMoney(mIntMoney));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_submit_order).setOnClickListener(this);
        // Uses headView inflated in initView, so initView must have run before this.
        headView.findViewById(R.id.hd_ll_have_address).setOnClickListener(this);
        headView.findViewById(R.id.hd_ll_nohave_address).setOnClickListener(this);
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (headView == null) {
                    mTvScrollAddress.setVisibility(View.GONE);
                    return;
                }
                // dy is positive when scrolling down, so subtracting it makes -totalDy the net
                // downward distance. With a 300 px header, 350 px of scrolling shows the floating
                // address if one exists, and scrolling back to 200 px hides it.
                totalDy -= dy;
                //滚动距离超过头部高度且有收货地址时显示悬浮地址
                if (-totalDy > headView.getHeight()) {
                    if (isshowScroAddress) {
                        mTvScrollAddress.setVisibility(View.VISIBLE);
                    } else {
                        mTvScrollAddress.setVisibility(View.GONE);
                    }
                } else {
                    mTvScrollAddress.setVisibility(View.GONE);
                }
            }
        });
        title_back = findViewById(R.id.title_back);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering events to this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }


    @Override
    public void submitOrderSuccess(List<ShopCartEntity> shopCartList) {
        // Replaces the rows with the returned shop groups and recomputes the total from them, so
        // the shown sum follows the server data rather than the intent value.
        mAdapter.setNewData(shopCartList);
        getMoney(shopCartList);
    }


    @Override
    public void getAddressFail(String response) {

    }

    @Override
    public void getAddressSuccess(ComfirOrderAddressBean addressBean) {
        // A missing address switches the header to the add-address view and clears the flag, which
        // blocks submitting.
        if (addressBean.getUserShippingAddress() == null) {
            headView.findViewById(R.id.hd_ll_have_address).setVisibility(View.GONE);
            headView.findViewById(R.id.hd_ll_nohave_address).setVisibility(View.VISIBLE);
            isshowScroAddress = false;
        } else {
            isshowScroAddress = true;
            headView.findViewById(R.id.hd_ll_have_address).setVisibility(View.VISIBLE);
            headView.findViewById(R.id.hd_ll_nohave_address).setVisibility(View.GONE);
            // The address object is serialized back to JSON so it goes through the same parsing as
            // the JSON returned from AddressListActivity.
            formatAddress(new Gson().toJson(addressBean.getUserShippingAddress()));

        }
    }

    private void formatAddress(String data) {
        // Accepts the address as JSON, either from getAddressSuccess or from the address extra in
        // onActivityResult.
        addressListBean = new Gson().fromJson(data, AddressListBean.class);
        String newaddress = "";
        Type type = new TypeToken<List<AddressBean>>() {
        }.getType();
        // addressInformation is itself a JSON array of AddressBean whose names are joined with two
        // spaces before the detailed address. For example, names A and B with detail X give "A  B
        // X"; when it is empty, only the detailed address is shown.
        if (!StringUtils.isEmpty(addressListBean.getAddressInformation())) {
            list = new Gson().fromJson(addressListBean.getAddressInformation(), type);
            for (int i = 0; i < list.size(); i++) {
                newaddress += list.get(i).getName() + "  ";
            }
        }
        newaddress += addressListBean.getDetailedAddress();
        mTvShippingName.setText(addressListBean.getConsigneeName());
        mTvShippingPhone.setText(String.valueOf(addressListBean.getPhone()));
        // The default tag shows only when getDefaultAddress returns 1.
        headView.findViewById(R.id.item_tv_default_tag).setVisibility(1 == addressListBean.getDefaultAddress() ? View.VISIBLE : View.GONE);
        mTvShippingDetail.setText(getResources().getString(R.string.shipping_address_maohao) + newaddress);
        // The floating address bar gets the same text as the header, so both stay in step after
        // each address change.
        mTvScrollAddress.setText(getResources().getString(R.string.shipping_address_maohao) + newaddress);
        if (addressListBean == null) {
            isshowScroAddress = false;
            headView.findViewById(R.id.hd_ll_have_address).setVisibility(View.GONE);
            headView.findViewById(R.id.hd_ll_nohave_address).setVisibility(View.VISIBLE);
        } else {
            isshowScroAddress = true;
            headView.findViewById(R.id.hd_ll_have_address).setVisibility(View.VISIBLE);
            headView.findViewById(R.id.hd_ll_nohave_address).setVisibility(View.GONE);
        }
    }

    @Override
    public void generateOrdersSuccess(GenerateOrdersBean orderIds) {
        // Stored before the dialog opens because every later exit path reads its order ids; the
        // request id becomes the pay id handed to the dialog.
        generateOrdersBean=orderIds;
        strPayId=orderIds.getReqId();
        showPayDialog();

    }

    @Override
    public void generateOrdersFail(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only code 410 opens the fail dialog. Any other code in a valid JSON response is
            // shown raw, and a non-JSON response is shown raw in the catch block.
            if (410 == jsonObject.optInt("code")) {
                comfirOrderfailBean = new Gson().fromJson(response, ComfirOrderfailBean.class);
                if (410 == comfirOrderfailBean.getCode()) {
                    // failType 2 means every submitted goods id failed, and 1 means only some did.
                    // For example, 3 ids with 3 failures give 2, and 3 ids with 1 failure give 1.
                    shoComfirOrderFailDialog(postComfirOrderBean.getGoodsIdList().size() == comfirOrderfailBean.getData().size() ? 2 : 1);

                } else {
                    showToast(response + "数据解析异常");
                }
            } else {
                showToast(response);
            }

        } catch (JSONException e) {
            showToast(response);
            e.printStackTrace();
        }
    }


    private void shoComfirOrderFailDialog(int failType) {
        // One dialog instance is reused; later failures only refresh its data, fail type and
        // source.
        if (null == mComfirOrderFailDialog) {
            mComfirOrderFailDialog = new ComfirOrderFailDialog(this, R.style.dialog_bottom_to_center, comfirOrderfailBean, failType, intSource);
        } else {
            mComfirOrderFailDialog.setData(comfirOrderfailBean, failType, intSource);
        }

        // The listener is set again on every show, replacing the previous one.
        mComfirOrderFailDialog.setOnDismissCallbackClickListener(new ComfirOrderFailDialog.onDismissCallbackClickListener() {
            @Override
            public void onDismissComFirFail(View v) {
                switch (v.getId()) {
                    case R.id.dialog_buy:
                        // Walks the goods ids backwards so removing one does not shift ids not yet
                        // visited, and stops at the first failure entry matching each id. For
                        // example, ids [5, 7, 9] with a failure for 7 leave [5, 9], which are then
                        // resubmitted.
                        for (int i = postComfirOrderBean.getGoodsIdList().size() - 1; i >= 0; i--) {
                            boolean isError = false;
                            for (int k = comfirOrderfailBean.getData().size() - 1; k >= 0; k--) {
                                if (postComfirOrderBean.getGoodsIdList().get(i) == comfirOrderfailBean.getData().get(k).getId()) {
                                    postComfirOrderBean.getGoodsIdList().remove(i);
                                    isError=true;
                                }
                                if(isError){
                                    break;
                                }
                            }
                        }
                        // Resubmitting the trimmed list reloads the rows and the total through
                        // submitOrderSuccess.
                        mPresenter.submitOrder(postComfirOrderBean);
                        break;
                    case R.id.dialog_back_cart:
                        finish();
                        break;
                    case R.id.dialog_back_cart2:
                        finish();
                        break;
                }
            }
        });
        mComfirOrderFailDialog.show();
    }

    @Override
    public void getWxPayDataSuccess(WxPayDataBean wxPayDataBean) {
        // Copies the server's pay data into a WeChat PayReq and sends it through the shared API
        // object in MyApplication. This method does not wait for the payment outcome.
        PayReq req = new PayReq();
        req.appId = wxPayDataBean.getAppid();//应用APPID
        req.partnerId = wxPayDataBean.getPartnerid();//商户号
        req.prepayId = wxPayDataBean.getPrepayid();//预支付订单号
        req.nonceStr = wxPayDataBean.getNoncestr();//随机字符串
        req.timeStamp = wxPayDataBean.getTimestamp();//时间戳
        req.packageValue = wxPayDataBean.getPackageX();//扩展字段
        req.sign = wxPayDataBean.getSign();//签名
        Log.e("jordanlee: ", wxPayDataBean.getAppid() + "----" + wxPayDataBean.getPartnerid() + "----" + wxPayDataBean.getPrepayid() + "----" + wxPayDataBean.getNoncestr() + "----" + wxPayDataBean.getTimestamp() + "----" + wxPayDataBean.getSign() + "----");
        MyApplication.mWxApi.sendReq(req);

    }

    @Override
    public void getAliPayDataSuccess(WxPayDataBean wxPayDataBean) {
        Log.e("jordanlee: ", wxPayDataBean.getForm() + "--------");
        // PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread and
        // passes its result map to mHandler as message 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ComfirOrderActivity.this);
                Map<String, String> result = alipay.payV2(wxPayDataBean.getForm(), true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void getAliPayOrWxPayFail() {
        // More than one order opens the order list; exactly one opens that order's detail with its
        // id. The close and result handlers below make the same choice.
        if (generateOrdersBean.getOrderIds().size() > 1) {
            intent = new Intent(this, MyOrderActivity.class);
        } else {
            intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("orderid", generateOrdersBean.getOrderIds().get(0));
        }
        startActivity(intent);
        finish();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hd_ll_have_address:
                intent = new Intent(this, AddressListActivity.class);
                // Passes the current address id and isfinish 2; the result comes back to
                // onActivityResult under request code 200.
                intent.putExtra("id", addressListBean.getId());
                intent.putExtra("isfinish", 2);
                startActivityForResult(intent, 200);
                break;
            case R.id.hd_ll_nohave_address:
                startActivityForResult(new Intent(this, AddressListActivity.class), 200);
                break;
            case R.id.tv_submit_order:
                // Submission is refused until an address has been shown, since submitOrderData
                // reads the id from addressListBean.
                if (!isshowScroAddress) {
                    showToast("请先添加收货地址");
                    return;
                }
                submitOrderData();
                break;
        }
    }

    private void submitOrderData() {
        PostOrderBean bean = new PostOrderBean();
        List<PostOrderBean.RetailerReqOrderInfoBeansBean> retailerReqOrderInfoBeans = new ArrayList<>();
        // Builds one order entry per shop group row, mapping each goods id as a string to its buy
        // count. A repeated id within one group keeps only the last count.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            PostOrderBean.RetailerReqOrderInfoBeansBean bean1 = new PostOrderBean.RetailerReqOrderInfoBeansBean();
            Map<String, Integer> goodsIds = new HashMap<>();
            for (int j = 0; j < mAdapter.getData().get(i).getGoodsBeans().size(); j++) {
                goodsIds.put(String.valueOf(mAdapter.getData().get(i).getGoodsBeans().get(j).getId()),
                        mAdapter.getData().get(i).getGoodsBeans().get(j).getBuyCounts());
            }
            bean1.setBuyerMessage(mAdapter.getData().get(i).getBuyerMessage());
            bean1.setGoodsIds(goodsIds);
            retailerReqOrderInfoBeans.add(bean1);
        }
        bean.setRetailerReqOrderInfoBeans(retailerReqOrderInfoBeans);
        // The address id comes from the address last parsed by formatAddress; the source is the
        // intSource extra, which defaults to 0.
        bean.setAddrId(addressListBean.getId());
        bean.setSource(intSource);
        Log.e("jordansubmitorder: ", new Gson().toJson(bean));
        mPresenter.generateOrders(bean);
    }

    private void showPayDialog() {
        // The pay dialog is created once and refreshed on later orders with the current total and
        // pay id.
        if (null == payDialog) {
            payDialog = new PayShopDialog(this, R.style.dialog_bottom_to_center, Common.FormartMoney(mIntMoney), strPayId);
        } else {
            payDialog.setNewData(Common.FormartMoney(mIntMoney), strPayId);
        }
        // Sets this activity as the listener each time so that the user's choice reaches
        // onDismissPayCall.
        payDialog.setOnDismissCallbackClickListener(this);
        payDialog.show();
    }

    @Override
    public void onDismissPayCall(String payId, int poiPosition) {
        // Position 0 requests WeChat pay data; any other position requests Alipay data.
        if (0 == poiPosition) {
            mPresenter.getWxPayData(payId);
        } else {
            mPresenter.getAliPayData(payId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 200 matches both launches of the address screen. When no data comes back, the
        // address is fetched again from the server; otherwise the returned JSON address is parsed
        // directly.
        if (requestCode == 200) {
            if (null == data)
                mPresenter.getAddress();
            else
                formatAddress(data.getStringExtra("address"));
        }
    }

    @Override
    public void onDismissPayClose() {
        // Closing the pay dialog without paying leads to the same order list or order detail
        // choice as a failed payment.
        if (generateOrdersBean.getOrderIds().size() > 1) {
            intent = new Intent(this, MyOrderActivity.class);
        } else {
            intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("orderid", generateOrdersBean.getOrderIds().get(0));
        }
        startActivity(intent);
        finish();
    }

    /**
     * ASYNC mode delivers the event on a background thread, not on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void showPaySuccess(PayshopCallBean bean) {
        // A title equal to the fixed success string opens DealOkActivity with the WeChat pay
        // label, the shown total and all order ids as JSON. Any other title goes to the order list
        // or the order detail.
        if (bean.getTitle().equals("支付成功")) {
            intent = new Intent(this, DealOkActivity.class);
            intent.putExtra("initprice", getResources().getString(R.string.wechatpay) + " ¥" + mTvAllMoney.getText().toString());
            intent.putExtra("orderlist", new Gson().toJson(generateOrdersBean.getOrderIds()));
        } else {
            if (generateOrdersBean.getOrderIds().size() > 1) {
                intent = new Intent(this, MyOrderActivity.class);
            } else {
                intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("orderid", generateOrdersBean.getOrderIds().get(0));
            }
        }
        startActivity(intent);
        finish();
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success it shows the Alipay label with the total; other statuses go
                        // to the order list or detail like the other failure paths.
                        intent = new Intent(ComfirOrderActivity.this, DealOkActivity.class);
                        intent.putExtra("initprice", getResources().getString(R.string.alipay) + " ¥" + mTvAllMoney.getText().toString());
                        intent.putExtra("orderlist", new Gson().toJson(generateOrdersBean.getOrderIds()));
                    } else {
                        if (generateOrdersBean.getOrderIds().size() > 1) {
                            intent = new Intent(ComfirOrderActivity.this, MyOrderActivity.class);
                        } else {
                            intent = new Intent(ComfirOrderActivity.this, OrderDetailActivity.class);
                            intent.putExtra("orderid", generateOrdersBean.getOrderIds().get(0));
                        }
                    }
                    startActivity(intent);
                    ComfirOrderActivity.this.finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void getMoney(List<ShopCartEntity> shopCartList) {
        // Resets the total before summing. Each item adds its promotion price when that is
        // non-zero, else its normal price, times its buy count. For example, price 12.5 with
        // promotion 0 and count 2 adds 25, and with promotion 9 it adds 18.
        mIntMoney = 0;
        for (int i = 0; i < shopCartList.size(); i++) {
            for (int j = 0; j < shopCartList.get(i).getGoodsBeans().size(); j++) {
                mIntMoney += ((0 != shopCartList.get(i).getGoodsBeans().get(j).getPromotionPrice() ? shopCartList.get(i).getGoodsBeans().get(j).getPromotionPrice() : shopCartList.get(i).getGoodsBeans().get(j).getPrice())) * shopCartList.get(i).getGoodsBeans().get(j).getBuyCounts();
            }
        }
        mTvAllMoney.setText(Common.FormartMoney(mIntMoney));
    }
}

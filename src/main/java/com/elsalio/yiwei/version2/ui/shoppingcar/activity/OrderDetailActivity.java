/*
 * Shows one shop order's details and lets the buyer act on it according to the order state. The
 * order code from the launching Intent is sent to OrderDetailPresenter, and getOrderDetailSuccess
 * fills a header (status, logistics, consignee, seller) and a footer (amounts, times, pay way)
 * around the adapter's goods list, then sets which bottom action buttons show. Cancelling,
 * confirming receipt and paying go through MyOrderPresenter. Their success callbacks, the Alipay
 * result handler and a PayshopCallBean event each request the detail again, so the screen reloads.
 * orderDetailBean holds the last loaded order, and the click handlers, the pay dialog and the
 * permission callback all read it.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.ui.shoppingcart.bean.PayshopCallBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.PayResult;
import com.elsalio.yiwei.util.PermissionsUtil;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.TimeCountShopUtil;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.shoppingcar.adapter.OrderDetailAdapter;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.MyOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.OrderDetailBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.OrderLogisticsBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.dialog.PayShopDialog;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.MyOrderContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.OrderDetailContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter.MyOrderPresenter;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter.OrderDetailPresenter;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters: OrderDetailPresenter loads the order, and MyOrderPresenter
 * cancels it, confirms receipt and fetches pay data. It also receives the pay dialog's choice
 * through PayShopDialog's callback.
 */
public class OrderDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OrderDetailContract.View, View.OnClickListener, MyOrderContract.View, PayShopDialog.onDismissCallbackClickListener {

    private TextView title_back;
    private OrderDetailPresenter mPresenter;
    private SwipeRefreshLayout mSrFresh;
    private RecyclerView mRecyclerview;
    private View headView, footView;
    private OrderDetailAdapter mAdapter;
    private CardView mCvOrderState;
    private TextView mTvOrderStatus;
    private TextView mTvOrderDescribe;
    private TextView mTvLogistics;
    private TextView mTvLogisticsTime;
    private RadiusImageView mIvpic;
    private ImageView mIvOrderStatus;
    private LinearLayout mLlCallTel;
    private TextView mTvShippingName;
    private TextView mTvShippingTel;
    private TextView mTvAddress;
    private TextView mTvMerchantsName;
    private TextView mTvFreight, mTvSubbMoney, mTvRealMoney, mTvBuyMsg, mTvOrderId, mTvCreateTime, mTvCloseTime,
            mTvPayTime, mTvDeliveryTime, mTvOkTime, mTvPayType;
    /**
     * Shared by every navigation in onClick and reassigned on each tap, so it only ever holds the
     * most recent Intent.
     */
    Intent intent;
    /**
     * One dialog serves both cancel and confirm-receipt; it is created on first use and retitled
     * afterwards.
     */
    private Default2_2Dialog mCancelOrGetShopDialog;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Set to the order code each time the pay dialog opens and passed to the dialog as the pay id.
     */
    private String strPayId;
    private PayShopDialog payDialog;
    /**
     * These three values are chosen by the state switch in getOrderDetailSuccess. A state outside
     * "0" to "4" leaves the previous load's values, or "" and 0 on the first load.
     */
    private String strOrderState = "";
    private String strOrderDescribe = "";
    private int imageOrderState;
    private String strOrderCode;
    /**
     * Replaced by a Gson parse of the shipping info whenever the order is in state "2" or "4".
     */
    OrderLogisticsBean logisticsBean = new OrderLogisticsBean();
    List<AddressBean> addressBeans = new ArrayList<>();
    //支付宝
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show(OrderDetailActivity.this, getString(R.string.pay_success));
                        // Reloading after success lets the state move from awaiting payment,
                        // hiding the pay and cancel buttons.
                        mPresenter.getOrderDetail(strOrderCode);
                    } else {
                        ToastUtil.show(OrderDetailActivity.this, getString(R.string.pay_failed));
                    }
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * Countdown for unpaid orders that writes into mTvOrderDescribe. A new one is made on every
     * load in state "0", so the previous one is stopped first in getOrderDetailSuccess and also in
     * onDestroy.
     */
    TimeCountShopUtil timeCountShopUtil;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_orderdetail;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mPresenter = new OrderDetailPresenter(this);
        myOrderPresenter = new MyOrderPresenter(this);
        setTitle(getResources().getString(R.string.order_detail), true);
        strOrderCode = getIntent().getStringExtra("orderid");
        title_back = findViewById(R.id.title_back);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mSrFresh = findViewById(R.id.sr_fresh);
        // Starts with no data; rows appear when getOrderDetailSuccess calls setNewData.
        mAdapter = new OrderDetailAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
        headView = View.inflate(this, R.layout.headview_my_orderdetail, null);
        footView = View.inflate(this, R.layout.footview_orderdetail, null);
        mAdapter.addHeaderView(headView);
        mAdapter.addFooterView(footView);
        mCvOrderState = headView.findViewById(R.id.cv_order_state);
        mTvOrderStatus = headView.findViewById(R.id.hd_tv_order_status);
        mTvOrderDescribe = headView.findViewById(R.id.hd_tv_order_describe);
        mTvLogistics = headView.findViewById(R.id.hd_tv_logistics);
        mTvLogisticsTime = headView.findViewById(R.id.hd_tv_logistics_time);
        mTvShippingName = headView.findViewById(R.id.hd_tv_name);
        mTvShippingTel = headView.findViewById(R.id.hd_tv_tel);
        mTvAddress = headView.findViewById(R.id.hd_tv_address);
        mTvMerchantsName = headView.findViewById(R.id.hd_tv_merchantsname);
        mIvpic = headView.findViewById(R.id.hd_iv_pic);
        mIvOrderStatus = headView.findViewById(R.id.hd_iv_order_status);
        mLlCallTel = headView.findViewById(R.id.hd_ll_calltel);
        mTvFreight = footView.findViewById(R.id.ft_tv_freight);
        mTvSubbMoney = footView.findViewById(R.id.ft_tv_submoney);
        mTvRealMoney = footView.findViewById(R.id.ft_tv_realmoney);
        mTvBuyMsg = footView.findViewById(R.id.ft_tv_buymsg);
        mTvOrderId = footView.findViewById(R.id.ft_tv_ordernum);
        mTvCreateTime = footView.findViewById(R.id.ft_tv_createtime);
        mTvCloseTime = footView.findViewById(R.id.ft_tv_closetime);
        mTvPayTime = footView.findViewById(R.id.ft_tv_paytime);
        mTvDeliveryTime = footView.findViewById(R.id.ft_tv_deliverytime);
        mTvOkTime = footView.findViewById(R.id.ft_tv_oktime);
        mTvPayType = footView.findViewById(R.id.ft_tv_paytype);
        mCvOrderState.setBackgroundColor(getResources().getColor(R.color.colorLightBlack));
    }

    @Override
    protected void initData() {
        mSrFresh.setRefreshing(true);
        mPresenter.getOrderDetail(strOrderCode);
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mLlCallTel.setOnClickListener(this);
        mIvpic.setOnClickListener(this);
        mTvMerchantsName.setOnClickListener(this);
        footView.findViewById(R.id.ft_tv_copyorderid).setOnClickListener(this);
        headView.findViewById(R.id.hd_ll_logistics).setOnClickListener(this);
        findViewById(R.id.item_tv_cancel_order).setOnClickListener(this);
        findViewById(R.id.item_tv_payment).setOnClickListener(this);
        findViewById(R.id.item_tv_comfir_togoods).setOnClickListener(this);
    }


    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public void onRefresh() {
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                mPresenter.getOrderDetail(strOrderCode);
            }
        }, 1500);
    }

    /**
     * Last loaded order; null until the first successful load.
     */
    OrderDetailBean orderDetailBean;

    /**
     * Renders a freshly loaded order into the header, list, footer and bottom bar. It can run many
     * times on one screen, after a refresh, cancel, confirmation or payment, so each step
     * overwrites what the last load set.
     */
    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean) {
        // A reload may change the state, so the earlier countdown is stopped before a new one
        // could write into the same TextView.
        if (timeCountShopUtil != null) {
            timeCountShopUtil.onFinish();
            timeCountShopUtil.cancel();
        }
        orderDetailBean = bean;
        findViewById(R.id.item_ll_order_status).setVisibility(View.VISIBLE);
        mSrFresh.setRefreshing(false);
        mRecyclerview.setVisibility(View.VISIBLE);
        //添加AI生图商品
        if (bean.getAiArtworkMaterialsListBO() != null && bean.getGoodsBeans() != null && bean.getGoodsBeans().size() > 0) {
            bean.getGoodsBeans().get(0).setAiPicName("AI绘画生图");
            // Each part is added only when non-empty, together with its separator. For example,
            // paper "Canvas", width "40", height "60", no frame material, colour "Black" and no
            // cardboard size give "Canvas/40X60/Black". If the paper name is empty, the text
            // starts with "/".
            String AiPicMaterial =
                    (StringUtils.isEmpty(bean.getAiArtworkMaterialsListBO().getDrawingPaperName()) ? "" : bean.getAiArtworkMaterialsListBO().getDrawingPaperName())
                            + (StringUtils.isEmpty(bean.getAiArtworkMaterialsListBO().getWidth()) ? "" : ("/" + bean.getAiArtworkMaterialsListBO().getWidth()))
                            + (StringUtils.isEmpty(bean.getAiArtworkMaterialsListBO().getHeight()) ? "" : ("X" + bean.getAiArtworkMaterialsListBO().getHeight()))
                            + (StringUtils.isEmpty(bean.getAiArtworkMaterialsListBO().getPictureFrameMaterialName()) ? "" : ("/" + bean.getAiArtworkMaterialsListBO().getPictureFrameMaterialName()))
                            + (StringUtils.isEmpty(bean.getAiArtworkMaterialsListBO().getPictureFrameColorName()) ? "" : ("/" + bean.getAiArtworkMaterialsListBO().getPictureFrameColorName()))
                            + (StringUtils.isEmpty(bean.getAiArtworkMaterialsListBO().getOuterCardboardSize()) ? "" : ("/" + bean.getAiArtworkMaterialsListBO().getOuterCardboardSize()));
            bean.getGoodsBeans().get(0).setAiPicMaterial(AiPicMaterial);
        }
        // Called after the AI fields are set, so the adapter binds the first item with them.
        mAdapter.setNewData(bean.getGoodsBeans());
        // States "0" to "4" map to text, an icon and the bottom bar. Only "0" (cancel and pay) and
        // "2" (confirm receipt) keep the bar visible; "1", "3" and "4" hide it.
        switch (bean.getOrderState()) {
            case "0":
                strOrderState = "等待买家付款";
                strOrderDescribe = "";
                // Remaining time is the auto-cancel time minus the server's current time, both
                // taken from the bean, so the device clock plays no part. The countdown ticks
                // every 1000L.
                timeCountShopUtil = new TimeCountShopUtil(mTvOrderDescribe, bean.getAutoCancelTime() - bean.getCurrentTime(), 1000L);
                timeCountShopUtil.start();
                imageOrderState = R.mipmap.payment_method;
                findViewById(R.id.item_ll_order_status).setVisibility(View.VISIBLE);
                findViewById(R.id.item_tv_cancel_order).setVisibility(View.VISIBLE);
                findViewById(R.id.item_tv_payment).setVisibility(View.VISIBLE);
                findViewById(R.id.item_tv_comfir_togoods).setVisibility(View.GONE);
                break;
            case "1":
                strOrderState = "买家已付款";
                strOrderDescribe = "等待卖家发货";
                imageOrderState = R.mipmap.term;
                findViewById(R.id.item_ll_order_status).setVisibility(View.GONE);
                break;
            case "2":
                strOrderState = "卖家已发货";
                strOrderDescribe = "";
                imageOrderState = R.mipmap.shipping;
                findViewById(R.id.item_ll_order_status).setVisibility(View.VISIBLE);
                findViewById(R.id.item_tv_cancel_order).setVisibility(View.GONE);
                findViewById(R.id.item_tv_payment).setVisibility(View.GONE);
                findViewById(R.id.item_tv_comfir_togoods).setVisibility(View.VISIBLE);
                break;
            case "3":
                strOrderState = "交易关闭";
                strOrderDescribe = "该交易已关闭";
                imageOrderState = R.mipmap.box;
                findViewById(R.id.item_ll_order_status).setVisibility(View.GONE);
                break;
            case "4":
                strOrderState = "交易成功";
                strOrderDescribe = "恭喜您达成了一笔交易";
                imageOrderState = R.mipmap.order;
                findViewById(R.id.item_ll_order_status).setVisibility(View.GONE);
                break;
        }
        mTvOrderStatus.setText(strOrderState);
        // In state "0" the countdown owns the description text, so it is not overwritten here.
        if (!"0".equals(bean.getOrderState())) {
            mTvOrderDescribe.setText(strOrderDescribe);
        }
        mIvOrderStatus.setImageResource(imageOrderState);
        // The logistics row exists only for shipped ("2") and completed ("4") orders. These
        // branches read getRetailerOrderShipping() without a null check, so they rely on it being
        // present in both states.
        if ("2".equals(bean.getOrderState()) || "4".equals(bean.getOrderState())) {
            Gson gson = new Gson();
            logisticsBean = gson.fromJson(bean.getRetailerOrderShipping().getShippingInfo(), OrderLogisticsBean.class);
            if (logisticsBean != null && logisticsBean.getList() != null && logisticsBean.getList().size() > 0) {
                // The first entry of the parsed list is the one shown.
                mTvLogistics.setText(logisticsBean.getList().get(0).getStatus());
                mTvLogisticsTime.setText(logisticsBean.getList().get(0).getTime());
            } else {
                // When the shipping info yields no entries, a fixed shipped message and the send
                // time are shown instead.
                mTvLogistics.setText("卖家已发货");
                mTvLogisticsTime.setText(Common.dateFormat1(String.valueOf(bean.getRetailerOrderShipping().getSendTime())));
            }
            headView.findViewById(R.id.hd_ll_logistics).setVisibility(View.VISIBLE);
        } else {
            headView.findViewById(R.id.hd_ll_logistics).setVisibility(View.GONE);
        }
        mTvShippingName.setText(bean.getRetailerOrderAddress().getConsigneeName());
        mTvShippingTel.setText(String.valueOf(bean.getRetailerOrderAddress().getPhone()));
        String strName = "";
        // The anonymous TypeToken subclass keeps the generic List<AddressBean> type, which erasure
        // would otherwise lose, so Gson builds AddressBean elements.
        Type addressBeanType = new TypeToken<List<AddressBean>>() {
        }.getType();
        if (!StringUtils.isEmpty(bean.getRetailerOrderAddress().getAddressInformation())) {
            addressBeans = new Gson().fromJson(bean.getRetailerOrderAddress().getAddressInformation(), addressBeanType);
            // Region names are joined with two spaces, each followed by the separator, then the
            // detailed address is appended. For example, names "A", "B" and detail "Room 5" give
            // "A  B  Room 5".
            for (int i = 0; i < addressBeans.size(); i++) {
                strName += addressBeans.get(i).getName() + "  ";
            }
        }
        String strAddress = strName + bean.getRetailerOrderAddress().getDetailedAddress();
        mTvAddress.setText(strAddress);
        mTvMerchantsName.setText(bean.getUserName());
        mIvpic.setCircularAvatarImage(bean.getHeadImg(), "" + bean.getUserType());
        // The difference between goods money and order money is shown as a discount when zero or
        // positive, and as a surcharge otherwise. Goods 120 and order 100 give "- ¥ " plus 20
        // formatted; goods 100 and order 110 give "+ ¥ " plus 10 formatted.
        if ((bean.getGoodsMoneys() - bean.getOrderMoneys()) >= 0) {
            mTvSubbMoney.setText("- ¥ " + Common.FormartMoney(bean.getGoodsMoneys() - bean.getOrderMoneys()));
        } else {
            mTvSubbMoney.setText("+ ¥ " + Common.FormartMoney(-(bean.getGoodsMoneys() - bean.getOrderMoneys())));
        }
        // A missing shipping price is displayed as a formatted zero.
        if (bean.getShippingPrice() == null) {
            mTvFreight.setText(Common.FormartMoney(0.0));
        } else {
            mTvFreight.setText(Common.FormartMoney(bean.getShippingPrice().doubleValue()));
        }
        mTvRealMoney.setText(Common.FormartMoney(bean.getOrderMoneys()));
        if (Common.isEmpty(bean.getBuyerMessage())) {
            footView.findViewById(R.id.ft_ll_buymsg).setVisibility(View.GONE);
        } else {
            footView.findViewById(R.id.ft_ll_buymsg).setVisibility(View.VISIBLE);
            mTvBuyMsg.setText(bean.getBuyerMessage());
        }
        mTvOrderId.setText(bean.getOrderCode());
        mTvCreateTime.setText(Common.dateFormat1(String.valueOf(bean.getOrderCreateTime())));
        // A time of 0 means the event has not happened, and its row is hidden. The same rule
        // applies to the pay, delivery and receipt times below.
        if (0 == bean.getCancelTime()) {
            footView.findViewById(R.id.ft_ll_closetime).setVisibility(View.GONE);
        } else {
            footView.findViewById(R.id.ft_ll_closetime).setVisibility(View.VISIBLE);
            mTvCloseTime.setText(Common.dateFormat1(String.valueOf(bean.getCancelTime())));
        }
        if (0 == bean.getPayTime()) {
            footView.findViewById(R.id.ft_ll_paytime).setVisibility(View.GONE);
        } else {
            footView.findViewById(R.id.ft_ll_paytime).setVisibility(View.VISIBLE);
            mTvPayTime.setText(Common.dateFormat1(String.valueOf(bean.getPayTime())));
        }
        // The delivery and receipt rows also hide when the order has no shipping record at all.
        if (bean.getRetailerOrderShipping() == null || 0 == bean.getRetailerOrderShipping().getSendTime()) {
            footView.findViewById(R.id.ft_ll_deliverytime).setVisibility(View.GONE);
        } else {
            footView.findViewById(R.id.ft_ll_deliverytime).setVisibility(View.VISIBLE);
            mTvDeliveryTime.setText(Common.dateFormat1(String.valueOf(bean.getRetailerOrderShipping().getSendTime())));
        }
        if (bean.getRetailerOrderShipping() == null || 0 == bean.getRetailerOrderShipping().getAckTime()) {
            footView.findViewById(R.id.ft_ll_oktime).setVisibility(View.GONE);
        } else {
            footView.findViewById(R.id.ft_ll_oktime).setVisibility(View.VISIBLE);
            mTvOkTime.setText(Common.dateFormat1(String.valueOf(bean.getRetailerOrderShipping().getAckTime())));
        }
        if (Common.isEmpty(bean.getPayWay())) {
            footView.findViewById(R.id.ft_ll_paytype).setVisibility(View.GONE);
        } else {
            footView.findViewById(R.id.ft_ll_paytype).setVisibility(View.VISIBLE);
            mTvPayType.setText(bean.getPayWay());
        }
    }

    @Override
    public void changePriceSuccess(String bean) {

    }

    @Override
    public void getOrderDetailFail(String s) {
        showToast(s);
    }

    /**
     * Does nothing until an order has loaded. The dialog is built once and later refreshed with
     * the current amount. The listener is set on every open, and the chosen pay method returns
     * through onDismissPayCall.
     */
    private void showPayDialog() {
        strPayId = strOrderCode;
        if (orderDetailBean != null) {
            if (payDialog == null) {
                payDialog = new PayShopDialog(OrderDetailActivity.this, R.style.dialog_bottom_to_center,
                        Common.FormartMoney(orderDetailBean.getOrderMoneys()), strPayId);
            } else {
                payDialog.setNewData(Common.FormartMoney(orderDetailBean.getOrderMoneys()), strPayId);
            }
            payDialog.setOnDismissCallbackClickListener(this);
            payDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hd_ll_calltel:
                // When the check fails, nothing is dialled here; onRequestPermissionsResult dials
                // once a result with PermissionsUtil's request code arrives.
                if (!PermissionsUtil.checkCallPhonePermission(this, true)) {
                    return;
                }
                Common.callPhone(this, orderDetailBean.getBusinessPhone());
                break;
            case R.id.hd_iv_pic:
                // Both the avatar and the seller name open the same homepage, passing the seller's
                // user id as a string under "fousid".
                intent = new Intent(this, PersonalHomepageActivity.class);
                intent.putExtra("fousid", String.valueOf(orderDetailBean.getUserId()));
                startActivity(intent);
                break;
            case R.id.hd_tv_merchantsname:
                intent = new Intent(this, PersonalHomepageActivity.class);
                intent.putExtra("fousid", String.valueOf(orderDetailBean.getUserId()));
                startActivity(intent);
                break;
            case R.id.ft_tv_copyorderid:
                // Copies the displayed text, which getOrderDetailSuccess set to the order code.
                Common.copy(mTvOrderId.getText().toString());
                showToast(getResources().getString(R.string.orderid_havecop));
                break;
            case R.id.hd_ll_logistics:
                // Passes the shipping name, code and nick on to LogisticsActivity. This row is
                // visible only for states "2" and "4", which are the states where the shipping
                // record was read.
                intent = new Intent(this, LogisticsActivity.class);
                intent.putExtra("logisticsname", orderDetailBean.getRetailerOrderShipping().getShippingName());
                intent.putExtra("logisticsid", orderDetailBean.getRetailerOrderShipping().getShippingCode());
                intent.putExtra("type", orderDetailBean.getRetailerOrderShipping().getShippingNick());
                startActivity(intent);
                break;
            case R.id.item_tv_cancel_order:
                // Type 0 means cancel; type 1 means confirm receipt.
                showCancelOrGetShopDialog(0);
                break;
            case R.id.item_tv_payment:
                showPayDialog();
                break;
            case R.id.item_tv_comfir_togoods:
                showCancelOrGetShopDialog(1);
                break;
        }
    }

    /**
     * 弹出取消订单或者收货弹出框
     */
    private void showCancelOrGetShopDialog(int type) {
        // Any type other than 0 is treated as confirm receipt. The title and the listener are
        // replaced on every call, so the confirm callback always uses the latest type even though
        // the dialog object is reused.
        if (mCancelOrGetShopDialog == null) {
            mCancelOrGetShopDialog = new Default2_2Dialog(this, R.style.dialog, type == 0 ? "确定取消订单？" : "确定是否收货",
                    getResources().getString(R.string.comfir));
        } else {
            mCancelOrGetShopDialog.setTitle(type == 0 ? "确定取消订单？" : "确定是否收货", getResources().getString(R.string.comfir));
        }
        mCancelOrGetShopDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                if (type == 0) {
                    // The outcome returns through cancelOrderSuccess or ComfirGetShopSuccess, and
                    // each of them reloads the order.
                    myOrderPresenter.cancelOrder(strOrderCode);
                } else {
                    myOrderPresenter.ComfirGetShop(strOrderCode);
                }
            }
        });
        mCancelOrGetShopDialog.show();
    }

    @Override
    public void getMyOrderSuccess(MyOrderBean bean) {

    }

    @Override
    public void getMyOrderFail(String s) {

    }

    @Override
    public void cancelOrderSuccess(String bean) {
        // Reloads so the new closed state, its text and the hidden bottom bar are shown.
        mPresenter.getOrderDetail(strOrderCode);
    }

    @Override
    public void ComfirGetShopSuccess(String bean) {
        // Reloads so the order moves to its received state and the confirm button disappears.
        mPresenter.getOrderDetail(strOrderCode);
    }

    @Override
    public void goodsSendSuccess(String bean) {

    }


    @Override
    public void getWxPayDataSuccess(WxPayDataBean wxPayDataBean) {
        // Copies the server-prepared fields, including the signature, into a WeChat PayReq and
        // sends it through the app-wide API object. No result is awaited here; this screen reloads
        // only when showPaySuccess gets a matching event.
        PayReq req = new PayReq();
        req.appId = wxPayDataBean.getAppid();
        req.partnerId = wxPayDataBean.getPartnerid();
        req.prepayId = wxPayDataBean.getPrepayid();
        req.nonceStr = wxPayDataBean.getNoncestr();
        req.timeStamp = wxPayDataBean.getTimestamp();
        req.packageValue = wxPayDataBean.getPackageX();
        req.sign = wxPayDataBean.getSign();
        MyApplication.mWxApi.sendReq(req);
    }

    @Override
    public void getAliPayDataSuccess(WxPayDataBean wxPayDataBean) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its second
        // argument asks the SDK to show its loading view. The result Map is posted with what = 1
        // to mHandler, which handles it on the main thread.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(wxPayDataBean.getForm(), true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调起支付宝支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onDismissPayCall(String payID, int isWxPay) {
        // A value of 0 selects WeChat pay data; any other value selects Alipay. Either way the pay
        // id is the order code set in showPayDialog.
        if (isWxPay == 0) {
            myOrderPresenter.getWxPayData(payID);
        } else {
            myOrderPresenter.getAliPayData(payID);
        }
    }

    @Override
    public void onDismissPayClose() {

    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events from reaching a destroyed activity, and cancelling the
        // countdown stops it writing into the views.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timeCountShopUtil != null) {
            timeCountShopUtil.cancel();
        }
    }

    /**
     * ASYNC mode delivers the event on a background thread. Only an event whose title exactly
     * equals "支付成功" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void showPaySuccess(PayshopCallBean bean) {
        if (bean.getTitle().equals("支付成功")) {
            mPresenter.getOrderDetail(strOrderCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Handles the result of the call-permission request made from onClick.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionsUtil.PERMISSION_REQUEST_CODE) {
            // The check is repeated with false rather than true; if the permission is still
            // missing, a toast explains it and nothing is dialled. Otherwise the seller's business
            // phone is called.
            if (!PermissionsUtil.checkCallPhonePermission(this, false)) {
                ToastUtil.show("您没有拨打电话权限，开启之后才能使用拨打电话功能");
                return;
            }
            Common.callPhone(this, orderDetailBean.getBusinessPhone());
        }
    }
}

/*
 * Shows membership packages as a swipeable banner with one page per package, a horizontal list of
 * that package's combos and the exhibitions it includes, then pays for the chosen combo.
 * AllProductsPresenter.getAllProducts delivers the packages to getAllProductsSuccess. That method
 * and the page and tap listeners refill the shared lists the three adapters were built over, and
 * they set selectComboPosition and the strPay fields. Buying opens PayDialog; when it is
 * dismissed, onDismissCall asks PayPresenter for WeChat or Alipay pay data. Alipay results come
 * back through mHandler, which closes this screen, or all activities, on success.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.AppManager;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.my.activity.AgreementActivity;
import com.elsalio.yiwei.ui.my.bean.PaylistBean;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.ui.my.dialog.PayDialog;
import com.elsalio.yiwei.ui.my.mvp.contract.PayContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.PayPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.PayResult;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.version2.ui.home.adapter.NewComboAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewCorrespondExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PrivilegeAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.ProductsBannerAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.AllProductsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AllProductsContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.AllProductsPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述: 全部产品(升级VIP用户)
 */
public class AllProductsActivity extends BaseActivity implements AllProductsContract.View, PayDialog.onDismissCallbackClickListener, PayContract.View {

    /**
     * Views are assigned by AllProductsActivity_ViewBinding and set to null again by its unbind.
     */
    @BindView(R.id.banner_products)
    Banner banner_products;
    @BindView(R.id.iv_indicator)
    ImageView iv_indicator;
    @BindView(R.id.rv_combo)
    RecyclerView rv_combo;
    @BindView(R.id.rv_exhibition)
    RecyclerView rv_exhibition;
    @BindView(R.id.tv_exhibition_num)
    TextView tv_exhibition_num;
    @BindView(R.id.rv_privilege)
    RecyclerView rv_privilege;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_head_portrait)
    ImageView iv_head_portrait;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tag_artist)
    TextView tv_tag_artist;
    @BindView(R.id.tv_tag_family)
    TextView tv_tag_family;
    @BindView(R.id.tv_tag_organization)
    TextView tv_tag_organization;

    private AllProductsPresenter allProductsPresenter;
    /**
     * Banner page to open on, and which of the first three packages fills the lists after loading;
     * 0 when the extra is absent.
     */
    private int packageType;//升级的会员

    /**
     * Replaced by the presenter's list on success and indexed by banner page position.
     */
    private List<AllProductsBean> allProductsBeans = new ArrayList<>();
    private ProductsBannerAdapter productsBannerAdapter;
    /**
     * This is the same list object NewComboAdapter holds, so it is cleared and refilled rather
     * than reassigned; productsBeans and modelListBeans follow the same rule for their adapters.
     */
    private List<AllProductsBean.ProductListBean> productListBeans = new ArrayList<>();
    private List<AllProductsBean.ProductBean> productsBeans = new ArrayList<>();
    private NewComboAdapter newComboAdapter;
    private NewCorrespondExhibitionAdapter exhibitionAdapter;
    private List<AllProductsBean.CorrespondModelListBean> modelListBeans = new ArrayList<>();
    /**
     * Index in productListBeans of the combo whose selected flag is 1; reset to 0 whenever the
     * list is refilled.
     */
    private int selectComboPosition = 0;//选中的套餐
    private PrivilegeAdapter privilegeAdapter;
    private List<String> privilegeData = new ArrayList<>();
    private PayDialog payDialog;
    /**
     * Derived from the combo's money divided by 100, e.g. 1990 becomes 19.9 before
     * Common.DeleteDoubleZero2 formats it.
     */
    private String strPayMoney;//支付的钱(元)
    /**
     * Stays null until a combo is selected, and the buy button ignores taps while it is null.
     */
    private String strPayId;
    private String strPayName;
    /**
     * Its results arrive through the PayContract.View callbacks further down.
     */
    private PayPresenter mPresenter;

    @Override
    protected void initData() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_all_products;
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
    protected void initView() {
        // The package list is requested here and delivered to getAllProductsSuccess, which relies
        // on the adapters created below.
        packageType = getIntent().getIntExtra("packageType", 0);//套餐类型
        allProductsPresenter = new AllProductsPresenter(this);
        allProductsPresenter.getAllProducts();

        mPresenter = new PayPresenter(this);

        // Each adapter wraps a field list directly, so a later clear, addAll and
        // notifyDataSetChanged redraws it.
        productsBannerAdapter = new ProductsBannerAdapter(productsBeans);
        banner_products.setAdapter(productsBannerAdapter, false);
        banner_products.setBannerGalleryEffect(30, 20);
        // With looping off, the page changes only on a swipe or on setCurrentItem.
        banner_products.isAutoLoop(false);

        newComboAdapter = new NewComboAdapter(productListBeans);
        rv_combo.setAdapter(newComboAdapter);
        rv_combo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        exhibitionAdapter = new NewCorrespondExhibitionAdapter(modelListBeans);
        rv_exhibition.setAdapter(exhibitionAdapter);
        rv_exhibition.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // A stored value without "aliyuncs.com/" gets the image host prefix, and then "https:" if
        // it has no "http". A value that already contains both is loaded unchanged.
        String userimage = SPUtils.get("userimage", "").toString();
        if (userimage != null && !userimage.isEmpty()) {
            if (!userimage.contains("aliyuncs.com/")) {
                userimage = "//images.example/" + userimage;
            }
            if (!userimage.contains("http")) {
                userimage = "https:" + userimage;
            }
            GlideApp.with(this).load(userimage).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).circleCrop().into(iv_head_portrait);
        }
        tv_name.setText(SPUtils.get("name", "").toString());
    }

    @Override
    protected void initEvent() {
        banner_products.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });
        banner_products.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Only pages 0 to 2 have indicator images; any other position keeps the previous one.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    iv_indicator.setImageResource(R.mipmap.bg_new_indicator1);
                } else if (position == 1) {
                    iv_indicator.setImageResource(R.mipmap.bg_new_indicator2);
                } else if (position == 2) {
                    iv_indicator.setImageResource(R.mipmap.bg_new_indicator3);
                }

                // The old combo is deselected before the list is cleared, while
                // selectComboPosition still points into the old data. The null check skips this
                // when getItem returns nothing.
                if (newComboAdapter.getItem(selectComboPosition) != null) {
                    newComboAdapter.getItem(selectComboPosition).setSelected(0);
                }
                productListBeans.clear();
                productListBeans.addAll(allProductsBeans.get(position).getProductList());
                selectComboPosition = 0;
                // The new package must have at least one combo, because index 0 is selected
                // unconditionally.
                newComboAdapter.getItem(selectComboPosition).setSelected(1);

                strPayId = String.valueOf(newComboAdapter.getData().get(selectComboPosition).getId());
                strPayName = newComboAdapter.getData().get(selectComboPosition).getName();
                // intValue drops any fraction of the stored money before it is converted to yuan.
                strPayMoney = Common.DeleteDoubleZero2(newComboAdapter.getData().get(selectComboPosition).getMoney().intValue() / 100.0);
                tv_price.setText(strPayMoney);
                newComboAdapter.notifyDataSetChanged();

                modelListBeans.clear();
                // The count in the heading is the size of the package's exhibition list.
                tv_exhibition_num.setText("套餐包含展馆（共" + allProductsBeans.get(position).getCorrespondModelList().size() + "个）");
                modelListBeans.addAll(allProductsBeans.get(position).getCorrespondModelList());
                exhibitionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tapping a combo moves the selected flag to it and copies its id, name and price into the
        // fields the buy button uses.
        rv_combo.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                newComboAdapter.getItem(selectComboPosition).setSelected(0);//取消上一个选择
                selectComboPosition = position;
                newComboAdapter.getItem(selectComboPosition).setSelected(1);
                strPayId = String.valueOf(newComboAdapter.getData().get(position).getId());
                strPayName = newComboAdapter.getData().get(position).getName();
                strPayMoney = Common.DeleteDoubleZero2(newComboAdapter.getData().get(position).getMoney().intValue() / 100.0);
                tv_price.setText(strPayMoney);
                // A full redraw is needed because both the old and the new combo change
                // appearance.
                newComboAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The four clicks reach this method through the debouncing listeners set in
     * AllProductsActivity_ViewBinding.
     */
    @OnClick({R.id.btn_buy, R.id.tv_payment_agreement, R.id.tv_privilege_contrast, R.id.iv_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_payment_agreement://支付协议
                Intent intent = new Intent(AllProductsActivity.this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_payment_agreement));
                intent.putExtra("url", getResources().getString(R.string.payment_agreement_url));
                startActivity(intent);
                break;
            case R.id.tv_privilege_contrast://会员权益对比
                startActivity(new Intent(AllProductsActivity.this, PrivilegeContrastActivity.class));
                break;
            case R.id.btn_buy://购买
                // There is no selection before the package data has loaded.
                if (strPayId == null) {
                    break;
                }
                // The dialog is created once and reused, and setNewData refreshes it with the
                // current combo on later taps.
                if (payDialog == null) {
                    payDialog = new PayDialog(this, R.style.dialog_bottom_to_center, strPayMoney, strPayId, strPayName);
                } else {
                    payDialog.setNewData(strPayMoney, strPayId, strPayName);
                }
                payDialog.setOnDismissCallbackClickListener(this);
                payDialog.show();
                break;
        }
    }

    /**
     * Copies each package's expiration time onto its product card and shows a tag for each of the
     * first three packages with a non-null expiration. It then jumps the banner to packageType and
     * fills the lists for that package the same way onPageSelected does. For example, packageType
     * 1 shows indicator 2 and combos from element 1.
     */
    @Override
    public void getAllProductsSuccess(List<AllProductsBean> allProductsBeans) {
        // The field can be reassigned because no adapter holds this list.
        this.allProductsBeans = allProductsBeans;
        productsBeans.clear();
        for (int i = 0; i < allProductsBeans.size(); i++) {
            // The banner adapter only receives ProductBean objects, so the expiration time is
            // copied onto each product.
            allProductsBeans.get(i).getProduct().setExpirationTime(allProductsBeans.get(i).getExpirationTime());
            productsBeans.add(allProductsBeans.get(i).getProduct());
            if (allProductsBeans.get(i).getExpirationTime() != null) {
                if (i == 0) {//到期的套餐类型
                    tv_tag_artist.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    tv_tag_family.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    tv_tag_organization.setVisibility(View.VISIBLE);
                }
            }
        }
        // The branches below fill the lists directly. For any packageType other than 0, 1 or 2, no
        // branch runs, so the combos stay empty and strPayId stays null.
        banner_products.setCurrentItem(packageType);
        if (packageType == 2) {//机构
            iv_indicator.setImageResource(R.mipmap.bg_new_indicator3);
            productListBeans.clear();
            productListBeans.addAll(this.allProductsBeans.get(2).getProductList());
            selectComboPosition = 0;
            newComboAdapter.getItem(selectComboPosition).setSelected(1);

            strPayId = String.valueOf(newComboAdapter.getData().get(selectComboPosition).getId());
            strPayName = newComboAdapter.getData().get(selectComboPosition).getName();
            strPayMoney = Common.DeleteDoubleZero2(newComboAdapter.getData().get(selectComboPosition).getMoney().intValue() / 100.0);
            tv_price.setText(strPayMoney);
            newComboAdapter.notifyDataSetChanged();

            modelListBeans.clear();
            tv_exhibition_num.setText("套餐包含展馆（共" + this.allProductsBeans.get(2).getCorrespondModelList().size() + "个）");
            modelListBeans.addAll(this.allProductsBeans.get(2).getCorrespondModelList());
            exhibitionAdapter.notifyDataSetChanged();
        } else if (packageType == 0) {//艺术家
            iv_indicator.setImageResource(R.mipmap.bg_new_indicator1);
            productListBeans.clear();
            productListBeans.addAll(this.allProductsBeans.get(0).getProductList());
            selectComboPosition = 0;
            newComboAdapter.getItem(selectComboPosition).setSelected(1);

            strPayId = String.valueOf(newComboAdapter.getData().get(selectComboPosition).getId());
            strPayName = newComboAdapter.getData().get(selectComboPosition).getName();
            strPayMoney = Common.DeleteDoubleZero2(newComboAdapter.getData().get(selectComboPosition).getMoney().intValue() / 100.0);
            tv_price.setText(strPayMoney);
            newComboAdapter.notifyDataSetChanged();

            modelListBeans.clear();
            tv_exhibition_num.setText("套餐包含展馆（共" + this.allProductsBeans.get(0).getCorrespondModelList().size() + "个）");
            modelListBeans.addAll(this.allProductsBeans.get(0).getCorrespondModelList());
            exhibitionAdapter.notifyDataSetChanged();
        } else if (packageType == 1) {//家庭
            iv_indicator.setImageResource(R.mipmap.bg_new_indicator2);
            productListBeans.clear();
            productListBeans.addAll(this.allProductsBeans.get(1).getProductList());
            selectComboPosition = 0;
            newComboAdapter.getItem(selectComboPosition).setSelected(1);

            strPayId = String.valueOf(newComboAdapter.getData().get(selectComboPosition).getId());
            strPayName = newComboAdapter.getData().get(selectComboPosition).getName();
            strPayMoney = Common.DeleteDoubleZero2(newComboAdapter.getData().get(selectComboPosition).getMoney().intValue() / 100.0);
            tv_price.setText(strPayMoney);
            newComboAdapter.notifyDataSetChanged();

            modelListBeans.clear();
            tv_exhibition_num.setText("套餐包含展馆（共" + this.allProductsBeans.get(1).getCorrespondModelList().size() + "个）");
            modelListBeans.addAll(this.allProductsBeans.get(1).getCorrespondModelList());
            exhibitionAdapter.notifyDataSetChanged();
        }
        // Notified last, after productsBeans has been refilled in the loop.
        productsBannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAllProductsFail(String msg) {
        // Shows the presenter's error message.
        ToastUtil.show(AllProductsActivity.this, msg);
    }

    /**
     * A payType of 0 requests WeChat pay data, and any other value requests Alipay; payData is
     * passed through unchanged.
     */
    @Override
    public void onDismissCall(String payData, int payType) {
        if (payType == 0) {
            mPresenter.getWxPayData(payData);
        } else {
            mPresenter.getAliPayData(payData);
        }
    }

    @Override
    public void getWxPayDataSuccess(WxPayDataBean bean) {
        // Fills a WeChat PayReq from the server's fields and hands it to MyApplication.mWxApi.
        // This screen does not handle the WeChat payment result.
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.packageValue = bean.getPackageX();
        request.sign = bean.getSign();
        Log.e("devuser: ", bean.getAppid() + "----" + bean.getPartnerid() + "----" + bean.getTimestamp() + "----");
        MyApplication.mWxApi.sendReq(request);//请求支付
    }

    @Override
    public void getAliPayDataSuccess(WxPayDataBean wxPayDataBean) {
        // PayTask.payV2 blocks until the payment flow ends. Its result map is posted to mHandler
        // with what set to 1 so that the UI work runs on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AllProductsActivity.this);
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

    /**
     * These callbacks are required by PayContract.View and do nothing here.
     */
    @Override
    public void getPayListSuccess(List<PaylistBean> paylistBeans) {

    }

    @Override
    public void getPayListFail(String msg) {

    }

    @Override
    public void getProductsByCodeSuccess(List<PaylistBean> paylistBeans) {

    }

    @Override
    public void getProductsByCodeFail(String msg) {

    }

    /**
     * Shows the error when pay data could not be fetched for either channel.
     */
    @Override
    public void getPayDataFail(String msg) {
        ToastUtil.show(AllProductsActivity.this, msg);
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The raw map from payV2 is wrapped in PayResult to read its status.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show(AllProductsActivity.this, getString(R.string.pay_success));
                        // Common.FINISH_ACTIVITY is a shared flag. When it is 1, it is reset to 0
                        // and every activity is closed through AppManager. Otherwise only this
                        // screen closes, so a later payment closes just its own screen unless the
                        // flag is set again.
                        if (Common.FINISH_ACTIVITY == 1) {
                            Common.FINISH_ACTIVITY = 0;
                            AppManager.finishAllActivity();
                        } else {
                            AllProductsActivity.this.finish();
                        }
                    } else {
                        ToastUtil.show(AllProductsActivity.this, getString(R.string.pay_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}

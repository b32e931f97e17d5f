/*
 * Shows a refreshable list of buyable products and leads the user either to a product detail page
 * or to payment. initData asks BuydataPresenter for the list, and the result comes back through
 * getBuyListSuccess or getBuyListFail. A buy tap checks the user's type against the product's
 * typeBuy before it opens PayActivity. When the detail page returns and the user's type does not
 * fit the product, a chain of dialogs starts: switch identity, pick a label, enter a code. The
 * chain ends in LabelPresenter.updateUserType, and on success the new label is saved and payment
 * opens. When intType is 1, the back button is hidden, a skip action is shown, and both back and
 * skip lead to the home page.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.AppManager;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.BuydataAdapter;
import com.elsalio.yiwei.ui.my.bean.BuydataBean;
import com.elsalio.yiwei.ui.my.bean.RefreshArtlistBean;
import com.elsalio.yiwei.ui.my.mvp.contract.BuydataContract;
import com.elsalio.yiwei.ui.my.mvp.contract.LabelContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.BuydataPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.LabelPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.dialog.LabelDialog;
import com.elsalio.yiwei.weight.dialog.PutCodeDialog;
import com.elsalio.yiwei.weight.dialog.SwitchIdDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BuydataActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BuydataContract.View, View.OnClickListener, SwitchIdDialog.onDismissCallbackClickListener,
        PutCodeDialog.onDismissCallbackClickListener, LabelDialog.onDismissCallbackClickListener, LabelContract.View {
    private SwipeRefreshLayout mSrFresh;
    private RecyclerView mRecyclerview;
    private BuydataAdapter mAdapter;
    private BuydataPresenter mPresnet;
    private LabelPresenter mLaberPresenter;
    /**
     * Read from the "intType" extra with a default of 0. The value 1 switches the screen into skip
     * mode, and the value is passed on to PayActivity in every payment intent.
     */
    private int intType;
    private TextView mTvClick;
    /**
     * One shared Intent field is reused for the detail and payment launches; each launch builds a
     * new instance before filling it.
     */
    Intent intent;
    /**
     * Row of the last tapped child view. onActivityResult and updateUserTypeSuccess read it later,
     * so they act on that row of the adapter's current data, even if the list was replaced in
     * between.
     */
    private int mIntPosition;
    //切换身份Dialog
    private SwitchIdDialog mSwitchIdDialog;
    private PutCodeDialog mPutCodeDialog;
    private LabelDialog mLabelDialog;
    //新的label
    private String mNewLabel;
    //新的type
    private int mNewLabelType;
    //可以购买的标签
    private String canBuyLabel;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_buydata;
    }

    @Override
    protected void initView() {
        AppManager.addActivity(this);
        setTitle(getResources().getString(R.string.buy), true);
        intType = getIntent().getIntExtra("intType", 0);
        mPresnet = new BuydataPresenter(this);
        mLaberPresenter = new LabelPresenter(this);
        mTvClick = findViewById(R.id.tv_Click);
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mSrFresh = findViewById(R.id.sr_fresh);
        // Starts with no data; getBuyListSuccess fills it with setNewData.
        mAdapter = new BuydataAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
        // Skip mode: the title back view is hidden, and tv_Click becomes a visible skip button
        // handled in onClick.
        if (intType == 1) {
            findViewById(R.id.title_back).setVisibility(View.GONE);
            mTvClick.setText("跳过");
            mTvClick.setTextColor(getResources().getColor(R.color.colorPaintingContent));
            mTvClick.setVisibility(View.VISIBLE);
            mTvClick.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        mPresnet.getBuyList();
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        // This is a touch listener from the BaseQuickAdapter library that reports clicks on child
        // views inside rows, with the row position.
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mIntPosition = position;
                switch (view.getId()) {
                    case R.id.item_tv_select_detail:
                        intent = new Intent(BuydataActivity.this, PayContentDetailActivity.class);
                        // The product's typeBuy and name go to the detail page as "label" and
                        // "labelName".
                        intent.putExtra("label", mAdapter.getData().get(position).getTypeBuy());
                        intent.putExtra("labelName", mAdapter.getData().get(position).getName());
                        // Each of the three known product codes adds its own title, a "type=..."
                        // url fragment and a status number. Any other code opens the page without
                        // those three extras.
                        switch (mAdapter.getData().get(position).getProductCode()) {
                            case "YWM201807002":
                                intent.putExtra("title", "购买少儿版详情");
                                intent.putExtra("url", "type=children");
                                intent.putExtra("status", 4);
                                break;
                            case "YWM201807003":
                                intent.putExtra("title", "购买个人版详情");
                                intent.putExtra("url", "type=artist");
                                intent.putExtra("status", 3);
                                break;
                            case "YWM201807004":
                                intent.putExtra("title", "购买机构版详情");
                                intent.putExtra("url", "type=organization");
                                intent.putExtra("status", 5);
                                break;
                            default:
                                break;
                        }
                        // Request code 726 is the one onActivityResult checks before it starts the
                        // identity switch or the payment.
                        startActivityForResult(intent, 726);
                        break;
                    case R.id.item_tv_buy:
                        //购买;
                        //1、用户没有完善个人信息弹框去完善个人信息
                        if (!Common.isExhibition(getMyType())) {
                            showCompleteInfoDialog();
                            return;
                        }
                        //用户没有跟当前产品相同的身份
                        if (!mAdapter.getData().get(position).getTypeBuy().contains(getMyType())) {
                            ToastUtil.show(BuydataActivity.this, (getMyType().equals("4") ? "收藏家" : getMyLabel()) + "身份不支持购买" + mAdapter.getData().get(position).getName());
                            return;
                        }
                        //相同的购买
                        intent = new Intent(BuydataActivity.this, PayActivity.class);
                        // The product code is sent as a string, and intType travels along so
                        // PayActivity sees the same entry mode.
                        intent.putExtra("productcode", String.valueOf(mAdapter.getData().get(position).getProductCode()));
                        intent.putExtra("intType", intType);
                        startActivity(intent);
                        break;
                }
            }
        });
    }
    @Override
    public void onRefresh() {
        // Waits 1500 ms, then stops the spinner and only then asks for the list again. The spinner
        // is therefore gone while the request is still running, and the new rows appear later
        // through getBuyListSuccess.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                mPresnet.getBuyList();
            }
        }, 1500);
    }

    @Override
    public void getBuyListSuccess(List<BuydataBean> bean) {
        // Replaces the whole list, so any position saved earlier now points into the new data.
        mAdapter.setNewData(bean);
    }

    @Override
    public void getBuyListFail(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_Click:
                // When Common.FINISH_ACTIVITY is 1, the flag is reset to 0 and every activity
                // tracked by AppManager is closed, including this one, which initView registered.
                // Otherwise the home page is opened with SINGLE_TOP and this screen finishes.
                if (Common.FINISH_ACTIVITY == 1) {
                    Common.FINISH_ACTIVITY = 0;
                    AppManager.finishAllActivity();
                } else {
                    Intent intent = new Intent(this, HomePageActivity2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // In skip mode, back also opens the home page first; super.onBackPressed then closes this
        // screen as usual.
        if (intType == 1) {
            Intent intent = new Intent(this, HomePageActivity2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /**
     * 显示切换身份dialog
     */
    private void showSwitchDialog(String title, String switchTitle) {
        // The dialog is built on first use and later only refreshed with setData. The listener is
        // set again before each show. Type "4" shows a fixed name instead of the user's label, in
        // both branches.
        if (mSwitchIdDialog == null) {
            mSwitchIdDialog = new SwitchIdDialog(this, R.style.dialog_bottom_to_center, !getMyType().equals("4") ? getMyLabel() : "收藏家", title, switchTitle, 1);
        } else {
            mSwitchIdDialog.setData(getMyType().equals("4") ? "收藏家" : getMyLabel(), title, switchTitle);
        }
        mSwitchIdDialog.setOnDismissCallbackClickListener(this);
        mSwitchIdDialog.show();
    }

    /**
     * dialog 输入验证码
     */
    private void showPutCodeDialog(String phone) {
        // The phone number is given only when the dialog is first built, so later calls reuse the
        // phone from the first call.
        if (mPutCodeDialog == null) {
            mPutCodeDialog = new PutCodeDialog(this, R.style.dialog_bottom_to_center, phone);
        }
        mPutCodeDialog.setOnDismissCallbackClickListener(this);
        mPutCodeDialog.show();
    }


    /**
     *根据type选择标签
     */
    private void showLabelDialog(String name) {
        // The dialog is built once; after that only its label text is updated through setData.
        if (mLabelDialog == null) {
            mLabelDialog = new LabelDialog(this, R.style.dialog_bottom_to_center,name);
        } else {
            mLabelDialog.setData(name);
        }
        mLabelDialog.setOnDismissCallbackClickListener(this);
        mLabelDialog.show();
    }
    /**
     * 切换身份跳转选择标签dialog
     */
    @Override
    public void onDismissSwitchCall() {
        //显示选择标签
        showLabelDialog(canBuyLabel);
    }


    /**
     * 用户输入验证码
     */
    @Override
    public void onDismissPutCodeCall(String code) {
        // Sends the label and type that onDismissLabelCall stored, together with the entered code.
        // The outcome comes back through updateUserTypeSuccess or updateUserTypeFail.
        mLaberPresenter.updateUserType(mNewLabelType, mNewLabel, code);
    }


    /**
     * 选择标签
     */
    @Override
    public void onDismissLabelCall(String name, int type) {
        // These picks are kept for the update request and for saving the identity once it
        // succeeds.
        mNewLabel = name;
        mNewLabelType = type;
        showPutCodeDialog(getMyPhone());
    }


    /**
     * 修改用户类型失败
     */
    @Override
    public void updateUserTypeFail(String msg) {
        ToastUtil.show(this, msg);
        // After a failed update the code dialog opens again, so the user can retry without picking
        // the label again.
        showPutCodeDialog(getMyPhone());
    }

    @Override
    public void updateUserTypeSuccess(String msg) {
        ToastUtil.show(this,"身份切换成功");
        // The new type and label are saved as strings under "lableType" and "label", so later
        // getMyType and getMyLabel calls can return them. The sticky RefreshArtlistBean titled
        // "refreshTab" still reaches subscribers that register after the post.
        SPUtils.put("lableType", String.valueOf(mNewLabelType));
        SPUtils.put("label", String.valueOf(mNewLabel));
        RefreshArtlistBean refreshArtlistBean = new RefreshArtlistBean();
        refreshArtlistBean.setTitle("refreshTab");
        EventBus.getDefault().postSticky(refreshArtlistBean);
        intent = new Intent(BuydataActivity.this, PayActivity.class);
        // Buys the product at mIntPosition, which is the row whose detail page started the
        // identity switch.
        intent.putExtra("productcode", String.valueOf(mAdapter.getData().get(mIntPosition).getProductCode()));
        intent.putExtra("intType", intType);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 726 that carries data is handled; resultCode is not checked,
        // and a null data result does nothing.
        if (requestCode == 726 && null != data) {
            //切换身份
            if (!mAdapter.getData().get(mIntPosition).getTypeBuy().contains(getMyType())) {
                //判断可以购买的标签
                canBuyLabel = mAdapter.getData().get(mIntPosition).getName().equals("机构馆") ? "机构版" : "个人版";
                showSwitchDialog(mAdapter.getData().get(mIntPosition).getName(), mAdapter.getData().get(mIntPosition).getName().equals("机构馆") ? "机构版" : "个人版");
                return;
            }
            //相同的购买
            intent = new Intent(BuydataActivity.this, PayActivity.class);
            // The user's type already fits the product, so payment opens directly, the same way as
            // a buy tap from the list.
            intent.putExtra("productcode", String.valueOf(mAdapter.getData().get(mIntPosition).getProductCode()));
            intent.putExtra("intType", intType);
            startActivity(intent);
        }
    }



    @Override
    public void getCodeSuccess(String msg) {
    }

    @Override
    public void getCodeFail(String msg) {
    }

    @Override
    public void getProductsSuccess(List<BuydataBean> bean) {
    }

    @Override
    public void getProductsFail(String msg) {
    }
}

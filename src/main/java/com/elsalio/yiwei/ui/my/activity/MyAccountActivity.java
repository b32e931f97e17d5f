/*
 * Shows the user's purchased products in a pull-to-refresh list, with a banner above it about the
 * current trial or paid period, and sends taps on to purchase screens. MyAccountPresenter fills
 * the list through ongetAccountSuccess and ongetAccountFail, and MyFragmentPresenter drives the
 * banner through getUserInfoSuceesess; both are queried again on every onResume. Tapping a product
 * checks it against the account type from getMyType before opening PayMonthOrYearActivity. A chain
 * of switch, label and code dialogs ends in LabelPresenter.updateUserType. On success it stores
 * the new type, posts a sticky refresh event and opens PayActivity for the product last tapped,
 * which is kept in mIntPosition.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.my.adapter.MyAccountAdapter;
import com.elsalio.yiwei.ui.my.bean.MyAccountBean;
import com.elsalio.yiwei.ui.my.bean.OpenPageBean;
import com.elsalio.yiwei.ui.my.bean.RefreshArtlistBean;
import com.elsalio.yiwei.ui.my.mvp.contract.LabelContract;
import com.elsalio.yiwei.ui.my.mvp.contract.MyAccountContract;
import com.elsalio.yiwei.ui.my.mvp.contract.MyFragmentContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.LabelPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyAccountPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyFragmentPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.weight.dialog.LabelDialog;
import com.elsalio.yiwei.weight.dialog.PutCodeDialog;
import com.elsalio.yiwei.weight.dialog.SwitchIdDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyAccountActivity extends BaseActivity implements MyAccountContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MyFragmentContract.View, SwitchIdDialog.onDismissCallbackClickListener, PutCodeDialog.onDismissCallbackClickListener, LabelDialog.onDismissCallbackClickListener, LabelContract.View {

    private MyAccountPresenter mPresent;
    private MyAccountAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSrFresh;
    private SwitchIdDialog mSwitchIdDialog;
    View footview, headview;
    private TextView mTvBannerContent, mTvBannerTitle, mTvBannerBtn;
    private LinearLayout mLlBanner;
    private MyFragmentPresenter mUserPresenter;
    /**
     * Label passed to the label dialog when the switch dialog closes; a rejected product tap sets
     * it from that product's name.
     */
    private String canBuyLabel;
    private int isRefresh;
    private PutCodeDialog mPutCodeDialog;
    private LabelPresenter mLaberPresenter;
    /**
     * Label name and type picked in the label dialog, kept until the code dialog closes so
     * updateUserType and its success handler can both use them.
     */
    private String mNewLabel;
    private int mNewLabelType;
    private LabelDialog mLabelDialog;
    private Intent intent;
    /**
     * Adapter index of the last tapped row; updateUserTypeSuccess reads it later to choose the
     * product, so the list must still hold a row at that index.
     */
    private int mIntPosition;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initView() {
        // Each presenter gets this activity as its view, so their results come back through the
        // callbacks below.
        mPresent = new MyAccountPresenter(this);
        mLaberPresenter = new LabelPresenter(this);
        mUserPresenter = new MyFragmentPresenter(this);
        mLlBanner = findViewById(R.id.ll_bannner);
        mTvBannerContent = findViewById(R.id.tv_banner_content);
        mTvBannerTitle = findViewById(R.id.tv_banner_title);
        mTvBannerBtn = findViewById(R.id.tv_banner_btn);

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mSrFresh = findViewById(R.id.sr_fresh);
        // The adapter starts with no data and is filled when the first getAccount call returns.
        mAdapter = new MyAccountAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mPresent.getAccount();
        mSrFresh.setOnRefreshListener(this);

    }

    @Override
    protected void initEvent() {
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // Stored before the type check, so even a rejected tap changes which product the
                // dialog chain will later pay for.
                mIntPosition = position;
                // Only the types "1", "2" and "4" restrict products; any other value goes straight
                // on to the purchase screen.
                switch (getMyType()) {
                    case "1":
                        // Type "1" may only use the child and artist products; any other product
                        // shows a toast naming it and returns before any screen opens.
                        if (!mAdapter.getData().get(position).getProductCode().equals(Common.CHILD_PRODUCT_CODE
                        ) && !mAdapter.getData().get(position).getProductCode().equals(Common.ARTIST_PRODUCT_CODE
                        )) {

                            // One specific product name maps to one label, and every other name
                            // maps to the other label.
                            canBuyLabel = mAdapter.getData().get(position).getProductName().equals("机构馆") ? "机构版" : "个人版";
                            ToastUtil.show(MyAccountActivity.this, "个人身份无法使用" + mAdapter.getData().get(position).getProductName());
                            return;
                        }
                        break;
                    case "2":
                        // Types "2" and "4" may only use the gallery product, with the same
                        // toast-and-return handling.
                        if (!mAdapter.getData().get(position).getProductCode().equals(Common.GALLERY_PRODUCT_CODE)) {
                            canBuyLabel = mAdapter.getData().get(position).getProductName().equals("机构馆") ? "机构版" : "个人版";
                            ToastUtil.show(MyAccountActivity.this, "机构身份无法使用" + mAdapter.getData().get(position).getProductName());
                            return;
                        }
                        break;
                    case "4":
                        if (!mAdapter.getData().get(position).getProductCode().equals(Common.GALLERY_PRODUCT_CODE)) {
                            canBuyLabel = mAdapter.getData().get(position).getProductName().equals("机构馆") ? "机构版" : "个人版";
                            ToastUtil.show(MyAccountActivity.this, "收藏家身份无法使用" + mAdapter.getData().get(position).getProductName());
                            return;
                        }
                        break;
                }

                // Reached by products that passed the check, carrying the tapped row's product
                // code under "productcode".
                intent = new Intent(MyAccountActivity.this, PayMonthOrYearActivity.class);
                intent.putExtra("productcode", mAdapter.getData().get(position).getProductCode());
                startActivity(intent);


            }
        });
        findViewById(R.id.iv_banner_close).setOnClickListener(this);
        findViewById(R.id.tv_banner_btn).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }


    /**
     * The title bar's back button closes the screen; this click is wired up through the
     * ViewBinding class.
     */
    @OnClick({R.id.title_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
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
    public void ongetAccountSuccess(List<MyAccountBean> result) {
        Log.e("devbuy: ", result + "-------");
        // A null or empty result shows the empty layout instead of rows.
        if (result != null && result.size() != 0) {
            mAdapter.setNewData(result);

        } else {

            View emptyView = View.inflate(this, R.layout.empty_my_account_new_layout, null);
            ((ImageView) (emptyView.findViewById(R.id.iv_describe))).setImageResource(R.mipmap.no_record2);
            ((TextView) (emptyView.findViewById(R.id.tv_describe))).setText(getResources().getString(R.string.no_buylist));
            // The buy button in the empty layout is routed to onClick, which opens the package
            // purchase screen.
            emptyView.findViewById(R.id.tv_buy).setOnClickListener(this);
            // Clearing the data is what lets the adapter show the empty view set on the next line.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(emptyView);
        }

    }

    @Override
    public void ongetAccountFail(String result) {
        // Only a toast is shown, so the rows from the last successful fetch stay on screen.
        ToastUtil.show(this, result);
    }

    @Override
    public void onRefresh() {
        // After 1500 ms on the view's handler, the spinner is stopped and then the list is fetched
        // again. The new rows arrive later through ongetAccountSuccess.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                mPresent.getAccount();
            }
        }, 1500);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_banner_close:
                // Hiding the banner lasts only until the next getUserInfoSuceesess call, which
                // makes it visible again on every resume.
                findViewById(R.id.ll_bannner).setVisibility(View.GONE);
                break;
            case R.id.tv_banner_btn:
                isRefresh = 1;
                // The banner button and the empty-view buy button both open the package purchase
                // screen.
                startActivity(intent = new Intent(this, PayPackageActivity.class));
                break;
            case R.id.tv_buy:
                isRefresh = 1;
                startActivity(intent = new Intent(this, PayPackageActivity.class));
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Querying again on each resume makes purchases made in other screens show up on return.
        // On first start this runs after the fetch in initView.
        mPresent.getAccount();
        mUserPresenter.getUserInfo();

    }

    @Override
    public void getUserInfoSuceesess(UserInfoBean result) {
        // The banner is shown first, and the branches below hide it again where it does not apply.
        mLlBanner.setVisibility(View.VISIBLE);
        if (Common.isExhibition(String.valueOf(result.getUserMessage().getType()))) {
            mTvBannerContent.setVisibility(View.GONE);


            // With no end time the account is on trial, and the count is the days from the trial
            // time to now. If the helper returns "3", the title reports 3 days left; "0" or a
            // negative value gives the no-permission message. parseInt throws if the string is not
            // an integer.
            if (result.getEndTime() == null) {
                time = Integer.parseInt(ValidateTime.getDistanceTimeDay2(result.getUserMessage().getTrialTime(), Long.parseLong(Common.currentTimeMillis())));
                Log.e("devtime", time + "--------");

                if (time <= 0) {
                    mTvBannerTitle.setText("没有权限创建展览，请购买后创建。");
                } else {
                    mTvBannerTitle.setText("试用期，还剩" + time + "天使用");
                }
                mTvBannerBtn.setText("购买");
            } else {
                // In a paid period, one is added to the days until the end time. A helper result
                // of "28" gives 29 and shows the remaining-days title; "29" gives 30 and hides the
                // banner. The button reads renew in both cases.
                time = Integer.parseInt(ValidateTime.getDistanceTimeDay(result.getEndTime().getEndTime(), Long.parseLong(Common.currentTimeMillis())));
                time += 1;
                if (time < 30) {
                    mTvBannerTitle.setText("您购买的" + result.getEndTime().getName() + "还剩" + time + "天使用");
                } else {
                    mLlBanner.setVisibility(View.GONE);
                }

                mTvBannerBtn.setText("续费");
            }


        } else {

            // Accounts that are not exhibition types get these texts, but the banner still ends up
            // hidden.
            mTvBannerTitle.setText("十分钟建立3D美术馆");
            mTvBannerContent.setText("点击我要布展，完善个人资料");
            mTvBannerBtn.setText("我要布展");
            mTvBannerContent.setVisibility(View.VISIBLE);
            mLlBanner.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is built once and later calls refresh its label, phone and id. The dismiss
     * listener is set again on every show.
     */
    private void showSwitchDialog(String phone, String id) {
        if (mSwitchIdDialog == null) {
            mSwitchIdDialog = new SwitchIdDialog(this, R.style.dialog_bottom_to_center, getMyLabel(), phone, id
                    , 1);
        } else {
            mSwitchIdDialog.setData(getMyLabel(), phone, id);
        }
        mSwitchIdDialog.setOnDismissCallbackClickListener(this);
        mSwitchIdDialog.show();
    }

    /**
     * The phone is passed only when the dialog is first built; later calls show the same instance
     * again without updating it.
     */
    private void showPutCodeDialog(String phone) {
        if (mPutCodeDialog == null) {
            mPutCodeDialog = new PutCodeDialog(this, R.style.dialog_bottom_to_center, phone);
        }
        mPutCodeDialog.setOnDismissCallbackClickListener(this);
        mPutCodeDialog.show();
    }

    private void showLabelDialog(String label) {
        if (mLabelDialog == null) {
            mLabelDialog = new LabelDialog(this, R.style.dialog_bottom_to_center, label);
        } else {
            mLabelDialog.setData(label);
        }
        mLabelDialog.setOnDismissCallbackClickListener(this);
        mLabelDialog.show();
    }

    /**
     * Holds the last day count worked out for the banner.
     */
    int time = 0;

    @Override
    public void getCodeSuccess(String result) {

    }

    @Override
    public void getCodeFail(String result) {

    }

    @Override
    public void getOpenpagerSuccesss(OpenPageBean result) {

    }

    @Override
    public void getOpenPagerFail(String result) {

    }


    @Override
    public void logOut() {

    }

    /**
     * The first step of the dialog chain: closing the switch dialog opens the label dialog with
     * canBuyLabel.
     */
    @Override
    public void onDismissSwitchCall() {
        showLabelDialog(canBuyLabel);
    }

    @Override
    public void onDismissPutCodeCall(String phone) {
        // Sends the choice saved in onDismissLabelCall together with the phone from the code
        // dialog.
        mLaberPresenter.updateUserType(mNewLabelType, mNewLabel, phone);
    }

    /**
     * Saves the chosen label, then asks for a code for the user's phone before anything is sent.
     */
    @Override
    public void onDismissLabelCall(String name, int type) {
        this.mNewLabel = name;
        this.mNewLabelType = type;
        showPutCodeDialog(getMyPhone());
    }

    @Override
    public void updateUserTypeSuccess(String result) {
        ToastUtil.show(this, "身份切换成功");
        // Stored under the keys "lableType" and "label" as strings, to be read elsewhere.
        SPUtils.put("lableType", String.valueOf(mNewLabelType));
        SPUtils.put("label", String.valueOf(mNewLabel));
        RefreshArtlistBean refreshArtlistBean = new RefreshArtlistBean();
        refreshArtlistBean.setTitle("refreshTab");
        // A sticky post also reaches subscribers that register after this point, so screens
        // created later still refresh their tabs.
        EventBus.getDefault().postSticky(refreshArtlistBean);


        intent = new Intent(this, PayActivity.class);
        // Uses the row index stored by the last item tap; if the list has since shrunk below that
        // index, this get throws.
        intent.putExtra("productcode", String.valueOf(mAdapter.getData().get(mIntPosition).getProductCode()));
        startActivity(intent);
    }

    @Override
    public void updateUserTypeFail(String result) {
        ToastUtil.show(this, result);
        // Reopens the code dialog so the user can retry with the same label choice still held in
        // mNewLabel and mNewLabelType.
        showPutCodeDialog(getMyPhone());
    }

}

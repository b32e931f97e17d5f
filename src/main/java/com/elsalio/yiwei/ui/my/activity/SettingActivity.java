/*
 * A settings screen that shows the cache size and a membership status line. It routes taps on its
 * rows to the profile editor, the account page, the agreement pages, cache clearing, or logout.
 * Logout first shows a confirm dialog, whose confirm callback is onComfirCall.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.CacheDataManager;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.suke.widget.SwitchButton;

public class SettingActivity extends BaseActivity implements Default2_2Dialog.onDismissCallbackClickListener{
    @BindView(R.id.tv_edit_userinfo)
    TextView tv_edit_userinfo;
    @BindView(R.id.ll_myaccount_date)
    LinearLayout ll_myaccount_date;
    @BindView(R.id.tv_myaccount_date)
    TextView tv_myaccount_date;
    @BindView(R.id.tv_account_security)
    TextView tv_account_security;
    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tv_privacy_agreement;
    @BindView(R.id.tv_aboutyiwe)
    TextView tv_aboutyiwe;
    @BindView(R.id.tv_cachesize)
    TextView tv_cachesize;
    @BindView(R.id.switch_btn)
    SwitchButton switch_btn;
    Intent intent;//跳转意图
    /**
     * Holds the stored membership state read in initData, which picks the status text.
     */
    private String isBuyOk = "";
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.setting),true);

        // Reading the cache size can throw. If it does, the label keeps the text set in the
        // layout.
        try {
            tv_cachesize.setText(CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // Appending "" turns whatever SPUtils.get returns into a String for the switch. Any value
        // other than ok, no or noBuy leaves the status text unchanged.
        isBuyOk = SPUtils.get("isBuyOk", "") + "";
        switch (isBuyOk) {
            case "ok":
                // The date comes from the accountdate extra supplied by the starting activity, and
                // it is shown only when the stored state is ok.
                tv_myaccount_date.setText(getIntent().getStringExtra("accountdate"));
                break;
            case "no":
                tv_myaccount_date.setText("已过期");
                break;
            case "noBuy":
                tv_myaccount_date.setText("未购买");
                break;
        }
    }

    @Override
    protected void initEvent() {

    }
    @OnClick({R.id.tv_edit_userinfo,R.id.ll_myaccount_date,R.id.tv_account_security,R.id.tv_user_agreement,R.id.tv_privacy_agreement,R.id.tv_aboutyiwe,R.id.tv_logout,R.id.ll_cache})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_userinfo:
                startActivity(new Intent(this,EditUserInfoActivity.class));
                break;
            case R.id.ll_myaccount_date:
                intent=new Intent(this,MyAccountActivity.class);
                startActivity(intent);
                break;
            //账号安全;
            case R.id.tv_account_security:
                // The security and about rows are bound but do nothing when tapped.
                break;
            //用户协议
            case R.id.tv_user_agreement:
                Intent intentuser = new Intent(this, AgreementActivity.class);
                intentuser.putExtra("name", getResources().getString(R.string.yiwei_user_agreement2));
                intentuser.putExtra("url", getResources().getString(R.string.user_agreement_url));
                startActivity(intentuser);
                break;
            //隐私政策
            case R.id.tv_privacy_agreement:
                Intent intentprivacy = new Intent(this, AgreementActivity.class);
                intentprivacy.putExtra("name", getResources().getString(R.string.yiwei_privacy_agreement));
                intentprivacy.putExtra("url", getResources().getString(R.string.privacy_agreement_url));
                startActivity(intentprivacy);
                break;
            case R.id.tv_aboutyiwe:
                break;
            case R.id.ll_cache:
                CacheDataManager.clearAllCache(MyApplication.getContext());//清除app本地缓存
                try {
                    // The label is set to 0MB directly instead of measuring the cache again after
                    // clearing.
                    tv_cachesize.setText("0MB");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_logout://注销登录;
                // This dialog calls onComfirCall on confirm because this activity is registered as
                // its callback.
                Default2_2Dialog default2_2Dialog = new Default2_2Dialog(this, R.style.dialog, "确定要退出登录？");
                default2_2Dialog.setOnDismissCallbackClickListener(this);
               default2_2Dialog.show();
                break;
        }
    }

    /**
     * Runs when logout is confirmed. It closes the open home page, zeroes the cart count, wipes
     * all stored preferences, then starts the home page again and closes settings.
     */
    @Override
    public void onComfirCall() {
        // Requires HomePageActivity2.homePageActivity2 to be set; otherwise this throws.
        HomePageActivity2.homePageActivity2.finish();//关闭主页面
        Common.SHOPCATSHOPNUM = 0;//退出登录的时候清除购物车数量
        SPUtils.clear(this);
        // Written after clear so the guide flag survives logout. Written before clear, it would be
        // erased.
        SPUtils.put("guide", "true");
        Intent intent = new Intent(this,HomePageActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}

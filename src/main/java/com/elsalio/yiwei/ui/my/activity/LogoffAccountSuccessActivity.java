/*
 * Final screen of account deletion. Either on-screen button, or the system back key, finishes the
 * running home activity and resets the cart count. It then wipes the saved preferences except two
 * flags and starts HomePageActivity2 afresh. It also calls CacheActivity.finishActivity, the
 * counterpart of the addActivity registration made by the agreement screen.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.CacheActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;

public class LogoffAccountSuccessActivity extends BaseActivity {
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_logoff_success;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
    @OnClick({R.id.rtv_confirm, R.id.iv_back})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
            case R.id.rtv_confirm:
                // The old home instance is finished before a new one is started, so only the fresh
                // HomePageActivity2 is left showing.
                HomePageActivity2.homePageActivity2.finish();
                Common.SHOPCATSHOPNUM = 0;
                // The clear must come before the two writes below. Writing guide and firstIn first
                // would let the clear wipe them.
                SPUtils.clear(LogoffAccountSuccessActivity.this);
                SPUtils.put("guide", "true");
                SPUtils.put("firstIn", "false");
                startActivity(new Intent(LogoffAccountSuccessActivity.this, HomePageActivity2.class));
                CacheActivity.finishActivity();
                finish();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // Runs the same reset as the buttons minus finish(), because super.onBackPressed already
        // closes this screen.
        super.onBackPressed();
        HomePageActivity2.homePageActivity2.finish();
        Common.SHOPCATSHOPNUM = 0;
        SPUtils.clear(LogoffAccountSuccessActivity.this);
        SPUtils.put("guide", "true");
        SPUtils.put("firstIn", "false");
        startActivity(new Intent(LogoffAccountSuccessActivity.this, HomePageActivity2.class));
        CacheActivity.finishActivity();
    }
}

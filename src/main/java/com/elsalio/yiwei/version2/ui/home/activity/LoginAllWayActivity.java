package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.view.View;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.AppManager;
import com.elsalio.yiwei.base.BaseActivity;

/**
 * Sign-in hub of the v2 screens: by phone and SMS code, or by account and password. It is on the
 * AppManager stack, so the sign-in screen's finishAllActivity closes it too.
 */
public class LoginAllWayActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_login_all_way;
    }

    @Override
    protected void initView() {
        AppManager.addActivity(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_login_phone).setOnClickListener(this);
        findViewById(R.id.tv_login_account).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login_phone:
                startActivity(new Intent(this, LoginByPhoneActivity.class));
                break;
            case R.id.tv_login_account:
                startActivity(new Intent(this, LoginByAccountActivity.class));
                break;
        }
    }
}

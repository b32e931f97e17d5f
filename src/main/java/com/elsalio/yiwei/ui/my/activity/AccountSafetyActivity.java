/*
 * Shows the account-safety screen with a back button, two agreement links and an entry for closing
 * the account. All four clicks arrive in viewClick through the companion binding class. The
 * agreement links open AgreementActivity with a title and a page address taken from string
 * resources. The logoff entry does not close the account directly; it starts
 * AuthenticationActivity, which checks the user's phone first.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.CacheActivity;

public class AccountSafetyActivity extends BaseActivity {

    /**
     * Shared by both agreement branches and replaced on every such click, so no extras from an
     * earlier click carry over.
     */
    Intent intent;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_account_safety;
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
    protected void initView() {
        // Adds this screen to the CacheActivity list, which other screens in the logoff flow use
        // to finish screens by class.
        CacheActivity.addActivity(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.tv_user_agreement,R.id.tv_privacy_agreement,R.id.ll_logoff_account})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_logoff_account:
                //注销账号
                startActivity(new Intent(AccountSafetyActivity.this,AuthenticationActivity.class));
                break;
            case R.id.tv_user_agreement:
                intent = new Intent(AccountSafetyActivity.this, AgreementActivity.class);
                // The receiver gets the display title under "name" and the page address under
                // "url"; the privacy branch below uses the same two keys.
                intent.putExtra("name", getResources().getString(R.string.yiwei_user_agreement2));
                intent.putExtra("url", getResources().getString(R.string.user_agreement_url));
                startActivity(intent);
                break;

            case R.id.tv_privacy_agreement:
                intent = new Intent(AccountSafetyActivity.this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_privacy_agreement));
                intent.putExtra("url", getResources().getString(R.string.privacy_agreement_url));
                startActivity(intent);
                break;
        }
    }
}

/*
 * Last confirmation step of closing the account. Confirm calls DestroyUserPresenter, and success
 * opens LogoffAccountSuccessActivity while failure shows the server message. Cancel finishes the
 * agreement and verification screens registered in CacheActivity, then this one, which leaves the
 * logoff flow.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.mvp.contract.DestroyUserContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.DestroyUserPresenter;
import com.elsalio.yiwei.util.CacheActivity;

public class LogoffAccountActivity extends BaseActivity implements DestroyUserContract.View {

    private DestroyUserPresenter mPresenter;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_logoff_account;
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
        CacheActivity.addActivity(this);
        mPresenter = new DestroyUserPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.rtv_confirm, R.id.rtv_cancel})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rtv_confirm:
                // Each confirm tap sends a new request; only the binding's debouncing limits
                // repeated taps.
                mPresenter.destroyUser();
                break;
            case R.id.rtv_cancel:
                // Finishes by class the earlier logoff screens, which added themselves to
                // CacheActivity in their initView.
                CacheActivity.finishSingleActivityByClass(LogoffAgreementActivity.class);
                CacheActivity.finishSingleActivityByClass(AuthenticationActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void destroyUserSuccess(String msg) {

        // This screen is not finished here; it stays underneath the success screen.
        Intent intent = new Intent(LogoffAccountActivity.this, LogoffAccountSuccessActivity.class);
        startActivity(intent);

    }

    @Override
    public void destroyUserFail(String msg) {
        Toast.makeText(LogoffAccountActivity.this, msg, Toast.LENGTH_SHORT).show();

    }
}

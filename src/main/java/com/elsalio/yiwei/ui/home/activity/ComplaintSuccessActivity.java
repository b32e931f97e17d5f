/*
 * Confirmation screen shown after a report is accepted. Its confirm button closes it, and it loads
 * no data and registers no other events.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;

import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;

public class ComplaintSuccessActivity extends BaseActivity {
    @Override
    protected void initView() {
        setTitle("话题举报");
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_complaint_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.rtv_confirm})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_confirm:
                // Closing returns to the screen below, because the report form already finished
                // itself.
                finish();
                break;
        }
    }
}

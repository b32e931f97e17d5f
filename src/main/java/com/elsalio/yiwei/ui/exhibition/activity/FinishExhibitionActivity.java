/*
 * Full-screen activity with three buttons. Two of them just close it. The third opens
 * RockerTestActivity, passes on this activity's "id" and "engineVersion" intent extras, and then
 * closes this activity.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;

public class FinishExhibitionActivity extends BaseActivity {


    @Override
    protected void initView() {
        setNoStatusBarFullMode(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_finish_exhibition;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @OnClick({R.id.iv_close, R.id.tv_new_exhibition, R.id.tv_check})
    public void viewClick(View view) {
        // Branches on the clicked view's id. Both iv_close and tv_new_exhibition lead only to
        // finish().
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_new_exhibition:
                finish();
                break;
            case R.id.tv_check:
                // getStringExtra returns null when an extra is absent, and that null is forwarded
                // unchanged instead of failing here.
                String magicV = getIntent().getStringExtra("engineVersion");
                Intent exhibitIntent = new Intent(FinishExhibitionActivity.this, RockerTestActivity.class);
                exhibitIntent.putExtra("id", getIntent().getStringExtra("id"));
                exhibitIntent.putExtra("engineVersion",magicV);
                startActivity(exhibitIntent);
                // Finishing after startActivity takes this activity off the back stack, so Back
                // from RockerTestActivity does not return here.
                finish();
                break;
        }
    }
}

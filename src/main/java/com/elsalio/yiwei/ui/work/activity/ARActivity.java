package com.elsalio.yiwei.ui.work.activity;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.Common;

/**
 * "View the painting in AR", opened from an artwork's detail page with the picture's address in
 * the "arPath" extra. No AR engine is part of this build, so the picture is shown on its own.
 */
public class ARActivity extends BaseActivity {

    private ImageView iv_ar_picture;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_ar;
    }

    @Override
    protected void initView() {
        iv_ar_picture = findViewById(R.id.iv_ar_picture);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        Common.glide(iv_ar_picture, getIntent().getStringExtra("arPath"));
    }

    @Override
    protected void initEvent() {
    }
}

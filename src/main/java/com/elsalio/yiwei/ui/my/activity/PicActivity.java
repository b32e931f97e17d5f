package com.elsalio.yiwei.ui.my.activity;

import android.view.View;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * Shows one picture ("pic_url") full screen and zoomable; a tap closes it. Like VideoActivity, an
 * opening that is not from a work's details sets from_big_pic, which the exhibition hall reads on
 * return.
 */
public class PicActivity extends BaseActivity {

    private PhotoView mPhotoView;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_pic;
    }

    @Override
    protected void initView() {
        mPhotoView = findViewById(R.id.iv_pic);
        if (!getIntent().getBooleanExtra("fromWorkDetail", false)) {
            SPUtils.put("from_big_pic", true);
        }
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("pic_url");
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        // A bare path gets the image host and the scheme, as in VideoActivity.
        if (!url.contains("http")) {
            if (!url.contains("aliyuncs.com/") && !url.startsWith("//")) {
                url = "//images.studio.example/" + url;
            }
            url = "https:" + url;
        }
        Common.glide(mPhotoView, url);
    }

    @Override
    protected void initEvent() {
        mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }
}

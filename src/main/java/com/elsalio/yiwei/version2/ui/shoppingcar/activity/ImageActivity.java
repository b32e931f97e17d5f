/*
 * Shows a single image full screen with pinch zoom: it loads the "pic" URL into a PhotoView that
 * is capped at the screen size. A tap on the image closes the screen.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.activity;

import android.view.View;
import android.widget.ScrollView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.Common;
import com.luck.picture.lib.photoview.PhotoView;

public class ImageActivity extends BaseActivity {

    String imageUrl = "";
    int height = 0;
    int width = 0;

    private PhotoView mIvPic;
    private ScrollView scrollView;

    @Override
    protected void initView() {
        mIvPic = findViewById(R.id.iv_image);
        scrollView = findViewById(R.id.scroll_view);

        // A "worktype" of 3 swaps the scroll background to the colorFloder color; any other value
        // keeps the layout's color.
        if (3 == getIntent().getIntExtra("worktype", 0)) {
            scrollView.setBackgroundColor(getResources().getColor(R.color.colorFloder));
        }

        imageUrl = getIntent().getStringExtra("pic");
        height = getIntent().getIntExtra("height", 0);
        width = getIntent().getIntExtra("width", 0);


        // Caps the view at the screen dimensions so a large image is scaled to fit the display.
        mIvPic.setMaxHeight(Common.getScreenHeight(this));
        mIvPic.setMaxWidth(Common.getScreenWidth(this));

        Common.glideMaxImage(mIvPic,imageUrl);

        // Allows zooming up to 20 times the fitted size.
        mIvPic.setMaximumScale(20);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_image;
    }
}

/*
 * Opens a full-screen pager over a list of image URLs. A static start() packs the list and
 * starting index into the intent; initData then builds the adapter, clamps the index and shows the
 * opening page. The page-change callback registered in initEvent keeps the "n/total" counter in
 * step with the selected page.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.ImagePreviewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Full-screen pager over one or more images, opened at the given position, with an "n/total" line.
 */
public class ImagePreviewActivity extends BaseActivity {

    private static final String INTENT_KEY_IN_IMAGE_LIST = "imageList";
    private static final String INTENT_KEY_IN_IMAGE_INDEX = "imageIndex";

    private ViewPager2 mViewPager;
    private TextView mIndicatorView;
    private ImagePreviewAdapter mAdapter;

    /**
     * Wraps one URL as a one-element list; a null url still gives a list of size one, so the empty
     * check below lets it through.
     */
    public static void start(Context context, String url) {
        start(context, Collections.singletonList(url), 0);
    }

    public static void start(Context context, List<String> urls, int index) {
        // A null or empty list starts nothing and gives no feedback.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // Copies into an ArrayList because putStringArrayListExtra takes only that type.
        intent.putStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST, new ArrayList<>(urls));
        intent.putExtra(INTENT_KEY_IN_IMAGE_INDEX, index);
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void initView() {
        mViewPager = findViewById(R.id.vp_image_preview);
        mIndicatorView = findViewById(R.id.tv_image_preview_indicator);
    }

    @Override
    protected void initData() {
        ArrayList<String> images = getIntent().getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST);
        // Reached when the screen is opened without the list extra, for example not through
        // start(); the screen closes at once.
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        mAdapter = new ImagePreviewAdapter(this);
        mAdapter.setData(images);
        mViewPager.setAdapter(mAdapter);
        int index = getIntent().getIntExtra(INTENT_KEY_IN_IMAGE_INDEX, 0);
        // An out-of-range index opens the first page; for example, index 5 with 3 images becomes
        // 0.
        if (index < 0 || index >= images.size()) {
            index = 0;
        }
        // false jumps straight to the page with no scroll animation.
        mViewPager.setCurrentItem(index, false);
        // Sets the counter for the opening page; for example, index 1 of 3 images shows "2/3".
        showIndicator(index);
    }

    @Override
    protected void initEvent() {
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    private void showIndicator(int position) {
        // Converts the 0-based position to the 1-based number shown, e.g. position 0 of 4 gives
        // "1/4".
        mIndicatorView.setText((position + 1) + "/" + mAdapter.getItemCount());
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

/*
 * Shows the first-launch guide as a swipeable pager of three GuidePageFragment pages and records
 * in preferences that the guide was shown; the layout comes from setActivityLayoutID and all setup
 * happens in initView.
 */
package com.elsalio.yiwei.ui.home.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.adapter.GuidePagerAdapter;
import com.elsalio.yiwei.ui.home.fragment.GuidePageFragment;
import com.elsalio.yiwei.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次进入app引导页
 */
public class GuidePageActivity extends BaseActivity {


    private ViewPager mViewPage;
    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_guidepage;
    }

    @Override
    protected void initView() {
        setStatusBar();
        mViewPage = findViewById(R.id.vp_pager);

        // Builds pages 1 to 3, and each fragment receives its page number as a string, for example
        // "2" for the second page.
        for (int i=1;i<4;i++){
            String imgResId = String.valueOf(i);
            GuidePageFragment myFragment = GuidePageFragment.newInstance(imgResId);
            fragmentList.add(myFragment);
        }
        GuidePagerAdapter mAdapter = new GuidePagerAdapter(getSupportFragmentManager(),fragmentList);
        mViewPage.setAdapter(mAdapter);

        // The flag is written as soon as the pages are set up, before the user swipes through
        // them.
        SPUtils.put("guide","true");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

}

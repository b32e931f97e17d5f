/*
 * Shows a screen with two tabs, "发现" and "关注", where a TabLayout and a ViewPager switch between a
 * DaoChildFragment and a DaoChildFocusFragment, and the back arrow closes the activity. tabs_main
 * and vp_pager are filled by the ButterKnife binding class ArtCircleActivity_ViewBinding, so they
 * must be bound before initView uses them.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.fragment.DaoChildFocusFragment;
import com.elsalio.yiwei.ui.home.fragment.DaoChildFragment;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 艺术圈
 */
public class ArtCircleActivity extends BaseActivity {
    @BindView(R.id.tabs_main)
    TabLayout tabs_main;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    /**
     * Titles pair with fragmentList by index: 0 gives "发现" with DaoChildFragment, 1 gives "关注"
     * with DaoChildFocusFragment, so both lists must keep the same order and length.
     */
    private String[] titles = {"发现", "关注"};
    private List<Fragment> fragmentList = new ArrayList<>();
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_art_circle;
    }

    @Override
    protected void initView() {
        // ViewPager raises any limit below 1 to 1, so the neighbouring page is still created and
        // kept alive.
        vp_pager.setOffscreenPageLimit(0);
        // Clearing first means a second initView call does not leave four fragments behind two
        // titles.
        fragmentList.clear();
        fragmentList.add(DaoChildFragment.newInstance());
        fragmentList.add(DaoChildFocusFragment.newInstance());
        //添加tab选项卡
        for (String tab : titles) {
            // setupWithViewPager below removes these tabs and rebuilds them from the adapter's
            // page titles.
            tabs_main.addTab(tabs_main.newTab().setText(tab));
        }
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(titles), fragmentList);
        vp_pager.setAdapter(mMyFragmentPagerAdapter);
        tabs_main.setupWithViewPager(vp_pager);
        tabs_main.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.iv_back)
    public void viewClick(View v) {
        // Only iv_back is routed here by @OnClick, so the switch has a single case.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}

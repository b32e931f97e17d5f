/*
 * Shows the user's works in three swipeable tabs: 2D, 3D and new media. initView creates a
 * fragment for each title, gives both lists to a pager adapter, and binds the tab bar to the
 * pager. The back button finishes the activity. The status bar uses a transparent color, and the
 * content does not fit system windows.
 */
package com.elsalio.yiwei.version2.newUi.mine.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.elsalio.yiwei.version2.newUi.mine.fragment.NewMyMediaFragment;
import com.elsalio.yiwei.version2.newUi.mine.fragment.NewMySculptureFragment;
import com.elsalio.yiwei.version2.newUi.mine.fragment.NewMyWorksFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyAccountPaintingActivity extends BaseActivity {

    @BindView(R.id.tabs_my_painting)
    TabLayout tabs_my_painting;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;//ViewPager适配器
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Each title labels the fragment at the same index in fragmentList, so both lists must keep
     * the same count and order.
     */
    private String[] titles = {"2D作品", "3D作品", "新媒介"};
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_account_painting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A limit of 3 on each side of the current page covers all three tabs, so no page is torn
        // down when swiping between them.
        vp_pager.setOffscreenPageLimit(3);
        fragmentList.clear();
        // The 0L argument given to the 2D and media fragments is passed on as is, and its meaning
        // lies in those fragments.
        fragmentList.add(NewMyWorksFragment.newInstance(0L));
        fragmentList.add(NewMySculptureFragment.newInstance());
        fragmentList.add(NewMyMediaFragment.newInstance(0L));
        for (String tab : titles) {
            tabs_my_painting.addTab(tabs_my_painting.newTab().setText(tab));
        }
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(titles), fragmentList);
        vp_pager.setAdapter(mMyFragmentPagerAdapter);
        tabs_my_painting.setupWithViewPager(vp_pager);
        tabs_my_painting.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
}

/*
 * Shows the user's exhibitions in two swipeable tabs, one for digital exhibitions and one for
 * metaverse. initView builds one fragment per title, wires a pager adapter over the two lists, and
 * links the tab bar to the pager. The back button closes the screen. The layout comes from
 * setActivityLayoutID, and the status bar is drawn transparent without fitting system windows.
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
import com.elsalio.yiwei.version2.newUi.mine.fragment.NewMyExhibitionFragment;
import com.elsalio.yiwei.version2.newUi.mine.fragment.NewMyMetaverseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyAccountExhibitionActivity extends BaseActivity {

    @BindView(R.id.tabs_my_painting)
    TabLayout tabs_my_painting;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;//ViewPager适配器
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Titles pair with fragmentList by index, so the first title labels the exhibition fragment
     * and the second labels the metaverse fragment. Adding a tab means adding to both lists in the
     * same order.
     */
    private String[] titles = {"数字展览", "元宇宙"};
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_account_exhibition;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        vp_pager.setOffscreenPageLimit(0);
        // Clearing first keeps the list at exactly two entries if initView runs again on this
        // instance.
        fragmentList.clear();
        fragmentList.add(NewMyExhibitionFragment.newInstance());
        fragmentList.add(NewMyMetaverseFragment.newInstance());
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

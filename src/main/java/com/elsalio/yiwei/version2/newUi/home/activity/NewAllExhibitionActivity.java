/*
 * Shows two swipeable pages, each under a tab labelled from titles. The first page holds a
 * HomePageFragment2 and the second a MetaverseExhibitionChildFragment created with -1. The
 * overridden hooks supply the layout id and a transparent status bar colour, and turn off fitting
 * of system windows. initView builds the pages and links the TabLayout to the ViewPager. viewClick
 * closes the activity when iv_back is tapped.
 */
package com.elsalio.yiwei.version2.newUi.home.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.fragment.HomePageFragment2;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.elsalio.yiwei.version2.newUi.home.fragment.MetaverseExhibitionChildFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewAllExhibitionActivity extends BaseActivity {
    @BindView(R.id.tabs_main)
    TabLayout tabs_main;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    private List<Fragment> fragmentList = new ArrayList<>();
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    /**
     * Entry i labels page i of fragmentList, so the two lists must keep the same order and length.
     */
    private String[] titles = new String[]{"数字展览", "元宇宙"};

    @Override
    protected void initData() {

    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    protected void initView() {
        // Keeps one page on each side alive, so with two pages both fragments stay created once
        // the first is shown.
        vp_pager.setOffscreenPageLimit(1);
        // Clearing first guarantees the list holds exactly the two pages added next.
        fragmentList.clear();
        fragmentList.add(HomePageFragment2.newInstance());
        fragmentList.add(MetaverseExhibitionChildFragment.newInstance(-1));
        for (String title : titles) {
            tabs_main.addTab(tabs_main.newTab().setText(title));
        }
        // Arrays.asList gives the adapter a fixed-size list backed by the titles array.
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(titles), fragmentList);
        vp_pager.setAdapter(mMyFragmentPagerAdapter);
        tabs_main.setupWithViewPager(vp_pager); //将TabLayout和ViewPager进行关联
        tabs_main.setTabsFromPagerAdapter(mMyFragmentPagerAdapter); //给Tabs设置适配器
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_all_exhibition;
    }
    @OnClick({R.id.iv_back,R.id.iv_search})
    public void viewClick(View v){
        int id = v.getId();
        if(id == R.id.iv_back){
            finish();

        }

    }
}

/*
 * Shows a user's likes in two tabs over a ViewPager. Both pages get the same "fousid" from the
 * intent, and the tab titles are added in the same order as the pages. All the setup happens in
 * initView; initData and initEvent do nothing.
 */
package com.elsalio.yiwei.ui.my.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.MyPagerAdapter;
import com.elsalio.yiwei.ui.my.fragment.LikeWorkFragment;
import com.elsalio.yiwei.ui.my.fragment.MyLikesPaintingOrWorksFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's likes ("fousid"), titled by the "title" extra: liked exhibitions and liked works, one
 * tab each.
 */
public class LikesActivity extends BaseActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tablist = new ArrayList<>();

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_likes;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"), true);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.vp_pager);

        // Null when the extra is missing; it is passed to both pages unchecked.
        String fousid = getIntent().getStringExtra("fousid");
        fragmentList.add(MyLikesPaintingOrWorksFragment.newInstance(2, false, fousid));
        fragmentList.add(LikeWorkFragment.newInstance(fousid));
        // Titles follow the fragment order above: exhibitions first, then works.
        tablist.add(getResources().getString(R.string.exhibitions));
        tablist.add(getResources().getString(R.string.works));

        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentList, tablist));
        // Called after setAdapter, so TabLayout builds its tabs from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}

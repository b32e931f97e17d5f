/*
 * Builds a two-page screen whose pages are NewCreateExhibitionChildFragment instances created with
 * indices 0 and 1. Each page is labelled from tabData and shown under tabs that do not scroll.
 * initView looks up the views by hand, fills tabData and calls initViewPage. initEvent attaches a
 * plain click listener to iv_back that finishes the activity. The overridden hooks supply the
 * layout id and a transparent status bar colour, and turn off fitting of system windows.
 */
package com.elsalio.yiwei.version2.newUi.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.elsalio.yiwei.version2.newUi.home.fragment.NewCreateExhibitionChildFragment;
import com.elsalio.yiwei.weight.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewCreateExhibitionMultiverseActivity extends BaseActivity {
    private NoScrollViewPager viewpage_exhibition;
    private TabLayout mTabs;
    private ImageView iv_back;
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    private String[] titles;
    /**
     * Source of the tab labels; its size decides how many pages initViewPage creates.
     */
    private List<String> tabData = new ArrayList<>();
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
        viewpage_exhibition = findViewById(R.id.viewpage_exhibition);
        mTabs = findViewById(R.id.tabs);
        iv_back = findViewById(R.id.iv_back);

        // Clearing before adding keeps the list at exactly these two labels, which in turn keeps
        // titles and fragmentList at two entries each.
        tabData.clear();
        tabData.add("数字空间");
        tabData.add("定制空间");
        initViewPage();
    }

    @Override
    protected void initEvent() {
        // iv_back is assigned in initView, so this depends on initView having run first; otherwise
        // iv_back is null and this call throws.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_create_exhibition_multiverse;
    }

    private void initViewPage() {
        // titles is sized from tabData. For example, two labels give a two-element array and two
        // child fragments with indices 0 and 1.
        titles = new String[tabData.size()];
        viewpage_exhibition.setOffscreenPageLimit(0);
        fragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabData.get(i);
            // The loop index is passed to the child fragment, so each page's position always
            // matches the fragment's argument.
            fragmentList.add(NewCreateExhibitionChildFragment.newInstance(i));
        }
        for (String title : titles) {
            mTabs.addTab(mTabs.newTab().setText(title));
        }
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(titles), fragmentList);
        viewpage_exhibition.setAdapter(mMyFragmentPagerAdapter);
        mTabs.setupWithViewPager(viewpage_exhibition); //将TabLayout和ViewPager进行关联
        mTabs.setTabsFromPagerAdapter(mMyFragmentPagerAdapter); //给Tabs设置适配器
        // MODE_FIXED shows all tabs at once across the bar, without horizontal scrolling.
        mTabs.setTabMode(TabLayout.MODE_FIXED);
    }
}

/*
 * Hosts a tab strip and a pager of PublicNewMediaChildFragment pages. It also has an expandable
 * panel that holds a grid of extra tab names. Page 0 is "全部", built with sort 1, and each entry of
 * tabData adds a page with sort 5. With the single entry "最新" that makes two pages. A grid item at
 * position p opens pager page p + 1, and "全部" in the panel opens page 0; the triangle buttons and
 * the panel background show or hide the panel.
 */
package com.elsalio.yiwei.version2.newUi.painting.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.StringTabAdapter;
import com.elsalio.yiwei.weight.view.NoScrollViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PublicNewMediaFragment extends BaseFragmnet  {
    @BindView(R.id.rv_more_tab)
    RecyclerView rv_more_tab;
    @BindView(R.id.rl_net_error)
    RelativeLayout rl_net_error;
    @BindView(R.id.rl_all_tab)
    RelativeLayout rl_all_tab;
    NoScrollViewPager viewpage_media;
    TabLayout mTabs;
    private StringTabAdapter stringTabAdapter;
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    private String[] titles;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Names for the pages after "全部". Both the grid and initViewPage read it, so it must be filled
     * before initViewPage runs.
     */
    private List<String> tabData = new ArrayList<>();

    public static PublicNewMediaFragment newInstance() {
        PublicNewMediaFragment fragment = new PublicNewMediaFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        viewpage_media = view.findViewById(R.id.viewpage_media);
        mTabs = view.findViewById(R.id.tabs);
        tabData.clear();
        tabData.add("最新");
        stringTabAdapter = new StringTabAdapter(tabData);
        rv_more_tab.setAdapter(stringTabAdapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        rv_more_tab.setLayoutManager(layoutManager);
        // Called last because it sizes the pager from tabData.
        initViewPage();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_net_error.setEnabled(false);
            }
        });
        rv_more_tab.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (viewpage_media != null) {
                    // Offset by one because pager page 0 is the "全部" page, which has no grid
                    // entry.
                    viewpage_media.setCurrentItem(position + 1);
                    rl_all_tab.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_public_new_media;
    }

    @OnClick({R.id.rl_triangle_down, R.id.rl_triangle_up, R.id.tv_all_tab, R.id.rl_all_tab})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_triangle_down:
                rl_all_tab.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_triangle_up:
            case R.id.rl_all_tab:
                rl_all_tab.setVisibility(View.GONE);
                break;
            case R.id.tv_all_tab:
                viewpage_media.setCurrentItem(0);
                rl_all_tab.setVisibility(View.GONE);
                break;
        }
    }

    private void initViewPage() {
        // One slot more than tabData for the leading "全部" page: with one entry, titles has length
        // 2.
        titles = new String[tabData.size() + 1];
        viewpage_media.setOffscreenPageLimit(0);
        fragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                titles[0] = "全部";
                fragmentList.add(PublicNewMediaChildFragment.newInstance(1));
            } else {
                titles[i] = tabData.get(i - 1);
                fragmentList.add(PublicNewMediaChildFragment.newInstance(5));
            }
        }

        for (String title : titles) {
            mTabs.addTab(mTabs.newTab().setText(title));
        }

        // titles and fragmentList are built in the same loop, so title i always names page i.
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), Arrays.asList(titles), fragmentList);
        viewpage_media.setAdapter(mMyFragmentPagerAdapter);
        // The adapter must already be set here so the tab layout has pages to mirror.
        mTabs.setupWithViewPager(viewpage_media);
        mTabs.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
        mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);

    }


}

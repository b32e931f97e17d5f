/*
 * Hosts a tab strip and a paged set of child fragments. initView fills tabData with 20 placeholder
 * labels, shows them as chips in rv_more_tab and then calls initViewPage. initViewPage puts an
 * extra "全部" page in front of those labels, so pager page i matches chip i - 1. The rl_all_tab
 * panel, which holds the chips, is opened by rl_triangle_down and closed by the other clicks;
 * picking a chip or tv_all_tab also moves the pager.
 */
package com.elsalio.yiwei.version2.newUi.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.WidgetController;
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

public class MetaverseExhibitionFragment extends BaseFragmnet {

    /**
     * Kept parallel to titles: fragmentList.get(i) is the page whose tab reads titles[i].
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    NoScrollViewPager viewpage_metaverse;
    TabLayout mTabs;
    /**
     * Sized tabData.size() + 1 in initViewPage, with index 0 reserved for "全部".
     */
    private String[] titles;
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    private StringTabAdapter stringTabAdapter;
    @BindView(R.id.rl_net_error)
    RelativeLayout rl_net_error;
    @BindView(R.id.rl_all_tab)
    RelativeLayout rl_all_tab;
    private List<String> tabData = new ArrayList<>();
    @BindView(R.id.rv_more_tab)
    RecyclerView rv_more_tab;

    public static MetaverseExhibitionFragment newInstance() {
        Bundle args = new Bundle();
        MetaverseExhibitionFragment fragment = new MetaverseExhibitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_metaverse_exhibition;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        viewpage_metaverse = view.findViewById(R.id.viewpage_metaverse);
        mTabs = view.findViewById(R.id.tabs);

        // Clearing first keeps repeated calls at exactly 20 labels rather than piling up
        // duplicates.
        tabData.clear();
        for (int i = 0; i < 20; i++) {
            tabData.add("标签" + i);
        }
        stringTabAdapter = new StringTabAdapter(tabData);
        rv_more_tab.setAdapter(stringTabAdapter);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // 设置将标签横放
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        rv_more_tab.setLayoutManager(flexboxLayoutManager);
        // Must run after tabData is filled, because initViewPage sizes titles and builds pages
        // from it.
        initViewPage();

    }

    @Override
    protected void initEvent() {
        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disables the error view on its first tap, so later taps on it are ignored.
                rl_net_error.setEnabled(false);
            }
        });

        rv_more_tab.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (viewpage_metaverse != null) {
                    // The +1 skips the "全部" page at index 0; for example, chip position 2 ("标签2")
                    // selects page 3, whose title is tabData.get(2).
                    viewpage_metaverse.setCurrentItem(position + 1);
                    rl_all_tab.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Handles the four clicks wired by the generated binding; three of them hide the rl_all_tab
     * panel and only rl_triangle_down shows it.
     */
    @OnClick({R.id.rl_triangle_down, R.id.rl_triangle_up, R.id.rl_all_tab, R.id.tv_all_tab})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_all_tab:
                rl_all_tab.setVisibility(View.GONE);
                break;
            case R.id.rl_triangle_down:
                rl_all_tab.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_triangle_up:
                rl_all_tab.setVisibility(View.GONE);
                break;
            case R.id.tv_all_tab:
                // Page 0 is always the "全部" page built in initViewPage.
                viewpage_metaverse.setCurrentItem(0);
                rl_all_tab.setVisibility(View.GONE);
                break;
        }
    }


    private void initViewPage() {

        titles = new String[tabData.size() + 1];
        // ViewPager raises any limit below 1 to 1, so one page on each side of the current page is
        // still kept.
        viewpage_metaverse.setOffscreenPageLimit(0);
        fragmentList.clear();
        // Worked example: i = 1 gives titles[1] = tabData.get(0) = "标签0" and a child created with
        // 1, so the child's argument equals its page index.
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                titles[0] = "全部";
                // Each page gets its own index as argument, with 0 for the "全部" page.
                fragmentList.add(MetaverseExhibitionChildFragment.newInstance(0));
            } else {
                titles[i] = tabData.get(i - 1);
                fragmentList.add(MetaverseExhibitionChildFragment.newInstance(i));
            }
        }

        for (String title : titles) {
            mTabs.addTab(mTabs.newTab().setText(title));
        }

        // Posting defers the resize until the view's queued work runs, after it is attached and
        // laid out.
        viewpage_metaverse.post(new Runnable() {
            @Override
            public void run() {
                // Height is the screen height minus 145dp converted to pixels.
                WidgetController.setViewSize(viewpage_metaverse, 0, (int) (OSUtil.getScreenHeight() - OSUtil.dpToPixelInt(145.0F)));
            }
        });

        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), Arrays.asList(titles), fragmentList);
        viewpage_metaverse.setAdapter(mMyFragmentPagerAdapter);
        // Links tabs and pager so that selecting either one moves the other; TabLayout rebuilds
        // its tabs from the adapter's page titles here.
        mTabs.setupWithViewPager(viewpage_metaverse);
        mTabs.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
        // Scrollable mode lets the 21 tabs overflow the screen width instead of being squeezed to
        // fit.
        mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}

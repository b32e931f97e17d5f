/*
 * Hosts two tabs over a ViewPager. The titles array is paired with a list of child fragments in
 * the same order, so index 0 is DaoChildFragment under "发现" and index 1 is DaoChildFocusFragment
 * under "关注". initView builds the list, the tabs and the adapter. A tap on the publish view opens
 * PublishDynamicActivity.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.PublishDynamicActivity;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DaoFragment extends BaseFragmnet {
    /**
     * Index-aligned with fragmentList, because the adapter reads a title and a page by the same
     * position.
     */
    private String[] titles = {"发现", "关注"};
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    @BindView(R.id.tabs_main)
    TabLayout tabs_main;
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;

    public static DaoFragment newInstance() {
        return new DaoFragment();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Keeps one page on each side alive, so with only two pages both child fragments stay in
        // memory.
        vp_pager.setOffscreenPageLimit(1);
        // Cleared first so a repeated initView does not append a second pair of fragments behind
        // the first.
        fragmentList.clear();
        fragmentList.add(DaoChildFragment.newInstance());
        fragmentList.add(DaoChildFocusFragment.newInstance());
        for (String title : titles) {
            tabs_main.addTab(tabs_main.newTab().setText(title));
        }
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), Arrays.asList(titles), fragmentList);
        vp_pager.setAdapter(mMyFragmentPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the labels shown
        // come from titles through the adapter.
        tabs_main.setupWithViewPager(vp_pager);
        tabs_main.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_dao;
    }


    @OnClick({R.id.tv_publish_dynamic})
    public void viewClick(View view) {
        // Only the publish view is wired to this method, and the id check keeps any other caller
        // from starting the activity.
        if (view.getId() == R.id.tv_publish_dynamic) {
            startActivity(new Intent(getActivity(), PublishDynamicActivity.class));
        }
    }
}

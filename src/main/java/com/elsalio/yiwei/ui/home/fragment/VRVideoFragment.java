/*
 * Hosts four VRVideoChildFragment pages under a scrollable tab strip, one page per title, and each
 * page loads its own list by taking its title as its type. initView builds the pages and tabs,
 * hands both to the pager adapter and links the tab strip to the pager. After the pager is
 * attached, it sets the pager's height from the screen height.
 */
package com.elsalio.yiwei.ui.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VRVideoFragment extends BaseFragmnet {
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Used both as tab text and as each child's request type; a title must equal a case string in
     * VRVideoChildFragment for that page to load data.
     */
    private String[] titles = {"VR演出", "VR展览", "VR全景", "视频"};

    public VRVideoFragment() {

    }

    public static VRVideoFragment newInstance() {
        return new VRVideoFragment();
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_vr_video;
    }

    @Override
    protected void initView() {
        mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        vp_pager.setOffscreenPageLimit(0);
        // Cleared first so that running initView again doesn't add a second set of pages.
        fragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            fragmentList.add(VRVideoChildFragment.newInstance(titles[i]));
        }
        for (String title : titles) {
            mTabs.addTab(mTabs.newTab().setText(title));
        }
        // Posted to the pager's queue so the height is set once the view is attached.
        vp_pager.post(new Runnable() {
            @Override
            public void run() {
                // Gives the pager the screen height less the pixel value that OSUtil returns for
                // 145 dp.
                int tabLayoutHeight = (int) (OSUtil.getScreenHeight() - OSUtil.dpToPixelInt(145.0F));
                WidgetController.setViewSize(vp_pager, 0, tabLayoutHeight);
            }
        });
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(),
                Arrays.asList(titles), fragmentList);
        vp_pager.setAdapter(mMyFragmentPagerAdapter);
        // Links tab selection and page swipes so that each one moves the other.
        mTabs.setupWithViewPager(vp_pager);
        mTabs.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
        mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}

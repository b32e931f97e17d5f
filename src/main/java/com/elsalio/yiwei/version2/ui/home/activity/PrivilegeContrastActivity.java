/*
 * Shows four tabs, one per title in titles, each paging to a PrivilegeFragment built with that
 * tab's index. The tab strip and the ViewPager are linked so that swiping and tapping stay in
 * step.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.elsalio.yiwei.version2.ui.home.fragment.PrivilegeFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PrivilegeContrastActivity extends BaseActivity {
    @BindView(R.id.tabs_privilege)
    TabLayout tabs_privilege;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    private List<Fragment> fragmentList = new ArrayList<>();
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    private String[] titles = {"免费用户", "艺术家版", "家庭版","机构版"};

    @Override
    protected void initView() {
        // ViewPager raises a limit below 1 to its default of 1, so neighbouring pages are still
        // kept alive.
        vp_pager.setOffscreenPageLimit(0);
        fragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            // The index passed here must match the title at the same position, because the adapter
            // pairs fragmentList and titles by position.
            fragmentList.add(PrivilegeFragment.newInstance(i));
        }
        for (String title : titles) {
            tabs_privilege.addTab(tabs_privilege.newTab().setText(title));
        }
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(titles), fragmentList);
        vp_pager.setAdapter(mMyFragmentPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the tabs
        // added in the loop above.
        tabs_privilege.setupWithViewPager(vp_pager);
        tabs_privilege.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_privilege_contrast;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }
}

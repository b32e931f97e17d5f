/*
 * Shows the person-file lists as three tabbed pages, one PersonnelFileFragment per sort title, in
 * a ViewPager linked to a scrollable TabLayout. The back control closes the screen. initView
 * builds both the fragments and the tabs from the titles array, so that array alone sets how many
 * pages there are and in what order.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.fragment.PersonnelFileFragment;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 人物档案列表
 */
public class PersonnelFileActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;

    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private String[] titles = {"综合排序", "人气最高", "最新"};
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;

    public static PersonnelFileActivity newInstance() {
        PersonnelFileActivity fragment = new PersonnelFileActivity();
        return fragment;
    }


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_personnel_file;
    }

    @Override
    protected void initView() {
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Zero is below ViewPager's minimum of 1, so the pager still keeps one page on each side
        // of the current one.
        vp_pager.setOffscreenPageLimit(0);
        fragmentList.clear();
        // The index starts at 1, so the titles get fragments 1, 2 and 3 in order.
        for (int i = 1; i <= titles.length; i++) {
            fragmentList.add(PersonnelFileFragment.newInstance(i));
        }
        for (String tab : titles) {
            tabs.addTab(tabs.newTab().setText(tab));
        }
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(titles), fragmentList);
        vp_pager.setAdapter(mMyFragmentPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the tabs
        // added above.
        tabs.setupWithViewPager(vp_pager);
        tabs.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Only title_back is routed here, through the debounced listener in the binding class.
     */
    @OnClick({R.id.title_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

        }
    }

}

/*
 * Shows a user's activities and exhibitions as two tabbed pages. initView builds one child
 * fragment per category (1 and 2) for the userId extra and wires them to the tabs through
 * MyFragmentPagerAdapter. It also asks the presenter for counts, using the extra or, when that is
 * empty, the stored user id. getExhibitionandPartySuccess then relabels the two tabs with those
 * counts.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;
import com.elsalio.yiwei.ui.my.fragment.ExhibitionAndPartyChildFragment;
import com.elsalio.yiwei.ui.my.mvp.contract.ExhibitionAndPartyContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.ExhibitionAndPartyPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的活动
 */
public class ExhibitionAndPartyActivity extends BaseActivity implements ExhibitionAndPartyContract.View {

    /**
     * These three fields are filled by ExhibitionAndPartyActivity_ViewBinding.
     */
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.vp_pager)
    ViewPager mViewPager;

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    private ExhibitionAndPartyPresenter mPresent;
    private List<Fragment> fragmentList = new ArrayList<>();
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    /**
     * Initial tab texts, later replaced by the same labels with their counts.
     */
    private String[] titles = {"活动", "展览"};
    ExhibitionAndPartyBean mExhibitionAndPartyBean;
    /**
     * Starts empty and is filled by the first successful response only.
     */
    private List<String> tablist = new ArrayList<>();

    String userId;

    @Override
    protected void initData() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_exhibition_and_party;
    }

    @OnClick({R.id.iv_back})
    public void viewClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

        }
    }


    @Override
    protected void initView() {
        userId = getIntent().getStringExtra("userId");
        mPresent = new ExhibitionAndPartyPresenter(this);

        mViewPager.setOffscreenPageLimit(1);
        fragmentList.clear();
        // i runs from 1 to 2, so the pager holds two fragments whose order matches titles:
        // activities first, then exhibitions.
        for (int i = 1; i < 3; i++) {
            fragmentList.add(ExhibitionAndPartyChildFragment.newInstance(i, userId, false));

        }
        mPresent.getExhibitionandParty(Common.isEmpty(userId) ? String.valueOf(SPUtils.get("userid", "")) : userId, 1, 1);
        for (String title : titles) {

            mTabs.addTab(mTabs.newTab().setText(title));
        }
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(titles), fragmentList);
        mViewPager.setAdapter(mMyFragmentPagerAdapter);
        // setupWithViewPager takes the tab texts from the adapter's page titles.
        mTabs.setupWithViewPager(mViewPager);
        mTabs.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void getExhibitionandPartySuccess(ExhibitionAndPartyBean data) {
        mExhibitionAndPartyBean = data;
        // Because tablist is already filled after the first success, later responses do not
        // relabel the tabs. For example, counts of 3 activities and 5 exhibitions give tab 0 the
        // partyactivity text plus "(3)" and tab 1 the exhibitions text plus "(5)".
        if (null != tablist && tablist.size() == 0) {
            tablist.add(getString(R.string.partyactivity) + "(" + data.getCountActivities() + ")");
            tablist.add(getResources().getString(R.string.exhibitions) + "(" + data.getCountExhibition() + ")");


            for (int i = 0; i < tablist.size(); i++) {
                mTabs.getTabAt(i).setText(tablist.get(i));
            }
        }
    }

    @Override
    public void getExhibitionandPartyFail(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Turning off fitsSystemWindow and using a transparent status bar colour lets the layout draw
     * behind the status bar.
     */
    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }
}

/*
 * Builds the home screen's scrollable tab strip from server labels. initView creates a
 * HomeLabelListPresenter and requests the label list. On success the list is stored, and a
 * background thread posts UPDATE_INDICATOR to mHandler, whose handler calls initViewPage.
 * initViewPage creates a fixed "推荐" tab with id 0, then one HomeThreeDPaintingChildFragment per
 * label id. The pager gets its adapter only after labels arrive, so a failure or a null list
 * leaves it empty. The banner callbacks are implemented with empty bodies.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.bean.HomeLabelBean;
import com.elsalio.yiwei.ui.home.mvp.contract.HomeLabelListContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.HomeLabelListPresenter;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.elsalio.yiwei.ui.work.adapter.GamePlayAdapter;
import com.elsalio.yiwei.ui.work.bean.BannerBean;
import com.elsalio.yiwei.ui.work.mvp.contract.BannerContract;
import com.elsalio.yiwei.ui.work.mvp.presenter.BannerPresenter;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.weight.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomePageFragment2 extends BaseFragmnet implements HomeLabelListContract.View, BannerContract.View {
    private HomeLabelListPresenter labelListPresenter;
    /**
     * Set by getHomeLabelListSuccess and read by initViewPage, so it must be non-null before
     * UPDATE_INDICATOR is handled.
     */
    private List<HomeLabelBean> homeLabelBeans;
    private BannerPresenter bannerPresenter;
    /**
     * Sized one larger than homeLabelBeans, so slot 0 holds the fixed first tab.
     */
    private String[] titles;
    /**
     * Index-aligned with titles, because the adapter pairs them by position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private GamePlayAdapter gamePlayAdapter;
    private List<String> gamePlayData = new ArrayList<>();

    @BindView(R.id.viewpage_home)
    NoScrollViewPager viewpage_home;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.banner_main)
    Banner banner_main;
    @BindView(R.id.rv_game_play)
    RecyclerView rv_game_play;
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;

    public static HomePageFragment2 newInstance() {
        Bundle args = new Bundle();
        HomePageFragment2 fragment = new HomePageFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        labelListPresenter = new HomeLabelListPresenter(this);
        labelListPresenter.getHomeLabelList();
    }

    private void publishPosition(int position) {
        if (position == 0) {
            HomeThreeDPaintingChildFragment fragment = (HomeThreeDPaintingChildFragment) fragmentList.get(position);
        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; for a fragment created on
     * the main thread, handleMessage runs on the UI thread and can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case UPDATE_INDICATOR:
                    initViewPage();
                    break;
            }
        }
    };


    /**
     * Message code shared by getHomeLabelListSuccess and mHandler.
     */
    public static final int UPDATE_INDICATOR = 1;

    @Override
    public void getHomeLabelListSuccess(List<HomeLabelBean> datas) {
        // A null list leaves the pager without tabs, while an empty list still proceeds and yields
        // only the first tab.
        if (datas == null) {
            return;
        }
        homeLabelBeans = datas;
        // build the pager on the main thread via the handler
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = UPDATE_INDICATOR;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void getHomeLabelListFail(String msg) {

    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_homepage2;
    }

    private void initViewPage() {
        // For example, three labels give a titles array of length 4: "推荐" at 0 and the labels at 1
        // to 3, each read with homeLabelBeans.get(i - 1).
        titles = new String[homeLabelBeans.size() + 1];
        viewpage_home.setOffscreenPageLimit(0);
        fragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                titles[0] = "推荐";
                // The first page is requested with id 0, while every other page uses its label's
                // id.
                fragmentList.add(HomeThreeDPaintingChildFragment.newInstance(0));
            } else {
                titles[i] = homeLabelBeans.get(i - 1).getLabel();
                fragmentList.add(HomeThreeDPaintingChildFragment.newInstance(homeLabelBeans.get(i - 1).getId()));

            }
        }
        for (String title : titles) {
            mTabs.addTab(mTabs.newTab().setText(title));
        }
        // Posted so the size is applied after the pager is attached. WidgetController receives 0
        // and the screen height minus 145 dp converted to pixels.
        viewpage_home.post(new Runnable() {
            @Override
            public void run() {
                WidgetController.setViewSize(viewpage_home, 0, (int) (OSUtil.getScreenHeight() - OSUtil.dpToPixelInt(145.0F)));
            }
        });
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), Arrays.asList(titles), fragmentList);
        viewpage_home.setAdapter(mMyFragmentPagerAdapter);
        // setupWithViewPager repopulates the tabs from the adapter's titles, in the same order as
        // fragmentList.
        mTabs.setupWithViewPager(viewpage_home);
        mTabs.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
        // Scrollable mode lets any number of label tabs fit by scrolling instead of being squeezed
        // to the screen width.
        mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void getBannerSuccess(List<BannerBean> data) {

    }

    @Override
    public void getBannerFail(String errorMsg) {

    }
}

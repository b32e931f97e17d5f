/*
 * Hosts the home screen: a ViewPager with three child pages under a TabLayout, plus scan and
 * search icons that each open their own activity. initView builds the page list and the pager
 * adapter and binds the tabs to the pager. getBannerSuccess binds banner images from a BannerBean
 * list and shows a tapped item's text as a toast.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.QRCodeScannerActivity;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.elsalio.yiwei.ui.work.activity.SearchAllActivity;
import com.elsalio.yiwei.ui.work.adapter.GamePlayAdapter;
import com.elsalio.yiwei.ui.work.bean.BannerBean;
import com.elsalio.yiwei.ui.work.mvp.contract.BannerContract;
import com.elsalio.yiwei.ui.work.mvp.presenter.BannerPresenter;
import com.elsalio.yiwei.util.Common;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainHomeFragment extends BaseFragmnet implements BannerContract.View {


    @BindView(R.id.sl_scan)
    ShadowLayout sl_scan;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.tabs_main)
    TabLayout tabs_main;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;

    @BindView(R.id.banner_main)
    Banner banner_main;

    @BindView(R.id.rv_game_play)
    RecyclerView rv_game_play;

    private GamePlayAdapter gamePlayAdapter;


    private List<String> gamePlayData = new ArrayList<>();

    /**
     * Pages in tab order; index i here must match titles[i].
     */
    private List<Fragment> fragmentList = new ArrayList<>();//装载fragment的集合　
    private List<String> tablist = new ArrayList<>();//tab名的列表
    /**
     * Tab labels, also passed to the pager adapter as page titles.
     */
    private String[] titles = new String[]{"3D展览", "AR看画", "3D雕塑"};

    MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    /**
     * Shared by both click branches; each click replaces it with a new Intent.
     */
    Intent intent;

    private BannerPresenter bannerPresenter;

    /**
     * The arguments are an empty Bundle; nothing in this class reads them.
     */
    public static MainHomeFragment newInstance() {
        Bundle args = new Bundle();
        MainHomeFragment fragment = new MainHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void initView() {
        // Keeps one page on each side of the current one alive, so moving to a neighbouring tab
        // does not recreate it.
        vp_pager.setOffscreenPageLimit(1);
        // Clearing first stops a repeated initView on the same instance from adding three more
        // pages.
        fragmentList.clear();
        fragmentList.add(HomePageFragment2.newInstance());
        fragmentList.add(ArReadPictureFragment.newInstance());
        fragmentList.add(ThreedSculptureFragment.newInstance());
        for (String tab : titles) {
            tabs_main.addTab(tabs_main.newTab().setText(tab));
        }
        // The titles and the pages go in as two parallel lists of three.
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), Arrays.asList(titles), fragmentList);

        vp_pager.setAdapter(mMyFragmentPagerAdapter);
        // Binding the tabs to the pager keeps the selected tab and the visible page in step in
        // both directions.
        tabs_main.setupWithViewPager(vp_pager);
        tabs_main.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {


    }


    /**
     * Clicks reach this method through the debounced listeners set up in
     * MainHomeFragment_ViewBinding. mContext is inherited.
     */
    @OnClick({R.id.iv_search, R.id.iv_scan})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                intent = new Intent(mContext, QRCodeScannerActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_search:
                intent = new Intent(mContext, SearchAllActivity.class);
                startActivity(intent);
                break;
        }

    }


    @Override
    public void getBannerSuccess(List<BannerBean> response) {

        // Each BannerBean's url is loaded into its slot's image view, and the indicator draws one
        // dot per item.
        banner_main.setAdapter(new BannerImageAdapter<BannerBean>(response) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {

                Common.glideBannerImage(holder.imageView,data.getUrl());
            }
        }).setIndicator(new CircleIndicator(getContext())) //设置指示器
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // data is the clicked BannerBean, so the toast shows its toString() text.
                        Toast.makeText(getContext(), data.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void getBannerFail(String result) {

    }
}

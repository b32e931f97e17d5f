/*
 * Builds the air-circle screen as tabs over a pager. It requests the label list, then creates one
 * child list per label plus a first "全部" tab for label 0. The same label names fill a flex grid
 * inside the rl_all_tab panel, which the triangle buttons open and close and whose items jump to a
 * tab. A label result is stored in homeLabelBeans and tabData, and the pager is then built through
 * a message to mHandler. The error panel appears only while no labels are loaded, and tapping it
 * retries the request.
 */
package com.elsalio.yiwei.version2.newUi.aircircle.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.bean.HomeLabelBean;
import com.elsalio.yiwei.ui.home.mvp.contract.HomeLabelListContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.HomeLabelListPresenter;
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

/**
 * 描述 ：新的空中圈
 */
public class NewAirCircleFragment extends BaseFragmnet implements HomeLabelListContract.View {

    /**
     * Rebuilt in initViewPage. Index 0 is the all-labels list, and index i is the list for
     * homeLabelBeans.get(i - 1).
     */
    private List<Fragment> fragmentList = new ArrayList<>();


    /**
     * Tab titles, one more than the labels so that slot 0 holds "全部".
     */
    private String[] titles ;


    @BindView(R.id.rl_net_error)
    RelativeLayout rl_net_error;

    /**
     * Overlay panel holding the full label grid. A tap on the panel itself, the up triangle, "全部"
     * or a grid item hides it.
     */
    @BindView(R.id.rl_all_tab)
    RelativeLayout rl_all_tab;
    @BindView(R.id.rv_more_tab)
    RecyclerView rv_more_tab;


    NoScrollViewPager viewpage_metaverse;
    TabLayout mTabs;
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;

    private HomeLabelListPresenter labelListPresenter;
    private List<String> tabData = new ArrayList<>();
    private StringTabAdapter stringTabAdapter;

    public static NewAirCircleFragment newInstance() {
        Bundle args = new Bundle();
        NewAirCircleFragment fragment = new NewAirCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_air_circle;
    }

    @Override
    protected void initView() {

        viewpage_metaverse = view.findViewById(R.id.viewpage_metaverse);
        mTabs = view.findViewById(R.id.tabs);

        labelListPresenter = new HomeLabelListPresenter(this);
        labelListPresenter.getHomeLabelList();

        // The grid starts empty and is filled when the label list arrives.
        stringTabAdapter = new StringTabAdapter(null);
        rv_more_tab.setAdapter(stringTabAdapter);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); // 设置主轴排列方式
        rv_more_tab.setLayoutManager(flexboxLayoutManager);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the label request. The panel stays disabled until the fail callback
                // re-enables it or the success callback hides it.
                labelListPresenter.getHomeLabelList();
                rl_net_error.setEnabled(false);

            }
        });
        rv_more_tab.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (viewpage_metaverse != null) {
                    // Grid positions are one behind the pager because page 0 is the extra "全部"
                    // tab: grid item 0 opens page 1, the first label.
                    viewpage_metaverse.setCurrentItem(position + 1);
                    rl_all_tab.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.rl_all_tab, R.id.rl_triangle_down, R.id.rl_triangle_up, R.id.tv_all_tab})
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

                // Page 0 is the all-labels list.
                viewpage_metaverse.setCurrentItem(0);
                rl_all_tab.setVisibility(View.GONE);

                break;


        }
    }
    private List<HomeLabelBean> homeLabelBeans=new ArrayList<>();
    /**
     * Runs initViewPage when a message with what == 1 arrives and ignores other codes. It is
     * created with no looper argument, so it handles messages on the looper of the thread that
     * constructs the fragment.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    initViewPage();
                    break;

            }
        }
    };

    private void initViewPage() {
        // Example: 3 labels give 4 titles and 4 child fragments, with label id 0 first and then
        // the three label ids in order. tabData and homeLabelBeans must match in size and order,
        // or get(i - 1) picks the wrong label or goes out of range.
        titles = new String[ tabData.size() + 1];
        viewpage_metaverse.setOffscreenPageLimit(0);
        // 一个子fragment占一个tab栏
        fragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                titles[i] = "全部";
                fragmentList.add(                 NewAirCircleChildFragment.newInstance(0));

            } else {
                titles[i] = tabData.get(i-1);
                fragmentList.add(
                        NewAirCircleChildFragment.newInstance(

                                homeLabelBeans.get(i-1).getId()
                        ));

            }
        }
        // 添加tab栏
        for (String title : titles) {

            mTabs.addTab(mTabs.newTab().setText(title));
        }


        // Titles and fragments are passed as parallel lists, so tab i shows fragment i.
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), Arrays.asList(titles), fragmentList);
        viewpage_metaverse.setAdapter(mMyFragmentPagerAdapter);
        mTabs.setupWithViewPager(viewpage_metaverse);
        mTabs.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
        mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    @Override
    public void getHomeLabelListSuccess(List<HomeLabelBean> homeLabelBeanList) {

        rl_net_error.setVisibility(View.GONE);

        if (homeLabelBeanList != null) {

            // The reference is kept, not copied, so initViewPage reads this same list when the
            // message is handled.
            homeLabelBeans=homeLabelBeanList;
            // initViewPage reads tabData, which is refilled just below, so this message has to be
            // handled after this method finishes.
            new Thread(new Runnable() {   //通过Handler回到主线程初始化ViewPager
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }
            }).start();
            tabData.clear();
            for (int i = 0; i < homeLabelBeanList.size(); i++) {
                tabData.add(homeLabelBeanList.get(i).getLabel());
            }
            // The grid lists the same label names in the same order, so grid position i matches
            // pager page i + 1.
            stringTabAdapter.setNewData(tabData);

        }

    }

    @Override
    public void getHomeLabelListFail(String msg) {
        // A failure shows the error panel only while no labels are loaded; otherwise the existing
        // tabs stay usable.
        if (homeLabelBeans == null || homeLabelBeans.size() == 0) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }
    }

}

/*
 * Shows a two-page pager of child fragments for the user id passed in the arguments, with tab
 * captions that show counts. initView builds the pages and the presenter, asks the presenter for
 * counts, and links the tabs to the pager. The presenter answers through
 * getExhibitionandPartySuccess, which keeps the bean and writes the counts into the captions.
 * After that, each AddorRemoveEvent received over EventBus changes one count in that bean by one
 * and rewrites both captions. tablist holds the caption texts and is shared by these paths and by
 * the MagicIndicator builder.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.elsalio.yiwei.ui.my.adapter.MyPagerAdapter;
import com.elsalio.yiwei.ui.my.bean.AddorRemoveEvent;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ExhibitionAndPartyContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.ExhibitionAndPartyPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.weight.indicator.ColorFlipPagerTitleView;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExhibitionAndPartyFragment extends BaseFragmnet implements ExhibitionAndPartyContract.View {

    MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    /**
     * Child pages in pager order. Index 0 is created with type 1 and index 1 with type 2.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Caption texts, matched to the tabs by index. While it is empty, the success callback may
     * still fill it.
     */
    private List<String> tablist = new ArrayList<>();
    MyPagerAdapter viewPagerAdapter;
    @BindView(R.id.ll_create_dynamic)
    LinearLayout mLlCreateDynamic;
    private ExhibitionAndPartyPresenter mPresent;
    /**
     * Last counts from the presenter. It is null until the first success, and events are ignored
     * while it is null.
     */
    ExhibitionAndPartyBean mExhibitionAndPartyBean;
    MagicIndicator magicIndicator;
    /**
     * Starting tab captions. Their order must match fragmentList, because the adapter pairs the
     * two lists by index.
     */
    private String[] titles = {"活动",  "展览"};
    private ViewPager mViewPager;

    /**
     * Stores userid and isOthers in the arguments. initView and getUserid read them back, so they
     * must be set before the view is built.
     */
    public static ExhibitionAndPartyFragment newInstance(String userid, boolean isOthers) {
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        bundle.putBoolean("isOthers", isOthers);
        ExhibitionAndPartyFragment fragment = new ExhibitionAndPartyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_exhibitionandpartyf;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Releases the bindings and removes the EventBus subscription that initEvent registered.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        Log.e("colinuserid ",getUserid()+"-------");
        mPresent = new ExhibitionAndPartyPresenter(this);
        mViewPager =view.findViewById(R.id.vp_pager);
        // 2 - 1 is 1, so one page on each side of the current page stays alive. With only two
        // pages, both stay in memory.
        mViewPager.setOffscreenPageLimit(2 - 1);
        boolean isOthers = getArguments().getBoolean("isOthers");
        if (isOthers) {
            // On another user's page the create entry is hidden.
            mLlCreateDynamic.setVisibility(View.GONE);
        }
        // Clearing both lists first stops a repeated initView from adding duplicate pages and
        // captions.
        fragmentList.clear();
        tablist.clear();
            // i takes the values 1 and 2, so page 0 gets child type 1 and page 1 gets type 2.
            for (int i = 1; i < 3; i++) {
                fragmentList.add(ExhibitionAndPartyChildFragment.newInstance(i, getUserid(), isOthers));
            }
        // When Common.isEmpty reports the argument empty, the id saved in SPUtils under "userid"
        // is used instead. The two trailing 1 values are passed on unchanged.
        mPresent.getExhibitionandParty(Common.isEmpty(getUserid()) ? String.valueOf(SPUtils.get("userid", "")) : getUserid(), 1, 1);
            for (String title : titles) {
                mTabs.addTab(mTabs.newTab().setText(title));
            }
        // The adapter gets the titles and the child fragments as two parallel lists.
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), Arrays.asList(titles), fragmentList);
        mViewPager.setAdapter(mMyFragmentPagerAdapter);
        // setupWithViewPager links tab taps and page swipes in both directions. It can also
        // rebuild the tabs from the adapter's titles.
        mTabs.setupWithViewPager(mViewPager);
        mTabs.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Registers only when not already registered, because EventBus rejects a second register
        // call for the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Returns the userid argument, which may be null or empty. In that case initView falls back to
     * the stored id.
     */
    private String getUserid() {
        return getArguments().getString("userid");
    }
    /**
     * Keeps the bean for later event updates. It builds captions such as label(3) and label(5)
     * from the two counts and writes them onto tabs 0 and 1 by index.
     */
    @Override
    public void getExhibitionandPartySuccess(ExhibitionAndPartyBean bean) {
        mExhibitionAndPartyBean = bean;
        // The empty check stops a second success from adding a third and fourth caption, which
        // getTabAt would not match.
        if (tablist != null && tablist.size() == 0) {
            tablist.add(getString(R.string.partyactivity) + "(" + bean.getCountActivities() + ")");
            tablist.add(getResources().getString(R.string.exhibitions) + "(" + bean.getCountExhibition() + ")");
            for (int i = 0; i < tablist.size(); i++) {
                mTabs.getTabAt(i).setText(tablist.get(i));
            }
        }
    }

    @OnClick(R.id.ll_create_dynamic)
    public void onViewClicked() {
    }

    /**
     * Stores plain labels without counts in tablist. Because the list is then non-empty, a later
     * success keeps these labels.
     */
    @Override
    public void getExhibitionandPartyFail(String msg) {
        tablist.add(getString(R.string.partyactivity));
        tablist.add(getResources().getString(R.string.exhibitions));
    }

    /**
     * Runs on the main thread because it changes tab text. Type 1 changes the activities count and
     * type 2 the exhibitions count. State 0 adds one, and any other state except 2 subtracts one.
     * Example: countActivities 4 with type 1 and state 0 gives 5, and tab 0 reads label(5).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddorRemoveEvent(AddorRemoveEvent addorRemoveEvent) {
        tablist.clear();
        // State 2 or a missing bean ends the call. tablist has already been cleared at that point,
        // so it stays empty.
        if (addorRemoveEvent.getAddOrRemoveState() == 2 || mExhibitionAndPartyBean == null) return;
        if (addorRemoveEvent.getType() == 1) {
            if (addorRemoveEvent.getAddOrRemoveState() == 0) {
                mExhibitionAndPartyBean.setCountActivities(mExhibitionAndPartyBean.getCountActivities() + 1);
                tablist.add(getString(R.string.partyactivity) + "(" + mExhibitionAndPartyBean.getCountActivities() + ")");
                tablist.add(getResources().getString(R.string.exhibitions) + "(" + mExhibitionAndPartyBean.getCountExhibition() + ")");
            } else {
                mExhibitionAndPartyBean.setCountActivities(mExhibitionAndPartyBean.getCountActivities() - 1);
                tablist.add(getString(R.string.partyactivity) + "(" + mExhibitionAndPartyBean.getCountActivities() + ")");
                tablist.add(getResources().getString(R.string.exhibitions) + "(" + mExhibitionAndPartyBean.getCountExhibition() + ")");
            }
        } else if (addorRemoveEvent.getType() == 2) {
            if (addorRemoveEvent.getAddOrRemoveState() == 0) {
                mExhibitionAndPartyBean.setCountExhibition(mExhibitionAndPartyBean.getCountExhibition() + 1);
                tablist.add(getString(R.string.partyactivity) + "(" + mExhibitionAndPartyBean.getCountActivities() + ")");
                tablist.add(getResources().getString(R.string.exhibitions) + "(" + mExhibitionAndPartyBean.getCountExhibition() + ")");
            } else {
                mExhibitionAndPartyBean.setCountExhibition(mExhibitionAndPartyBean.getCountExhibition() - 1);
                tablist.add(getString(R.string.partyactivity) + "(" + mExhibitionAndPartyBean.getCountActivities() + ")");
                tablist.add(getResources().getString(R.string.exhibitions) + "(" + mExhibitionAndPartyBean.getCountExhibition() + ")");
            }
        }for (int i = 0; i < tablist.size(); i++) {
                mTabs.getTabAt(i).setText(tablist.get(i));
            }
    }

    /**
     * 通过反射设置选项卡之间的间距
     *
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reaches the LinearLayout holding the tab views through a private field named mTabStrip.
        // getDeclaredField only looks at fields declared by the runtime class of tabs itself.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the system display metrics. For example, 10 dip at density
        // 3.0 gives 30 px.
        int left =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Clears each tab's own padding so only the margins below set the spacing.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip, and the left and
            // right margins come out of that share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Redraws each tab with its new layout.
            child.invalidate();
        }
    }
    /**
     * Builds a MagicIndicator title bar bound to mViewPager. Titles come from tablist, so the
     * number of titles is tablist's size at the time the navigator asks.
     */
    private void initMagicIndicator7() {
        magicIndicator = view.findViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null tablist counts as zero titles.
                return tablist == null ? 0 : tablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title shows the normal colour until selected and the dark colour once
                // selected.
                SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(tablist.get(index));
                titleView.setNormalColor(getResources().getColor(R.color.color888888));
                titleView.setSelectedColor(getResources().getColor(R.color.colorLightBlack));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false jumps to the page without the swipe animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20 dip width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The line's start accelerates and its end decelerates, so it stretches and then
                // shrinks while moving between titles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorLightBlack));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards page scroll and selection to the indicator.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


}

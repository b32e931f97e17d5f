/*
 * Shows the user's orders in five swipeable tabs, each a MyOrderFragment created with a status
 * code, with a MagicIndicator tab bar bound to the ViewPager. initView creates the navigator and
 * finds the pager; initData depends on both. initData fills the fragment and title lists in the
 * same order, attaches MyPagerAdapter, builds the indicator and jumps to the tab given by the
 * "pageindex" extra. The pager, the adapter and the navigator all look up tabs by position, so the
 * two lists must stay index-aligned.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.MyPagerAdapter;
import com.elsalio.yiwei.version2.ui.shoppingcar.fragment.MyOrderFragment;

import java.util.ArrayList;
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

/**
 * 类描述：我的订单
 */
public class MyOrderActivity extends BaseActivity {

    /**
     * Parallel to tablist: the entry at index i is the page for the title at index i.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tablist = new ArrayList<>();
    CommonNavigator commonNavigator;
    MagicIndicator magicIndicator;
    private ViewPager mViewPager;
    /**
     * Index of the tab to open first; the default 0 is the "all" tab.
     */
    private int showPageIndex;
    private TextView title_back;

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    protected void initView() {
        showPageIndex=getIntent().getIntExtra("pageindex",0);
        magicIndicator = findViewById(R.id.magic_indicator);
        commonNavigator = new CommonNavigator(this);
        mViewPager = findViewById(R.id.vp_pager);
        // A limit of 5 covers the 4 pages on either side of any tab, so all five fragments stay
        // alive once created instead of being torn down while swiping.
        mViewPager.setOffscreenPageLimit(5);
        title_back = findViewById(R.id.title_back);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // order status per tab: all, to be paid, to be shipped, to be received, completed
        fragmentList.add(MyOrderFragment.newInstance(100));
        fragmentList.add(MyOrderFragment.newInstance(0));
        fragmentList.add(MyOrderFragment.newInstance(1));
        fragmentList.add(MyOrderFragment.newInstance(2));
        fragmentList.add(MyOrderFragment.newInstance(4));

        tablist.add(getResources().getString(R.string.all));
        tablist.add(getResources().getString(R.string.to_be_paid));
        tablist.add(getResources().getString(R.string.to_be_shipped));
        tablist.add(getResources().getString(R.string.to_be_received));
        tablist.add(getResources().getString(R.string.completed));

        // The adapter takes both lists and serves pages and titles by the same index.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, tablist);
        mViewPager.setAdapter(adapter);

        initMagicIndicator();
        // 0 is skipped because the pager already starts there. A value such as 3 jumps straight to
        // the to-be-received tab with no scroll animation.
        if(showPageIndex!=0){
            mViewPager.setCurrentItem(showPageIndex,false);
        }
    }

    private void initMagicIndicator() {
        // Adjust mode spreads the five titles evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setBackgroundColor(Color.parseColor("#FF252525"));
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 5 here; the null check guards the count if the list were ever absent.
                return tablist == null ? 0 : tablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);

                simplePagerTitleView.setText(tablist.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#FF848484"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorE5));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured as final, so each title switches to its own page,
                        // without animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20 dp width set below instead of
                // matching each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorBlue));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        commonNavigator.getTitleContainer();
        // Binding forwards the pager's scroll and selection events to the indicator so the line
        // follows swipes. It runs after setNavigator so the navigator receives them.
        ViewPagerHelper.bind(magicIndicator, mViewPager);


    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_myorder;
    }
}

/*
 * Shows two pages of FocusOrFansFragment, the user's follows and fans, in a ViewPager, with a tab
 * indicator above it. initView builds the fragment list and the tab title list in the same order,
 * so index 0 is follows and index 1 is fans for both the pager and the tabs. initMagicIndicator
 * then builds the tab strip from tablist and ties it to the pager. The toolbar title and the user
 * id for both fragments come from the "title" and "fousid" intent extras.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.MyPagerAdapter;
import com.elsalio.yiwei.ui.my.fragment.FocusOrFansFragment;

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

public class MyContactActivity extends BaseActivity {
    @BindView(R.id.tv_Toolbar)
    TextView tv_Toolbar;
    private ViewPager mViewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tablist = new ArrayList<>();


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_mycontract;
    }

    @Override
    protected void initView() {
        // Shows the "title" intent extra; a missing extra leaves the text empty.
        tv_Toolbar.setText(getIntent().getStringExtra("title"));
        mViewPager = findViewById(R.id.vp_pager);

        // Both pages get the same "fousid" extra and differ only in the first argument: 1 for the
        // first page and 2 for the second.
        fragmentList.add(FocusOrFansFragment.newInstance(1, getIntent().getStringExtra("fousid")));
        fragmentList.add(FocusOrFansFragment.newInstance(2, getIntent().getStringExtra("fousid")));


        // Added in the same order as the fragments, because tab index n must label page n.
        tablist.add(getResources().getString(R.string.my_follows));
        tablist.add(getResources().getString(R.string.my_fans));


        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(),
                fragmentList,
                tablist);

        mViewPager.setAdapter(adapter);

        // Runs after the adapter is set, since the indicator reads tablist and binds to the
        // already configured pager.
        initMagicIndicator();
    }

    @OnClick({R.id.title_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode on, the two tabs share the width evenly. The pivot sets where the
        // selected tab settles when the strip scrolls.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows tablist, so adding a page needs both a fragment and a
                // title.
                return tablist == null ? 0 : tablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tablist.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color888888));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorLightBlack));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab jumps to its page without the slide animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed line, 20 dp wide and 4 dp high with 3 dp rounded
                // corners, instead of one sized to the tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The line's start edge accelerates and its end edge decelerates, which stretches
                // the line as it moves between tabs.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(getResources().getColor(R.color.colorBlue));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        // Syncs pager scrolling and page changes to the indicator, so swiping moves the line and
        // changes the selected tab colour.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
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

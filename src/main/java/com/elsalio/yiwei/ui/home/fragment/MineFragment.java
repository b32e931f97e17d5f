/*
 * Shows a profile screen: a circular avatar, a row of four text tabs and a ViewPager of four
 * pages, with tab and page kept in step. Swiping calls onPageSelected, which highlights the
 * matching tab. Tapping a tab calls onTabSelected, which moves the pager. The pages come from
 * initView and the tab labels from initData, so both lists must stay the same length. onDestroy
 * detaches the adapter and both listeners.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.base.FragmentPagerAdapter;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.home.adapter.TabAdapter;
import com.elsalio.yiwei.weight.layout.XCollapsingToolbarLayout;

public class MineFragment extends BaseFragmnet implements
        ViewPager.OnPageChangeListener, TabAdapter.OnTabListener, XCollapsingToolbarLayout.OnScrimsListener {

    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;

    @BindView(R.id.rv_home_tab)
    RecyclerView mTabView;

    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;

    private TabAdapter mTabAdapter;

    private FragmentPagerAdapter<BaseFragmnet> mPagerAdapter;

    public static MineFragment newInstance() {
        return new MineFragment();
    }
    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // The loaded image is cropped to a circle before it appears in the avatar view.
        GlideApp.with(this)
                .load("https://www.baidu.com/img/bd_logo.png")
                .circleCrop()
                .into(iv_user_icon);
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // Four pages, each a new DaoFragment with no title; page i pairs with tab label i added in
        // initData.
        mPagerAdapter.addFragment(DaoFragment.newInstance(), null);
        mPagerAdapter.addFragment(DaoFragment.newInstance(), null);
        mPagerAdapter.addFragment(DaoFragment.newInstance(), null);
        mPagerAdapter.addFragment(DaoFragment.newInstance(), null);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        mTabAdapter = new TabAdapter(getActivity());
        mTabView.setAdapter(mTabAdapter);

        // Keeps the tab row out of nested scrolling with its scrolling parent.
        mTabView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mTabAdapter.addItem("3D画展");
        mTabAdapter.addItem("作品");
        mTabAdapter.addItem("专辑");
        mTabAdapter.addItem("简介");
        mTabAdapter.setOnTabListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The page listener is registered before mTabAdapter is created, so this guard covers a
        // callback arriving in that gap.
        if (mTabAdapter == null) {
            return;
        }
        mTabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // When the page actually changes, the pager then calls onPageSelected, which updates the
        // tab highlight.
        mViewPager.setCurrentItem(position);
        return false;
    }
    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
    }
}

/*
 * Hosts the shopping cart as one ShoppingCartFragment, created with argument 1, inside a ViewPager
 * through MyPagerAdapter.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.MyPagerAdapter;
import com.elsalio.yiwei.version2.ui.shoppingcar.ShoppingCartFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopCartActivity extends BaseActivity {


    private ViewPager mViewPager;

    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView() {
        setStatusBar();
        mViewPager = findViewById(R.id.vp_pager);
        fragmentList.add(ShoppingCartFragment.newInstance(1));
        // The title list is null; only one page exists and there is no tab bar here to show
        // titles.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, null);
        mViewPager.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_shopcart;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
}

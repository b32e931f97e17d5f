/*
 * Builds a tab strip and a view pager with one ArReadPictureChildFragment per artwork material.
 * initView asks ArtworkMaterialPresenter for the materials, and only the success callback stores
 * the list and builds the pages, so tabs appear after the response arrives. Each material string
 * serves both as a tab title and as the argument of its child fragment.
 */
package com.elsalio.yiwei.ui.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.bean.ArtworkMaterialBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtworkMaterialContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ArtworkMaterialPresenter;
import com.elsalio.yiwei.ui.my.adapter.MyFragmentPagerAdapter;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArReadPictureFragment extends BaseFragmnet implements ArtworkMaterialContract.View {
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    private String[] titles;
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ArtworkMaterialPresenter artworkMaterialPresenter;
    private List<ArtworkMaterialBean> artworkMaterialBeanList;

    public static ArReadPictureFragment newInstance() {
        return new ArReadPictureFragment();
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_ar_read_picture;
    }

    @Override
    protected void initView() {
        artworkMaterialPresenter = new ArtworkMaterialPresenter(this);
        artworkMaterialPresenter.getArtworkMaterial();

    }

    /**
     * This needs artworkMaterialBeanList to be set, which getArtworkMaterialSuccess does just
     * before calling it; an empty list gives no titles and no pages.
     */
    private void initViewPage() {
        titles = new String[artworkMaterialBeanList.size()];
        mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        vp_pager.setOffscreenPageLimit(0);
        // Clearing keeps fragments from an earlier build out of the new adapter.
        fragmentList.clear();
        // titles and fragmentList are filled in step, so tab i and page i belong to the same
        // material.
        for (int i = 0; i < titles.length; i++) {
            titles[i] = artworkMaterialBeanList.get(i).getMaterial();
            fragmentList.add(ArReadPictureChildFragment.newInstance(artworkMaterialBeanList.get(i).getMaterial()));
        }
        for (String title : titles) {
            mTabs.addTab(mTabs.newTab().setText(title));
        }
        // This is posted so that it runs after layout; the pager gets a height of the screen
        // height minus 145 dp.
        vp_pager.post(new Runnable() {
            @Override
            public void run() {
                WidgetController.setViewSize(vp_pager, 0, (int) (OSUtil.getScreenHeight() - OSUtil.dpToPixelInt(145)));
            }
        });

        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), Arrays.asList(titles), fragmentList);
        vp_pager.setAdapter(mMyFragmentPagerAdapter);
        // setupWithViewPager links tab selection and page swipes in both directions.
        mTabs.setupWithViewPager(vp_pager);
        mTabs.setTabsFromPagerAdapter(mMyFragmentPagerAdapter);
        mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }


    @Override
    public void getArtworkMaterialSuccess(List<ArtworkMaterialBean> dataList) {
        artworkMaterialBeanList = dataList;
        initViewPage();
    }

    @Override
    public void getArtworkMaterialFail(String msg) {

    }
}

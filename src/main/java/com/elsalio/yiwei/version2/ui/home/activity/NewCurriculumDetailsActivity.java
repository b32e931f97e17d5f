package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.MyPagerAdapter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;
import com.elsalio.yiwei.version2.ui.home.fragment.NewCurriculumDetailsFragment;
import com.elsalio.yiwei.version2.ui.home.fragment.NewCurriculumDirectoryFragment;
import com.elsalio.yiwei.version2.ui.home.fragment.NewCurriculumExhibitionFragment;
import com.elsalio.yiwei.version2.ui.home.fragment.NewCurriculumWorksFragment;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.CurriculumDetailsContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.CurriculumDetailsPresenter;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * description:课程详情. The top shows the cover, or the section chosen in the directory tab (PDF in
 * web_pdf, video in web_video); below are the tabs 详情/目录/展厅/作品. The directory adapter reaches
 * this screen through mCurriculumDetailsActivity.
 */
public class NewCurriculumDetailsActivity extends BaseActivity implements CurriculumDetailsContract.View {
    public static NewCurriculumDetailsActivity mCurriculumDetailsActivity;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.web_pdf)
    WebView web_pdf;
    @BindView(R.id.web_video)
    WebView web_video;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private CurriculumDetailsPresenter curriculumDetailsPresenter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tablist = new ArrayList<>();

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_curriculum_details;
    }

    @Override
    protected void initView() {
        mCurriculumDetailsActivity = this;
        curriculumDetailsPresenter = new CurriculumDetailsPresenter(this);
        web_pdf.setVisibility(View.GONE);
        web_video.setVisibility(View.GONE);
        iv_cover.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        long curriculumId = getIntent().getLongExtra("CurriculumId", 0L);
        curriculumDetailsPresenter.getCurriculumDetails(curriculumId);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back})
    public void viewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * url: the section's file path; it opens in the bundled pdf.js viewer.
     */
    public void initPdfWebView(String url) {
        WebSettings webSettings = web_pdf.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        web_pdf.setWebChromeClient(new WebChromeClient());
        web_pdf.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=https://images.cdn.example/" + url);
    }

    /**
     * html: a page holding the section's video tag.
     */
    public void initVideoWebView(String html) {
        WebSettings webSettings = web_video.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        web_video.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
        web_video.setWebChromeClient(new WebChromeClient());
        web_video.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void getCurriculumDetailsSuccess(CurriculumDetailsBean curriculumDetailsBean) {
        if (curriculumDetailsBean == null) {
            return;
        }
        Gson gson = new Gson();
        CurriculumDetailsBean.CurriculumBean curriculum = curriculumDetailsBean.getCurriculum();
        if (curriculum != null) {
            tv_title.setText(curriculum.getName());
            Common.glide(iv_cover, curriculum.getCover(), R.mipmap.default_pic_landscape);
        }
        tablist.clear();
        fragmentList.clear();
        tablist.add("详情");
        fragmentList.add(NewCurriculumDetailsFragment.newInstance(curriculum == null ? null : gson.toJson(curriculum)));
        tablist.add("目录");
        fragmentList.add(NewCurriculumDirectoryFragment.newInstance(gson.toJson(curriculumDetailsBean.getCurriculumChapterList())));
        tablist.add("展厅");
        fragmentList.add(NewCurriculumExhibitionFragment.newInstance(gson.toJson(curriculumDetailsBean.getShareArtShowList())));
        tablist.add("作品");
        fragmentList.add(NewCurriculumWorksFragment.newInstance(gson.toJson(curriculumDetailsBean.getShareArtworkList()),
                gson.toJson(curriculumDetailsBean.getShareSculptureList())));
        // all four pages stay alive, so the directory can reach the details page at any time
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentList, tablist));
        initMagicIndicator();
    }

    @Override
    public void getCurriculumDetailsFail(String error) {
        showToast(error);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist == null ? 0 : tablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tablist.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color888888));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorWhite));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#2B8AF2"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (web_video != null) {
            web_video.loadUrl("about:blank");
        }
        if (mCurriculumDetailsActivity == this) {
            mCurriculumDetailsActivity = null;
        }
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
}

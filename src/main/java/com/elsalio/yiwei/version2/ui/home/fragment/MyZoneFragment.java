/*
 * Fragment for the signed-in user's own zone. It shows a profile header with avatar, name,
 * location and counts over a collapsing app bar, a locked side drawer menu, three tabbed child
 * pages driven by both a TabLayout and a MagicIndicator, a digital-figure panel, and a batch
 * upload of gallery images and videos. onResume asks NewUserInfoPresenter for the profile, and
 * getNewUserInfoSuccess paints the header and writes the fields back to SPUtils. An upload runs
 * from onClick through PictureSelector, onActivityResult, uploadPainting and the OssService
 * callbacks to mHandler message 2, which submits to AddArtWorksPresenter. The upload counters and
 * lists are fields shared by these steps.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtWorksBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.AddArtWorksContract;
import com.elsalio.yiwei.ui.exhibition.mvp.presenter.AddArtWorksPresenter;
import com.elsalio.yiwei.ui.home.activity.QRCodeScannerActivity;
import com.elsalio.yiwei.ui.login.bean.PolicyBean;
import com.elsalio.yiwei.ui.my.activity.EditUserInfoActivity;
import com.elsalio.yiwei.ui.my.activity.MessageListActivity;
import com.elsalio.yiwei.ui.my.activity.MyContactActivity;
import com.elsalio.yiwei.ui.my.activity.SettingActivity;
import com.elsalio.yiwei.ui.my.activity.WebDataStatisticsActivity;
import com.elsalio.yiwei.ui.my.adapter.MyPagerAdapter;
import com.elsalio.yiwei.util.BigDecimalUtils;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.version2.ui.home.activity.AllProductsActivity;
import com.elsalio.yiwei.version2.ui.home.activity.LikesNewActivity;
import com.elsalio.yiwei.version2.ui.home.activity.MyQrCodeActivity;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.FigureBannerAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserInfoBean;
import com.elsalio.yiwei.version2.ui.home.bean.UserDigitalPeopleBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewUserInfoContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UserDigitalPeopleContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.NewUserInfoPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.UserDigitalPeoplePresenter;
import com.elsalio.yiwei.version2.ui.shoppingcar.activity.MyOrderActivity;
import com.elsalio.yiwei.version2.ui.zone.activity.MyTopicActivity;
import com.elsalio.yiwei.version2.ui.zone.activity.ZoneSearchActivity;
import com.elsalio.yiwei.version2.ui.zone.activity.ZoneUploadActivity;
import com.elsalio.yiwei.version2.ui.zone.fragment.PersonalExhibitionFragment;
import com.elsalio.yiwei.version2.ui.zone.fragment.ZoneFocusFragment;
import com.elsalio.yiwei.version2.ui.zone.fragment.ZoneMyWorksFragment;
import com.elsalio.yiwei.weight.dialog.RedeemCodeDialog;
import com.elsalio.yiwei.weight.dialog.UploadProgressDialog;
import com.elsalio.yiwei.weight.indicator.ColorFlipPagerTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.brasanor.notchadapter.INotchScreen;
import com.brasanor.notchadapter.NotchManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyZoneFragment extends BaseFragmnet implements View.OnClickListener, UploadProgressDialog.Builder.UploadCloseListener, AddArtWorksContract.View, NewUserInfoContract.View, UserDigitalPeopleContract.View {

    @BindView(R.id.rl_my_figure)
    RelativeLayout rl_my_figure;
    @BindView(R.id.iv_head_big)
    ImageView iv_head_big;
    @BindView(R.id.iv_head_small)
    ImageView iv_head_small;
    @BindView(R.id.iv_head_small_frame)
    ImageView iv_head_small_frame;

    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @BindView(R.id.iv_zone_exhibit)
    ImageView iv_zone_exhibit;
    @BindView(R.id.rl_user_info)
    RelativeLayout rl_user_info;
    @BindView(R.id.dl_zone_layout)
    DrawerLayout dl_zone_layout;

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.tv_ip_location)
    TextView tv_ip_location;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.vp_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.tv_focus)
    TextView tv_focus;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.banner_figure)
    Banner banner_figure;//个人中心推荐
    @BindView(R.id.iv_my_figure)
    ImageView iv_my_figure;//上传的数字人

    @BindView(R.id.rl_set_my_figure)
    RelativeLayout rl_set_my_figure;
    @BindView(R.id.ll_set_figure_tips)
    LinearLayout ll_set_figure_tips;
    @BindView(R.id.iv_figure_head)
    ImageView iv_figure_head;
    @BindView(R.id.tv_figure_name)
    TextView tv_figure_name;
    @BindView(R.id.tv_figure_location)
    TextView tv_figure_location;
    @BindView(R.id.tv_focus_count)
    TextView tv_focus_count;
    @BindView(R.id.tv_fans_count)
    TextView tv_fans_count;
    @BindView(R.id.tv_hot_count)
    TextView tv_hot_count;


    /**
     * Reused by every navigation branch; each branch builds a fresh Intent before starting it.
     */
    private Intent intent;
    CommonNavigator commonNavigator;
    /**
     * Sent to SettingActivity as the "accountdate" extra; within this class it keeps its initial
     * empty string.
     */
    private String strAccountDate = "";

    /**
     * Filled in initView with the direct children of rl_user_info, in child order.
     */
    private View[] mChildViews;//折叠视图

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tablist = new ArrayList<>();

    MyPagerAdapter viewPagerAdapter;
    private AlertDialog defaultDialog = null;

    private String filePaintingPath = "";

    /**
     * Local real paths of the selected items, rebuilt on each upload in selection order.
     */
    private List<String> paintingUrls = new ArrayList<>();
    /**
     * Uploaded URLs in the order the OSS callbacks arrive; message 2 reads them by index.
     */
    private List<String> paintingUrlsCallback = new ArrayList<>();

    /**
     * Request payload built by message 2; it is cleared first so a repeated message does not
     * duplicate entries.
     */
    private List<AddArtWorksBean> addArtWorksBeans = new ArrayList<>();//oss
    /**
     * One bean per OSS callback holding the uploaded URL and cover. Its size reaching
     * albumSelectList's size is what triggers submission.
     */
    private List<AddArtWorksBean> backArtWorksBeans = new ArrayList<>();//oss

    /**
     * Result of the picker, replaced wholesale in onActivityResult; both upload and payload
     * building index into it.
     */
    private List<LocalMedia> albumSelectList = new ArrayList<>();
    /**
     * Built lazily in uploadPainting and set to null on cancel, so the next batch builds a new
     * dialog with fresh counts.
     */
    private BaseDialog mWaitUploadDialog;

    private RedeemCodeDialog mRedeemCodeDialog;
    private AddArtWorksPresenter addArtWorksPresenter;

    OssService ossService;
    /**
     * uploadedTotalCount is the selection size and uploadedCount the number of OSS callbacks
     * accepted so far; message 1 shows them as "count/total" on the progress bar.
     */
    int uploadedTotalCount = 0;
    int uploadedCount = 0;
    /**
     * Per-item share of 100 percent; for example three items give 100.0 / 3, passed through
     * BigDecimalUtils.format with 2.
     */
    double mAverageProgress;
    /**
     * Beans handed to ossUploadVideo: local path, type 1 or 2, and a locally extracted cover for
     * videos.
     */
    private List<AddArtWorksBean> toOssBeans = new ArrayList<>();
    /**
     * Set by CloseUploadDialog; while true, callbacks of the running batch are neither counted nor
     * submitted.
     */
    boolean isCancelUpload;
    PolicyBean policyBean;
    private String filePath = "";

    private NewUserInfoPresenter newUserInfoPresenter;

    //作品上传完成标记
    public static boolean isFinishUpload;

    private FigureBannerAdapter figureBannerAdapter;
    private UserDigitalPeoplePresenter userDigitalPeoplePresenter;


    /**
     * Fragment arguments are an empty Bundle; the fragment reads no arguments.
     */
    public static MyZoneFragment newInstance() {
        Bundle args = new Bundle();
        MyZoneFragment fragment = new MyZoneFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_my_zone;
    }

    @Override
    protected void initView() {
        iv_zone_exhibit.setVisibility(View.GONE);
        iv_back.setVisibility(View.GONE);

        INotchScreen mNotchScreen = NotchManager.INSTANCE.getNotchScreen();
        if (mNotchScreen != null) {//刘海屏时顶部栏下移
            Log.e("notchTest", "portrait activity isContainNotch : " + mNotchScreen.isContainNotch(getActivity()));
            // On a notched screen the cutout's bottom edge is added to rl_top's top margin; for
            // example a margin of 20px and a rect bottom of 80px give 100px, so the bar sits below
            // the cutout.
            mNotchScreen.getNotchInfo(getActivity(), new INotchScreen.NotchInfoCallback() {
                @Override
                public void getNotchRect(Rect rect) {
                    RelativeLayout.LayoutParams mLayout =
                            (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
                    mLayout.topMargin += rect.bottom;
                    rl_top.setLayoutParams(mLayout);
                }
            });
        }

        // Looked up on the fragment's root view rather than through the bound field, then copied
        // child by child into mChildViews.
        ViewGroup parent = view.findViewById(R.id.rl_user_info);
        mChildViews = new View[parent.getChildCount()];
        for (int i = 0; i < parent.getChildCount(); i++) {
            mChildViews[i] = parent.getChildAt(i);
        }

        // Cached avatar and name from SPUtils fill the header at once; the network reply requested
        // in onResume overwrites them later.
        Common.glideCircleCropImage(iv_head_big, (String) SPUtils.get("userimage", ""), R.mipmap.ic_default_head);
        Common.glideCircleCropImage(iv_head_small, (String) SPUtils.get("userimage", ""), R.mipmap.ic_default_head);
        tv_user_name.setText((String) SPUtils.get("name", ""));
        newUserInfoPresenter = new NewUserInfoPresenter(this);

        // Titles and pages are matched by index: 0 is the followed feed, 1 the personal
        // exhibition, 2 the user's own works. Adding, removing or reordering one list means
        // changing the other the same way.
        tablist.add("关注");
        tablist.add("个人展厅");
        tablist.add("我的作品");

        commonNavigator = new CommonNavigator(getContext());
        mViewPager.setOffscreenPageLimit(0);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        fragmentList.add(ZoneFocusFragment.newInstance());
        fragmentList.add(PersonalExhibitionFragment.newInstance(1));
        fragmentList.add(ZoneMyWorksFragment.newInstance(1, 0L, false, getMyUserid()));
        viewPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, tablist);
        mViewPager.setAdapter(viewPagerAdapter);
        // The pager drives both indicators: the TabLayout here and the MagicIndicator bound at the
        // end of initMagicIndicator.
        mTabLayout.setupWithViewPager(mViewPager);
        initMagicIndicator();

        addArtWorksPresenter = new AddArtWorksPresenter(this);
        userDigitalPeoplePresenter = new UserDigitalPeoplePresenter(this);

        // Five copies of the same default drawable fill the figure banner until real content
        // replaces them.
        List<Integer> urls = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            urls.add(R.mipmap.ic_my_figure_default);
        }
        figureBannerAdapter = new FigureBannerAdapter(urls);
        banner_figure.setAdapter(figureBannerAdapter, false);
        banner_figure.setBannerGalleryEffect(0, 20);
        banner_figure.isAutoLoop(false);
        // Locked closed, so user swipes do not open the drawer; the menu is toggled from iv_menu
        // in viewClick.
        dl_zone_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses. With rl_user_info 300px tall, an offset of -320 shows the small
                // avatar and its frame, while -200 hides them.
                if (verticalOffset < -WidgetController.getHeight(rl_user_info)) {//折叠到指定高度内
                    iv_head_small.setVisibility(View.VISIBLE);
                    iv_head_small_frame.setVisibility(View.VISIBLE);
                } else {
                    iv_head_small.setVisibility(View.GONE);
                    iv_head_small_frame.setVisibility(View.GONE);
                }
            }

        });

        dl_zone_layout.addDrawerListener(new SlidingListener());
    }

    /**
     * Registered on the drawer in initEvent; none of its callbacks changes any state.
     */
    private class SlidingListener implements DrawerLayout.DrawerListener {

        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            drawerView.getId();
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    }

    @Override
    public void getUserDigitalPeopleSuccess(UserDigitalPeopleBean bean) {
        bean.getDigitalPeople();
        String img = bean.getHeadPortrait();
        if (img != null && !img.isEmpty()) {
            if (!img.contains("aliyuncs.com/")) {
                img = "//images.gallery-host.example/" + img;
            }
            if (!img.contains("http")) {
                img = "https:" + img;
            }
        }
        GlideApp.with(this).load(img).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).circleCrop().into(iv_figure_head);
        tv_figure_name.setText(bean.getNickName());
        // Null parts become empty strings and the three parts are joined with no separator, so
        // "CN", null, "X" shows "CNX".
        String countries = bean.getCountries() == null ? "" : bean.getCountries();
        String provinces = bean.getProvinces() == null ? "" : bean.getProvinces();
        String city = bean.getCity() == null ? "" : bean.getCity();
        tv_figure_location.setText(countries + provinces + city);

        tv_focus_count.setText(NumberUnitUtil.formatLong(bean.getFocusCount()));
        tv_fans_count.setText(NumberUnitUtil.formatLong(bean.getFansCount()));
        tv_hot_count.setText(NumberUnitUtil.formatLong(bean.getViewCount()));

        // An empty app URL shows the set-figure tips; otherwise the tips are hidden and the figure
        // image is loaded. When getDigitalPeople is null, the tips keep whatever visibility they
        // had.
        if (bean.getDigitalPeople() != null) {
            if (StringUtils.isEmpty(bean.getDigitalPeople().getAppUrl())) {
                ll_set_figure_tips.setVisibility(View.VISIBLE);
            } else {
                ll_set_figure_tips.setVisibility(View.GONE);
                Common.glide(iv_my_figure, bean.getDigitalPeople().getAppUrl());
            }
        }
    }

    @Override
    public void getUserDigitalPeopleFail(String message) {

    }

    @OnClick({R.id.tv_set, R.id.iv_add, R.id.iv_menu, R.id.rl_my_figure, R.id.ll_my_figure, R.id.rl_set_my_figure, R.id.iv_figure_set, R.id.iv_figure_back, R.id.iv_figure_set_back,
            R.id.ll_my_order_form, R.id.ll_buy_package, R.id.ll_artist_manager, R.id.ll_team_manager, R.id.ll_my_qr_code, R.id.ll_redeem_code, R.id.ll_data_statistics,
            R.id.ll_my_liked, R.id.ll_browsing_history, R.id.tv_help, R.id.tv_rich_scan, R.id.ll_mine_topic,
            R.id.iv_head_big, R.id.iv_head_small, R.id.iv_search, R.id.iv_message, R.id.iv_figure_homepage, R.id.ll_fans_and_focus, R.id.tv_ip_location, R.id.ll_user_name})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head_big://头像 编辑信息
            case R.id.iv_head_small:
            case R.id.tv_ip_location:
            case R.id.ll_user_name:
                intent = new Intent(getContext(), EditUserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_menu:
                if (dl_zone_layout.isDrawerOpen(ll_menu)) {
                    dl_zone_layout.closeDrawer(ll_menu);
                } else {
                    dl_zone_layout.openDrawer(ll_menu);
                }
                break;
            case R.id.iv_add:
                // The add dialog is built on first use and then reused; each click toggles it
                // between shown and dismissed.
                if (defaultDialog == null) {
                    initDefaultDialog();
                }
                if (defaultDialog.isShowing()) {
                    defaultDialog.dismiss();
                } else {
                    defaultDialog.show();
                }
                break;
            case R.id.tv_set:
                dl_zone_layout.closeDrawer(ll_menu);
                intent = new Intent(getContext(), SettingActivity.class);
                intent.putExtra("accountdate", strAccountDate);
                startActivity(intent);
                break;
            case R.id.tv_rich_scan:
                dl_zone_layout.closeDrawer(ll_menu);
                intent = new Intent(getContext(), QRCodeScannerActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_help:
                dl_zone_layout.closeDrawer(ll_menu);
                break;
            case R.id.ll_my_order_form:
                dl_zone_layout.closeDrawer(ll_menu);
                intent = new Intent(getContext(), MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_buy_package:
                dl_zone_layout.closeDrawer(ll_menu);
                intent = new Intent(getContext(), AllProductsActivity.class);
                startActivity(intent);
                break;
            // Code 3 closes the drawer, requests the figure data and slides the figure panel in.
            case R.id.ll_my_figure://数字人
                mHandler.sendEmptyMessage(3);
                break;
            // Tapping the panel background and its back button both post code 4, which hides the
            // panel.
            case R.id.rl_my_figure:
                mHandler.sendEmptyMessage(4);
                break;
            case R.id.iv_figure_set:
                mHandler.sendEmptyMessage(5);
                break;
            // Code 6 hides the set-figure panel with the bottom-out animation.
            case R.id.rl_set_my_figure:
            case R.id.iv_figure_set_back:
                mHandler.sendEmptyMessage(6);
                break;
            case R.id.iv_figure_back:
                mHandler.sendEmptyMessage(4);
                break;
            case R.id.ll_artist_manager:
                dl_zone_layout.closeDrawer(ll_menu);
                break;
            case R.id.ll_team_manager:
                dl_zone_layout.closeDrawer(ll_menu);
                break;
            case R.id.ll_my_qr_code:
                dl_zone_layout.closeDrawer(ll_menu);
                intent = new Intent(getContext(), MyQrCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_redeem_code:
                mHandler.sendEmptyMessage(7);
                break;
            case R.id.ll_data_statistics:
                dl_zone_layout.closeDrawer(ll_menu);
                intent = new Intent(getContext(), WebDataStatisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_liked:
                dl_zone_layout.closeDrawer(ll_menu);
                intent = new Intent(getContext(), LikesNewActivity.class);
                // The cached user id is stringified, so a missing value is sent as an empty
                // string.
                intent.putExtra("focusId", String.valueOf(SPUtils.get("userid", "")));
                startActivity(intent);
                break;
            case R.id.ll_browsing_history:
                dl_zone_layout.closeDrawer(ll_menu);
                break;
            case R.id.ll_mine_topic:
                dl_zone_layout.closeDrawer(ll_menu);
                intent = new Intent(getContext(), MyTopicActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_search:
                intent = new Intent(getContext(), ZoneSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_message:
                intent = new Intent(getContext(), MessageListActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_figure_homepage:
                // The own user id is passed under the key "fousid", the same key the
                // fans-and-focus entry below uses.
                intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                intent.putExtra("fousid", getMyUserid());
                startActivity(intent);
                break;
            case R.id.ll_fans_and_focus:
                intent = new Intent(getContext(), MyContactActivity.class);
                intent.putExtra("title", "关注与粉丝");
                intent.putExtra("fousid", String.valueOf(SPUtils.get("userid", "")));
                startActivity(intent);
                break;
            default:
                break;


        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //上传图片，视频进度条
                    if (mWaitUploadDialog != null) {
                        // The views are looked up inside the dialog on every update. With total 5
                        // and count 2, the labels read "2" and "/5" and the bar is set to 2 of max
                        // 5.
                        TextView tvUploadCount = mWaitUploadDialog.findViewById(R.id.tv_upload_count);
                        TextView tvUploadTotal = mWaitUploadDialog.findViewById(R.id.tv_upload_total);
                        tvUploadCount.setText(uploadedCount + "");
                        tvUploadTotal.setText("/" + uploadedTotalCount);
                        ProgressBar progressBar = mWaitUploadDialog.findViewById(R.id.upload_progress_bar);
                        progressBar.setMax(uploadedTotalCount);
                        progressBar.setProgress(uploadedCount);
                    }
                    break;
                case 2:
                    //上传图片，视频
                    addArtWorksBeans.clear();
                    // Loops over the accepted callbacks, which equal the selection size when code
                    // 2 is sent. For index i it pairs the i-th callback URL, used as both url and
                    // name, with the i-th selected item's height, width and mime type.
                    for (int i = 0; i < backArtWorksBeans.size(); i++) {
                        AddArtWorksBean addArtWorksBean = new AddArtWorksBean();
                        addArtWorksBean.setUrl(paintingUrlsCallback.get(i));
                        addArtWorksBean.setName(paintingUrlsCallback.get(i));
                        addArtWorksBean.setImageHeight((long) albumSelectList.get(i).getHeight());
                        addArtWorksBean.setImageWidth((long) albumSelectList.get(i).getWidth());
                        // An item counts as a video (type 2) when its mime type is a video's.
                        // Only videos carry the cover URL that OSS returned.
                        boolean isVideo = PictureMimeType.isHasVideo(albumSelectList.get(i).getMimeType());
                        addArtWorksBean.setType(isVideo ? 2 : 1);
                        addArtWorksBean.setCover(isVideo ? backArtWorksBeans.get(i).getCover() : "");
                        addArtWorksBeans.add(addArtWorksBean);
                    }
                    // The list is serialized with Gson and sent as a JSON request body; the
                    // presenter's reply arrives in addArtWorksSuccess or addArtWorksFail.
                    String jsonStr = new Gson().toJson(addArtWorksBeans);

                    // 以 json 字符串作为请求体提交
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                            , jsonStr);
                    addArtWorksPresenter.addArtWorks(body);
                    break;
                case 3:
                    dl_zone_layout.closeDrawer(ll_menu);
                    userDigitalPeoplePresenter.getUserDigitalPeople();
                    rl_my_figure.setVisibility(View.VISIBLE);
                    // The panel becomes visible first, then the slide-in animation is attached to
                    // it.
                    rl_my_figure.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.window_bottom_in));
                    break;
                case 4:
                    rl_my_figure.setVisibility(View.GONE);
                    rl_my_figure.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.window_bottom_out));
                    break;
                case 5:
                    intent = new Intent(getContext(), EditUserInfoActivity.class);
                    startActivity(intent);
                    break;
                case 6:
                    rl_set_my_figure.setVisibility(View.GONE);
                    rl_set_my_figure.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.window_bottom_out));
                    break;
                case 7:
                    dl_zone_layout.closeDrawer(ll_menu);
                    // The redeem dialog is created once, cannot be closed by touching outside, and
                    // is reused on later clicks.
                    if (mRedeemCodeDialog == null) {
                        mRedeemCodeDialog = new RedeemCodeDialog(getContext());
                        mRedeemCodeDialog.setCanceledOnTouchOutside(false);
                    }
                    mRedeemCodeDialog.show();
                    break;
            }
        }
    };

    /**
     * Builds the tab strip: titles turn from gray to white when selected, a rounded 20dp by 4dp
     * line marks the current tab, and a title tap jumps to its page without smooth scrolling.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.transparent));

        // Sets where on the strip the selected title is kept while scrolling, at 0.65 of the strip
        // width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero titles; in this class the list is always created before
                // use.
                return tablist == null ? 0 : tablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(tablist.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#FF848484"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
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
                indicator.setColors(getResources().getColor(R.color.colorBlue));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Dividers are added only for three or more titles. initView adds exactly three before
        // calling this, so they are always added here.
        if (tablist.size() >= 3) {
            LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        }

        // Binding last lets pager scroll and selection events move the indicator and switch the
        // title colors.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Bottom-anchored, full-width dialog with three upload options. Its option views use this
     * fragment as the click listener, so their taps land in onClick.
     */
    private void initDefaultDialog() {
        if (defaultDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_painting, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Theme_Design_BottomSheetDialog);
            builder.setView(view);
            defaultDialog = builder.create();
            view.findViewById(R.id.tv_upload_one_pic).setOnClickListener(this);
            view.findViewById(R.id.tv_upload_batch).setOnClickListener(this);
            view.findViewById(R.id.tv_upload_sculpture).setOnClickListener(this);
            Window dialogWindow = defaultDialog.getWindow();
            if (dialogWindow != null) {
                // Gravity, animation, zero decor padding and MATCH_PARENT width together make the
                // dialog span the screen's bottom edge like a sheet.
                dialogWindow.setGravity(Gravity.BOTTOM);   //可以自定义弹框的位置
                dialogWindow.setWindowAnimations(android.R.style.Animation_InputMethod);
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upload_one_pic:
                intent = new Intent(getContext(), ZoneUploadActivity.class);
                startActivity(intent);
                defaultDialog.dismiss();
                break;
            case R.id.tv_upload_batch:
                defaultDialog.dismiss();
                // The picker allows up to 9 images and 9 videos mixed together, 4 per row. Its
                // result returns to onActivityResult under request code 927.
                PictureSelector.create(MyZoneFragment.this)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎

                        .rotateEnabled(false) // 裁剪是否可旋转图片

                        .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果

                        .maxSelectNum(9)  // 最大选择数量
                        .maxVideoSelectNum(9) // 视频最大选择数量
                        .isDragFrame(true) // 是否可拖动裁剪框
                        .isWithVideoImage(true) // 支持图片+视频
                        .imageSpanCount(4)  // 每行显示个数
                        .isOriginalImageControl(true)  // 是否显示原图控制按钮
                        .isWeChatStyle(true)

                        .forResult(927);
                break;
            case R.id.tv_upload_sculpture:
                Toast.makeText(getContext(), "上传3D雕塑 （暂未开放）", Toast.LENGTH_SHORT).show();
                defaultDialog.dismiss();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 927 starts an upload; a cancelled picker
        // leaves the previous selection and counters untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 927:
                    // 图片、视频、音频选择结果回调
                    albumSelectList = PictureSelector.obtainMultipleResult(data);
                    // The total must be computed first, because uploadPainting writes
                    // uploadedTotalCount into a newly built progress dialog.
                    calculationAverageProgress();
                    uploadPainting();
            }
        }
    }

    private void calculationAverageProgress() {

        // An empty selection sets the total to 0 and returns before dividing, so mAverageProgress
        // keeps its earlier value.
        uploadedTotalCount = albumSelectList.size();
        if (uploadedTotalCount == 0) {
            return;
        }
        double percentPerItem = 100.0 / uploadedTotalCount;
        mAverageProgress = BigDecimalUtils.format(percentPerItem, 2);
    }


    /**
     * 上传所选作品图片、视频
     */
    private void uploadPainting() {
        //上传图片
        uploadedCount = 0;
        // Each batch resets the counters and the cancel flag and creates a new OssService. The
        // empty check comes after the client is set up, and only it shows the "add works" toast.
        isCancelUpload = false;
        ossService = new OssService(getContext(), 1);//上传阿里云时，初始化
        ossService.initOSSClient();//配置前记得初始化
        if (albumSelectList.size() == 0) {
            Toast.makeText(getContext(), "请添加作品", Toast.LENGTH_SHORT).show();
            return;
        }
        paintingUrls.clear();
        toOssBeans.clear();
        // Paths are read from getRealPath; videos become type 2 with a cover file, and everything
        // else becomes type 1.
        for (int i = 0; i < albumSelectList.size(); i++) {
            filePaintingPath = albumSelectList.get(i).getRealPath();
            paintingUrls.add(filePaintingPath);

            AddArtWorksBean addArtWorksBean = new AddArtWorksBean();
            addArtWorksBean.setUrl(filePaintingPath);
            // Videos are detected by their mime type. A cover image file is extracted locally
            // under a timestamped name before upload.
            if (PictureMimeType.isHasVideo(albumSelectList.get(i).getMimeType())) {
                addArtWorksBean.setType(2);
                addArtWorksBean.setCover(Common.saveBitmap2file(albumSelectList.get(i).getRealPath(), "artvr_" + System.currentTimeMillis()));
            } else {
                addArtWorksBean.setType(1);
            }
            toOssBeans.add(addArtWorksBean);
        }
        // The whole batch is handed to OSS in one call; the results come back one at a time
        // through the listener registered below.
        ossService.ossUploadVideo(toOssBeans);
        // The dialog is built only when none exists, so a batch started while a dialog is still
        // shown reuses it, and its counts are refreshed by message 1.
        if (mWaitUploadDialog == null) {
            mWaitUploadDialog = new UploadProgressDialog.Builder(getContext())
                    .setMessage(uploadedCount + "", uploadedTotalCount + "")
                    .setUploadCloseListener(MyZoneFragment.this)
                    .create();
        }
        if (!mWaitUploadDialog.isShowing()) {
            mWaitUploadDialog.show();
        }
        // The callback lists are emptied before the listener is set, so the completion count
        // starts at zero for this batch.
        paintingUrlsCallback.clear();
        backArtWorksBeans.clear();
        // Captures this batch's service. A callback from a service that has since been replaced by
        // a newer batch fails the identity check, so a stale result is never counted toward the
        // current batch.
        final OssService batchService = ossService;
        ossService.setCallbackVideoClickListener(new OssService.onCallbackVideoClickListener() {
            @Override
            public void onCallBackVideo(String path, String logo, String jsonStr) {
                // Each accepted callback raises the count, posts a progress update and records the
                // URL and cover. When the number of records equals the selection size, code 2 is
                // posted; for example the third callback of a three-item batch triggers
                // submission.
                if (!isCancelUpload && batchService == ossService) {
                    uploadedCount++;
                    mHandler.sendEmptyMessage(1);
                    Log.d("ossVideoUpload", "imageUrl = " + path + "  coverUrl : " + logo + "  JSONStr = " + jsonStr);
                    paintingUrlsCallback.add(path);

                    AddArtWorksBean addArtWorksBean = new AddArtWorksBean();
                    addArtWorksBean.setUrl(path);
                    addArtWorksBean.setCover(logo);
                    backArtWorksBeans.add(addArtWorksBean);
                    if (backArtWorksBeans.size() == albumSelectList.size()) {
                        //上传完毕，建立作品
                        mHandler.sendEmptyMessage(2);
                    }
                } else {
                    // Cancelled or stale batches skip counting and re-run initOSSClient on the
                    // captured service.
                    batchService.initOSSClient();//配置前记得初始化
                }

            }
        });
    }

    /**
     * 取消上传
     */
    @Override
    public void CloseUploadDialog() {
        // Acts only while the dialog is showing. It sets the cancel flag so later callbacks are
        // dropped and clears the field so the next batch builds a new dialog.
        if (mWaitUploadDialog.isShowing()) {
            mWaitUploadDialog.dismiss();
            isCancelUpload = true;
            mWaitUploadDialog = null;
        }
    }

    /**
     * 上传作品，回调
     */
    @Override
    public void addArtWorksSuccess(List<AddArtWorksBean> artWorks) {
        // Closes the progress dialog if it is still open, marks the upload finished and posts the
        // created works as a sticky event. A subscriber that registers after the post still
        // receives the list.
        if (mWaitUploadDialog != null && mWaitUploadDialog.isShowing()) {
            mWaitUploadDialog.dismiss();
        }
        isFinishUpload = true;
        EventBus.getDefault().postSticky(artWorks);
    }

    @Override
    public void addArtWorksFail(String errorMsg) {
        // Closes the progress dialog if it is still open and shows the error text from the
        // presenter as a toast.
        if (mWaitUploadDialog != null && mWaitUploadDialog.isShowing()) {
            mWaitUploadDialog.dismiss();
        }
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives lists of AddArtWorksBean on the main thread, including sticky ones; it takes no
     * action.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ZoneRefreshWork(List<AddArtWorksBean> addArtWorksBean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getNewUserInfoSuccess(NewUserInfoBean data) {

        // The header reads from getUserV2BO. The avatar and name are set first, then location,
        // counts and the SPUtils cache.
        Common.glideCircleCropImage(iv_head_big, data.getUserV2BO().getHeadPortrait(), R.mipmap.ic_default_head);
        Common.glideCircleCropImage(iv_head_small, data.getUserV2BO().getHeadPortrait(), R.mipmap.ic_default_head);
        tv_user_name.setText(data.getUserV2BO().getNickName());
        // Location falls back to "unknown" when all three parts are null or all three are empty
        // strings. Otherwise null parts are skipped and the rest are joined, so countries "中国",
        // provinces null and city "" show "地区：中国".
        if (data.getUserV2BO().getCountries() == null && data.getUserV2BO().getProvinces() == null && data.getUserV2BO().getCity() == null) {
            tv_ip_location.setText("地区：未知");
        } else {
            //区分有地址但都是空，无地址的，各自显示
            if ("".equals(data.getUserV2BO().getCountries()) && "".equals(data.getUserV2BO().getProvinces())
                    && "".equals(data.getUserV2BO().getCity())) {
                tv_ip_location.setText("地区：未知");
            } else {
                tv_ip_location.setText("地区：" + (data.getUserV2BO().getCountries() == null ? "" : data.getUserV2BO().getCountries()) +
                        (data.getUserV2BO().getProvinces() == null ? "" : data.getUserV2BO().getProvinces()) +
                        (data.getUserV2BO().getCity() == null ? "" : data.getUserV2BO().getCity()));
            }
        }
        // A missing count shows 0; a present one goes through NumberUnitUtil.format.
        if (data.getFansNumber() == null) {
            tv_fans.setText("粉丝：0");
        } else {
            tv_fans.setText("粉丝：" + NumberUnitUtil.format(data.getFansNumber()));//粉丝格式化
        }

        if (data.getFocusNumber() == null) {
            tv_focus.setText("关注：0");
        } else {
            tv_focus.setText("关注：" + NumberUnitUtil.format(data.getFocusNumber()));//关注格式化
        }
        // Written outside the try, so the label type is saved even if a later write throws.
        SPUtils.put("lableType", String.valueOf(data.getUserV2BO().getType()));
        // The cached fields feed initView and onResume next time. Any exception stops the
        // remaining writes and is swallowed, so the header already shown is kept.
        try {
            SPUtils.put("name", data.getUserV2BO().getNickName() != null ? data.getUserV2BO().getNickName() : "");
            SPUtils.put("userimage", data.getUserV2BO().getHeadPortrait() != null ? data.getUserV2BO().getHeadPortrait() : "");
            SPUtils.put("label", data.getUserV2BO().getLabel() != null ? data.getUserV2BO().getLabel() : "");
            SPUtils.put("fans", String.valueOf(data.getUserV2BO().getFansCount()));
            SPUtils.put("userid", String.valueOf(data.getUserV2BO().getId()));
            SPUtils.put("phone", data.getPhone());
            if (data.getUserMembershipPackage() != null) {
                // Every package with style 5 writes its validity to the same key, so when there
                // are several, the last one in the list wins.
                for (int i = 0; i < data.getUserMembershipPackage().size(); i++) {
                    if (data.getUserMembershipPackage().get(i).getStyle() == 5) {
                        SPUtils.put("organizationValid", String.valueOf(data.getUserMembershipPackage().get(i).getValid()));
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only with a non-empty cached token. It requests a fresh profile and, until the
        // reply arrives, paints the cached avatar and name. The avatar URL is normalized the same
        // way as in getUserDigitalPeopleSuccess and loaded into both header views and the figure
        // head.
        if (!SPUtils.get("token", "").toString().isEmpty()) {
            newUserInfoPresenter.getNewUserInfo();
            String imgurl = SPUtils.get("userimage", "").toString();
            if (imgurl != null && !imgurl.isEmpty()) {
                if (!imgurl.contains("aliyuncs.com/")) {
                    imgurl = "//images.gallery-host.example/" + imgurl;
                }
                if (!imgurl.contains("http")) {
                    imgurl = "https:" + imgurl;
                }
                GlideApp.with(this).load(imgurl).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).circleCrop().into(iv_head_big);
                GlideApp.with(this).load(imgurl).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).circleCrop().into(iv_head_small);
                GlideApp.with(this).load(imgurl).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).circleCrop().into(iv_figure_head);
            }
            // The cached name fills both the header and the figure panel; getNewUserInfoSuccess
            // later updates the header only.
            tv_user_name.setText(SPUtils.get("name", "").toString());
            tv_figure_name.setText(SPUtils.get("name", "").toString());

        }
    }
}

/*
 * Home screen activity that assembles a collectible banner, a recommended-halls list, three paged
 * feeds switched by a tab row and a side indicator, a pull-down "second floor" with a looping
 * background video, a locked side drawer with the user's profile and digital figure panels, and an
 * in-app update that downloads and installs an APK. initView creates one presenter per data
 * source, fires the first requests and wires the adapters; the presenters answer through the
 * Success/Fail callbacks, which fill those adapters. The field selectPosition is shared by the tab
 * row, the side indicator, loadMore and pull-to-refresh to decide which feed is paged or reset.
 * Each feed keeps its own page counter, which refresh sets to 1, loadMore pre-increments and a
 * failed later page rolls back, while isLoadingMore blocks overlapping page requests until a feed
 * callback clears it. Login state is read from stored preferences in onResume, which also
 * refreshes the header and queues a JPush alias update.
 */
package com.elsalio.yiwei.version2.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.exhibition.utils.ScreenSizeUtils;
import com.elsalio.yiwei.ui.home.activity.QRCodeScannerActivity;
import com.elsalio.yiwei.ui.home.bean.CollectibleBannerBean;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleBannerContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.CollectibleBannerPresenter;
import com.elsalio.yiwei.ui.my.activity.EditUserInfoActivity;
import com.elsalio.yiwei.ui.my.activity.MessageListActivity;
import com.elsalio.yiwei.ui.my.activity.SettingActivity;
import com.elsalio.yiwei.ui.my.activity.WebDataStatisticsActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.exhibitions.activity.CreateExhibitionNewActivity;
import com.elsalio.yiwei.version2.ui.home.activity.AllProductsActivity;
import com.elsalio.yiwei.version2.ui.home.activity.ChoicenessDetailsActivity;
import com.elsalio.yiwei.version2.ui.home.activity.LikesNewActivity;
import com.elsalio.yiwei.version2.ui.home.activity.MainSearchActivity;
import com.elsalio.yiwei.version2.ui.home.activity.MyQrCodeActivity;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.ArtShowListAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.ExhibitionHallAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.FigureBannerAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.HomeBannerAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.HomeTabAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.SpecialSubjectAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.ArtShowListBean;
import com.elsalio.yiwei.version2.ui.home.bean.HomeRecommendBean;
import com.elsalio.yiwei.version2.ui.home.bean.HomeTabBean;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectBean;
import com.elsalio.yiwei.version2.ui.home.bean.UserDigitalPeopleBean;
import com.elsalio.yiwei.version2.ui.home.bean.VersionDetailsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.HomeRecommendContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.LatestArtShowContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PopularArtShowContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.SpecialSubjectContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UserDigitalPeopleContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.VersionDetailsContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.HomeRecommendPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.LatestArtShowPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.PopularArtShowPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.SpecialSubjectPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.UserDigitalPeoplePresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.VersionDetailsPresenter;
import com.elsalio.yiwei.version2.ui.zone.activity.MyZoneActivity;
import com.elsalio.yiwei.version2.view.OnSecondFloorScrollistener;
import com.elsalio.yiwei.version2.view.OnStateListener;
import com.elsalio.yiwei.version2.view.SecondFloorView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lihang.ShadowLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for seven presenter contracts; each presenter is built in initView with this
 * activity as its view and reports back only through the matching Success or Fail method below.
 */
public class HomePageActivity extends BaseActivity implements CollectibleBannerContract.View, HomeRecommendContract.View, SpecialSubjectContract.View, LatestArtShowContract.View, PopularArtShowContract.View,UserDigitalPeopleContract.View, VersionDetailsContract.View {

    /**
     * Static handle to the live home screen, set in initView; onDestroy clears it only when it
     * still points to the instance being destroyed, so a newer instance is not wiped by an older
     * one.
     */
    public static HomePageActivity homePageActivity = null;

    /**
     * Fields marked with BindView are injected by ButterKnife from the layout returned by
     * setActivityLayoutID, so they are only usable after that binding has run, not in field
     * initializers.
     */
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.rl_net_wrong)
    RelativeLayout rl_net_wrong;
    @BindView(R.id.svga_buy_package)
    SVGAImageView svga_buy_package;
    @BindView(R.id.svga_my_liked)
    SVGAImageView svga_my_liked;
    @BindView(R.id.svga_browsing_history)
    SVGAImageView svga_browsing_history;
    @BindView(R.id.svga_my_figure)
    SVGAImageView svga_my_figure;
    @BindView(R.id.svga_my_qr_code)
    SVGAImageView svga_my_qr_code;
    @BindView(R.id.svga_artist_manager)
    SVGAImageView svga_artist_manager;
    @BindView(R.id.svga_team_manager)
    SVGAImageView svga_team_manager;
    @BindView(R.id.svga_data_statistics)
    SVGAImageView svga_data_statistics;
    /**
     * Placeholder carousel shown in the digital figure panel, filled in initView with five copies
     * of the default figure image and with auto-looping turned off.
     */
    @BindView(R.id.banner_figure)
    Banner banner_figure;
    @BindView(R.id.tv_version_code)
    TextView tv_version_code;
    @BindView(R.id.tv_update_content)
    TextView tv_update_content;
    /**
     * Update prompt whose visibility is decided by getVersionDetailsSuccess and which the
     * viewClick handler may hide again when it is tapped.
     */
    @BindView(R.id.rl_update_layout)
    RelativeLayout rl_update_layout;
    @BindView(R.id.iv_my_figure)
    ImageView iv_my_figure;
    @BindView(R.id.rl_set_my_figure)
    RelativeLayout rl_set_my_figure;
    @BindView(R.id.ll_set_figure_tips)
    LinearLayout ll_set_figure_tips;

    @BindView(R.id.rl_home_tab)
    RelativeLayout rl_home_tab;
    @BindView(R.id.rl_first_top)
    RelativeLayout rl_first_top;
    /**
     * The second-floor containers and the masking layer are made visible by onStateSecond and
     * hidden again by onStateMain and closeTwoFloor; touching them closes the second floor.
     */
    @BindView(R.id.rl_home_two)
    RelativeLayout rl_home_two;
    @BindView(R.id.ll_home_two)
    LinearLayout ll_home_two;
    @BindView(R.id.rl_masking)
    RelativeLayout rl_masking;
    @BindView(R.id.rl_my_figure)
    RelativeLayout rl_my_figure;

    /**
     * Side indicator labels for the three feeds, kept in step with the tab row: sidebarNotSelect
     * greys all three, then the active one is set to the highlight colour.
     */
    @BindView(R.id.tv_sidebar_recommend)
    TextView tv_sidebar_recommend;
    @BindView(R.id.tv_sidebar_new)
    TextView tv_sidebar_new;
    @BindView(R.id.tv_sidebar_hot)
    TextView tv_sidebar_hot;
    @BindView(R.id.scrllview_first)
    NestedScrollView scrllview_first;
    /**
     * Floating side indicator that the countdown timer hides when it finishes.
     */
    @BindView(R.id.sl_sidebar)
    ShadowLayout sl_sidebar;
    @BindView(R.id.iv_sidebar_top)
    ImageView iv_sidebar_top;
    @BindView(R.id.rl_update_bg)
    RelativeLayout rl_update_bg;

    /**
     * Drawer that is locked closed against swipe gestures in initView, so it is opened and closed
     * only from code such as the menu button handler.
     */
    @BindView(R.id.dl_layout)
    DrawerLayout dl_layout;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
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
    @BindView(R.id.iv_home_avatar)
    ImageView iv_home_avatar;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    /**
     * Recommended halls list, always replaced in full by getRecommendSuccess with no paging.
     */
    @BindView(R.id.rv_home_hall)
    RecyclerView rv_home_hall;
    @BindView(R.id.rv_home_tab)
    RecyclerView rv_home_tab;
    /**
     * The three feed lists; only the one matching selectPosition is visible at a time, and each
     * has its own adapter, page counter and last-loaded bean.
     */
    @BindView(R.id.rv_special)
    RecyclerView rv_special;
    @BindView(R.id.rv_latest)
    RecyclerView rv_latest;
    @BindView(R.id.rv_popular)
    RecyclerView rv_popular;

    /**
     * Main banner whose width and height are recomputed from the screen width each time banner
     * data arrives.
     */
    @BindView(R.id.banner_home)
    Banner banner_home;
    @BindView(R.id.indicator_home)
    RoundLinesIndicator indicator_home;

    @BindView(R.id.ll_home_hall)
    LinearLayout ll_home_hall;
    /**
     * Screen height captured once in initView; onStateSecond uses it to compute the top margin
     * that lifts the refresh view into second-floor position.
     */
    private int initialHeight;
    /**
     * Double-back-to-exit flag: set by the first back press and cleared by a timer 1700 ms later,
     * so only a second press inside that window finishes the activity.
     */
    private boolean isExit;
    /**
     * Sent to SettingActivity as the accountdate extra; the shown code only gives it its initial
     * value.
     */
    private String strAccountDate = "";
    /**
     * Last version info from the presenter; the update prompt and update button handlers
     * dereference it, so they rely on getVersionDetailsSuccess having run first.
     */
    private VersionDetailsBean mVersionDetailsBean;
    /**
     * Tab models in fixed order recommend, latest, hot; their indexes 0, 1 and 2 are the values
     * selectPosition takes and the cases loadMore and refresh switch on.
     */
    List<HomeTabBean> tabBeans = new ArrayList<>();

    SecondFloorView secondFloorView;
    TextView refreshView;
    /**
     * Page counters start at 1; refresh and retry reset them to 1, loadMore pre-increments the one
     * for the selected feed, and the feed's Fail callback steps it back when a later page fails.
     */
    private int pageRecommendNum = 1;//推荐
    private int pageRecommendSize = 10;
    private int specialPageNum = 1;//精选
    private int latestPageNum = 1;//最新艺展
    private int popularPageNum = 1;//最热门艺展
    /**
     * Page size shared by all three feeds; the recommend list uses pageRecommendSize instead.
     */
    private int subjectPageSize = 10;
    /**
     * Guards loadMore against firing again while a page request is in flight; every feed Success
     * and Fail callback resets it to false.
     */
    private boolean isLoadingMore;
    /**
     * Index of the selected feed, 0 to 2, matching the order of tabBeans.
     */
    private int selectPosition;
    private ImageView iv_two_bottom;
    VideoView video_view;
    private MediaController mediaController;

    private HomeBannerAdapter homeBannerAdapter;
    private HomeTabAdapter homeTabAdapter;
    private ExhibitionHallAdapter exhibitionHallAdapter;
    private SpecialSubjectAdapter specialSubjectAdapter;
    private ArtShowListAdapter latestAdapter;
    private ArtShowListAdapter popularAdapter;//最热门艺展适配器

    /**
     * Presenters are created in initView and each one keeps this activity as its view for
     * callbacks.
     */
    private CollectibleBannerPresenter collectibleBannerPresenter;
    private HomeRecommendPresenter homeRecommendPresenter;
    private SpecialSubjectPresenter specialSubjectPresenter;
    private LatestArtShowPresenter latestArtShowPresenter;
    private PopularArtShowPresenter popularArtShowPresenter;//最热门艺展
    private UserDigitalPeoplePresenter userDigitalPeoplePresenter;
    private VersionDetailsPresenter versionDetailsPresenter;

    private FigureBannerAdapter figureBannerAdapter;

    /**
     * Last successful response per feed; null means the feed has never loaded, which the Fail
     * callbacks use to choose between showing a retry view and rolling back the page counter.
     */
    private SpecialSubjectBean mSpecialSubjectBean;
    private ArtShowListBean mArtShowListBean;
    private ArtShowListBean mHotArtShowListBean;

    /**
     * Main-thread handler that serialises UI actions by message code: 0 shows the download failure
     * toast, 1 opens the digital figure panel, 2 closes it, 3 opens profile editing and 4 closes
     * the figure settings panel.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Posted from the download thread, so the toast is shown on the main thread
                    // instead of the worker.
                    Toast.makeText(HomePageActivity.this, "下载apk失败", Toast.LENGTH_SHORT).show();
                    break;
                case 1://点击头像进入数字人
                    dl_layout.closeDrawer(ll_menu);
                    // Opening the figure panel closes the drawer and requests fresh profile data;
                    // the panel slides in before the response arrives, and
                    // getUserDigitalPeopleSuccess fills it later.
                    userDigitalPeoplePresenter.getUserDigitalPeople();
                    rl_my_figure.setVisibility(View.VISIBLE);
                    rl_my_figure.setAnimation(AnimationUtils.loadAnimation(HomePageActivity.this,R.anim.window_bottom_in));
                    break;
                case 2://点击箭头回到侧边栏
                    rl_my_figure.setVisibility(View.GONE);
                    rl_my_figure.setAnimation(AnimationUtils.loadAnimation(HomePageActivity.this,R.anim.window_bottom_out));
                    break;
                case 3://点击设置进入数字人编辑页面
                    // A logged-out user stops here, so neither the edit screen nor the break is
                    // reached.
                    if(!isLogin()){
                        return;
                    }
                    startActivity(new Intent(HomePageActivity.this, EditUserInfoActivity.class));
                    break;
                case 4://点击箭头回到数字人设置页面
                    rl_set_my_figure.setVisibility(View.GONE);
                    rl_set_my_figure.setAnimation(AnimationUtils.loadAnimation(HomePageActivity.this,R.anim.window_bottom_out));
                    break;
            }
        }
    };
    /**
     * Ten-second countdown with one-second ticks; ticks do nothing and only the finish hides the
     * floating side indicator.
     */
    CountDownTimer cdt = new CountDownTimer(10 * 1000, 1000) {

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            sl_sidebar.setVisibility(View.GONE);
        }
    };
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Handles alias requests for JPush: the alias is re-read from the stored phone number rather
     * than taken from the message object, is sent with a sequence number from randomNumber, and
     * that sequence is saved in preferences.
     */
    private final Handler mHandlerJPush = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    int mSequence = randomNumber();
                    String alias = SPUtils.get("phone", "").toString();
                    JPushInterface.setAlias(getApplicationContext(), mSequence, alias);
                    Log.d("jiguang_registerId", "registerId = " + JPushInterface.getRegistrationID(getApplicationContext()));
                    SPUtils.put("sequence", mSequence);
                    break;

                default:
            }
        }
    };
    /**
     * Builds a numeric string by walking the ten items in order and appending each one, except
     * that a "0" is skipped while the string is still empty so the result has no leading zero; the
     * string is then parsed as an int.
     */
    private int randomNumber() {
        String[] items={"0","1","2","3","4","5","6","","8","9"};
        String number="";

        for (int i=0;i<10;i++){
            String ss = items[i];
            if (number.length()>0||(number.length()==0&&!ss.equals("0"))){
                number=number+ss;
            }
        }
        return Integer.parseInt(number);
    }
    /**
     * Alias result callback: code 0 only logs success, 6002 queues another alias request one
     * minute later through the JPush handler, and any other code is just logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.i("JPushSet", "Set tag and alias success");
                    break;
                case 6002:
                    Log.i("JPushSet", "Failed to set alias and tags due to timeout. Try again after 60s.");
                    mHandlerJPush.sendMessageDelayed(mHandlerJPush.obtainMessage(MSG_SET_ALIAS,alias), 1000 * 60);
                    break;
                default:
                    Log.i("JPushSet", "Failed with errorCode = " + code);
            }
        }
    };

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_home_page;
    }

    @Override
    protected void initView() {
        homePageActivity = this;
        StatusNavigationUtils.setHideStatusBar(this);
        EventBus.getDefault().register(this);
        //清空角标
        JPushInterface.setBadgeNumber(getApplicationContext(), 0);
        secondFloorView = findViewById(R.id.second_floor_view);
        // Taken before any layout change so it reflects the full screen height used later in the
        // second-floor margin calculation.
        initialHeight =  ScreenSizeUtils.getInstance(this).getScreenHeight();
        //获取文本控件
        refreshView = findViewById(R.id.tv_pull_header);
        video_view = findViewById(R.id.video_view);
        iv_two_bottom = findViewById(R.id.iv_two_bottom);
        mediaController = new MediaController(this);
        // Must follow the lookups of video_view and creation of mediaController above, since
        // initVideoPath uses both immediately.
        initVideoPath();

        //触发presenter请求数据
        versionDetailsPresenter = new VersionDetailsPresenter(this);
        versionDetailsPresenter.getVersionDetails();

        collectibleBannerPresenter = new CollectibleBannerPresenter(this);
        // The same argument is used for the banner request on pull-to-refresh and on the retry
        // tap.
        collectibleBannerPresenter.collectibleBanner(1L);
        homeRecommendPresenter = new HomeRecommendPresenter(this);
        homeRecommendPresenter.getRecommend(pageRecommendNum, pageRecommendSize);

        specialSubjectPresenter = new SpecialSubjectPresenter(this);
        latestArtShowPresenter = new LatestArtShowPresenter(this);
        popularArtShowPresenter = new PopularArtShowPresenter(this);

        specialSubjectPresenter.getSpecialSubjectList(specialPageNum, subjectPageSize);
        latestArtShowPresenter.getLatestArtShowList(latestPageNum, subjectPageSize);
        popularArtShowPresenter.getPopularArtShowList(popularPageNum, subjectPageSize);

        // Created here but not called; its request is made only when the handler receives message
        // 1 to open the figure panel.
        userDigitalPeoplePresenter = new UserDigitalPeoplePresenter(this);

        //构造数据,数字人设置为空时展示banner
        List<Integer> mIntegerList = new ArrayList<>();
        // Five identical default images give the figure carousel something to show while the user
        // has no digital figure set.
        for (int i = 0; i < 5; i++) {
            mIntegerList.add(R.mipmap.ic_my_figure_default);
        }
        figureBannerAdapter = new FigureBannerAdapter(mIntegerList);
        banner_figure.setAdapter(figureBannerAdapter, false);
        banner_figure.setBannerGalleryEffect(0, 20);
        banner_figure.isAutoLoop(false);

        // Locking closed disables the edge swipe; openDrawer and closeDrawer calls from code still
        // work.
        dl_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//关闭手势滑动

        //初始化艺展适配器
        exhibitionHallAdapter = new ExhibitionHallAdapter(null);
        rv_home_hall.setAdapter(exhibitionHallAdapter);
        LinearLayoutManager linearLayoutManagerxx = new LinearLayoutManager(this);
        linearLayoutManagerxx.setOrientation(LinearLayoutManager.VERTICAL);
        rv_home_hall.setLayoutManager(linearLayoutManagerxx);
        //初始化tab适配器
        selectPosition = 0;
        tabBeans.clear();
        HomeTabBean tabBean = new HomeTabBean();
        tabBean.setName("推荐");
        tabBean.setSelect(true);
        HomeTabBean tabBean1 = new HomeTabBean();
        tabBean1.setName("最新");
        tabBean1.setSelect(false);
        HomeTabBean tabBean2 = new HomeTabBean();
        tabBean2.setName("最热");
        tabBean2.setSelect(false);
        tabBeans.add(tabBean);
        tabBeans.add(tabBean1);
        tabBeans.add(tabBean2);
        homeTabAdapter = new HomeTabAdapter(tabBeans);
        rv_home_tab.setAdapter(homeTabAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_tab.setLayoutManager(linearLayoutManager);
        //初始化精选适配器
        specialSubjectAdapter = new SpecialSubjectAdapter(null);
        rv_special.setAdapter(specialSubjectAdapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv_special.setLayoutManager(linearLayoutManager2);
        //初始化最新艺展
        latestAdapter = new ArtShowListAdapter(null);
        rv_latest.setAdapter(latestAdapter);
        // Two-column vertical staggered grid, so cards of different heights pack into columns.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//列数,方向
        rv_latest.setLayoutManager(mStaggeredGridLayoutManager);
        //初始化最热门艺展
        popularAdapter = new ArtShowListAdapter(null);
        rv_popular.setAdapter(popularAdapter);
        StaggeredGridLayoutManager mStaggeredGridLayoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//列数,方向
        rv_popular.setLayoutManager(mStaggeredGridLayoutManager2);

        // 下拉刷新
        secondFloorView.setOnSecondFloorScrollistener(new OnSecondFloorScrollistener() {
            @Override
            public void onRefresh() {
                Log.d("mytag", "开始刷新");
                secondFloorView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 刷新数据
                        if(bannerBeanList ==null || bannerBeanList.size() == 0){
                            collectibleBannerPresenter.collectibleBanner(1L);
                        }
                        pageRecommendNum = 1;
                        homeRecommendPresenter.getRecommend(pageRecommendNum, pageRecommendSize);
                        switch (selectPosition){
                            case 0:
                                specialPageNum = 1;
                                specialSubjectPresenter.getSpecialSubjectList(specialPageNum, subjectPageSize);
                                break;
                            case 1:
                                latestPageNum = 1;
                                latestArtShowPresenter.getLatestArtShowList(latestPageNum, subjectPageSize);
                                break;
                            case 2:
                                popularPageNum = 1;
                                popularArtShowPresenter.getPopularArtShowList(popularPageNum, subjectPageSize);
                                break;
                        }
                        // 完成刷新
                        secondFloorView.finishRefresh();
                    }
                }, 1500);
            }

            /**
             * 滚动变化
             * @param scrollY
             */
            @Override
            public void onScroll(int scrollY) {
            }

            /**
             * 滑动到二楼
             */
            @Override
            public void onSwipeToSecondFloor() {
            }

            /**
             * 滑动到主楼
             */
            @Override
            public void onSwipeToMain() {
            }
        });
        // 设置刷新view的状态监听

        secondFloorView.setOnStateListener(new OnStateListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onStateChanged(String state) {
                Log.d("mytag", "onStateChanged==" + state);
            }

            @Override
            public void onStateRefreshing() {
                Log.d("mytag", "onStateRefreshing");
                refreshView.setText("正在刷新...");

                Log.d("mytag", "一楼刷新 old height:::" +initialHeight);
                Log.d("mytag", "正在刷新... new height:::" + secondFloorView.getHeight());

            }

            @Override
            public void onStatePullToRefresh() {
                Log.d("mytag", "onStatePullToRefresh");
                refreshView.setText("下拉进入精彩空间 ↓");

                Log.d("mytag", "下拉进入精彩空间... new height:::" + secondFloorView.getHeight());
            }

            @Override
            public void onStateReleaseToRefresh() {
                Log.d("mytag", "onStateReleaseToRefresh");
                refreshView.setText("松开开始刷新 ↑");
                Log.d("mytag", "松开开始刷新... new height:::" + secondFloorView.getHeight());
            }

            @Override
            public void onStateReleaseToSecond() {
                Log.d("mytag", "onStateReleaseToSecond");
                refreshView.setText("松开进入二楼");
                Log.d("mytag", "松开进入二楼... new height:::" + secondFloorView.getHeight());
            }

            @Override
            public void onStateReleaseToMain() {
                Log.d("mytag", "onStateReleaseToMain");
                refreshView.setText("松开回到主页");
                Log.d("mytag", "松开回到主页... new height:::" + secondFloorView.getHeight());
            }

            // Back on the main floor: the header and bottom arrow come back, the view gets a top
            // margin of 100 dp, and the second-floor overlays and video are hidden and paused.
            @Override
            public void onStateMain() {
                Log.d("mytag", "onStateMain");
                refreshView.setText("下拉进入精彩空间 ↓");
                refreshView.setVisibility(View.VISIBLE);
                iv_two_bottom.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params.topMargin = dp2px(100);

                Log.d("mytag", "一楼old height:::" + initialHeight);
                Log.d("mytag", "一楼new height:::" + secondFloorView.getHeight());
                Log.d("mytag", " 一楼topMargin:::" + params.topMargin);
                secondFloorView.setLayoutParams(params);
                rl_masking.setVisibility(View.GONE);
                ll_home_two.setVisibility(View.GONE);
                if (video_view != null) {
                    video_view.pause();
                    video_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStateSecond() {
                Log.d("mytag", "onStateSecond");
                refreshView.setVisibility(View.GONE);
                iv_two_bottom.setVisibility(View.GONE);

                // 将view顶到二楼位置
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // Shifts the view so the second floor fills the screen; for example, with
                // dp2px(-200) at -600, a view height of 2400 and initialHeight 2000, topMargin
                // becomes -600 - 2400 + 2000 = -1000.
                params.topMargin = dp2px(-200) - secondFloorView.getHeight() + initialHeight;

                Log.d("mytag", "old height:::" + initialHeight);
                Log.d("mytag", "new height:::" + secondFloorView.getHeight());
                Log.d("mytag", " topMargin:::" + params.topMargin);
                Log.d("mytag", "onStateSecond");
                secondFloorView.setLayoutParams(params);

                Log.d("mytag", "height:::" + secondFloorView.getHeight());

                // Overlays and the video are shown after the layout change so they appear together
                // with the second floor.
                rl_masking.setVisibility(View.VISIBLE);
                ll_home_two.setVisibility(View.VISIBLE);
                if (video_view != null) {
                    video_view.start();
                    video_view.setVisibility(View.VISIBLE);
                }
            }
        });

        // Any press on the second-floor area closes it; returning true consumes every touch so
        // nothing beneath receives it.
        rl_home_two.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        closeTwoFloor();
                        break;
                }
                return true;
            }
        });

        // The masking layer closes the second floor the same way and also swallows all touches
        // while visible.
        rl_masking.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        closeTwoFloor();
                        break;
                }
                return true;
            }
        });


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Returns false for every event, so the scroll view still handles its own touches; the
        // down and up cases do nothing.
        scrllview_first.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });

        //滑动监听
        scrllview_first.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Treats the view as at the bottom when scrollY reaches child height minus
                // viewport height; with a 3000 px child in a 1800 px view, any scrollY of 1200 or
                // more calls loadMore, which fires repeatedly and relies on isLoadingMore to
                // ignore duplicates.
                if (scrollY >= (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    loadMore();//滑到底部加载下一页
                }
            }
        });

        // Tab tap: clears the old selection, marks the new position, then picks the visible list
        // by tab name, so the names must match those set in initView or no list changes.
        rv_home_tab.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //反选
                homeTabAdapter.getData().get(selectPosition).setSelect(false);
                selectPosition = position;
                //正选
                homeTabAdapter.getData().get(position).setSelect(true);
                homeTabAdapter.notifyDataSetChanged();

                switch (homeTabAdapter.getItem(position).getName()) {
                    case "推荐":
                        rv_latest.setVisibility(View.GONE);
                        rv_popular.setVisibility(View.GONE);
                        rv_special.setVisibility(View.VISIBLE);
                        sidebarNotSelect();
                        tv_sidebar_recommend.setTextColor(Color.parseColor("#E5E5E5"));
                        break;
                    case "最新":
                        rv_special.setVisibility(View.GONE);
                        rv_popular.setVisibility(View.GONE);
                        rv_latest.setVisibility(View.VISIBLE);
                        sidebarNotSelect();
                        tv_sidebar_new.setTextColor(Color.parseColor("#E5E5E5"));
                        break;
                    case "最热":
                        rv_special.setVisibility(View.GONE);
                        rv_latest.setVisibility(View.GONE);
                        rv_popular.setVisibility(View.VISIBLE);
                        sidebarNotSelect();
                        tv_sidebar_hot.setTextColor(Color.parseColor("#E5E5E5"));
                        break;
                }
            }
        });

        // Opening a hall passes its id and engine version as strings, plus cover, title and
        // content, to RockerTestActivity with request code 15; the same extras are built for
        // latest, hot and banner items.
        rv_home_hall.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String mEngineVersion = String.valueOf(exhibitionHallAdapter.getItem(position).getEngineVersion());
                Intent intent = new Intent(HomePageActivity.this, RockerTestActivity.class);
                intent.putExtra("id", "" + exhibitionHallAdapter.getItem(position).getId());
                intent.putExtra("engineVersion",  mEngineVersion);
                intent.putExtra("cover",  exhibitionHallAdapter.getItem(position).getCover());
                intent.putExtra("title", exhibitionHallAdapter.getItem(position).getName());
                intent.putExtra("content", exhibitionHallAdapter.getItem(position).getContent());
                startActivityForResult(intent, 15);
            }
        });

        // Only taps on the author name are handled, opening that author's homepage with the id
        // sent as a string under the key fousid.
        rv_home_hall.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_author_name://作者
                        Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                        intent.putExtra("fousid", "" + exhibitionHallAdapter.getItem(position).getUserV2BO().getId());
                        startActivity(intent);
                        break;
                }
            }
        });

        // Unlike the other lists, the picks id is put into the intent as returned by getId rather
        // than as a string.
        rv_special.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HomePageActivity.this, ChoicenessDetailsActivity.class);
                intent.putExtra("id", specialSubjectAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        rv_latest.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String mEngineVersion = String.valueOf(latestAdapter.getItem(position).getEngineVersion());
                Intent intent = new Intent(HomePageActivity.this, RockerTestActivity.class);
                intent.putExtra("id",  "" + latestAdapter.getItem(position).getId());
                intent.putExtra("engineVersion", mEngineVersion);
                intent.putExtra("cover",  latestAdapter.getItem(position).getCover());
                intent.putExtra("title", latestAdapter.getItem(position).getName());
                intent.putExtra("content", latestAdapter.getItem(position).getContent());
                startActivityForResult(intent, 15);
            }
        });
        rv_latest.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_author://作者
                        Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                        intent.putExtra("fousid", "" + latestAdapter.getItem(position).getUserV2BO().getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        rv_popular.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String mEngineVersion = String.valueOf(popularAdapter.getItem(position).getEngineVersion());
                Intent intent = new Intent(HomePageActivity.this, RockerTestActivity.class);
                intent.putExtra("id",  "" + popularAdapter.getItem(position).getId());
                intent.putExtra("engineVersion", mEngineVersion);
                intent.putExtra("cover",  popularAdapter.getItem(position).getCover());
                intent.putExtra("title", popularAdapter.getItem(position).getName());
                intent.putExtra("content", popularAdapter.getItem(position).getContent());
                startActivityForResult(intent, 15);
            }
        });
        rv_popular.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_author://作者
                        Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                        intent.putExtra("fousid", "" + popularAdapter.getItem(position).getUserV2BO().getId());
                        startActivity(intent);
                        break;
                }
            }
        });

        dl_layout.addDrawerListener(new SlidingListener());

    }

    /**
     * 滑动加载
     */
    private void loadMore() {
        if (isLoadingMore) {
            return;
        }
        // Set before the request so that further scroll events arriving before the response return
        // early.
        isLoadingMore = true;
        switch (selectPosition) {
            case 0:
                specialSubjectPresenter.getSpecialSubjectList(++specialPageNum, subjectPageSize);
                break;
            case 1:
                latestArtShowPresenter.getLatestArtShowList(++latestPageNum, subjectPageSize);
                break;
            case 2:
                popularArtShowPresenter.getPopularArtShowList(++popularPageNum, subjectPageSize);
                break;
        }
    }

    /**
     * Kept non-null and refilled in place so that banner click positions index the same list the
     * adapter shows.
     */
    List<CollectibleBannerBean> bannerBeanList = new ArrayList<>();
    @SuppressLint("CheckResult")
    @Override
    public void collectibleBannerSuccess(List<CollectibleBannerBean> bean) {
        rl_net_wrong.setVisibility(View.GONE);
        // Cleared before adding so repeated successes replace the banners instead of appending to
        // them.
        bannerBeanList.clear();
        bannerBeanList.addAll(bean);
        //动态计算宽高比例
        ViewGroup.LayoutParams layoutParams = banner_home.getLayoutParams();
        int width = (int) (Common.getScreenWidth(HomePageActivity.this) * 0.9);
        layoutParams.width = width;
        layoutParams.height = (int) (width * 0.55);
        banner_home.setLayoutParams(layoutParams);
        homeBannerAdapter = new HomeBannerAdapter(bannerBeanList);
        //设置adapter
        banner_home.setAdapter(homeBannerAdapter);
        banner_home.setIndicator(indicator_home, false)
                .setIndicatorNormalWidth((int) BannerUtils.dp2px(6))
                .setIndicatorSelectedWidth((int) BannerUtils.dp2px(40))
                .setIndicatorNormalColor(Color.parseColor("#000000"))
                .setIndicatorSelectedColor(Color.parseColor("#3D5AFE"))
                .setBannerGalleryMZ(20)
                .setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    String mEngineVersion = "" + bannerBeanList.get(position).getEngineVersion();
                    Intent intent = new Intent(HomePageActivity.this, RockerTestActivity.class);
                    intent.putExtra("id",  "" + bannerBeanList.get(position).getTargetId());
                    intent.putExtra("engineVersion", mEngineVersion);
                    intent.putExtra("cover",  bannerBeanList.get(position).getPreviewImage());
                    intent.putExtra("title", bannerBeanList.get(position).getName());
                    intent.putExtra("content", bannerBeanList.get(position).getRemark());
                    startActivityForResult(intent, 15);
                }
            });
    }

    @Override
    public void collectibleBannerFail(String msg) {
        // Shows the network error panel; tapping it retries banners and recommend through
        // viewClick.
        rl_net_wrong.setVisibility(View.VISIBLE);
    }

    @Override
    public void getRecommendSuccess(HomeRecommendBean bean) {
        // Recommend results replace the list each time because only page 1 is ever requested from
        // here.
        exhibitionHallAdapter.setNewData(bean.getList());
    }

    @Override
    public void getRecommendFail(String msg) {
    }

    /**
     * Picks feed result: clears the loading guard, replaces the list on page 1 or appends on later
     * pages, and on an empty page 1 installs a retry view that reloads from page 1.
     */
    @Override
    public void getSpecialSubjectListSuccess(SpecialSubjectBean mSpecialSubjectBean) {
        isLoadingMore = false;
        // The parameter has the same name as the field, so the this qualifier is what stores the
        // response for the Fail callback's null check.
        this.mSpecialSubjectBean = mSpecialSubjectBean;
        if (specialPageNum == 1) {
            specialSubjectAdapter.setNewData(mSpecialSubjectBean.getList());
        } else {
            specialSubjectAdapter.addData(mSpecialSubjectBean.getList());
        }
        if (specialPageNum == 1 && mSpecialSubjectBean.getList().size() == 0) {
            View emptyView = View.inflate(this, R.layout.layout_new_net_wrong, null);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    specialPageNum = 1;
                    specialSubjectPresenter.getSpecialSubjectList(specialPageNum, subjectPageSize);
                }
            });
            specialSubjectAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void getSpecialSubjectListFail(String msg) {
        isLoadingMore = false;
        if (mSpecialSubjectBean == null) {
            View emptyView = View.inflate(this, R.layout.layout_new_net_wrong, null);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    specialPageNum = 1;
                    specialSubjectPresenter.getSpecialSubjectList(specialPageNum, subjectPageSize);
                }
            });
            specialSubjectAdapter.setEmptyView(emptyView);
        }else {
            if (specialPageNum > 1) {
                specialPageNum -- ;//加载失败--
            }
        }
    }

    @Override
    public void getLatestArtShowListSuccess(ArtShowListBean mArtShowListBean) {
        isLoadingMore = false;
        this.mArtShowListBean = mArtShowListBean;
        if (latestPageNum == 1) {
            latestAdapter.setNewData(mArtShowListBean.getList());
        } else {
            latestAdapter.addData(mArtShowListBean.getList());
        }
        if (latestPageNum == 1 && mArtShowListBean.getList().size() == 0) {
            View emptyView = View.inflate(this, R.layout.layout_new_net_wrong, null);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    latestPageNum = 1;
                    latestArtShowPresenter.getLatestArtShowList(latestPageNum, subjectPageSize);
                }
            });
            latestAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void getLatestArtShowListFail(String msg) {
        isLoadingMore = false;
        if (mArtShowListBean == null) {
            View emptyView = View.inflate(this, R.layout.layout_new_net_wrong, null);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    latestPageNum = 1;
                    latestArtShowPresenter.getLatestArtShowList(latestPageNum, subjectPageSize);
                }
            });
            latestAdapter.setEmptyView(emptyView);
        }else {
            if (latestPageNum > 1) {
                latestPageNum -- ;//加载失败--
            }
        }
    }

    @Override
    public void getPopularArtShowListSuccess(ArtShowListBean mHotArtShowListBean) {
        isLoadingMore = false;
        this.mHotArtShowListBean = mHotArtShowListBean;
        if (popularPageNum == 1) {
            popularAdapter.setNewData(mHotArtShowListBean.getList());
        } else {
            popularAdapter.addData(mHotArtShowListBean.getList());
        }
        if (popularPageNum == 1 && mHotArtShowListBean.getList().size() == 0) {
            View emptyView = View.inflate(this, R.layout.layout_new_net_wrong, null);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popularPageNum = 1;
                    popularArtShowPresenter.getPopularArtShowList(popularPageNum, subjectPageSize);
                }
            });
            popularAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void getPopularArtShowListFail(String msg) {
        isLoadingMore = false;
        if (mHotArtShowListBean == null) {
            View emptyView = View.inflate(this, R.layout.layout_new_net_wrong, null);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popularPageNum = 1;
                    popularArtShowPresenter.getPopularArtShowList(popularPageNum, subjectPageSize);
                }
            });
            popularAdapter.setEmptyView(emptyView);
        }else {
            if (popularPageNum > 1) {
                popularPageNum -- ;//加载失败--
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void getUserDigitalPeopleSuccess(UserDigitalPeopleBean bean) {

        bean.getDigitalPeople();

        //用户头像
        String HeadPortrait = bean.getHeadPortrait();
        // A non-empty avatar path that lacks the known host marker gets a fixed host prefix
        // starting with //, and any result still without http gets https: in front; a path already
        // containing http is left unchanged.
        if (!(HeadPortrait == null || HeadPortrait.isEmpty())) {
            if (!HeadPortrait.contains("aliyuncs.com/")) {
                HeadPortrait = "//images.media-host.example/" + HeadPortrait;
            }
            if (!HeadPortrait.contains("http")) {
                HeadPortrait = "https:" + HeadPortrait;
            }
        }
        // The placeholder shows while loading and the same image is used when loading fails; the
        // avatar is cropped to a circle.
        GlideApp.with(this).load(HeadPortrait).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).circleCrop().into(iv_figure_head);

        //昵称
        tv_figure_name.setText(bean.getNickName());

        //国家/省/市
        String mCountries = bean.getCountries();
        String mProvinces = bean.getProvinces();
        String mCity = bean.getCity();
        // Country, province and city are joined with no separator, and each null part becomes an
        // empty string.
        tv_figure_location.setText((mCountries == null ? "" : mCountries) +
                (mProvinces == null ? "" : mProvinces) +
                (mCity == null ? "" : mCity));

        //数据(内容)
        tv_focus_count.setText(NumberUnitUtil.formatLong(bean.getFocusCount()));
        tv_fans_count.setText(NumberUnitUtil.formatLong(bean.getFansCount()));
        tv_hot_count.setText(NumberUnitUtil.formatLong(bean.getViewCount()));

        // When there is no digital figure object, the tips view keeps whatever visibility it had;
        // an empty app URL shows the tips, and a non-empty one hides them and loads the image.
        if(bean.getDigitalPeople() != null){
            if (StringUtils.isEmpty(bean.getDigitalPeople().getAppUrl())){
                ll_set_figure_tips.setVisibility(View.VISIBLE);
            }else {
                ll_set_figure_tips.setVisibility(View.GONE);
                Common.glide(iv_my_figure, bean.getDigitalPeople().getAppUrl());
            }
        }

    }

    @Override
    public void getUserDigitalPeopleFail(String msg) {

    }

    @Override
    public void getVersionDetailsSuccess(VersionDetailsBean versionDetailsBean) {
        mVersionDetailsBean = versionDetailsBean;
        tv_version_code.setText("版本更新：" + versionDetailsBean.getVername());

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0;i<versionDetailsBean.getFeatures().size();i++){
            stringBuilder.append(versionDetailsBean.getFeatures().get(i) + "\n");
        }
        tv_update_content.setText(stringBuilder.toString());

        if(versionDetailsBean.getForces().contains(58) || versionDetailsBean.getTargets().contains(58)){
            rl_update_layout.setVisibility(View.VISIBLE);
        }else{
            rl_update_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getVersionDetailsFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Single click handler for every listed view id; many branches first call isLogin and return
     * early when it is false, so the action runs only for a logged-in user.
     */
    @OnClick({R.id.iv_menu, R.id.ll_home_square, R.id.ll_home_space
            , R.id.ll_zone, R.id.iv_main_search, R.id.iv_go_exhibition, R.id.iv_message, R.id.rl_update_layout
            , R.id.ll_buy_package, R.id.ll_my_liked, R.id.ll_browsing_history, R.id.ll_my_figure, R.id.ll_my_qr_code, R.id.rl_user_name_avatar
            , R.id.ll_artist_manager, R.id.ll_team_manager, R.id.ll_data_statistics, R.id.tv_rich_scan, R.id.tv_set, R.id.tv_help
            , R.id.ll_shop, R.id.tv_sidebar_recommend, R.id.tv_sidebar_new, R.id.tv_sidebar_hot, R.id.iv_sidebar_top
            , R.id.rl_my_figure, R.id.rl_set_my_figure, R.id.rtv_update, R.id.iv_figure_back, R.id.iv_figure_homepage,
            R.id.iv_figure_set, R.id.iv_figure_set_back,
            R.id.rl_masking,R.id.rl_net_wrong})
    //  点击事件
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu://侧边栏
                // Toggles the drawer, because swipe gestures are locked and this button is the way
                // to open it.
                if (dl_layout.isDrawerOpen(ll_menu)) {  // 如果侧边栏已打开
                    dl_layout.closeDrawer(ll_menu);  // 则关闭侧边栏
                } else {  // 如果侧边栏未打开
                    dl_layout.openDrawer(ll_menu);  // 则打开侧边栏
                }
                break;
            case R.id.ll_home_square://菜单--首页广场
                Toast.makeText(this, "即将开放，敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_home_space://菜单--作品空间
                Toast.makeText(this, "即将开放，敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_zone://进入空间我的空间
                if(!isLogin()){
                    return;
                }
                startActivity(new Intent(this, MyZoneActivity.class));
                break;
            case R.id.iv_main_search://菜单--搜索
                startActivity(new Intent(this, MainSearchActivity.class));
                break;
            case R.id.iv_go_exhibition://创建进入艺展
                if(!isLogin()){
                    return;
                }
                startActivity(new Intent(this, CreateExhibitionNewActivity.class));
                break;
            case R.id.iv_message://进入消息
                if(!isLogin()){
                    return;
                }
                startActivity(new Intent(this, MessageListActivity.class));
                break;
            case R.id.rl_user_name_avatar://用户信息
                if(!isLogin()){
                    return;
                }
                // Opens the figure panel through the handler so it follows the same close-drawer,
                // request and animate steps as the menu entry.
                mHandler.sendEmptyMessage(1);
                break;

            case R.id.ll_buy_package://侧边栏--购买套餐
                if(!isLogin()){
                    return;
                }
                dl_layout.closeDrawer(ll_menu);
                startActivity(new Intent(this, AllProductsActivity.class));
                break;
            case R.id.ll_my_liked://侧边栏--我喜欢的
                if(!isLogin()){
                    return;
                }
                dl_layout.closeDrawer(ll_menu);
                Intent intent = new Intent(this, LikesNewActivity.class);
                // The stored user id is passed as a string under the key focusId.
                intent.putExtra("focusId", String.valueOf(SPUtils.get("userid", "")));
                startActivity(intent);
                break;
            case R.id.ll_browsing_history://侧边栏--浏览历史
                if(!isLogin()){
                    return;
                }
                dl_layout.closeDrawer(ll_menu);
                break;
            case R.id.ll_my_figure://侧边栏--我的数字人
                if(!isLogin()){
                    return;
                }
                mHandler.sendEmptyMessage(1);
                break;


            case R.id.ll_my_qr_code://侧边栏--我的二维码
                if(!isLogin()){
                    return;
                }
                dl_layout.closeDrawer(ll_menu);
                startActivity(new Intent(this, MyQrCodeActivity.class));
                break;
            case R.id.ll_artist_manager://侧边栏--艺术家管理
                if(!isLogin()){
                    return;
                }
                dl_layout.closeDrawer(ll_menu);
                break;
            case R.id.ll_team_manager://侧边栏--团队管理
                if(!isLogin()){
                    return;
                }
                dl_layout.closeDrawer(ll_menu);
                break;
            case R.id.ll_data_statistics://侧边栏--数据统计
                if(!isLogin()){
                    return;
                }
                dl_layout.closeDrawer(ll_menu);
                startActivity(new Intent(this, WebDataStatisticsActivity.class));
                break;
            case R.id.rl_update_layout://更新版本
                // Tapping the prompt hides it only when the targets list contains 58; if 58
                // appears only in the forces list, the prompt stays visible.
                if(mVersionDetailsBean.getTargets().contains(58)){
                    rl_update_layout.setVisibility(View.GONE);
                }
                break;
            case R.id.rtv_update://点击更新版本
                // Reads mVersionDetailsBean, so the update button depends on version details
                // having loaded.
                loadNewVersionProgress();
                break;
            case R.id.tv_rich_scan://侧边栏--扫码
                dl_layout.closeDrawer(ll_menu);
                startActivity(new Intent(this, QRCodeScannerActivity.class));
                break;
            case R.id.tv_set://侧边栏--设置
                if(!isLogin()){
                    return;
                }
                dl_layout.closeDrawer(ll_menu);
                Intent intentSet = new Intent(this, SettingActivity.class);
                intentSet.putExtra("accountdate", strAccountDate);
                startActivity(intentSet);
                break;
            case R.id.tv_help://侧边栏--帮助与反馈
                dl_layout.closeDrawer(ll_menu);
                break;

            case R.id.tv_sidebar_recommend://点击侧边指示器  推荐
                rv_latest.setVisibility(View.GONE);
                rv_popular.setVisibility(View.GONE);
                rv_special.setVisibility(View.VISIBLE);
                // Scrolls so the tab row sits at the top, then syncs the tab models and colours in
                // the same way the tab click listener does.
                scrllview_first.smoothScrollTo(0, rv_home_tab.getTop());
                sidebarNotSelect();
                tv_sidebar_recommend.setTextColor(Color.parseColor("#E5E5E5"));
                //反选
                homeTabAdapter.getData().get(selectPosition).setSelect(false);
                selectPosition = 0;
                //正选
                homeTabAdapter.getItem(0).setSelect(true);
                homeTabAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_sidebar_new://点击侧边指示器  最新
                rv_special.setVisibility(View.GONE);
                rv_popular.setVisibility(View.GONE);
                rv_latest.setVisibility(View.VISIBLE);
                scrllview_first.smoothScrollTo(0, rv_home_tab.getTop());
                sidebarNotSelect();
                tv_sidebar_new.setTextColor(Color.parseColor("#E5E5E5"));
                //反选
                homeTabAdapter.getData().get(selectPosition).setSelect(false);
                selectPosition = 1;
                //正选
                homeTabAdapter.getItem(1).setSelect(true);
                homeTabAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_sidebar_hot://点击侧边指示器  最热
                rv_special.setVisibility(View.GONE);
                rv_latest.setVisibility(View.GONE);
                rv_popular.setVisibility(View.VISIBLE);
                scrllview_first.smoothScrollTo(0, rv_home_tab.getTop());
                sidebarNotSelect();
                tv_sidebar_hot.setTextColor(Color.parseColor("#E5E5E5"));
                //反选
                homeTabAdapter.getData().get(selectPosition).setSelect(false);
                selectPosition = 2;
                //正选
                homeTabAdapter.getItem(2).setSelect(true);
                homeTabAdapter.notifyDataSetChanged();
                break;

            // Same behaviour as the recommend indicator: shows the picks feed and selects tab 0.
            case R.id.ll_shop:
                rv_latest.setVisibility(View.GONE);
                rv_popular.setVisibility(View.GONE);
                rv_special.setVisibility(View.VISIBLE);
                scrllview_first.smoothScrollTo(0, rv_home_tab.getTop());
                sidebarNotSelect();
                tv_sidebar_recommend.setTextColor(Color.parseColor("#E5E5E5"));
                //反选
                homeTabAdapter.getData().get(selectPosition).setSelect(false);
                selectPosition = 0;
                //正选
                homeTabAdapter.getItem(0).setSelect(true);
                homeTabAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_sidebar_top:
                // Scrolls the main page back to its top.
                scrllview_first.smoothScrollTo(0, 0);
                break;

            case R.id.rl_net_wrong://点击重试
                // Retries only when no banners are held, and then also reloads recommend from page
                // 1.
                if (bannerBeanList == null || bannerBeanList.size() == 0) {
                    collectibleBannerPresenter.collectibleBanner(1L);
                    pageRecommendNum = 1;
                    homeRecommendPresenter.getRecommend(1, pageRecommendSize);
                }
                break;

            case R.id.rl_my_figure://完整版数字人
                // Messages 2, 3 and 4 route the figure panel's close, settings and back actions
                // through the handler.
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.iv_figure_back://局部数字人返回按钮
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.iv_figure_set://设置设置数字人
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.iv_figure_homepage://进入个人主页
                Intent intent1 = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                // Opens the current user's own homepage, using the id from getMyUserid.
                intent1.putExtra("fousid", getMyUserid());
                startActivity(intent1);
                break;
            case R.id.iv_figure_set_back:
                mHandler.sendEmptyMessage(4);
                break;
            case R.id.rl_masking:
                closeTwoFloor();
                break;

        }
    }

    // 更新版本
    private void loadNewVersionProgress() {

        String uri = mVersionDetailsBean.getUrl();

        final ProgressDialog pd;    //进度条对话框
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = new File(String.valueOf(getFileFromServer(uri, pd)));
                    sleep(3000);
                    installApk(file);
                    pd.dismiss(); //结束掉进度条对话框
                } catch (Exception e) {
                    pd.dismiss();
                    mHandler.sendEmptyMessage(0);
                    Log.d("installApk", "安装失败：" + e.toString());
                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * Downloads only when external storage is mounted and otherwise returns null; it writes to
     * AppRelease.apk in the app's Downloads folder, replacing any earlier file, and advances the
     * dialog by the bytes written so far.
     */
    public File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                conn.setConnectTimeout(5000);
                //获取到文件的大小
                pd.setMax(conn.getContentLength());
                pd.setProgressNumberFormat("");
                is = conn.getInputStream();  //以流的形式下载
                System.currentTimeMillis();
                File file1 = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                System.out.println(file1);
                if (!file1.exists()) {// 先判断目录是否存在，不存在则创建
                    file1.mkdir();
                    System.out.println("创建目录");
                }
                File file = new File(file1 + "/AppRelease.apk");
                if (!file.exists()) { //如果文件不存在  设置空的
                    file.createNewFile();
                } else {
                    file.delete();
                    file.createNewFile();
                }
                System.out.println(file);
                fos = new FileOutputStream(String.valueOf(file));
                BufferedInputStream bis = new BufferedInputStream(is);
                // Reads in 1 KB chunks; count is the running total of bytes written, so a
                // 5000-byte file ends with progress at 5000.
                byte[] buffer = new byte[1024];
                int count = 0;
                int len;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);// 保存成文件到sdcard
                    count += len;
                    pd.setProgress(count);

                }
                // Streams are closed on success and closed quietly again in finally, which also
                // covers the paths where an exception is thrown, before the connection is
                // disconnected.
                fos.close();
                bis.close();
                is.close();
                return file;
            } finally {
                Common.closeQuietly(fos);
                Common.closeQuietly(is);
                conn.disconnect();
            }
        }
        return null;
    }

    @SuppressLint("LongLogTag")
    protected boolean installApk(File file) {

        Intent intent = new Intent(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File apkFile = new File(String.valueOf(file));
            // NEW_TASK is set because this runs from the download thread's call path.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);   // 赋予临时uri读写权限
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //获取FileProvider的Uri
            Uri apkUri = FileProvider.getUriForFile(HomePageActivity.this, getApplicationContext().getPackageName() + ".provider", apkFile);
            //跳转到系统安装页面
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(String.valueOf(file))),
                    "application/vnd.android.package-archive");
        }
        startActivity(intent);
        return false;
    }


    /**
     * 侧边指示器全部置为未选中颜色
     */
    private void sidebarNotSelect() {
        tv_sidebar_recommend.setTextColor(Color.parseColor("#99848484"));
        tv_sidebar_new.setTextColor(Color.parseColor("#99848484"));
        tv_sidebar_hot.setTextColor(Color.parseColor("#99848484"));
    }

    /**
     * Points the video at a bundled raw resource, hides the media controls and starts playback;
     * looping is switched on once the player reports it is prepared.
     */
    private void initVideoPath() {
        //获取APP二楼动态背景(本地raw资源)
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131755008");
        video_view.setVideoURI(uri);
        mediaController.setMediaPlayer(video_view);
        mediaController.setVisibility(View.GONE);
        video_view.setMediaController(mediaController);
        video_view.start();
        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);//视频循环播放
            }
        });
    }


    /**
     * Returns to the main floor by hand: closes the upper view, forces the state to STATE_MAIN,
     * restores the header and arrow, resets the layout without the 100 dp top margin that
     * onStateMain applies, and hides the overlays and pauses the video.
     */
    private void closeTwoFloor() {
        // 滚动到一楼
        secondFloorView.closeTwoView();

        secondFloorView.setCurState("STATE_MAIN");
        // 状态修改为main后，底部箭头显示
        refreshView.setText("下拉进入精彩空间 ↓");
        refreshView.setVisibility(View.VISIBLE);
        iv_two_bottom.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        secondFloorView.setLayoutParams(params);

        rl_masking.setVisibility(View.GONE);
        ll_home_two.setVisibility(View.GONE);
        if (video_view != null){
            video_view.pause();
            video_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(video_view != null){
            video_view.resume();
        }
        if (Common.isUsermToken) {
            //刷新Token值
            SPUtils.put("token", Common.mToken);
            Common.isUsermToken = false;
        }

        if (!(SPUtils.get("token", "").toString().isEmpty())) {
            //获取用户头像
            String HeadPortrait = SPUtils.get("userimage", "").toString();
            // Uses the same host-prefix and https rules as the figure panel avatar, and loads into
            // the header avatar only when a path is stored.
            if (!(HeadPortrait == null || HeadPortrait.isEmpty())) {
                if (!HeadPortrait.contains("aliyuncs.com/")) {
                    HeadPortrait = "//images.media-host.example/" + HeadPortrait;
                }
                if (!HeadPortrait.contains("http")) {
                    HeadPortrait = "https:" + HeadPortrait;
                }
                GlideApp.with(this).load(HeadPortrait).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).circleCrop().into(iv_home_avatar);
            }
            //获取用户昵称
            tv_user_name.setText(SPUtils.get("name", "").toString());

            //获取用户手机号(极光推送)
            String phone = SPUtils.get("phone", "").toString();
            // Sent with no delay, so the alias is refreshed each time the screen resumes while
            // logged in.
            mHandlerJPush.sendMessage(mHandlerJPush.obtainMessage(MSG_SET_ALIAS, phone));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (video_view != null) {
            video_view.pause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (video_view != null) {
            video_view.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView so EventBus holds no reference to this activity
        // after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (homePageActivity == this) {
            homePageActivity = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyStickyEvent(EventbusBean event) {
        if (event.isLogin()){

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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            press2Back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Drawer listener added in initEvent; its callbacks currently perform no actions.
     */
    private class SlidingListener implements DrawerLayout.DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView){
            switch (drawerView.getId()){
                case R.id.ll_menu://菜单栏
                    break;
            }
        }

        @Override
        public void onDrawerClosed(View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    }

    /**
     * First back press shows a toast and arms isExit, which a timer clears after 1700 ms; a second
     * press within that window finishes the activity.
     */
    private void press2Back() {
        if (isExit == false) {
            isExit = true;
            Toast.makeText(this, R.string.Press_exit_again, Toast.LENGTH_SHORT).show();
            Timer tExit;
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 1700); // 间隔1700ms内再按才有效

        } else {
            finish();
        }
    }
}

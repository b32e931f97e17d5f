/*
 * Drives the two-level home screen: a first floor with a banner carousel, a recommended grid and
 * three switchable show lists, and a second floor with a looping video that the user reaches by
 * pulling down. initView creates six presenters, fires their first requests and wires the
 * adapters; each presenter answers through the matching Success or Fail callback, which fills an
 * adapter or shows a retry view. Paging state (selectPosition, the per-list page numbers and
 * isLoadingMore) is shared by the scroll listener, the pull-to-refresh handler, the tab and
 * sidebar clicks and those callbacks. onResume restores the signed-in user's avatar and name and
 * registers a push alias. The version callback can show an update panel that downloads,
 * signature-checks and installs a new APK.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.exhibition.utils.ScreenSizeUtils;
import com.elsalio.yiwei.ui.home.bean.CollectibleBannerBean;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleBannerContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.CollectibleBannerPresenter;
import com.elsalio.yiwei.ui.my.activity.MessageListActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.version2.ui.home.activity.ChoicenessDetailsActivity;
import com.elsalio.yiwei.version2.ui.home.activity.MainSearchActivity;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.ArtShowListAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.ExhibitionHallAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.HomeBannerAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.HomeTabAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.SpecialSubjectAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.ArtShowListBean;
import com.elsalio.yiwei.version2.ui.home.bean.HomeRecommendBean;
import com.elsalio.yiwei.version2.ui.home.bean.HomeTabBean;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectBean;
import com.elsalio.yiwei.version2.ui.home.bean.VersionDetailsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.HomeRecommendContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.LatestArtShowContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PopularArtShowContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.SpecialSubjectContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.VersionDetailsContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.HomeRecommendPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.LatestArtShowPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.PopularArtShowPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.SpecialSubjectPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.VersionDetailsPresenter;
import com.elsalio.yiwei.version2.view.BannerView;
import com.elsalio.yiwei.version2.view.OnSecondFloorScrollistener;
import com.elsalio.yiwei.version2.view.OnStateListener;
import com.elsalio.yiwei.version2.view.SecondFloorView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the View side of six presenter contracts; every presenter is created in initView with
 * this fragment as its view, so all network results arrive in the Success and Fail methods below.
 */
public class HomePageV2Fragment extends BaseFragmnet implements CollectibleBannerContract.View, HomeRecommendContract.View,
        SpecialSubjectContract.View, LatestArtShowContract.View, PopularArtShowContract.View, VersionDetailsContract.View {

    @BindView(R.id.rl_first_top)
    RelativeLayout rl_first_top;
    @BindView(R.id.sl_sidebar)
    ShadowLayout sl_sidebar;
    @BindView(R.id.tv_sidebar_recommend)
    TextView tv_sidebar_recommend;
    @BindView(R.id.tv_sidebar_new)
    TextView tv_sidebar_new;
    @BindView(R.id.tv_sidebar_hot)
    TextView tv_sidebar_hot;
    @BindView(R.id.iv_sidebar_top)
    ImageView iv_sidebar_top;
    @BindView(R.id.iv_home_avatar)
    ImageView iv_home_avatar;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.rv_home_tab)
    RecyclerView rv_home_tab;
    @BindView(R.id.rv_special)
    RecyclerView rv_special;
    @BindView(R.id.rv_latest)
    RecyclerView rv_latest;
    @BindView(R.id.rv_popular)
    RecyclerView rv_popular;
    @BindView(R.id.scrllview_first)
    NestedScrollView scrllview_first;
    @BindView(R.id.rl_home_tab)
    RelativeLayout rl_home_tab;
    @BindView(R.id.rv_home_hall)
    RecyclerView rv_home_hall;
    @BindView(R.id.rl_home_two)
    RelativeLayout rl_home_two;
    @BindView(R.id.iv_two_transition)
    ImageView iv_two_transition;
    @BindView(R.id.ll_home_hall)
    LinearLayout ll_home_hall;
    @BindView(R.id.rl_net_wrong)
    RelativeLayout rl_net_wrong;

    @BindView(R.id.indicator_home)
    RoundLinesIndicator indicator_home;
    @BindView(R.id.banner_home)
    Banner banner_home;

    @BindView(R.id.rl_update_bg)
    RelativeLayout rl_update_bg;
    @BindView(R.id.tv_update_content)
    TextView tv_update_content;
    @BindView(R.id.rl_update_layout)
    RelativeLayout rl_update_layout;
    @BindView(R.id.tv_version_code)
    TextView tv_version_code;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;

    /**
     * Not bound by ButterKnife: onAttach looks this field and ll_main up in the host activity, so
     * both stay null unless the host is HomePageActivity2, while initView and the state callbacks
     * dereference them.
     */
    RelativeLayout ll_go_main;

    /**
     * The pull-down container, its header text and the second-floor video are found by id in
     * initView rather than bound.
     */
    SecondFloorView secondFloorView;
    TextView refreshView;
    LinearLayout ll_main;

    VideoView video_view;
    private MediaController mediaController;
    private ImageView iv_two_bottom;

    BannerView bannerView;

    private CollectibleBannerPresenter collectibleBannerPresenter;
    private HomeRecommendPresenter homeRecommendPresenter;
    private SpecialSubjectPresenter specialSubjectPresenter;
    private LatestArtShowPresenter latestArtShowPresenter;
    private PopularArtShowPresenter popularArtShowPresenter;
    private VersionDetailsPresenter versionDetailsPresenter;

    boolean isDown;

    /**
     * 选择
     */
    private int selectPosition;
    /**
     * Holds three tab entries, built in initView in the order recommended, latest, hot;
     * selectPosition indexes this list, and the values 0, 1 and 2 choose the special, latest and
     * popular lists in loadMore and in refresh.
     */
    List<HomeTabBean> tabBeans = new ArrayList<>();
    private HomeTabAdapter homeTabAdapter;
    private ExhibitionHallAdapter exhibitionHallAdapter;
    private ArtShowListAdapter latestAdapter;
    private ArtShowListAdapter popularAdapter;

    /**
     * Page numbers are 1-based, and each list keeps its own, so switching tabs does not reset the
     * others; loadMore raises them by one and a failed later page lowers them back.
     */
    private int pageRecommendNum = 1;
    private int pageRecommendSize = 20;
    private int specialPageNum = 1;
    private int latestPageNum = 1;
    private int popularPageNum = 1;
    /**
     * Page size shared by the special, latest and popular requests; the recommended grid uses
     * pageRecommendSize instead.
     */
    private int subjectPageSize = 10;
    /**
     * Set by loadMore and cleared by every special, latest and popular Success or Fail callback,
     * so loadMore has at most one next-page request in flight at a time.
     */
    private boolean isLoadingMore;

    private SpecialSubjectAdapter specialSubjectAdapter;
    private HomeBannerAdapter homeBannerAdapter;

    /**
     * Screen height captured in initView; in this file it is only written to the refresh logs.
     */
    private int initialHeight;

    /**
     * Last successful response for each list; a null value means that list has never loaded, and
     * the Fail callbacks use this to choose between showing a retry view and rolling back the page
     * number.
     */
    private SpecialSubjectBean mSpecialSubjectBean;
    private HomeRecommendBean mHomeRecommendBean;
    private ArtShowListBean mArtShowListBean;
    private ArtShowListBean mHotArtShowListBean;
    private VersionDetailsBean mVersionDetailsBean;

    /**
     * Shows the download-failure toast on the main thread; the update thread in
     * loadNewVersionProgress sends what 0 here because a Toast needs a thread with a Looper.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    Toast.makeText(getContext(),"下载apk失败",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Ten-second countdown with one-second ticks; onTick does nothing, so only onFinish matters,
     * and it hides the sidebar.
     */
    CountDownTimer cdt = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            sl_sidebar.setVisibility(View.GONE);
        }
    };

    /**
     * Builds a number by concatenating the digit strings in order, skipping "0" while nothing has
     * been collected yet. Traced: "0" is skipped, "1" through "6" are appended, the empty entry
     * adds nothing, then "8" and "9" follow, giving "12345689", so the result is always 12345689.
     */
    private int randomNumber(){
        String strand = "";
        String[] digits = {"0","1","2","3","4","5","6","","8","9"};
        for (int i = 0;i < 10;i++){
            String digit = digits[i];
            // 跳过开头的 "0"
            if (strand.length() > 0 || (strand.length() == 0 && !digit.equals("0"))){
                strand += digit;
            }
        }
        return Integer.parseInt(strand);
    }

    /**
     * Factory that attaches an empty arguments Bundle; this file reads no arguments from it.
     */
    public static HomePageV2Fragment newInstance() {
        Bundle args = new Bundle();
        HomePageV2Fragment fragment = new HomePageV2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_homepage_v2;
    }

    /**
     * Handles MSG_SET_ALIAS on the main thread. It registers the stored phone as the push alias
     * with the sequence from randomNumber, logs the registration id and stores the sequence under
     * "sequence". The message's obj is not read; the phone is read again from SPUtils each time.
     */
    private final Handler mHandlerJPush = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // Always 12345689 (see randomNumber), so every alias call uses the same
                    // sequence value.
                    int Sequence = randomNumber();
                    String phone = SPUtils.get("phone","").toString();
                    // 调用 JPush 接口来设置别名。
                    JPushInterface.setAlias(getContext(),Sequence,phone);
                    String registrationID = JPushInterface.getRegistrationID(getContext());
                    Log.d("jiguang_registerId","registerId = "+registrationID);
                    // The sequence is saved after the alias call, so a reader of "sequence" sees
                    // the value used for the most recent call.
                    SPUtils.put("sequence",Sequence);
                    break;
            }
        }
    };

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Push-alias result callback: code 0 logs success, code 6002 reposts MSG_SET_ALIAS to
     * mHandlerJPush with the alias as obj, and any other code is only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.i("JPushSet", "Set tag and alias success");
                    break;
                case 6002:
                    // 延迟 60 秒来调用 Handler 设置别名
                    Log.i("JPushSet", "Failed to set alias and tags due to timeout. Try again after 60s.");
                    // The delay is 1000 * 60 = 60 000 ms; because the handler rereads the phone
                    // from SPUtils, the retried alias uses whatever phone is stored at that
                    // moment.
                    mHandlerJPush.sendMessageDelayed(mHandlerJPush.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    Log.i("JPushSet", "Failed with errorCode = " + code);
            }
        }
    };

    @Override
    protected void initData() {
    }

    /**
     * Runs in this order: EventBus registration, badge reset, second-floor views and video, then
     * the version, banner, recommend and first-page list requests, then the adapters and
     * listeners. The Success callbacks use the adapters created further down, so their responses
     * must not arrive before initView finishes.
     */
    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; onMyStickyEvent is the subscriber method.
        EventBus.getDefault().register(this);

        // Clears the app icon badge count each time the view is built.
        JPushInterface.setBadgeNumber(getContext(),0);
        /*二楼View*/
        secondFloorView = view.findViewById(R.id.second_floor_view);

        initialHeight = ScreenSizeUtils.getInstance(getContext()).getScreenHeight();
        refreshView = view.findViewById(R.id.tv_pull_header);
        /*二楼视频*/
        video_view = view.findViewById(R.id.video_view);
        iv_two_bottom = view.findViewById(R.id.iv_two_bottom);
        // Must exist before initVideoPath runs, because that method attaches it to the video view.
        mediaController = new MediaController(getContext());
        initVideoPath();

        versionDetailsPresenter = new VersionDetailsPresenter(this);
        versionDetailsPresenter.getVersionDetails();

        collectibleBannerPresenter = new CollectibleBannerPresenter(this);
        collectibleBannerPresenter.collectibleBanner(1L);

        homeRecommendPresenter = new HomeRecommendPresenter(this);
        homeRecommendPresenter.getRecommend(pageRecommendNum,pageRecommendSize);

        specialSubjectPresenter = new SpecialSubjectPresenter(this);
        latestArtShowPresenter = new LatestArtShowPresenter(this);
        popularArtShowPresenter = new PopularArtShowPresenter(this);

        // All three lists are fetched on start with page 1, even though only the recommended list
        // is visible, so switching tabs shows data without a new request.
        specialSubjectPresenter.getSpecialSubjectList(specialPageNum,subjectPageSize);
        latestArtShowPresenter.getLatestArtShowList(latestPageNum,subjectPageSize);
        popularArtShowPresenter.getPopularArtShowList(popularPageNum,subjectPageSize);

        // Adapters start with null data; each Success callback fills them through setNewData or
        // addData.
        specialSubjectAdapter = new SpecialSubjectAdapter(null);
        rv_home_hall.setAdapter(specialSubjectAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_home_hall.setLayoutManager(mLinearLayoutManager);

        // Selection starts at the first tab. The select flags set here must agree with
        // selectPosition, because tab clicks clear the flag at the old selectPosition before
        // setting the new one.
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
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_home_tab.setLayoutManager(manager);

        exhibitionHallAdapter = new ExhibitionHallAdapter(null);
        rv_special.setAdapter(exhibitionHallAdapter);
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        manager2.setOrientation(RecyclerView.VERTICAL);
        rv_special.setLayoutManager(manager2);

        latestAdapter = new ArtShowListAdapter(null);
        rv_latest.setAdapter(latestAdapter);
        // Latest and popular use two-column staggered grids, so items of different heights pack
        // per column.
        StaggeredGridLayoutManager manager3 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_latest.setLayoutManager(manager3);

        popularAdapter = new ArtShowListAdapter(null);
        rv_popular.setAdapter(popularAdapter);
        StaggeredGridLayoutManager manager4 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_popular.setLayoutManager(manager4);

        // Pull-to-refresh on the first floor; of these callbacks, only onRefresh does any work.
        secondFloorView.setOnSecondFloorScrollistener(new OnSecondFloorScrollistener() {
            @Override
            public void onScroll(int currentY) {

            }

            @Override
            public void onRefresh() {
                Log.d("mytag","开始刷新");
                // Waits 1500 ms before reloading. It then resets the recommended grid to page 1
                // and refetches it, and refetches page 1 of only the current tab's list; the other
                // lists keep their page numbers.
                secondFloorView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The banner is refetched only when none has loaded, so a working carousel
                        // is not rebuilt on every refresh.
                        if (bannerBeanList == null || bannerBeanList.size() == 0) {
                            collectibleBannerPresenter.collectibleBanner(1L);
                        }
                        pageRecommendNum = 1;
                        homeRecommendPresenter.getRecommend(pageRecommendNum,pageRecommendSize);

                        switch (selectPosition){
                            case 0:
                                specialPageNum = 1;
                                specialSubjectPresenter.getSpecialSubjectList(specialPageNum,subjectPageSize);
                                break;
                            case 1:
                                latestPageNum = 1;
                                latestArtShowPresenter.getLatestArtShowList(latestPageNum,subjectPageSize);
                                break;
                            case 2:
                                popularPageNum  = 1;
                                popularArtShowPresenter.getPopularArtShowList(popularPageNum,subjectPageSize);
                                break;
                        }
                        // Ends the refresh animation as soon as the requests are issued, without
                        // waiting for their responses.
                        secondFloorView.finishRefresh();
                    }
                },1500);

            }

            @Override
            public void onSwipeToMain() {

            }

            @Override
            public void onSwipeToSecondFloor() {

            }
        });

        // Maps each pull state to the header text; the log lines compare the screen height from
        // initView with the container's current height.
        secondFloorView.setOnStateListener(new OnStateListener() {
            @Override
            public void onStateChanged(String state) {
                Log.d("mytag","onStateChanged==" + state);
            }

            @Override
            public void onStateRefreshing() {
                Log.d("mytag","onStateRefreshing");
                refreshView.setText("正在刷新...");
                Log.d("mytag","一楼刷新 old height:::" + initialHeight);
                Log.d("mytag","正在刷新... new height:::" + secondFloorView.getHeight());
            }

            @Override
            public void onStatePullToRefresh() {
                Log.d("mytag","onStatePullToRefresh");
                refreshView.setText("下拉进入精彩空间 ↓");
                Log.d("mytag","下拉进入精彩空间... new height:::" + secondFloorView.getHeight());

            }

            @Override
            public void onStateReleaseToRefresh() {
                Log.d("mytag","onStateReleaseToRefresh");
                refreshView.setText("松开开始刷新 ↑");
                Log.d("mytag","松开开始刷新... new height:::" + secondFloorView.getHeight());

            }

            @Override
            public void onStateReleaseToSecond() {
                Log.d("mytag","onStateReleaseToSecond");
                refreshView.setText("松开进入二楼");
                Log.d("mytag","松开进入二楼... new height:::" + secondFloorView.getHeight());

            }

            @Override
            public void onStateReleaseToMain() {
                Log.d("mytag","onStateReleaseToMain");
                refreshView.setText("松开回到主页");
                Log.d("mytag","松开回到主页... new height:::" + secondFloorView.getHeight());
            }

            @Override
            public void onStateMain() {
                Log.d("mytag","onStateMain");
                refreshView.setText("下拉进入精彩空间 ↓");
                // Back on the first floor, the host's main bar returns, the go-main bar hides, and
                // the video is paused and hidden so it does not play off screen.
                refreshView.setVisibility(View.VISIBLE);
                ll_main.setVisibility(View.VISIBLE);
                ll_go_main.setVisibility(View.GONE);
                if (video_view != null) {
                    video_view.pause();
                    video_view.setVisibility(View.GONE);
                }
                iv_two_transition.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStateSecond() {
                Log.d("mytag","onStateSecond");
                // Entering the second floor swaps the two bars the other way and starts the video;
                // onResume and onPause also drive this same video.
                refreshView.setVisibility(View.GONE);
                ll_main.setVisibility(View.GONE);
                ll_go_main.setVisibility(View.VISIBLE);
                if (video_view != null) {
                    video_view.start();
                    video_view.setVisibility(View.VISIBLE);
                }
                iv_two_transition.setVisibility(View.GONE);
            }
        });

        // ll_go_main comes from the host activity in onAttach, so this line needs
        // HomePageActivity2 as the host and onAttach to run before initView.
        ll_go_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeTwoFloor();
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof HomePageActivity2) {
            HomePageActivity2 mainAcitivity = (HomePageActivity2) activity;
            ll_main = mainAcitivity.findViewById(R.id.rg_main);
            ll_go_main = mainAcitivity.findViewById(R.id.rg_go_main);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes and restarts the video on every resume, whichever floor is showing; only
        // onStateMain and closeTwoFloor hide it again.
        if (video_view != null) {
            video_view.resume();
            video_view.start();
        }
        // A pending token in Common is copied into SPUtils once and the flag is cleared, so later
        // resumes read only the stored token.
        if (Common.isUsermToken) {
            SPUtils.put("token", Common.mToken);
            Common.isUsermToken = false;
        }
        // A non-empty stored token counts as signed in; otherwise the avatar, the name and the
        // push alias are left untouched.
        if (!SPUtils.get("token","").toString().isEmpty()){
            String imageUrl = SPUtils.get("userimage", "").toString();
            if (imageUrl != null && !imageUrl.isEmpty()) {
                // Completes a stored relative path into a full URL. A path without the storage
                // host marker gets the CDN base prefixed, then a result without "http" gets
                // "https:" prepended. For example "a/b.jpg" becomes the CDN base plus "a/b.jpg",
                // and then "https:" plus that.
                if (!imageUrl.contains("aliyuncs.com/")) {
                    imageUrl = "//images.gallery-cdn.example/" + imageUrl;
                }
                if (!imageUrl.contains("http")) {
                    imageUrl = "https:" + imageUrl;
                }
                // Uses the default head image while loading and on error, and crops the avatar to
                // a circle.
                GlideApp.with(this)
                        .load(imageUrl)
                        .placeholder(R.mipmap.ic_default_head)
                        .error(R.mipmap.ic_default_head)
                        .circleCrop() //圆形
                        .into(iv_home_avatar);
            }
            tv_user_name.setText(SPUtils.get("name","").toString());

            String phone = SPUtils.get("phone","").toString();

            // Sends the alias message with no delay on every resume while signed in.
            mHandlerJPush.sendMessage(mHandlerJPush.obtainMessage(MSG_SET_ALIAS, phone));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the video together with the fragment so it does not keep playing in the
        // background; onResume restarts it.
        if (video_view != null) {
            video_view.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView; without it the event bus would keep a reference
        // to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyStickyEvent(EventbusBean bean) {
        // Receives login events on the main thread; the body takes no action for either login
        // state.
        if (bean.isLogin()){
        }
    }

    @Override
    protected void initEvent() {
        // Returns false, so the scroll view still handles every touch itself; the listener only
        // reads the action.
        scrllview_first.setOnTouchListener(new View.OnTouchListener() {
              @Override
              public boolean onTouch(View view, MotionEvent event) {
                  event.getAction();
                  return false;
              }
          }
        );
        // Loads the next page once the scroll position reaches the bottom. Example: content 3000
        // px, viewport 1800 px, so the threshold is 1200. Every scroll change at or past that
        // point calls loadMore again, which advances the page number unless a page is loading.
        scrllview_first.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滑到底部时加载下一页
                if (scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()){
                    loadMore();
                }
            }
        });
        rv_home_tab.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Keeps the adapter flags and selectPosition in step: it clears the old flag,
                // stores the new index, sets the new flag and redraws all tabs.
                homeTabAdapter.getData().get(selectPosition).setSelect(false);
                selectPosition = position;
                homeTabAdapter.getData().get(position).setSelect(true);
                homeTabAdapter.notifyDataSetChanged();
                // Branches on the tab's display name rather than on its position, so these names
                // must match the ones set in initView; a name that matches no case changes only
                // the selection, not the visible list.
                switch (homeTabAdapter.getItem(position).getName()){
                    case "推荐":
                        rv_latest.setVisibility(View.GONE);
                        rv_popular.setVisibility(View.GONE);
                        rv_special.setVisibility(View.VISIBLE);
                        // sidebarNotSelect dims all three sidebar labels first, then the chosen
                        // one is set to the bright color, as the sidebar clicks in viewClick also
                        // do.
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
                    default:
                        break;
                }
            }
        });

        // Opens the details screen with the id of the clicked special subject.
        rv_home_hall.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ChoicenessDetailsActivity.class);
                intent.putExtra("id",specialSubjectAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        rv_special.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every exhibition launch passes the id and the engine version as strings, plus
                // cover, title and content, and uses request code 15; the banner click passes the
                // same extras.
                String engineVersion = String.valueOf(exhibitionHallAdapter.getItem(position).getEngineVersion());
                Intent intent = new Intent(getContext(), RockerTestActivity.class);
                intent.putExtra("id", ""+exhibitionHallAdapter.getItem(position).getId());
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", exhibitionHallAdapter.getItem(position).getCover());
                intent.putExtra("title", exhibitionHallAdapter.getItem(position).getName());
                intent.putExtra("content", exhibitionHallAdapter.getItem(position).getContent());
                startActivityForResult(intent,15);
            }
        });

        rv_special.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_author_name){
                    Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                    // The author's user id is passed as a string under "fousid", the same key the
                    // avatar click uses for the user's own profile.
                    intent.putExtra("fousid","" + exhibitionHallAdapter.getItem(position).getUserV2BO().getId());
                    startActivity(intent);
                }
            }
        });

        rv_latest.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String engineVersion = String.valueOf(latestAdapter.getItem(position).getEngineVersion());
                Intent intent = new Intent(getContext(), RockerTestActivity.class);
                intent.putExtra("id", ""+latestAdapter.getItem(position).getId());
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", latestAdapter.getItem(position).getCover());
                intent.putExtra("title", latestAdapter.getItem(position).getName());
                intent.putExtra("content", latestAdapter.getItem(position).getContent());
                startActivityForResult(intent,15);
            }
        });

        rv_latest.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_item_author){
                    Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                    intent.putExtra("fousid","" + latestAdapter.getItem(position).getUserV2BO().getId());
                    startActivity(intent);
                }
            }
        });

        rv_popular.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String engineVersion = String.valueOf(popularAdapter.getItem(position).getEngineVersion());
                Intent intent = new Intent(getContext(), RockerTestActivity.class);
                intent.putExtra("id", ""+popularAdapter.getItem(position).getId());
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", popularAdapter.getItem(position).getCover());
                intent.putExtra("title", popularAdapter.getItem(position).getName());
                intent.putExtra("content", popularAdapter.getItem(position).getContent());
                startActivityForResult(intent,15);
            }
        });

        rv_popular.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_item_author){
                    Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                    intent.putExtra("fousid","" + popularAdapter.getItem(position).getUserV2BO().getId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Requests the next page of the current tab's list unless a page request is already pending.
     * Example: on the latest tab with latestPageNum 2, the first bottom-reaching scroll sets the
     * guard, raises the number to 3 and requests page 3. Later scroll events return early until
     * the latest Success or Fail callback clears the guard.
     */
    private void loadMore(){
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        // The page number is raised before the request, so the Fail callbacks are what undo it
        // when a page does not arrive.
        switch (selectPosition){
            case 0:
                specialPageNum++;
                specialSubjectPresenter.getSpecialSubjectList(specialPageNum,subjectPageSize);
                break;
            case 1:
                latestPageNum++;
                latestArtShowPresenter.getLatestArtShowList(latestPageNum,subjectPageSize);
                break;
            case 2:
                popularPageNum++;
                popularArtShowPresenter.getPopularArtShowList(popularPageNum,subjectPageSize);
                break;
        }
    }

    /**
     * Banner data shared by the carousel click handler, the refresh handler and the network-error
     * click; all of them treat an empty list as not yet loaded.
     */
    List<CollectibleBannerBean> bannerBeanList = new ArrayList<>();

    @Override
    public void collectibleBannerSuccess(List<CollectibleBannerBean> bannerBeans) {
        rl_net_wrong.setVisibility(View.GONE);
        // The list is replaced rather than appended, so a repeated fetch does not duplicate
        // banners; an empty response leaves the carousel as it was.
        bannerBeanList.clear();
        bannerBeanList.addAll(bannerBeans);
        if (bannerBeanList != null && bannerBeanList.size() > 0) {
            bannerView = view.findViewById(R.id.bannerView);
            bannerView.setUrls(bannerBeanList);
            bannerView.setOffscreenPageLimit(5);  //设置界面缓存个数
            bannerView.setCurrentItem(0);  //设置viewpage的当前页面
            bannerView.start(3000);  //开启轮播
            bannerView.setPageType(3);

            ViewGroup.LayoutParams lp = bannerView.getLayoutParams();
            // The banner is 70% of the screen width, with height = width / 3 * 4 in integer math.
            // Example: a 1080 px screen gives a width of 756 and a height of 756 / 3 * 4 = 1008. A
            // 1000 px screen gives 700 and 233 * 4 = 932, because the division runs first and
            // drops the remainder.
            lp.width = (int) (Common.getScreenWidth(getContext()) * 0.7);
            lp.height = (lp.width / 3 * 4);
            bannerView.setLayoutParams(lp);

            bannerView.setOnBannerItemClick(new BannerView.OnBannerItemClick() {
                @Override
                public void onClick(View v, int pos) {
                    Toast.makeText(getContext(), "点击了" + pos, Toast.LENGTH_SHORT).show();
                    // pos indexes bannerBeanList directly, so the carousel must be built from this
                    // same list; the banner's target id, not its own id, becomes the exhibition
                    // id.
                    String engineVersion = "" + bannerBeanList.get(pos).getEngineVersion();
                    Intent intent = new Intent(getContext(), RockerTestActivity.class);
                    intent.putExtra("id", "" + bannerBeanList.get(pos).getTargetId());
                    intent.putExtra("engineVersion", engineVersion);
                    intent.putExtra("cover", bannerBeanList.get(pos).getPreviewImage());
                    intent.putExtra("title", bannerBeanList.get(pos).getName());
                    intent.putExtra("content", bannerBeanList.get(pos).getRemark());
                    startActivityForResult(intent, 15);
                }
            });

        }
    }

    @Override
    public void collectibleBannerFail(String message) {
        rl_net_wrong.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the recommended grid with the response and installs a retry view, which the adapter
     * shows while the list is empty; the retry always requests page 1.
     */
    @Override
    public void getRecommendSuccess(HomeRecommendBean homeRecommendBean) {
        mHomeRecommendBean = homeRecommendBean;
        exhibitionHallAdapter.setNewData(homeRecommendBean.getList());
        View view = View.inflate(getContext(),R.layout.layout_new_net_wrong,null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageRecommendNum = 1;
                homeRecommendPresenter.getRecommend(pageRecommendNum,pageRecommendSize);
            }
        });
        exhibitionHallAdapter.setEmptyView(view);
    }

    @Override
    public void getRecommendFail(String message) {
        // With no earlier success it shows the retry view; otherwise it keeps the old data and
        // steps the page number back when it is above 1.
        if (mHomeRecommendBean == null) {
            View view = View.inflate(getContext(), R.layout.layout_new_net_wrong, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageRecommendNum = 1;
                    homeRecommendPresenter.getRecommend(pageRecommendNum, pageRecommendSize);
                }
            });
            exhibitionHallAdapter.setEmptyView(view);
        } else {
            if (pageRecommendNum > 1){
                pageRecommendNum = pageRecommendNum - 1;
            }
        }
    }

    @Override
    public void getSpecialSubjectListSuccess(SpecialSubjectBean specialSubjectBean) {
        // Clears the loadMore guard first, so the next bottom-reaching scroll can request again.
        isLoadingMore = false;
        mSpecialSubjectBean = specialSubjectBean;
        // Page 1 replaces the list, as after a refresh, and later pages append. Example: pages 1
        // and 2 of 10 items give 20 rows, and a refresh back to page 1 returns the list to 10.
        if (specialPageNum == 1){
            specialSubjectAdapter.setNewData(specialSubjectBean.getList());
        } else {
            specialSubjectAdapter.addData(specialSubjectBean.getList());
        }
        // Only an empty first page installs the retry view; an empty later page appends nothing
        // and changes nothing else.
        if (specialPageNum == 1 && specialSubjectBean.getList().size() == 0){
            View view = View.inflate(getContext(),R.layout.layout_new_net_wrong,null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    specialPageNum = 1;
                    specialSubjectPresenter.getSpecialSubjectList(specialPageNum,subjectPageSize);
                }
            });
            specialSubjectAdapter.setEmptyView(view);
        }
    }

    @Override
    public void getSpecialSubjectListFail(String message) {
        isLoadingMore = false;
        // With no prior success, the retry view is shown and the page number is left alone;
        // otherwise a failed later page is rolled back. Example: loadMore raised specialPageNum to
        // 3 and the request fails, so it returns to 2, and the next bottom-reaching scroll asks
        // for page 3 again.
        if (mSpecialSubjectBean == null) {
            View view = View.inflate(getContext(), R.layout.layout_new_net_wrong, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    specialPageNum = 1;
                    specialSubjectPresenter.getSpecialSubjectList(specialPageNum, subjectPageSize);
                }
            });
            specialSubjectAdapter.setEmptyView(view);
        } else {
            if (specialPageNum > 1){
                specialPageNum = specialPageNum - 1;
            }
        }
    }

    @Override
    public void getLatestArtShowListSuccess(ArtShowListBean artShowListBean) {
        // Same paging rules as the special list, applied to latestPageNum and latestAdapter.
        isLoadingMore = false;
        mArtShowListBean = artShowListBean;
        if(latestPageNum == 1){
            latestAdapter.setNewData(artShowListBean.getList());
        } else {
            latestAdapter.addData(artShowListBean.getList());
        }
        if (latestPageNum == 1 && artShowListBean.getList().size() == 0){
            View view = View.inflate(getContext(),R.layout.layout_new_net_wrong,null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    latestPageNum = 1;
                    latestArtShowPresenter.getLatestArtShowList(latestPageNum,subjectPageSize);
                }
            });
            latestAdapter.setEmptyView(view);
        }
    }

    @Override
    public void getLatestArtShowListFail(String message) {
        isLoadingMore = false;
        // Same retry-or-rollback choice as the special list, keyed on mArtShowListBean.
        if (mArtShowListBean == null) {
            View view = View.inflate(getContext(), R.layout.layout_new_net_wrong, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    latestPageNum = 1;
                    latestArtShowPresenter.getLatestArtShowList(latestPageNum, subjectPageSize);
                }
            });
            latestAdapter.setEmptyView(view);
        } else {
            if (latestPageNum > 1){
                latestPageNum = latestPageNum - 1;
            }
        }
    }

    @Override
    public void getPopularArtShowListSuccess(ArtShowListBean artShowListBean) {
        // Same paging rules for the popular list; its last response is kept in
        // mHotArtShowListBean, separate from the latest list's response.
        isLoadingMore = false;
        mHotArtShowListBean = artShowListBean;
        if(popularPageNum == 1){
            popularAdapter.setNewData(artShowListBean.getList());
        } else {
            popularAdapter.addData(artShowListBean.getList());
        }
        if (popularPageNum == 1 && artShowListBean.getList().size() == 0){
            View view = View.inflate(getContext(),R.layout.layout_new_net_wrong,null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popularPageNum = 1;
                    popularArtShowPresenter.getPopularArtShowList(popularPageNum,subjectPageSize);
                }
            });
            popularAdapter.setEmptyView(view);
        }
    }

    @Override
    public void getPopularArtShowListFail(String message) {
        isLoadingMore = false;
        // Shows the retry view when the popular list never loaded; otherwise rolls popularPageNum
        // back by one when it is above 1.
        if (mHotArtShowListBean == null) {
            View view = View.inflate(getContext(), R.layout.layout_new_net_wrong, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popularPageNum = 1;
                    popularArtShowPresenter.getPopularArtShowList(popularPageNum, subjectPageSize);
                }
            });
            popularAdapter.setEmptyView(view);
        } else {
            if (popularPageNum > 1){
                popularPageNum = popularPageNum - 1;
            }
        }

    }

    @Override
    public void getVersionDetailsSuccess(VersionDetailsBean versionDetailsBean) {
        mVersionDetailsBean = versionDetailsBean;
        // Shows the version name after a fixed label; the feature list below puts each entry on
        // its own line.
        tv_version_code.setText("版本更新："+versionDetailsBean.getVername());
        StringBuilder builder = new StringBuilder();
        // Example: features "A" and "B" give "A\nB\n", with a newline after the last one as well.
        for (int i = 0;i < versionDetailsBean.getFeatures().size();i++){
            builder.append(versionDetailsBean.getFeatures().get(i) + "\n");
        }
        tv_update_content.setText(builder.toString());

        // The update panel is shown when 58 appears in either the forces list or the targets list,
        // and hidden in every other case.
        if (versionDetailsBean.getForces().contains(58) || versionDetailsBean.getTargets().contains(58)){
            rl_update_layout.setVisibility(View.VISIBLE);
        } else {
            rl_update_layout.setVisibility(View.GONE);
        }

    }

    @Override
    public void getVersionDetailsFail(String message) {
        // Shows the presenter's failure message as it is; the panel's visibility is not changed.
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    /**
     * One ButterKnife click handler for all the listed ids; rl_update_bg has no case in the
     * switch, so its clicks have no effect.
     */
    @OnClick({R.id.rl_update_layout, R.id.rl_update_bg, R.id.rtv_update, R.id.rl_net_wrong, R.id.rl_user_name_avatar,
            R.id.iv_sidebar_top, R.id.tv_sidebar_recommend, R.id.tv_sidebar_new, R.id.tv_sidebar_hot,
                R.id.ll_home_space, R.id.ll_home_square, R.id.iv_message, R.id.iv_main_search})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.iv_message: //信息
                // The message list and the user's own profile need a login; getLoginType returning
                // false ends the click.
                if (!getLoginType()) {
                    return;
                }
                startActivity(new Intent(getContext(), MessageListActivity.class));
                break;
            case R.id.iv_main_search: //搜索
                startActivity(new Intent(getContext(), MainSearchActivity.class));
                break;
            case R.id.rl_update_layout: //版本更新
                // Tapping the panel dismisses it only when 58 is in targets; when it was shown
                // only because of forces, it stays. This relies on mVersionDetailsBean, which is
                // set by the version callback.
                if(mVersionDetailsBean.getTargets().contains(58)) {
                    rl_update_layout.setVisibility(View.GONE);
                }
                break;
            case R.id.rtv_update: //版本更新
                // Starts the download from mVersionDetailsBean's URL, which exists only after the
                // version callback has succeeded.
                loadNewVersionProgress();
                break;
            case R.id.rl_user_name_avatar: //头像
                if (!getLoginType()) {
                    return;
                }
                Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                // getMyUserid supplies the id, so the user's own profile opens through the same
                // screen as other authors' profiles.
                intent.putExtra("fousid",getMyUserid());
                startActivity(intent);
                break;
            case R.id.iv_sidebar_top: //返回顶部
                // Scrolls the first floor smoothly back to its top.
                scrllview_first.smoothScrollTo(0,0);
                break;
            case R.id.ll_home_space: //空间
                Toast.makeText(getContext(),"即将开放，敬请期待",Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_home_square: //广场
                Toast.makeText(getContext(),"即将开放，敬请期待",Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_sidebar_recommend: //推荐
                rv_latest.setVisibility(View.GONE);
                rv_popular.setVisibility(View.GONE);
                rv_special.setVisibility(View.VISIBLE);
                // Scrolls so the tab row reaches the top, then updates the sidebar colors and the
                // tab selection the same way a tab click does.
                scrllview_first.smoothScrollTo(0,rv_home_tab.getTop());
                sidebarNotSelect();
                tv_sidebar_recommend.setTextColor(Color.parseColor("#E5E5E5"));

                // Clears the flag at the old index before switching, so the previous tab loses its
                // highlight.
                homeTabAdapter.getData().get(selectPosition).setSelect(false);
                selectPosition = 0;
                homeTabAdapter.getItem(selectPosition).setSelect(true);
                homeTabAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_sidebar_new: //最新
                rv_special.setVisibility(View.GONE);
                rv_popular.setVisibility(View.GONE);
                rv_latest.setVisibility(View.VISIBLE);
                scrllview_first.smoothScrollTo(0,rv_home_tab.getTop());
                sidebarNotSelect();
                tv_sidebar_new.setTextColor(Color.parseColor("#E5E5E5"));

                homeTabAdapter.getData().get(selectPosition).setSelect(false);
                selectPosition = 1;
                homeTabAdapter.getItem(selectPosition).setSelect(true);
                homeTabAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_sidebar_hot: //最热
                rv_special.setVisibility(View.GONE);
                rv_latest.setVisibility(View.GONE);
                rv_popular.setVisibility(View.VISIBLE);
                scrllview_first.smoothScrollTo(0,rv_home_tab.getTop());
                sidebarNotSelect();
                tv_sidebar_hot.setTextColor(Color.parseColor("#E5E5E5"));

                homeTabAdapter.getData().get(selectPosition).setSelect(false);
                selectPosition = 2;
                homeTabAdapter.getItem(selectPosition).setSelect(true);
                homeTabAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_net_wrong: //网络错误，点击刷新
                // Retries only when the banner never loaded; it then refetches the banner and page
                // 1 of the recommended grid, but not the three lists.
                if (bannerBeanList == null || bannerBeanList.size() == 0) {
                    collectibleBannerPresenter.collectibleBanner(1L);
                    pageRecommendNum = 1;
                    homeRecommendPresenter.getRecommend(pageRecommendNum,pageRecommendSize);
                }
                break;
        }
    }

    /**
     * Shows a horizontal progress dialog on the calling thread, then downloads on a new thread.
     * The file is kept only if its signature check passes; after a 3-second pause the installer is
     * started and the dialog is dismissed. Any exception dismisses the dialog and sends what 0 to
     * mHandler for the failure toast.
     */
    private void loadNewVersionProgress() {
        final String uri = mVersionDetailsBean.getUrl(); //下载路径
        ProgressDialog pd;    //进度条对话框
        pd = new ProgressDialog(getContext());
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = getFileFromServer(uri, pd);
                    // A downloaded APK whose package or signatures differ from the running app's
                    // is rejected by throwing, which moves the flow into the catch block.
                    if (file != null && !hasAppSignature(file)) {
                        throw new SecurityException("apk signature does not match the installed app");
                    }
                    // A fixed 3 000 ms pause between the download and the installer, while the
                    // dialog stays at its final value.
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
     * Reads the APK's package info with signatures and compares it with the installed package. It
     * returns false when the archive cannot be parsed, names a different package or has no
     * signatures, or when the installed package is not found; otherwise it returns true only if
     * both signature arrays are equal.
     */
    private boolean hasAppSignature(File apkFile) {
        PackageManager pm = getContext().getPackageManager();
        String packageName = getContext().getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !packageName.equals(archive.packageName) || archive.signatures == null) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order, so both sides must list the same
            // signatures in the same order.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns null when external storage is not mounted. The file always goes to
     * GalleryVrApp.apk in the app's own downloads folder, and any existing file there is deleted
     * first. Progress is counted in bytes against the Content-Length, which is -1 when the server
     * does not send it.
     */
    public File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示内存卡存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            InputStream is = null;
            FileOutputStream fos = null;
            try {
            // The connect timeout is 5 * 1000 = 5 000 ms.
            conn.setConnectTimeout(5 * 1000);
            //获取到文件的大小
            pd.setMax(conn.getContentLength());
            // An empty number format hides the numeric count beside the bar, leaving the
            // percentage.
            pd.setProgressNumberFormat("");
            is = conn.getInputStream();
            System.currentTimeMillis();
            // The target folder is the app-specific downloads directory on external storage,
            // created if it is absent.
            File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
            System.out.println(file);
            if (!file.exists()) {
                file.mkdir();
                System.out.println("创建目录");
            }
            // Fixed file name; an existing file is deleted and recreated, so each download starts
            // from an empty file.
            File apkFile = new File(file + "/GalleryVrApp"+ ".apk");
            if (!apkFile.exists()) {
                apkFile.createNewFile();
            } else {
                apkFile.delete();
                apkFile.createNewFile();
            }

            System.out.println(apkFile);
            fos = new FileOutputStream(apkFile + "");
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            // Copies the data in 1024-byte chunks and reports the running byte total. Example:
            // reads of 1024, 1024 and 500 bytes set the progress to 1024, 2048 and 2548; with a
            // Content-Length of 2548 the bar ends full.
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                pd.setProgress(total);
            }
            fos.close();
            bis.close();
            is.close();
            return apkFile;
            } finally {
                Common.closeQuietly(fos);
                Common.closeQuietly(is);
                conn.disconnect();
            }
        } else {
            // External storage is not mounted, so nothing is downloaded.
            return null;
        }
    }

    /**
     * Hands the file to the system package installer through an ACTION_VIEW intent with the APK
     * MIME type.
     */
    protected boolean installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 a file URI cannot be passed to another app, so the APK is shared through the
        // FileProvider whose authority is the package name plus ".provider"; that authority must
        // match the provider declared in the manifest. Older versions pass the file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String type = "application/vnd.android.package-archive";
            File file = new File(apkFile + "");
            // NEW_TASK plus the URI read and write grants let the installer open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,   参数3  共享的文件
            Uri contentUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file);
            intent.setDataAndType(contentUri, type);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(apkFile + "")), "application/vnd.android.package-archive");
        }
        startActivity(intent);
        // Always returns false; the only caller ignores the result.
        return  false;
    }

    /**
     * Resets every sidebar label to the dim, semi-transparent gray; callers then brighten the
     * selected one.
     */
    private void sidebarNotSelect(){
        tv_sidebar_recommend.setTextColor(Color.parseColor("#99848484"));
        tv_sidebar_new.setTextColor(Color.parseColor("#99848484"));
        tv_sidebar_hot.setTextColor(Color.parseColor("#99848484"));
    }

    /**
     * Plays a raw resource addressed by the package name and a numeric resource id, with the media
     * controls hidden.
     */
    private void initVideoPath() {
        // raw 目录下的二楼背景视频
        String uri = "android.resource://" + getContext().getPackageName() + "/2131755008";
        video_view.setVideoURI(Uri.parse(uri));
        //初始化MediaController
        mediaController.setMediaPlayer(video_view);
        mediaController.setVisibility(View.GONE);
        video_view.setMediaController(mediaController);
        // Playback starts at once, before either floor is shown; onStateMain later pauses and
        // hides the video.
        video_view.start();
        // Looping is turned on once the player is prepared, so the clip repeats for as long as it
        // plays.
        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //重播
                mp.setLooping(true);
            }
        });
    }

    private class SlidingListener implements DrawerLayout.DrawerListener {

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {}

        @Override
        public void onDrawerOpened(View drawerView) {
            drawerView.getId();
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    }

    /**
     * Closes the second floor from the go-main bar: it collapses the view, forces the state to
     * "STATE_MAIN", restores the header, shows the bottom image, and pauses and hides the video,
     * like onStateMain.
     */
    private void closeTwoFloor() {
        secondFloorView.closeTwoView();
        secondFloorView.setCurState("STATE_MAIN");
        refreshView.setText("下拉进入精彩空间 ↓");
        refreshView.setVisibility(View.VISIBLE);
        iv_two_bottom.setVisibility(View.VISIBLE);
        if (video_view != null) {
            video_view.pause();
            video_view.setVisibility(View.GONE);
        }
    }
}

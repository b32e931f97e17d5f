/*
 * Drives the home screen: a banner carousel, a horizontal special-subject list, three switchable
 * paged lists (recommended, latest, popular) under a tab row, and a second full-screen view with a
 * looping video that the pull scroll container opens and closes. initView creates five presenters
 * and asks for the first page of each list. Results come back through the success and fail
 * callbacks, which fill the adapters and keep one page counter per list. Scrolling to the bottom
 * calls loadMore, which uses selectPosition to pick a list and the isLoadingMore flag to send one
 * request at a time until a callback clears it. onResume puts the stored login data into the
 * header and sets a push alias through a Handler message.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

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
import com.elsalio.yiwei.ui.home.bean.CollectibleBannerBean;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleBannerContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.CollectibleBannerPresenter;
import com.elsalio.yiwei.ui.my.activity.MessageListActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.version2.ui.home.activity.ArtCircleActivity;
import com.elsalio.yiwei.version2.ui.home.activity.ChoicenessDetailsActivity;
import com.elsalio.yiwei.version2.ui.home.activity.MainSearchActivity;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.ArtShowListAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.ExhibitionHallAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.HomeTabAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.SpecialSubjectAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.ArtShowListBean;
import com.elsalio.yiwei.version2.ui.home.bean.HomeRecommendBean;
import com.elsalio.yiwei.version2.ui.home.bean.HomeTabBean;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.HomeRecommendContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.LatestArtShowContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PopularArtShowContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.SpecialSubjectContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.HomeRecommendPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.LatestArtShowPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.PopularArtShowPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.SpecialSubjectPresenter;
import com.elsalio.yiwei.version2.view.BannerView;
import com.elsalio.yiwei.version2.view.PullScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View for all five presenters; each presenter is constructed with this fragment and
 * reports through the matching success and fail methods further down.
 */
public class HomePageNewFragment extends BaseFragmnet implements CollectibleBannerContract.View, HomeRecommendContract.View, SpecialSubjectContract.View, LatestArtShowContract.View, PopularArtShowContract.View {
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    /**
     * Second tab row bound to the same homeTabAdapter as rv_home_tab; the scroll listener shows it
     * once the page scrolls past rv_home_tab's top, so the tabs stay reachable.
     */
    @BindView(R.id.rv_home_tab_top)
    RecyclerView rv_home_tab_top;
    private HomeTabAdapter homeTabAdapter;
    /**
     * Tab order is fixed in initView: index 0 is the recommended list, 1 latest, 2 popular;
     * loadMore depends on this order through selectPosition.
     */
    List<HomeTabBean> tabBeans = new ArrayList<>();
    /**
     * Index into tabBeans of the selected tab; the tab click listeners update it and loadMore
     * reads it.
     */
    private int selectPosition;

    @BindView(R.id.banner_home)
    Banner banner_home;
    @BindView(R.id.indicator_home)
    RoundLinesIndicator indicator_home;
    @BindView(R.id.ll_home_hall)
    LinearLayout ll_home_hall;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.rl_first_top)
    RelativeLayout rl_first_top;
    @BindView(R.id.rl_home_tab)
    RelativeLayout rl_home_tab;
    @BindView(R.id.rl_home_two)
    RelativeLayout rl_home_two;

    @BindView(R.id.rv_home_tab)
    RecyclerView rv_home_tab;
    /**
     * Bound to exhibitionHallAdapter, which the recommend presenter fills, not the special subject
     * presenter.
     */
    @BindView(R.id.rv_special)
    RecyclerView rv_special;
    @BindView(R.id.rv_latest)
    RecyclerView rv_latest;
    @BindView(R.id.rv_popular)
    RecyclerView rv_popular;
    /**
     * Horizontal list bound to specialSubjectAdapter, which the special subject presenter fills.
     */
    @BindView(R.id.rv_home_hall)
    RecyclerView rv_home_hall;

    private SpecialSubjectAdapter specialSubjectAdapter;
    private ExhibitionHallAdapter exhibitionHallAdapter;
    private ArtShowListAdapter latestAdapter;
    private ArtShowListAdapter popularAdapter;

    /**
     * Looked up in the host activity during onAttach, and only when the host is a
     * HomePageActivity2; otherwise they stay null.
     */
    RelativeLayout ll_go_main;
    LinearLayout ll_main;

    private CollectibleBannerPresenter collectibleBannerPresenter;
    private HomeRecommendPresenter homeRecommendPresenter;
    private SpecialSubjectPresenter specialSubjectPresenter;
    private LatestArtShowPresenter latestArtShowPresenter;
    private PopularArtShowPresenter popularArtShowPresenter;

    /**
     * Page counters start at 1; page 1 replaces an adapter's data and higher pages append to it.
     * loadMore increments a counter and the fail callbacks step it back.
     */
    private int pageRecommendNum = 1;
    private int pageRecommendSize = 10;

    private int specialPageNum = 1;
    private int latestPageNum = 1;
    private int popularPageNum = 1;
    /**
     * Page size shared by the special subject, latest and popular requests.
     */
    private int subjectPageSize = 10;
    /**
     * Set by loadMore and cleared by the recommend, latest and popular callbacks, on success or
     * failure; while it is true, further bottom-of-scroll events are ignored.
     */
    private boolean isLoadingMore;


    @BindView(R.id.iv_home_avatar)
    ImageView iv_home_avatar;


    /**
     * Returns a fragment with an empty argument Bundle; the Bundle carries no values.
     */
    public static HomePageNewFragment newInstance() {
        Bundle args = new Bundle();
        HomePageNewFragment fragment = new HomePageNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    TextView refreshView;

    /**
     * Screen height in pixels, read in initView and used to size the second view in
     * setTwoViewBottomMargin.
     */
    private int mScreenHeight;

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_homepage_new;
    }

    @Override
    protected void initData() {

    }

    // Builds the alias sequence number by concatenating the digit list, skipping leading zeros.
    private int randomNumber() {
        String[] number = new String[]{"0", "1", "2", "3", "4", "5", "6", "", "8", "9"};

        String randomNumber1 = "";
        for (int i = 0; i < number.length; i++) {
            String thisNumber = number[i];
            // The first non-zero entry starts the string; after that every entry is appended,
            // zeros included.
            if (randomNumber1.length() > 0 || randomNumber1.length() == 0 && !thisNumber.equals("0")) {
                randomNumber1 += thisNumber;
            }
        }
        // With this array the leading "0" is dropped and the empty entry adds nothing, so the
        // result is 12345689 on every call.
        return Integer.parseInt(randomNumber1);
    }

    VideoView video_view;

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // registers again while it is still registered.
        EventBus.getDefault().register(this);
        // Clears the launcher badge count kept by the push library.
        JPushInterface.setBadgeNumber(getContext(), 0);


        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // heightPixels of the default display, e.g. 1920 on a 1080x1920 screen; only
        // setTwoViewBottomMargin reads it.
        mScreenHeight = dm.heightPixels;

        refreshView = view.findViewById(R.id.tv_pull_header);
        video_view = view.findViewById(R.id.video_view);
        bannerView = view.findViewById(R.id.bannerView);
        rl_net_wrong = view.findViewById(R.id.rl_net_wrong);
        mediaController = new MediaController(getContext());

        // Must follow the lookups of video_view and mediaController above, because initVideoPath
        // uses both.
        initVideoPath();

        collectibleBannerPresenter = new CollectibleBannerPresenter(this);
        // Requests the banner with the fixed argument 1L; the retry click on rl_net_wrong repeats
        // the same call.
        collectibleBannerPresenter.collectibleBanner(1L);

        homeRecommendPresenter = new HomeRecommendPresenter(this);
        // The recommend list starts on page 1; its result lands in getRecommendSuccess or
        // getRecommendFail.
        homeRecommendPresenter.getRecommend(pageRecommendNum, pageRecommendSize);
        specialSubjectPresenter = new SpecialSubjectPresenter(this);
        latestArtShowPresenter = new LatestArtShowPresenter(this);
        popularArtShowPresenter = new PopularArtShowPresenter(this);
        // The other three lists also start on their page 1, each with its own counter and the
        // shared page size.
        specialSubjectPresenter.getSpecialSubjectList(specialPageNum, subjectPageSize);
        latestArtShowPresenter.getLatestArtShowList(latestPageNum, subjectPageSize);
        popularArtShowPresenter.getPopularArtShowList(popularPageNum, subjectPageSize);


        // Adapters start with null data; setNewData in the success callbacks supplies page 1.
        specialSubjectAdapter = new SpecialSubjectAdapter(null);
        rv_home_hall.setAdapter(specialSubjectAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_hall.setLayoutManager(linearLayoutManager);

        selectPosition = 0;
        tabBeans.clear();
        HomeTabBean homeTabBean1 = new HomeTabBean();
        homeTabBean1.setName("推荐");
        homeTabBean1.setSelect(true);
        HomeTabBean homeTabBean2 = new HomeTabBean();
        homeTabBean2.setName("最新");
        homeTabBean2.setSelect(false);
        HomeTabBean homeTabBean3 = new HomeTabBean();
        homeTabBean3.setName("最热");
        homeTabBean3.setSelect(false);
        tabBeans.add(homeTabBean1);
        tabBeans.add(homeTabBean2);
        tabBeans.add(homeTabBean3);
        homeTabAdapter = new HomeTabAdapter(tabBeans);
        // rv_home_tab and rv_home_tab_top share this adapter and tabBeans, so a selection change
        // made in either row shows in both.
        rv_home_tab.setAdapter(homeTabAdapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_tab.setLayoutManager(linearLayoutManager2);


        rv_home_tab_top.setAdapter(homeTabAdapter);
        // Each RecyclerView needs its own LayoutManager instance, because one manager cannot be
        // attached to two lists.
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_tab_top.setLayoutManager(linearLayoutManager3);


        exhibitionHallAdapter = new ExhibitionHallAdapter(null);
        // Vertical list for the recommended tab; it is the one visible at start, matching
        // selectPosition 0.
        rv_special.setAdapter(exhibitionHallAdapter);
        LinearLayoutManager exhibitionManager = new LinearLayoutManager(getContext());
        exhibitionManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_special.setLayoutManager(exhibitionManager);

        latestAdapter = new ArtShowListAdapter(null);
        rv_latest.setAdapter(latestAdapter);
        // Two columns.
        StaggeredGridLayoutManager arlayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_latest.setLayoutManager(arlayoutManager);

        popularAdapter = new ArtShowListAdapter(null);
        rv_popular.setAdapter(popularAdapter);
        StaggeredGridLayoutManager popularManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_popular.setLayoutManager(popularManager);


        pullScrollView = view.findViewById(R.id.pull_scroll);
        ll_main_view = view.findViewById(R.id.ll_main_view);
        ll_two_view = view.findViewById(R.id.ll_two_view);
        // Gives the pull scroll container the second view that it opens and closes.
        pullScrollView.setTwoView(ll_two_view);

        // Null when the host is not a HomePageActivity2; in that case no return button is wired.
        if (ll_go_main != null) {
            ll_go_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeTwoView();
                }
            });

        }

    }

    private FrameLayout ll_main_view;
    private FrameLayout ll_two_view;
    private PullScrollView pullScrollView;

    /**
     * Only delegates to the container. The visibility swap and the video pause live in the
     * ScrollTwoViewListener.closeTwoView callback set in initEvent, not here.
     */
    public void closeTwoView() {
        pullScrollView.closeTwoView();
    }

    @Override
    protected void initEvent() {
        final ColorDrawable titleBgDrawable = new ColorDrawable(Color.WHITE);
        pullScrollView.setScrollStateListener(new PullScrollView.ScrollStateListener() {
            @Override
            public void scrollState(float alpha) {
                // The container's alpha is scaled by 255 and truncated, e.g. 0.5 gives (int) 127.5
                // = 127.
                titleBgDrawable.setAlpha((int) (255 * alpha));
                Log.i("TTT", "scrollState:" + alpha);
            }

            @Override
            public void changedState(boolean isTop) {
                Log.i("TTT", "changedState:" + isTop);
            }
        });

        pullScrollView.setScrollTwoViewListener(new PullScrollView.ScrollTwoViewListener() {
            @Override
            public void showTwoView(boolean isShow) {
            }

            @Override
            public void openTwoView() {

                // Hides the host's main bar and shows the return control, then starts and shows
                // the video; ll_main and ll_go_main come from onAttach.
                ll_main.setVisibility(View.GONE);
                ll_go_main.setVisibility(View.VISIBLE);
                if (video_view != null) {
                    video_view.start();
                    video_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void closeTwoView() {

                // Reverses openTwoView. The video is paused rather than stopped, so it keeps its
                // position and continues from there on the next open.
                ll_main.setVisibility(View.VISIBLE);
                ll_go_main.setVisibility(View.GONE);
                if (video_view != null) {
                    video_view.pause();
                    video_view.setVisibility(View.GONE);
                }
            }
        });

        // Swiping up on the second view by more than 100px closes it.
        rl_home_two.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Records where the gesture began and resets the offset, so a value left
                        // from an earlier gesture cannot trigger a close.
                        DOWN_Y = event.getY();
                        MOVE_Y = 0;
                        Log.d("TwoViewMove", "   DOWN_Y = " + DOWN_Y);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.d("TwoViewMove", "ACTION_MOVE");
                        float MOVE_tY = event.getY();
                        // Offset from the down point; a negative value means the finger moved up.
                        // E.g. down at 800 and now at 650 gives -150.
                        MOVE_Y = MOVE_tY - DOWN_Y;
                        Log.d("TwoViewMove", "MOVE_tY = " + MOVE_tY + "   DOWN_Y = " + DOWN_Y + " , MOVE_Y - DOWN_Y = " + (MOVE_Y - DOWN_Y));
                        break;
                    case MotionEvent.ACTION_UP:
                        // Checked only on release: with the example above, -150 < -100 closes the
                        // view, while -80 would not.
                        if (MOVE_Y < -100) {
                            closeTwoView();
                        }
                        break;
                }
                // Returning true consumes each event. That is also what keeps ACTION_MOVE and
                // ACTION_UP coming to this listener after ACTION_DOWN.
                return true;
            }
        });

        pullScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Shows the duplicate tab row once scrollY passes rv_home_tab's top inside the
                // scrolled content, e.g. a tab top of 900 and a scrollY of 901.
                if (scrollY > rv_home_tab.getTop()) {
                    rv_home_tab_top.setVisibility(View.VISIBLE);
                } else {
                    rv_home_tab_top.setVisibility(View.GONE);
                }

                v.getScrollY();
                // Reached the bottom of the content: load the next page of the selected tab.
                if (scrollY >= (pullScrollView.getChildAt(0).getMeasuredHeight() - pullScrollView.getMeasuredHeight())) {
                    loadMore();
                }
            }
        });
        rv_home_tab.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the old selection before moving selectPosition, so only the clicked tab
                // stays marked.
                homeTabAdapter.getData().get(selectPosition).setSelect(false);
                selectPosition = position;
                homeTabAdapter.getData().get(position).setSelect(true);
                homeTabAdapter.notifyDataSetChanged();
                // Picks the list by the tab's label as set in initView; a label not listed leaves
                // visibility unchanged. Switching tabs does not reload any data.
                switch (homeTabAdapter.getItem(position).getName()) {
                    case "推荐":
                        rv_latest.setVisibility(View.GONE);
                        rv_popular.setVisibility(View.GONE);
                        rv_special.setVisibility(View.VISIBLE);
                        break;
                    case "最新":
                        rv_special.setVisibility(View.GONE);
                        rv_popular.setVisibility(View.GONE);
                        rv_latest.setVisibility(View.VISIBLE);
                        break;
                    case "最热":
                        rv_special.setVisibility(View.GONE);
                        rv_latest.setVisibility(View.GONE);
                        rv_popular.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Same handling as rv_home_tab; both rows drive one adapter and one selectPosition.
        rv_home_tab_top.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                homeTabAdapter.getData().get(selectPosition).setSelect(false);
                selectPosition = position;
                homeTabAdapter.getData().get(position).setSelect(true);
                homeTabAdapter.notifyDataSetChanged();
                switch (homeTabAdapter.getItem(position).getName()) {
                    case "推荐":
                        rv_latest.setVisibility(View.GONE);
                        rv_popular.setVisibility(View.GONE);
                        rv_special.setVisibility(View.VISIBLE);
                        break;
                    case "最新":
                        rv_special.setVisibility(View.GONE);
                        rv_popular.setVisibility(View.GONE);
                        rv_latest.setVisibility(View.VISIBLE);
                        break;
                    case "最热":
                        rv_special.setVisibility(View.GONE);
                        rv_latest.setVisibility(View.GONE);
                        rv_popular.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });


        rv_home_hall.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ChoicenessDetailsActivity.class);
                // position indexes specialSubjectAdapter directly, because rv_home_hall is bound
                // to that adapter.
                intent.putExtra("id", specialSubjectAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        rv_special.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // engineVersion goes through String.valueOf and id is prefixed with an empty
                // string, so both extras are sent as Strings whatever their getters return.
                String engineVersion = String.valueOf(exhibitionHallAdapter.getItem(position)
                        .getEngineVersion());

                Intent intent = new Intent(getContext(), RockerTestActivity.class);
                intent.putExtra("id", "" + exhibitionHallAdapter.getItem(position).getId());
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", exhibitionHallAdapter.getItem(position).getCover());
                intent.putExtra("title", exhibitionHallAdapter.getItem(position).getName());
                intent.putExtra("content", exhibitionHallAdapter.getItem(position).getContent());
                // Every list item and banner click in this class starts RockerTestActivity with
                // request code 15.
                startActivityForResult(intent, 15);
            }
        });

        rv_special.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the author name view open the author's homepage, with the
                // author's id as the "fousid" extra; other child views do nothing here.
                switch (view.getId()) {
                    case R.id.tv_author_name:
                        Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                        intent.putExtra("fousid", "" + exhibitionHallAdapter.getItem(position).getUserV2BO().getId());
                        startActivity(intent);
                        break;
                }
            }
        });

        // Latest and popular items pass the same extras as the recommended list, each read from
        // its own adapter.
        rv_latest.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String engineVersion = String.valueOf(latestAdapter.getItem(position)
                        .getEngineVersion());
                Intent intent = new Intent(getContext(), RockerTestActivity.class);
                intent.putExtra("id", "" + latestAdapter.getItem(position).getId());
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", latestAdapter.getItem(position).getCover());
                intent.putExtra("title", latestAdapter.getItem(position).getName());
                intent.putExtra("content", latestAdapter.getItem(position).getContent());
                startActivityForResult(intent, 15);
            }
        });

        // Latest and popular rows use tv_item_author for the author view, while the recommended
        // rows use tv_author_name.
        rv_latest.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_author:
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
                String engineVersion = String.valueOf(popularAdapter.getItem(position)
                        .getEngineVersion());
                Intent intent = new Intent(getContext(), RockerTestActivity.class);
                intent.putExtra("id", "" + popularAdapter.getItem(position).getId());
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", popularAdapter.getItem(position).getCover());
                intent.putExtra("title", popularAdapter.getItem(position).getName());
                intent.putExtra("content", popularAdapter.getItem(position).getContent());
                startActivityForResult(intent, 15);
            }
        });

        rv_popular.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_author:
                        Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                        intent.putExtra("fousid", "" + popularAdapter.getItem(position).getUserV2BO().getId());
                        startActivity(intent);
                        break;
                }
            }
        });


    }

    private void loadMore() {
        // Guards against repeat calls from consecutive scroll events until a callback resets the
        // flag.
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        // Advances only the selected tab's counter; the special subject list is not paged here.
        // E.g. on the latest tab after page 1, latestPageNum becomes 2 and page 2 is requested.
        switch (selectPosition) {
            case 0:
                ++pageRecommendNum;
                homeRecommendPresenter.getRecommend(pageRecommendNum, pageRecommendSize);
                break;
            case 1:
                ++latestPageNum;
                latestArtShowPresenter.getLatestArtShowList(latestPageNum, subjectPageSize);
                break;
            case 2:
                ++popularPageNum;
                popularArtShowPresenter.getPopularArtShowList(popularPageNum, subjectPageSize);
                break;
        }
        Log.d("MainLoadMore", "selectPosition = " + selectPosition + ", pageRecommendNum =  " + pageRecommendNum + ", latestPageNum =  " + latestPageNum + ", popularPageNum = " + popularPageNum);

    }

    /**
     * Gesture state for the rl_home_two touch listener, carried from one event to the next.
     */
    float DOWN_Y = 0;
    float MOVE_Y = 0;

    boolean isDown = false;



    /**
     * Created on the first call and reused, so every later call changes the same params object.
     */
    private LinearLayout.LayoutParams layoutParams;

    /**
     * Sizes ll_two_view from a bottom margin: -mScreenHeight keeps a full-screen height, 0 fills
     * the parent, and any other value uses mScreenHeight - margin, e.g. a 1920 screen with margin
     * 300 gives a height of 1620.
     */
    private void setTwoViewBottomMargin(int bottomMargin) {
        if (layoutParams == null)
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mScreenHeight);
        if (bottomMargin == -mScreenHeight) {
            layoutParams.height = mScreenHeight;
        } else if (bottomMargin == 0) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.height = mScreenHeight - bottomMargin;
        }
        layoutParams.bottomMargin = bottomMargin;
        ll_two_view.setLayoutParams(layoutParams);
        ll_two_view.requestLayout();
    }


    BannerView bannerView;
    /**
     * Kept as a field so the retry click can tell whether any banner item has loaded.
     */
    List<CollectibleBannerBean> bannerBeanList = new ArrayList<>();

    @Override
    public void collectibleBannerSuccess(List<CollectibleBannerBean> bannerBeans) {
        rl_net_wrong.setVisibility(View.GONE);
        // Copies the items into the field so the click listener below reads the current list by
        // position, even after later refreshes.
        bannerBeanList.clear();
        bannerBeanList.addAll(bannerBeans);
        if (null != bannerBeanList && bannerBeanList.size() > 0) {

            bannerView.setVisibility(View.VISIBLE);

            bannerView.setUrls(bannerBeanList);
            bannerView.setOffscreenPageLimit(5);
            bannerView.setCurrentItem(0);
            bannerView.start(3000L);
            bannerView.setPageType(3);
            ViewGroup.LayoutParams lp = bannerView.getLayoutParams();
            // Width is 60% of the screen and height is 1.4 times that width: a 1080 px wide screen
            // gives 648 x 907.
            lp.width = (int) (Common.getScreenWidth(getContext()) * 0.60);
            lp.height = (int) (lp.width * 1.4);
            bannerView.setLayoutParams(lp);


            bannerView.setOnBannerItemClick(new BannerView.OnBannerItemClick() {
                @Override
                public void onClick(View v, int position) {
                    // Banner items supply targetId, previewImage and remark in place of a list
                    // item's id, cover and content, mapped onto the same extras.
                    String engineVersion = "" + bannerBeanList.get(position).getEngineVersion();

                    Intent intent = new Intent(getContext(), RockerTestActivity.class);
                    intent.putExtra("id", "" + bannerBeanList.get(position).getTargetId());
                    intent.putExtra("engineVersion", engineVersion);
                    intent.putExtra("cover", bannerBeanList.get(position).getPreviewImage());
                    intent.putExtra("title", bannerBeanList.get(position).getName());
                    intent.putExtra("content", bannerBeanList.get(position).getRemark());
                    startActivityForResult(intent, 15);
                }
            });
        }
    }

    @Override
    public void collectibleBannerFail(String msg) {
        // Shows the retry area; tapping it (viewClick) reloads the banner and recommend page 1
        // while no banner item is loaded.
        bannerView.setVisibility(View.GONE);
        rl_net_wrong.setVisibility(View.VISIBLE);
        Log.d("HomeNeedDenglu", "collectibleBannerFail:" + msg);
    }

    /**
     * Starts as an empty bean so getRecommendFail can run before any success; its null check
     * covers a missing list.
     */
    private HomeRecommendBean mHomeRecommendBean = new HomeRecommendBean();

    @Override
    public void getRecommendSuccess(HomeRecommendBean homeRecommendBean) {
        // Cleared first so the next bottom scroll can request another page.
        isLoadingMore = false;
        // Holds only the most recent page's response; getRecommendFail checks this, not the
        // adapter's full data.
        mHomeRecommendBean = homeRecommendBean;
        if (pageRecommendNum == 1) {
            exhibitionHallAdapter.setNewData(homeRecommendBean.getList());
        } else {
            exhibitionHallAdapter.addData(homeRecommendBean.getList());
        }
        // An empty first page shows the retry layout as the empty view; tapping it resets to page
        // 1 and requests again.
        if (pageRecommendNum == 1 && homeRecommendBean.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.layout_new_net_wrong, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageRecommendNum = 1;
                    homeRecommendPresenter.getRecommend(pageRecommendNum, pageRecommendSize);
                }
            });
            exhibitionHallAdapter.setEmptyView(view);
        }

    }

    @Override
    public void getRecommendFail(String msg) {
        isLoadingMore = false;
        Log.d("HomeNeedDenglu", "getRecommendFail:" + msg);
        // When the last response had no items, the retry empty view is shown. Otherwise loadMore's
        // increment is undone, e.g. a failed page 3 returns the counter to 2, so the next bottom
        // scroll asks for page 3 again.
        if (mHomeRecommendBean.getList() == null || mHomeRecommendBean.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.layout_new_net_wrong, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageRecommendNum = 1;
                    homeRecommendPresenter.getRecommend(pageRecommendNum, pageRecommendSize);
                }
            });
            exhibitionHallAdapter.setEmptyView(view);
        } else {
            if (pageRecommendNum > 1) {
                --pageRecommendNum;
            }
        }
    }

    private ArtShowListBean mArtShowListBean = new ArtShowListBean();

    @Override
    public void getLatestArtShowListSuccess(ArtShowListBean artShowListBean) {
        // Same scheme as the recommend callbacks, using latestPageNum and mArtShowListBean.
        isLoadingMore = false;
        mArtShowListBean = artShowListBean;
        if (latestPageNum == 1) {
            latestAdapter.setNewData(artShowListBean.getList());
        } else {
            latestAdapter.addData(artShowListBean.getList());
        }
        if (latestPageNum == 1 && artShowListBean.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.layout_new_net_wrong, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    latestPageNum = 1;
                    latestArtShowPresenter.getLatestArtShowList(latestPageNum, subjectPageSize);
                }
            });
            latestAdapter.setEmptyView(view);
        }
    }

    @Override
    public void getLatestArtShowListFail(String msg) {
        isLoadingMore = false;
        Log.d("HomeNeedDenglu", "getLatestArtShowListFail:" + msg);
        if (mArtShowListBean.getList() == null || mArtShowListBean.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.layout_new_net_wrong, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    latestPageNum = 1;
                    latestArtShowPresenter.getLatestArtShowList(latestPageNum, subjectPageSize);
                }
            });
            latestAdapter.setEmptyView(view);
        } else {
            if (latestPageNum > 1) {
                --latestPageNum;
            }
        }

    }

    /**
     * The popular list keeps its own last response, so its failure check does not depend on the
     * latest list.
     */
    private ArtShowListBean mHotArtShowListBean = new ArtShowListBean();

    @Override
    public void getPopularArtShowListSuccess(ArtShowListBean artShowListBean) {
        isLoadingMore = false;
        mHotArtShowListBean = artShowListBean;
        if (popularPageNum == 1) {
            popularAdapter.setNewData(artShowListBean.getList());
        } else {
            popularAdapter.addData(artShowListBean.getList());
        }
        if (popularPageNum == 1 && artShowListBean.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.layout_new_net_wrong, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popularPageNum = 1;
                    popularArtShowPresenter.getPopularArtShowList(popularPageNum, subjectPageSize);
                }
            });
            popularAdapter.setEmptyView(view);
        }
    }

    @Override
    public void getPopularArtShowListFail(String msg) {
        isLoadingMore = false;
        Log.d("HomeNeedDenglu", "getPopularArtShowListFail:" + msg);
        if (mHotArtShowListBean.getList() == null || mHotArtShowListBean.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.layout_new_net_wrong, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popularPageNum = 1;
                    popularArtShowPresenter.getPopularArtShowList(popularPageNum, subjectPageSize);
                }
            });
            popularAdapter.setEmptyView(view);
        } else {
            if (popularPageNum > 1) {
                --popularPageNum;
            }
        }
    }

    private SpecialSubjectBean mSpecialSubjectBean = new SpecialSubjectBean();

    @Override
    public void getSpecialSubjectListSuccess(SpecialSubjectBean specialSubjectBean) {
        // Unlike the other three lists, these callbacks leave isLoadingMore alone, because
        // loadMore does not request special subjects.
        mSpecialSubjectBean = specialSubjectBean;
        if (specialPageNum == 1) {
            specialSubjectAdapter.setNewData(specialSubjectBean.getList());
        } else {
            specialSubjectAdapter.addData(specialSubjectBean.getList());
        }
        if (specialPageNum == 1 && specialSubjectBean.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.layout_new_net_wrong, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    specialPageNum = 1;
                    specialSubjectPresenter.getSpecialSubjectList(specialPageNum, subjectPageSize);
                }
            });
            specialSubjectAdapter.setEmptyView(view);
        }
    }

    @Override
    public void getSpecialSubjectListFail(String msg) {
        Log.d("HomeNeedDenglu", "getSpecialSubjectListFail:" + msg);
        if (mSpecialSubjectBean.getList() == null || mSpecialSubjectBean.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.layout_new_net_wrong, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    specialPageNum = 1;
                    specialSubjectPresenter.getSpecialSubjectList(specialPageNum, subjectPageSize);
                }
            });
            specialSubjectAdapter.setEmptyView(view);
        } else {
            if (specialPageNum > 1) {
                --specialPageNum;
            }
        }

    }


    /**
     * An id in the annotation that has no case below does nothing when clicked.
     */
    @OnClick({2131297543, 2131297544, 2131297308, 2131297305, 2131298044, 2131297993, 2131298480})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_main_search:
                startActivity(new Intent(getContext(), MainSearchActivity.class));

                break;
            case R.id.rl_net_wrong:
                // Retries only while no banner item is loaded; the recommend list restarts at page
                // 1.
                if (bannerBeanList == null || bannerBeanList.size() == 0) {
                    collectibleBannerPresenter.collectibleBanner(1L);
                    pageRecommendNum = 1;
                    homeRecommendPresenter.getRecommend(pageRecommendNum, pageRecommendSize);
                }
                break;
            case R.id.rl_user_name_avatar:
                // getLoginType() from the base class gates this entry and the message entry; when
                // it is false, the method returns without opening anything.
                if (!getLoginType())
                    return;
                Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                intent.putExtra("fousid", getMyUserid());
                startActivity(intent);
                break;
            case R.id.sl_art_circle:

                startActivity(new Intent(getContext(), ArtCircleActivity.class));
                break;
            case R.id.iv_message:
                if (!getLoginType())
                    return;
                startActivity(new Intent(getContext(), MessageListActivity.class));
                break;
        }
    }






    CountDownTimer cdt = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {

        }
    };


    private static final int MSG_SET_ALIAS = 1001;
    /**
     * MSG_SET_ALIAS reaches this handler from onResume and from the alias callback's timed retry.
     */
    private final Handler mHandlerJPush = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // msg.obj is not read: the phone is read again from SPUtils, and the sequence
                    // from randomNumber is saved under "sequence".
                    int seq = randomNumber();
                    String phone = SPUtils.get("phone", "").toString();
                    JPushInterface.setAlias(mContext, seq, phone);
                    Log.d("jiguang_registerId", "registerId = " + JPushInterface.getRegistrationID(getContext()));
                    SPUtils.put("sequence", seq);
                    break;
            }
        }
    };

    /**
     * Handles alias results: code 0 logs success, 6002 posts MSG_SET_ALIAS again after 60 000 ms,
     * and any other code is only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i("JPushSet", logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i("JPushSet", logs);

                    mHandlerJPush.sendMessageDelayed(mHandlerJPush.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.i("JPushSet", logs);
            }

        }

    };
    RelativeLayout rl_net_wrong;
    private MediaController mediaController;

    private void initVideoPath() {
        // An android.resource URI inside the app's own package, so the clip plays from the bundled
        // resources.
        String uriPath = "android.resource://" + getContext().getPackageName() + "/2131755008";
        video_view.setVideoURI(Uri.parse(uriPath));
        mediaController.setMediaPlayer(video_view);
        // The controller stays attached but hidden, so no playback controls appear over the video.
        mediaController.setVisibility(View.GONE);
        video_view.setMediaController(mediaController);
        video_view.start();
        // Looping is set in onPrepared, which is where the MediaPlayer is handed over.
        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Runs before the fragment's view is created; the views found here are used by the
        // two-view callbacks and the return button.
        if (activity instanceof HomePageActivity2) {
            HomePageActivity2 mainActivity = (HomePageActivity2) activity;
            ll_main = mainActivity.findViewById(R.id.rg_main);
            ll_go_main = mainActivity.findViewById(R.id.rg_go_main);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause: resume reopens the video surface and start continues playback.
        if (video_view != null) {
            video_view.resume();
            video_view.start();
        }

        // One-time hand-off: a token left in Common is saved to SPUtils and the flag is cleared,
        // so later resumes skip this step.
        if (Common.isUsermToken) {
            SPUtils.put("token", Common.mToken);
            Common.isUsermToken = false;
        }

        // The header and alias are refreshed only when a token is stored; resumes without a token
        // leave them as they were.
        if (!SPUtils.get("token", "").toString().isEmpty()) {
            Log.d("LoginToken", "token = ***");

            String avatarUrl = SPUtils.get("userimage", "").toString();
            if (avatarUrl != null && !avatarUrl.isEmpty()) {
                // A relative path first gets a fixed host prefix, then an "https:" scheme if no
                // "http" appears, so a stored "a/b.jpg" ends up as a full https URL.
                if (!avatarUrl.contains("aliyuncs.com/")) {
                    avatarUrl = "//images.example/" + avatarUrl;
                }
                if (!avatarUrl.contains("http")) {
                    avatarUrl = "https" + ":" + avatarUrl;
                }
                GlideApp.with(this)
                        .load(avatarUrl)
                        .placeholder(R.mipmap.ic_default_head)
                        .error(R.mipmap.ic_default_head)
                        .circleCrop()
                        .into(iv_home_avatar);
            }
            tv_user_name.setText(SPUtils.get("name", "").toString());

            String phone = SPUtils.get("phone", "").toString();

            // Sent on every resume with a stored token, so the alias is set again each time the
            // screen comes back.
            mHandlerJPush.sendMessage(mHandlerJPush.obtainMessage(MSG_SET_ALIAS, phone));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the video while the fragment is not in the foreground; onResume starts it again.
        if (video_view != null) video_view.pause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so EventBus drops its reference when the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread for each posted EventbusBean while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyStickyEvent(EventbusBean eventbusBean) {
        if (eventbusBean.isLogin()) {

        }

    }
}

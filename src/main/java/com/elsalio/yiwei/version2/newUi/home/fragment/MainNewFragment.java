/*
 * Home screen fragment showing a banner, a two-entry tab bar and two paged exhibition lists, one
 * recommended and one followed, of which only one is visible at a time. initView builds the
 * adapters and layouts, initData requests page 1 of both lists through their presenters, and
 * initEvent wires pull-to-refresh, load-more and clicks; this order matters because initEvent
 * attaches listeners to adapters that initView creates. The presenter callbacks fill the adapters,
 * choose empty or error views and end or complete load-more. Page counters are shared by
 * load-more, refresh and these callbacks, and selectPosition decides which list a refresh or
 * load-more acts on. onResume queues a message whose handler sets a push alias from the stored
 * phone number, and the EventBus registration made in initView is released in onDestroy.
 */
package com.elsalio.yiwei.version2.newUi.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.newUi.home.activity.NewAllExhibitionActivity;
import com.elsalio.yiwei.version2.newUi.home.adapter.MetaverseExhibitionChildAdapter;
import com.elsalio.yiwei.version2.newUi.home.adapter.NewFocusExhibitionAdapter;
import com.elsalio.yiwei.version2.newUi.home.adapter.NewHomeBannerAdapter;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseRequestBean;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseResponseBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.MetaverseExhibitionRecommendContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.presenter.MetaverseExhibitionRecommendPresenter;
import com.elsalio.yiwei.version2.ui.home.activity.AiCreativityImageActivity;
import com.elsalio.yiwei.version2.ui.home.activity.MainSearchActivity;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.HomeTabAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.HomeTabBean;
import com.elsalio.yiwei.version2.ui.zone.activity.MoreFocusActivity;
import com.elsalio.yiwei.version2.ui.zone.bean.MyFocusReleaseArtShowBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.MyFocusReleaseArtShowContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.MyFocusReleaseArtShowPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainNewFragment extends BaseFragmnet implements MetaverseExhibitionRecommendContract.View, MyFocusReleaseArtShowContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.banner_home)
    Banner banner_home;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_hot_exhibition)
    RecyclerView rv_hot_exhibition;
    @BindView(R.id.rv_recommend_exhibition)
    RecyclerView rv_recommend_exhibition;

    private SwipeRefreshLayout sr_refresh;
    private List<String> data = new ArrayList<String>();
    private NewHomeBannerAdapter newHomeBannerAdapter;
    private HomeTabAdapter homeTabAdapter;
    List<HomeTabBean> tabBeans = new ArrayList<>();
    /**
     * Index of the selected tab in tabBeans: 0 is the recommended list and 1 the followed list.
     * onRefresh and onLoadMoreRequested switch on it, so it must stay in step with the order in
     * which initView adds the tabs.
     */
    private int selectPosition;
    private NewFocusExhibitionAdapter newFocusExhibitionAdapter;
    private MyFocusReleaseArtShowPresenter myFocusReleaseArtShowPresenter;
    /**
     * 1-based page of the followed list. Load-more raises it, refresh and retry reset it to 1, and
     * a failed later page steps it back so the same page is asked for again.
     */
    private int pageFocusNum = 1;//关注 num
    private int pageFocusSize = 20;//关注  size

    private MetaverseExhibitionRecommendPresenter metaverseExhibitionRecommendPresenter;
    private MetaverseExhibitionChildAdapter metaverseExhibitionChildAdapter;
    private boolean isLogin;
    /**
     * 1-based page of the recommended list, kept the same way as pageFocusNum. The value 1 is what
     * tells getMetaverseExhibitionRecommendSuccess to replace the list rather than append to it.
     */
    private int pageRecommendNum = 1;  //推荐页码
    private int pageRecommendSize = 10; //推荐size

    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Sets the push alias when it receives MSG_SET_ALIAS. It reads the phone number from SPUtils
     * itself rather than from msg.obj, and stores the sequence number it used under "sequence".
     */
    private final Handler mHandlerJPush = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SET_ALIAS) {
                int sequence = randomNumber();
                String phone = SPUtils.get("phone", "").toString();
                //设置别名
                JPushInterface.setAlias(mContext, sequence, phone);
                Log.d("jiguang_registerId", "registerId = " + JPushInterface.getRegistrationID(getContext()));
                SPUtils.put("sequence", sequence);
            }
        }
    };

    /**
     * Joins the array entries in order, dropping a "0" while nothing has been joined yet, and
     * parses the result. Traced: "0" is dropped, then "1" through "6", "" and "8", "9" give
     * "12345689", so every call returns 12345689.
     */
    private int randomNumber() {
        String[] digits = {"0", "1", "2", "3", "4", "5", "6", "", "8", "9"};
        String joined = "";
        for (int i = 0; i < 10; i++) {
            String digit = digits[i];
            if (joined.length() > 0 || (joined.length() == 0 && !digit.equals("0"))) {
                joined += digit;
            }
        }
        return Integer.parseInt(joined);
    }

    /**
     * The argument Bundle is empty, so the fragment's setup does not depend on any arguments.
     */
    public static MainNewFragment newInstance() {
        Bundle args = new Bundle();
        MainNewFragment fragment = new MainNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Registers with EventBus for onMyStickyEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        JPushInterface.setBadgeNumber(getContext(), 0);

        sr_refresh = view.findViewById(R.id.sr_refresh);
        for (int i = 0; i < 20; i++) {
            data.add("Test Data " + i);
        }
        // The banner and the two list adapters start with null data, and their content arrives
        // later through the adapters' own data methods.
        newHomeBannerAdapter = new NewHomeBannerAdapter(null);
        banner_home.setAdapter(newHomeBannerAdapter);
        banner_home.setBannerGalleryMZ(20);
        banner_home.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                showToast("banner position:" + position);
            }
        });

        //设置宽高
        ViewGroup.LayoutParams layoutParams = banner_home.getLayoutParams();
        // The banner is 95% of the screen width and 1.33 times as tall as it is wide. For a
        // 1080-pixel screen the width is (int) 1026.0 = 1026 and the height is (int) 1364.58 =
        // 1364.
        layoutParams.width = (int) (Common.getScreenWidth(getContext()) * 0.95);
        layoutParams.height = (int) (layoutParams.width * 1.33);
        banner_home.setLayoutParams(layoutParams);

        // Builds the two tabs with the first one selected, so the initial selectPosition of 0
        // agrees with the tab that is shown as selected.
        selectPosition = 0;
        tabBeans.clear();
        HomeTabBean homeTabBean = new HomeTabBean();
        homeTabBean.setName("推荐");
        homeTabBean.setSelect(true);
        HomeTabBean homeTabBeanSon = new HomeTabBean();
        homeTabBeanSon.setName("关注");
        homeTabBeanSon.setSelect(false);
        tabBeans.add(homeTabBean);
        tabBeans.add(homeTabBeanSon);

        homeTabAdapter = new HomeTabAdapter(tabBeans);
        rv_tab.setAdapter(homeTabAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager);

        //关注展览
        newFocusExhibitionAdapter = new NewFocusExhibitionAdapter(null);
        rv_hot_exhibition.setAdapter(newFocusExhibitionAdapter);
        // A staggered grid with a span count of 1 lays the followed exhibitions out as a single
        // vertical column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rv_hot_exhibition.setLayoutManager(staggeredGridLayoutManager);

        //推荐展览
        metaverseExhibitionChildAdapter = new MetaverseExhibitionChildAdapter(null);
        rv_recommend_exhibition.setAdapter(metaverseExhibitionChildAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_recommend_exhibition.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        //关注展览列表
        myFocusReleaseArtShowPresenter = new MyFocusReleaseArtShowPresenter(this);
        // Both lists start at page 1. Their callbacks treat page 1 as a full replace, so neither
        // counter may be raised before these first requests.
        myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageFocusNum, pageFocusSize);

        //推荐展览列表
        metaverseExhibitionRecommendPresenter = new MetaverseExhibitionRecommendPresenter(this);
        getRecommendList();

    }

    @Override
    protected void initEvent() {
        sr_refresh.setOnRefreshListener(this);

        // Both adapters share this fragment as their load-more listener. onLoadMoreRequested picks
        // the list by selectPosition, not by which adapter asked.
        newFocusExhibitionAdapter.setOnLoadMoreListener(this);
        metaverseExhibitionChildAdapter.setOnLoadMoreListener(this);

        rv_tab.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the old tab's flag before moving selectPosition, so exactly one tab is
                // ever marked as selected. notifyDataSetChanged then redraws both tabs.
                homeTabAdapter.getData().get(selectPosition).setSelect(false);
                selectPosition = position;
                homeTabAdapter.getData().get(position).setSelect(true);
                homeTabAdapter.notifyDataSetChanged();

                String tempName = homeTabAdapter.getItem(position).getName();
                // Chooses the visible list by the tab's display name. A name outside these two
                // cases changes neither list's visibility, although selectPosition has already
                // moved.
                switch (tempName) {
                    case "推荐":
                        rv_recommend_exhibition.setVisibility(View.VISIBLE);
                        rv_hot_exhibition.setVisibility(View.GONE);
                        break;
                    case "关注":
                        rv_recommend_exhibition.setVisibility(View.GONE);
                        rv_hot_exhibition.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        rv_hot_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the item's id, engine version, cover, name and content to
                // RockerTestActivity, started for a result with request code 15.
                String engineVersion = String.valueOf(newFocusExhibitionAdapter.getItem(position).getEngineVersion());
                Intent intent = new Intent(getActivity(), RockerTestActivity.class);
                intent.putExtra("id", newFocusExhibitionAdapter.getItem(position).getId().toString());
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", newFocusExhibitionAdapter.getItem(position).getCover());
                intent.putExtra("title", newFocusExhibitionAdapter.getItem(position).getName());
                intent.putExtra("content", newFocusExhibitionAdapter.getItem(position).getContent());
                startActivityForResult(intent, 15);
            }
        });
        rv_hot_exhibition.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // A tap on either the author's avatar or the author's name opens that user's
                    // homepage, keyed by the id of the item's user object.
                    case R.id.iv_author_head:
                    case R.id.tv_item_author:
                        Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                        intent.putExtra("fousid", "" + newFocusExhibitionAdapter.getItem(position).getUserV2BO().getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        rv_recommend_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                getLoginType();
            }
        });
        rv_recommend_exhibition.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_author:
                        Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                        // The author's user id, which a metaverse record carries as institutionId.
                        intent.putExtra("fousid", "" + metaverseExhibitionChildAdapter.getItem(position).getInstitutionId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_ai, R.id.iv_search, R.id.rtv_all_exhibition})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ai:
                // The AI image screen opens only when getLoginType() returns true; search and
                // all-exhibitions open without that check.
                if (!getLoginType()) {
                    return;
                }
                Intent toAiImage = new Intent(getActivity(), AiCreativityImageActivity.class);
                startActivity(toAiImage);
                break;
            case R.id.iv_search:
                Intent intent = new Intent(getContext(), MainSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.rtv_all_exhibition:
                Intent toAllExhibition = new Intent(getActivity(), NewAllExhibitionActivity.class);
                startActivity(toAllExhibition);
                break;
        }
    }

    /**
     * Sends the request bean as a UTF-8 JSON body holding the current recommended page and the
     * page size. The page number must already be set before this call, because the success
     * callback reads the same counter.
     */
    private void getRecommendList() {
        MetaverseRequestBean metaverseRequestBean = new MetaverseRequestBean();
        metaverseRequestBean.setCurrent(pageRecommendNum);
        metaverseRequestBean.setSize(pageRecommendSize);
        metaverseRequestBean.setName("");

        String json = new Gson().toJson(metaverseRequestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        metaverseExhibitionRecommendPresenter.getMetaverseExhibitionRecommend(body);
    }

    private void loadMore() {
        switch (selectPosition) {
            case 0://推荐
                pageRecommendNum++;
                getRecommendList();
                break;
            case 1://关注
                pageFocusNum++;
                myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageFocusNum, pageFocusSize);
                break;
        }
    }

    /**
     * Raises the page counter of the visible list and requests that page. If the request fails,
     * the Fail callbacks lower the counter again, so the next attempt asks for the same page.
     */
    @Override
    public void onLoadMoreRequested() {
        switch (selectPosition) {
            case 0://推荐
                pageRecommendNum++;
                getRecommendList();
                break;
            case 1://关注
                pageFocusNum++;
                myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageFocusNum, pageFocusSize);
                break;
        }
    }

    //下拉刷新刷新数据
    @Override
    public void onRefresh() {
        // Waits 1500 ms, hides the spinner, then reloads page 1 of the selected list only. The
        // other list keeps its data and its page number.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                switch (selectPosition) {
                    case 0://推荐
                        pageRecommendNum = 1;
                        getRecommendList();
                        break;
                    case 1://关注
                        pageFocusNum = 1;
                        myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageFocusNum, pageFocusSize);
                        break;


                }
            }
        }, 1500);
    }

    /**
     * Holds only the records of the latest successful recommended page, not every record shown.
     * getMetaverseExhibitionRecommendFail reads it to decide between the error view and a
     * load-more failure.
     */
    private List<MetaverseResponseBean.RecordsBean> mRecordsBean = new ArrayList<>();

    //元宇宙展览推荐列表成功回调
    @Override
    public void getMetaverseExhibitionRecommendSuccess(MetaverseResponseBean metaverseResponseBean) {

        mRecordsBean = metaverseResponseBean.getRecords();
        // Page 1 replaces the adapter's data and any other page appends to it. This is why refresh
        // and retry reset the counter to 1 before requesting.
        if (pageRecommendNum == 1) {
            metaverseExhibitionChildAdapter.setNewData(metaverseResponseBean.getRecords());
        } else {
            metaverseExhibitionChildAdapter.addData(metaverseResponseBean.getRecords());
        }
        //空状态（加载0数据）
        if (pageRecommendNum == 1 && metaverseResponseBean.getRecords().size() == 0) {
            View emptyView = View.inflate(getActivity(), R.layout.empty_layout, null);
            emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("暂无推荐展览");
            metaverseExhibitionChildAdapter.setEmptyView(emptyView);
        }

        //加载状态
        if (pageRecommendSize > metaverseResponseBean.getRecords().size()) {
            metaverseExhibitionChildAdapter.loadMoreEnd();
        } else {
            metaverseExhibitionChildAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getMetaverseExhibitionRecommendFail(String fail) {
        // With no recorded data, the adapter shows a network-error view, and tapping it restarts
        // from page 1. Otherwise a failed later page rolls the counter back, so a failure on page
        // 3 leaves it at 2 and the next load-more asks for 3 again. A failed page-1 refresh that
        // follows earlier data changes nothing on screen.
        if (mRecordsBean == null || mRecordsBean.size() == 0) {
            View netWrongView = View.inflate(getActivity(), R.layout.layout_new_net_wrong, null);
            netWrongView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageRecommendNum = 1;
                    getRecommendList();
                }
            });
            metaverseExhibitionChildAdapter.setEmptyView(netWrongView);
        } else {
            if (pageRecommendNum > 1) {
                pageRecommendNum -= 1;
                metaverseExhibitionChildAdapter.loadMoreFail();
            }
        }

    }

    /**
     * Starts as an empty bean so that getMyFocusReleaseArtShowListFail can read it before any
     * success. Its list may still be null, which that method checks.
     */
    private MyFocusReleaseArtShowBean mMyFocusReleaseArtShowBean = new MyFocusReleaseArtShowBean();

    @Override
    public void getMyFocusReleaseArtShowListSuccess(MyFocusReleaseArtShowBean myFocusReleaseArtShowBean) {
        mMyFocusReleaseArtShowBean = myFocusReleaseArtShowBean;
        // Same replace-or-append rule as the recommended list, keyed on pageFocusNum.
        if (pageFocusNum == 1) {
            newFocusExhibitionAdapter.setNewData(myFocusReleaseArtShowBean.getList());
        } else {
            newFocusExhibitionAdapter.addData(myFocusReleaseArtShowBean.getList());
        }
        //空状态（加载0数据）
        if (pageFocusNum == 1 && myFocusReleaseArtShowBean.getList().size() == 0) {
            // The empty view for the followed list offers a button that opens MoreFocusActivity.
            View emptyView = View.inflate(getActivity(), R.layout.empty_zone_focus_layout, null);
            emptyView.findViewById(R.id.btn_more_focus).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), MoreFocusActivity.class));
                }
            });
            newFocusExhibitionAdapter.setEmptyView(emptyView);
        }

        //加载状态
        if (pageFocusSize > myFocusReleaseArtShowBean.getList().size()) {
            newFocusExhibitionAdapter.loadMoreEnd();
        } else {
            newFocusExhibitionAdapter.loadMoreComplete();
        }
    }


    @Override
    public void getMyFocusReleaseArtShowListFail(String fail) {
        if (mMyFocusReleaseArtShowBean.getList() == null || mMyFocusReleaseArtShowBean.getList().size() == 0) {

            View netWrongView = View.inflate(getActivity(), R.layout.layout_new_net_wrong, null);
            TextView tv_net_wrong = netWrongView.findViewById(R.id.tv_net_wrong);
            TextView tv_check_net = netWrongView.findViewById(R.id.tv_check_net);
            ImageView iv_net_error = netWrongView.findViewById(R.id.iv_net_error);

            // With nothing yet shown, the error view depends on the stored token. An empty token
            // gives a prompt to log in, while a non-empty token gives the network-error text.
            String token = (String) SPUtils.get("token", "");
            if (TextUtils.isEmpty(token)) {
                tv_net_wrong.setText("用户未登录，点击此处去登录~");
                tv_check_net.setVisibility(View.GONE);
                iv_net_error.setImageResource(R.mipmap.icon_net_error);

                netWrongView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry goes ahead only when getLoginType() returns true, and then
                        // reloads page 1.
                        boolean isLogin = getLoginType();
                        if (!isLogin) {
                            return;
                        }
                        pageFocusNum = 1;
                        myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageFocusNum, pageFocusSize);
                    }
                });
                newFocusExhibitionAdapter.setEmptyView(netWrongView);
            } else {
                tv_net_wrong.setText("oops！网络失联了！");
                tv_check_net.setVisibility(View.VISIBLE);
                iv_net_error.setImageResource(R.mipmap.bg_new_net_wrong);

                netWrongView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pageFocusNum = 1;
                        myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageFocusNum, pageFocusSize);
                    }
                });
                newFocusExhibitionAdapter.setEmptyView(netWrongView);
            }
        } else {
            // Data is already shown, so only a failed later page is handled: its page number is
            // stepped back and the adapter is marked as having failed to load more.
            if (pageFocusNum > 1) {
                pageFocusNum -= 1;
                newFocusExhibitionAdapter.loadMoreFail();
            }
        }
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_main_new;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Queues the alias message on every resume rather than setting the alias directly inside
        // onResume. The phone value put in the message is not read by the handler.
        String phone = SPUtils.get("phone", "").toString();
        //调用 Handler 来异步设置别名
        mHandlerJPush.sendMessage(mHandlerJPush.obtainMessage(MSG_SET_ALIAS, phone));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the fragment stops receiving events once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyStickyEvent(EventbusBean event) {
        if (event.isLogin()) {

        }
    }

}

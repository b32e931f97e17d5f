/*
 * Shows a two-column staggered grid of sculpture entries fetched page by page through
 * ReleaseSculpturePresenter, with a header row of four horizontally scrolling entries above it.
 * initView creates the presenter, requests page 1 and builds the adapter and header, initData
 * wires pull-to-refresh and load-more, and initEvent opens SculptureWebActivity for a tapped item.
 * Results come back through getReleaseSculptureListSuccess/Fail, which replace or append data
 * depending on pageNumber. That counter is shared by refresh, load-more and visibility reloads,
 * and isRefresh blocks load-more from the moment a refresh fires until the page-1 response
 * arrives.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.PaintingMountWebActivity;
import com.elsalio.yiwei.ui.home.adapter.ThreedSculptureAdapater;
import com.elsalio.yiwei.ui.home.bean.ReleaseSculptureBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ReleaseSculptureContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ReleaseSculpturePresenter;
import com.elsalio.yiwei.ui.my.activity.SculptureWebActivity;
import com.elsalio.yiwei.ui.work.adapter.GamePlayAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThreedSculptureFragment extends BaseFragmnet implements ReleaseSculptureContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    @BindView(R.id.rv_sculpture)
    RecyclerView rv_sculpture;
    /**
     * Not bound by ButterKnife; assigned in initView from the separately inflated header layout.
     */
    RecyclerView rv_game_play;

    private ThreedSculptureAdapater sculptureAdapater;
    private ReleaseSculpturePresenter sculpturePresenter;

    private GamePlayAdapter gamePlayAdapter;
    private List<String> gamePlayData = new ArrayList<>();

    /**
     * 1-based page index sent to the presenter; a response for page 1 replaces the list, and any
     * higher page appends to it.
     */
    private int pageNumber = 1;
    /**
     * Page size; a response with fewer items than this is taken as the last page.
     */
    private int pageSize = 20;
    /**
     * True from the moment a refresh fires until the page-1 response or failure; while true,
     * onLoadMoreRequested returns without fetching.
     */
    private boolean isRefresh;


    public static ThreedSculptureFragment newInstance() {
        return new ThreedSculptureFragment();
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_sculpture_threed;
    }

    @Override
    protected void initView() {
        sculpturePresenter = new ReleaseSculpturePresenter(this);
        // Page 1 is requested at once; its result replaces the adapter's data through setNewData.
        sculpturePresenter.getReleaseSculptureList(pageNumber, pageSize);
        sculptureAdapater = new ThreedSculptureAdapater(null);
        rv_sculpture.setAdapter(sculptureAdapater);
        rv_sculpture.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Inflated without a parent so it can be handed to the adapter as its header view below.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.head_fragment_sculpture, null, false);
        rv_game_play = inflate.findViewById(R.id.rv_game_play);
        // Cleared first so the four labels are not appended a second time if the view is built
        // again.
        gamePlayData.clear();
        gamePlayData.add("画作装裱");
        gamePlayData.add("AR互动");
        gamePlayData.add("3D拍照");
        gamePlayData.add("3D画画");
        gamePlayAdapter = new GamePlayAdapter(gamePlayData);
        rv_game_play.setAdapter(gamePlayAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_game_play.setLayoutManager(linearLayoutManager);
        sculptureAdapater.addHeaderView(inflate);
        rv_game_play.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the first header entry does anything: it opens PaintingMountWebActivity,
                // and every other position shows a short toast instead.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), PaintingMountWebActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "暂未开放", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        sr_fresh.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the user scrolls near the end of the list.
        sculptureAdapater.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {
        rv_sculpture.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), SculptureWebActivity.class);
                // Passes the tapped item's sculpture id as an int extra under the key
                // "sculptureId".
                intent.putExtra("sculptureId", sculptureAdapater.getData().get(position).getSculpture().getId().intValue());
                startActivity(intent);
            }
        });
    }


    @Override
    public void getReleaseSculptureListSuccess(ReleaseSculptureBean sculptureBean) {
        // Page 1 covers the initial load, a refresh and a visibility reload: it replaces the data
        // and clears isRefresh so load-more can run again. Later pages are appended and also
        // posted as a sticky EventBus event carrying that page's list.
        if (pageNumber == 1) {
            isRefresh = false;
            sculptureAdapater.setNewData(sculptureBean.getList());
        } else {
            sculptureAdapater.addData(sculptureBean.getList());
            EventBus.getDefault().postSticky(sculptureBean.getList());
        }
        // The empty view is set only when the first page has no items; an empty later page just
        // ends paging.
        if (1 == pageNumber && 0 == sculptureBean.getList().size()) {
            View view = View.inflate(getActivity(), R.layout.empty_layout, null);
            ImageView iv_describe = view.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.no_works);
            TextView tv_describe = view.findViewById(R.id.tv_describe);
            tv_describe.setText("暂无雕塑作品");
            View vw_height = view.findViewById(R.id.vw_height);
            vw_height.setVisibility(View.VISIBLE);
            sculptureAdapater.setEmptyView(view);
        }
        // Example: with pageSize 20, a page of 12 items ends loading for good, while exactly 20
        // keeps load-more armed, so the next request may return 0 items and only then end.
        if (pageSize > sculptureBean.getList().size()) {
            sculptureAdapater.loadMoreEnd();
        } else {
            sculptureAdapater.loadMoreComplete();
        }
    }

    @Override
    public void getReleaseSculptureListFail(String msg) {
        // On a failed later page the counter steps back so the next load-more asks for the same
        // page again; for example, if page 3 fails, pageNumber returns to 2 and the retry requests
        // 3.
        if (pageNumber == 1) {
            isRefresh = false;
        } else {
            pageNumber -= 1;
            sculptureAdapater.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // The fetch waits 1.5 s; the spinner is hidden when that delay ends, not when the data
        // arrives.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Set before pageNumber is reset so that a load-more arriving while this request
                // is pending cannot push the counter past 1.
                isRefresh = true;
                sr_fresh.setRefreshing(false);
                pageNumber = 1;
                sculpturePresenter.getReleaseSculptureList(pageNumber, pageSize);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Skips while a refresh is pending so that pageNumber stays at 1 until the refresh
        // response arrives.
        if(isRefresh){
            return;
        }
        pageNumber += 1;
        Log.d("LoadMore", "3D雕塑   页码： " + pageNumber);
        sculpturePresenter.getReleaseSculptureList(pageNumber, pageSize);

    }

    /**
     * Runs on the main thread for each ReleaseSculptureBean event and treats it as a load-more
     * request, subject to the same isRefresh check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(ReleaseSculptureBean sculptureBeanList) {
        onLoadMoreRequested();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reloads page 1 each time the fragment becomes visible, but only when the adapter exists
        // and already holds items; before initView, or while the list is empty, it does nothing.
        if (!isVisibleToUser) {
            return;
        }
        if (sculptureAdapater == null) {
            return;
        }
        if (sculptureAdapater.getData().size() > 0) {
            pageNumber = 1;
            sculpturePresenter.getReleaseSculptureList(pageNumber, pageSize);
        }
    }

}

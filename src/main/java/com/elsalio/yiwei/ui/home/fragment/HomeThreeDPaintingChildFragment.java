/*
 * Shows one label's art shows in a paged two-column staggered grid, with pull-to-refresh and
 * load-more. For label 0 it also adds a header with a banner and a row of four feature entries.
 * initView sends the first page request, and ArtShowListByLabelPresenter answers through
 * getArtShowListByLabelSuccess or getArtShowListByLabelFail, which fill the adapter or roll the
 * page back. pageNumber, isLoadingMore and isRefresh are shared by the refresh callback, the
 * load-more callback and those two results. A refresh that arrives during a load-more is therefore
 * held until that response returns. Banner data arrives separately through getBannerSuccess.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.elsalio.yiwei.ui.home.activity.ThreeDExhibitionActivity;
import com.elsalio.yiwei.ui.home.adapter.HomeThreeDPaintingChildAdapter;
import com.elsalio.yiwei.ui.home.bean.ArtShowListByLabelBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtShowListByLabelContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ArtShowListByLabelPresenter;
import com.elsalio.yiwei.ui.work.adapter.GamePlayAdapter;
import com.elsalio.yiwei.ui.work.bean.BannerBean;
import com.elsalio.yiwei.ui.work.mvp.contract.BannerContract;
import com.elsalio.yiwei.ui.work.mvp.presenter.BannerPresenter;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeThreeDPaintingChildFragment extends BaseFragmnet implements ArtShowListByLabelContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BannerContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout sr_refresh;

    private HomeThreeDPaintingChildAdapter mAdapter;
    private ArtShowListByLabelPresenter mPresenter;
    /**
     * One-based index of the last requested page. Load-more raises it before requesting and a
     * failed load-more lowers it again: after page 1, a request for page 2 that fails leaves it at
     * 1, so the next load-more asks for page 2 again.
     */
    private int pageNumber = 1;
    /**
     * Items per request, and also the last-page test: a reply with fewer items than this ends
     * load-more.
     */
    private int pageSize = 20;
    /**
     * Set when a refresh fires while a load-more is pending; that load-more's result then requests
     * page 1 instead of being applied.
     */
    private boolean isRefresh = false;
    /**
     * True from onLoadMoreRequested until that request's success or failure callback runs.
     */
    private boolean isLoadingMore = false;
    /**
     * rv_game_play and banner_main are only assigned when the label-0 header is built, and stay
     * null for other labels.
     */
    RecyclerView rv_game_play;

    private GamePlayAdapter gamePlayAdapter;


    private List<String> gamePlayData = new ArrayList<>();
    Banner banner_main;
    private BannerPresenter bannerPresenter;


    /**
     * Stores the label id in the arguments Bundle; every request reads it back with
     * getArguments().getInt("labelId"), so these arguments must be present when the fragment runs.
     */
    public static HomeThreeDPaintingChildFragment newInstance(int labelId) {
        Bundle args = new Bundle();
        args.putInt("labelId", labelId);
        HomeThreeDPaintingChildFragment fragment = new HomeThreeDPaintingChildFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_home_threed_child;
    }

    @Override
    protected void initView() {

        mPresenter = new ArtShowListByLabelPresenter(this);
        // The adapter starts empty; the first response fills it through setNewData.
        mAdapter = new HomeThreeDPaintingChildAdapter(null);
        mRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerview.setAdapter(mAdapter);

        // Resetting to 1 makes a repeated initView start again from the first page.
        pageNumber = 1;
        Log.d("LoadMore", "3D展览初始化 标签id：" + getArguments().getInt("labelId") + "  页码： " + pageNumber);
        mPresenter.getArtShowListByLabel(pageNumber, pageSize, getArguments().getInt("labelId"));

        // 标签id为0时添加头部：轮播图和玩法入口
        if (getArguments().getInt("labelId") == 0) {
            View head = LayoutInflater.from(getActivity()).inflate(R.layout.head_fragment_ar_read_picture, null, false);
            rv_game_play = head.findViewById(R.id.rv_game_play);
            banner_main = head.findViewById(R.id.banner_main);

            bannerPresenter = new BannerPresenter(this);
            // The banner is only requested in the header case, so getBannerSuccess runs only after
            // banner_main has been found.
            bannerPresenter.getBanner(3);

            // Clearing first keeps exactly four entries if initView runs again on the same
            // instance.
            gamePlayData.clear();
            gamePlayData.add("画作装裱");
            gamePlayData.add("AR互动");
            gamePlayData.add("3D拍照");
            gamePlayData.add("3D画画");
            gamePlayAdapter = new GamePlayAdapter(gamePlayData);
            rv_game_play.setAdapter(gamePlayAdapter);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rv_game_play.setLayoutManager(linearLayoutManager);
            // The inflated header sits above the grid items as a BaseQuickAdapter header view.
            mAdapter.addHeaderView(head);
            rv_game_play.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the first entry opens a screen; positions 1 to 3 show a toast instead.
                    if (position == 0) {
                        Intent intent = new Intent(getActivity(), PaintingMountWebActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), "暂未开放", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }


    }

    @Override
    protected void initData() {
        // Both callbacks send requests for the same label as initView.
        sr_refresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_ll:
                        Intent intent = new Intent(getContext(), ThreeDExhibitionActivity.class);
                        // The tapped card's id is passed as the showId extra to the exhibition
                        // screen.
                        intent.putExtra("showId", mAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void getArtShowListByLabelSuccess(ArtShowListByLabelBean response) {

        Log.d("LoadMore", "3D展览请求成功 标签id：" + getArguments().getInt("labelId") + "  页码： " + pageNumber);
        // A load-more reply first checks whether a refresh arrived meanwhile. If so, the reply is
        // dropped and page 1, already set by onRefresh, is requested, so old rows are not appended
        // after the reset.
        if (isLoadingMore) {
            isLoadingMore = false;
            if (isRefresh) {
                isRefresh = false;
                mPresenter.getArtShowListByLabel(pageNumber, pageSize, getArguments().getInt("labelId"));
                return;
            }
        }
        if (response != null) {
            // Page 1 replaces the list and later pages append: a page-3 reply adds its rows after
            // those of pages 1 and 2.
            if (pageNumber == 1) {
                mAdapter.setNewData(response.getArtShowList());
            } else {
                mAdapter.addData(response.getArtShowList());
            }
            // The empty view is only set when the first page is empty; an empty later page just
            // ends load-more below.
            if (1 == pageNumber && response.getArtShowList().size() == 0) {
                View empty_layout = View.inflate(getActivity(), R.layout.empty_layout, null);
                ((ImageView) empty_layout.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.no_record2);
                ((TextView) empty_layout.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.notreleasepainting));
                empty_layout.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                mAdapter.setEmptyView(empty_layout);
            }

            // With pageSize 20, a reply of 12 items calls loadMoreEnd and stops further requests.
            // A reply of exactly 20 calls loadMoreComplete, so the next scroll asks for another
            // page, which can come back empty and then end.
            if (pageSize > response.getArtShowList().size()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }

        }
    }

    @Override
    public void getArtShowListByLabelFail(String result) {
        // A failure shows the message, and a null message shows nothing.
        if (result != null) {
            Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();
        }
        // Only a failed load-more is rolled back; a failed first load or refresh leaves pageNumber
        // at 1 and the adapter untouched.
        if (isLoadingMore) {
            isLoadingMore = false;
            // As in the success path, a refresh that arrived during the load-more gets its page-1
            // request here.
            if (isRefresh) {
                isRefresh = false;
                mPresenter.getArtShowListByLabel(pageNumber, pageSize, getArguments().getInt("labelId"));
                return;
            }
            // Undoes the increment from onLoadMoreRequested, so a retry asks for the same page.
            pageNumber--;
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onRefresh() {
        // The spinner is hidden after 1500 ms, and only then is the page reset to 1 and page 1
        // requested, or once a pending load-more request has returned.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                pageNumber = 1;
                // The pending load-more's response will come first, so the page-1 request is
                // handed to its result callback through isRefresh.
                if (isLoadingMore) {
                    isRefresh = true;
                    return;
                }
                Log.d("LoadMore", "3D展览刷新 标签id：" + getArguments().getInt("labelId") + "  页码： " + pageNumber);

                mPresenter.getArtShowListByLabel(pageNumber, pageSize, getArguments().getInt("labelId"));
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; the result callbacks either keep this page or undo it.
        pageNumber++;
        isLoadingMore = true;
        Log.d("LoadMore", "3D展览 标签id：" + getArguments().getInt("labelId") + "  页码： " + pageNumber);

        mPresenter.getArtShowListByLabel(pageNumber, pageSize, getArguments().getInt("labelId"));
    }

    @Override
    public void getBannerSuccess(List<BannerBean> response) {

        List<BannerBean> bannerBeans = response;
        banner_main.setAdapter(new BannerImageAdapter<BannerBean>(bannerBeans) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {

                Common.glideBannerImage(holder.imageView, data.getUrl());
            }
        }).setIndicator(new CircleIndicator(getContext())) //设置指示器
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        Intent intent = new Intent(getContext(),ThreeDExhibitionActivity.class);
                        // position indexes the same list the adapter was built from, so each click
                        // opens that banner's show.
                        intent.putExtra("showId",bannerBeans.get(position).getShowId());
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void getBannerFail(String result) {

    }
}

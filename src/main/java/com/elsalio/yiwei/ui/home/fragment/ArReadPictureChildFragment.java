/*
 * Shows one material's released artworks in a two-column staggered grid, with pull-to-refresh and
 * paged load-more, fetched through ReleaseArtworkListPresenter. newInstance puts the material in
 * the fragment arguments, and it is sent with every page request. pageNumber is the shared cursor:
 * refresh resets it to 1, load-more advances it before requesting, and the success callback uses
 * it to choose between replacing and appending. For one specific material, the grid also gets a
 * header holding a banner fed by BannerPresenter and a horizontal strip of play modes.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.PaintingDetailsActivity;
import com.elsalio.yiwei.ui.home.activity.PaintingMountWebActivity;
import com.elsalio.yiwei.ui.home.adapter.ArReadPictureChildAdapter;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ReleaseArtworkListContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ReleaseArtworkListPresenter;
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

public class ArReadPictureChildFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BannerContract.View, ReleaseArtworkListContract.View {

    /**
     * Both header views are assigned only in initView while the header is built, so they stay null
     * for every other material.
     */
    Banner banner_main;
    RecyclerView rv_game_play;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout sr_refresh;
    private ArReadPictureChildAdapter mAdapter;
    /**
     * A 1-based page index, read and written by refresh, load-more and both list callbacks.
     */
    private int pageNumber = 1;
    /**
     * The page size sent to the presenter; a page shorter than this ends load-more.
     */
    private int pageSize = 20;
    private boolean isRefresh = false;
    private ReleaseArtworkListPresenter releaseArtworkListPresenter;
    private List<String> gamePlayData = new ArrayList<>();
    private GamePlayAdapter gamePlayAdapter;
    private BannerPresenter bannerPresenter;

    /**
     * The material string travels in the arguments bundle and is read back from it on every
     * request.
     */
    public static ArReadPictureChildFragment newInstance(String material) {
        Bundle bundle = new Bundle();
        bundle.putString("material", material);
        ArReadPictureChildFragment fragment = new ArReadPictureChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_home_threed_child;
    }

    @Override
    protected void initView() {
        releaseArtworkListPresenter = new ReleaseArtworkListPresenter(this);
        // The adapter starts with no data; the first page fills it through setNewData in the
        // success callback.
        mAdapter = new ArReadPictureChildAdapter(null);
        mRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerview.setAdapter(mAdapter);
        pageNumber = 1;
        // Page 1 is requested at once, and the result arrives later in
        // getReleaseArtworkListSuccess.
        releaseArtworkListPresenter.getReleaseArtworkList(pageNumber, pageSize, getArguments().getString("material"));
        // The header with the banner and the play-mode strip is built only for this material
        // value.
        if (getArguments().getString("material").equals("国画")) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.head_fragment_ar_read_picture, null, false);
            rv_game_play = view.findViewById(R.id.rv_game_play);
            banner_main = view.findViewById(R.id.banner_main);
            bannerPresenter = new BannerPresenter(this);
            // Banner data arrives later in getBannerSuccess, which fills the banner_main found
            // just above.
            bannerPresenter.getBanner(7);
            // Clearing first keeps the four labels from piling up if initView runs again on the
            // same instance.
            gamePlayData.clear();
            gamePlayData.add("画作装裱");
            gamePlayData.add("AR互动");
            gamePlayData.add("3D拍照");
            gamePlayData.add("3D画画");
            gamePlayAdapter = new GamePlayAdapter(gamePlayData);
            rv_game_play.setAdapter(gamePlayAdapter);
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
            gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_game_play.setLayoutManager(gridLayoutManager);
            mAdapter.addHeaderView(view);
            // Only the first play mode, at position 0, opens a screen; positions 1 to 3 show a
            // short toast instead.
            rv_game_play.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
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
        // This relies on initView having created mAdapter first; both listeners route back to this
        // fragment's onRefresh and onLoadMoreRequested.
        sr_refresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {


        // Row taps arrive as item-child clicks on item_ll. The position indexes the adapter's data
        // list to get the artwork id and type passed to the details screen.
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_ll:
                        Intent intent = new Intent(getContext(), PaintingDetailsActivity.class);
                        // The id is turned into a String extra, while the type is passed as it is
                        // returned.
                        intent.putExtra("sampleReelsId", mAdapter.getData().get(position).getId() + "");
                        intent.putExtra("ArtworkType", mAdapter.getData().get(position).getType());
                        startActivity(intent);

                        break;

                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // The reload waits 1.5 s, and the spinner is stopped before the request is made, so it
        // does not wait for the response.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                pageNumber = 1;
                releaseArtworkListPresenter.getReleaseArtworkList(pageNumber, pageSize, getArguments().getString("material"));
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // The cursor is advanced before requesting; getReleaseArtworkListFail steps it back if
        // this page fails.
        pageNumber = pageNumber + 1;
        releaseArtworkListPresenter.getReleaseArtworkList(pageNumber, pageSize, getArguments().getString("material"));
    }

    @Override
    public void getBannerSuccess(final List<BannerBean> bannerBeans) {
        // The banner adapter wraps the same list that the click listener indexes by position, so
        // banner position n opens bannerBeans item n.
        banner_main.setAdapter(new BannerImageAdapter<BannerBean>(bannerBeans) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                //图片加载自己实现
                Common.glideBannerImage(holder.imageView, data.getUrl());
            }
        });
        //添加下面的指示器
        banner_main.setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        Intent intent = new Intent(getContext(), PaintingDetailsActivity.class);
                        // Banner clicks open the same details screen as grid rows, but use showId
                        // in place of the artwork id.
                        intent.putExtra("sampleReelsId", bannerBeans.get(position).getShowId() + "");
                        intent.putExtra("ArtworkType", bannerBeans.get(position).getType());
                        startActivity(intent);
                    }
                });

    }

    @Override
    public void getBannerFail(String msg) {

    }

    @Override
    public void getReleaseArtworkListSuccess(ReleaseArtworkListBean bean) {
        // pageNumber 1 means an initial load or a refresh, so the list is replaced; any later page
        // is appended.
        if (pageNumber == 1) {
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }
        // An empty first page installs an empty view whose text comes from the notreleasepainting
        // string, with its vw_height spacer made visible.
        if (1 == pageNumber && bean.getList().size() == 0) {
            View footView = View.inflate(getActivity(), R.layout.empty_layout, null);
            TextView tv_describe = footView.findViewById(R.id.tv_describe);
            tv_describe.setText((getResources().getString(R.string.notreleasepainting)));
            footView.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
            mAdapter.setEmptyView(footView);
        }
        // Fewer items than pageSize marks the last page. With pageSize 20, a page of 13 items
        // calls loadMoreEnd and stops further requests, while exactly 20 calls loadMoreComplete so
        // another page can be asked for.
        if (pageSize > bean.getList().size()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getReleaseArtworkListFail(String msg) {
        // A failed later page steps pageNumber back and marks load-more failed so it can be retried.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
            mAdapter.loadMoreFail();
        }
        // The message is shown on every failure, including page 1, where pageNumber is left
        // unchanged.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}

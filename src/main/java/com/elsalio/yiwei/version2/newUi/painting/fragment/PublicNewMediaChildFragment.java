/*
 * Lists new-media works in pages, with pull-to-refresh, load-more, and a retry view when nothing
 * has loaded. Each request goes through ReleaseNewMediaListPresenter with the current pageNum,
 * pageSize and sortType, and a fixed last argument of 6. Results come back to
 * getReleaseNewMediaListSuccess or getReleaseNewMediaListFail. pageNum is shared by every path:
 * refresh and retry reset it to 1, load-more increments it before requesting, and a failed
 * load-more steps it back. Tapping an item opens its detail page, and tapping the author area
 * opens that user's homepage.
 */
package com.elsalio.yiwei.version2.newUi.painting.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;
import com.elsalio.yiwei.version2.newUi.painting.adapter.PublicNewMediaAdapter;
import com.elsalio.yiwei.version2.newUi.painting.mvp.contract.ReleaseNewMediaListContract;
import com.elsalio.yiwei.version2.newUi.painting.mvp.presenter.ReleaseNewMediaListPresenter;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PublicNewMediaChildFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ReleaseNewMediaListContract.View {
    SwipeRefreshLayout sr_refresh;
    RecyclerView mRecyclerview;
    RelativeLayout rl_net_error;
    private List<String> dataBean = new ArrayList<>();
    private PublicNewMediaAdapter publicNewMediaAdapter;
    /**
     * 1-based page index of the last request. Success treats page 1 as a replacement and any other
     * page as an append.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Holds all items received since the last page 1; getReleaseNewMediaListFail uses it to decide
     * whether to show the error view.
     */
    private List<ReleaseArtworkListBean.ListDTO> workListBean = new ArrayList<>();
    private ReleaseNewMediaListPresenter releaseNewMediaListPresenter;
    /**
     * Comes from newInstance; 1 is used when the argument is absent.
     */
    private int sortType;
    private Intent intent;

    public static PublicNewMediaChildFragment newInstance(int sort) {
        Bundle args = new Bundle();
        args.putInt("sortType", sort);
        PublicNewMediaChildFragment fragment = new PublicNewMediaChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // view is the inflated layout held by BaseFragmnet, so lookups here depend on
        // setFragmentLayoutID.
        sortType = getArguments().getInt("sortType", 1);
        rl_net_error = view.findViewById(R.id.rl_net_error);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        sr_refresh = view.findViewById(R.id.sr_refresh);
        releaseNewMediaListPresenter = new ReleaseNewMediaListPresenter(this);
        releaseNewMediaListPresenter.getReleaseNewMediaList(pageNum, pageSize, sortType, 6);
        // Starts with no data; the first success fills it through setNewData.
        publicNewMediaAdapter = new PublicNewMediaAdapter(null);
        mRecyclerview.setAdapter(publicNewMediaAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        sr_refresh.setOnRefreshListener(this);
        publicNewMediaAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(getActivity(), NewPaintingDetailActivity.class);
                // The id is turned into a String, while the type is passed as returned. The whole
                // item also travels as Gson JSON under "workbean".
                intent.putExtra("sampleReelsId", publicNewMediaAdapter.getData().get(position).getId() + "");
                intent.putExtra("ArtworkType", publicNewMediaAdapter.getData().get(position).getType());
                intent.putExtra("workbean", new Gson().toJson(publicNewMediaAdapter.getData().get(position)));
                intent.putExtra("position", position);
                intent.putExtra("eventTag", "PublicNewMediaChildFragment");
                intent.putExtra("isOpenHomePage", true);

                startActivity(intent);
            }
        });

        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the author area reacts; other child views of the item are ignored.
                if (view.getId() == R.id.ll_author) {//作者头像点击
                    Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                    intent.putExtra("fousid", publicNewMediaAdapter.getItem(position).getUserId() + "");
                    startActivity(intent);
                }
            }
        });

        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is disabled until a failure re-enables it, so repeated taps cannot
                // queue duplicate retries.
                pageNum = 1;
                releaseNewMediaListPresenter.getReleaseNewMediaList(pageNum, pageSize, sortType, 6);
                rl_net_error.setEnabled(false);
            }
        });

    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_metaverse_exhibition_child;
    }


    @Override
    public void onRefresh() {
        // The spinner stays for 1.5 s, then hides before page 1 is requested, so it does not track
        // the actual request.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                pageNum = 1;
                releaseNewMediaListPresenter.getReleaseNewMediaList(pageNum, pageSize, sortType, 6);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment: after page 1 this asks for page 2, and pageNum already holds 2 when the
        // response arrives.
        releaseNewMediaListPresenter.getReleaseNewMediaList(++pageNum, pageSize, sortType, 6);
    }

    @Override
    public void getReleaseNewMediaListSuccess(ReleaseArtworkListBean response) {
        // A null response changes nothing, not even the load-more state.
        if (response != null) {
            rl_net_error.setVisibility(View.GONE);
            if (pageNum == 1) {//第一页
                publicNewMediaAdapter.setNewData(response.getList());
            } else {
                publicNewMediaAdapter.addData(response.getList());
            }

            if (pageNum == 1) {
                workListBean.clear();
            }
            workListBean.addAll(response.getList());

            // Only an empty first page installs the empty view. An empty later page just ends
            // load-more.
            if (1 == pageNum && response.getList().size() == 0) {
                //空布局
                View view = View.inflate(getActivity(), R.layout.empty_layout, null);
                view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                ImageView iv_describe = view.findViewById(R.id.iv_describe);
                iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
                TextView tv_describe = view.findViewById(R.id.tv_describe);
                tv_describe.setText("暂无作品");
                tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
                publicNewMediaAdapter.setEmptyView(view);
            }
            // Example: 20 requested and 13 returned means the last page, so load-more ends.
            // Exactly 20 returned means more may follow.
            if (pageSize > response.getList().size()) {
                publicNewMediaAdapter.loadMoreEnd();
            } else {
                publicNewMediaAdapter.loadMoreComplete();
            }
        }
    }


    @Override
    public void getReleaseNewMediaListFail(String msg) {
        // A failed load-more steps pageNum back and reports the failure to the adapter.
        if (pageNum > 1) {
            pageNum--;
            publicNewMediaAdapter.loadMoreFail();
        }
        // The error view appears only when no items have loaded.
        if (workListBean == null || workListBean.size() == 0) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }

    }


}

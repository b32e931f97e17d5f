/*
 * Shows collectibles in a paged list with pull-to-refresh and load-more, and opens a detail screen
 * when a row is tapped. CollectibleListPresenter fetches each page using pageNumber, pageSize and
 * the issuer id from getUserid(), then calls getCollectibleListSuccess or getCollectibleListFail.
 * pageNumber is raised by load-more and reset to 1 by refresh, and it decides whether a result
 * replaces or extends the list.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.CollectionDetailActivity;
import com.elsalio.yiwei.ui.home.adapter.CollectionAdapter;
import com.elsalio.yiwei.ui.home.bean.CollectibleListBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleListContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.CollectibleListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class OpenCollectionFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CollectibleListContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Looked up by hand in initView rather than bound by annotation.
     */
    SwipeRefreshLayout sr_fresh;
    private CollectionAdapter collectionAdapter;
    private CollectibleListPresenter collectibleListPresenter;
    int pageNumber = 1;
    int pageSize = 20;

    public static OpenCollectionFragment newInstance(Long userid) {
        Bundle args = new Bundle();
        // The id is stored as a primitive long under "issuer", where getUserid reads it back for
        // every request.
        args.putLong("issuer", userid);
        OpenCollectionFragment fragment = new OpenCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_open_collection;
    }

    @Override
    protected void initView() {
        //获取刷新控件
        sr_fresh = view.findViewById(R.id.sr_fresh);
        //网络请求
        collectibleListPresenter = new CollectibleListPresenter(this);
        // The first page is requested here; its records reach collectionAdapter through
        // getCollectibleListSuccess.
        collectibleListPresenter.getCollectibleList(pageNumber, pageSize,getUserid());
        //创建适配器
        collectionAdapter = new CollectionAdapter(null);
        //创建布局管理
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(collectionAdapter);
    }

    @Override
    protected void initData() {
        //注册刷新
        sr_fresh.setOnRefreshListener(this);
        //加载更多
        collectionAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CollectionDetailActivity.class);
                // The detail screen receives the collectible's id under "id".
                intent.putExtra("id", collectionAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    private Long getUserid() {
        Long issuer = getArguments().getLong("issuer");
        // An issuer of 0, which getLong also returns when the key is absent, becomes null:
        // newInstance(0L) sends requests with no issuer, while newInstance(7L) passes 7.
        if (issuer == 0) {
            return null;
        } else {
            return issuer;
        }
    }

    /**
     * 刷新事件
     */
    @Override
    public void onRefresh() {
        // The reload waits 1500 ms and hides the spinner before the request is sent.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_fresh.setRefreshing(false);
                pageNumber = 1;
                // 重新加载列表
                collectibleListPresenter.getCollectibleList(pageNumber, pageSize, getUserid());
            }
        }, 1500);
    }

    /**
     * 加载更多事件
     */
    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so the success handler appends rather than replaces.
        pageNumber++;
        collectibleListPresenter.getCollectibleList(pageNumber, pageSize, getUserid());
    }

    @Override
    public void getCollectibleListSuccess(CollectibleListBean pkCollectionBaseInfoList) {
        if (pageNumber == 1) {
            collectionAdapter.setNewData(pkCollectionBaseInfoList.getRecords());
        } else {
            collectionAdapter.addData(pkCollectionBaseInfoList.getRecords());
        }

        // On an empty first page, an empty view is installed; its look-look button gets its text
        // but is then hidden.
        if (1 == pageNumber && pkCollectionBaseInfoList.getRecords().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.empty_mycollection_layout, null);
            TextView tv_look_look = view.findViewById(R.id.tv_look_look);
            tv_look_look.setText(getResources().getString(R.string.go_look_look));
            tv_look_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            tv_look_look.setVisibility(View.GONE);
            collectionAdapter.setEmptyView(view);
        }

        // A short page, e.g. 8 of 20, ends load-more, while a full page of 20 allows one more
        // request.
        if (pageSize > pkCollectionBaseInfoList.getRecords().size()) {
            collectionAdapter.loadMoreEnd();
        } else {
            collectionAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getCollectibleListFail(String msg) {
        // A failed later page steps pageNumber back so a retry asks for the same page; a failed
        // first page leaves the state unchanged.
        if (pageNumber > 1) {
            pageNumber--;
            collectionAdapter.loadMoreFail();
        }
    }
}

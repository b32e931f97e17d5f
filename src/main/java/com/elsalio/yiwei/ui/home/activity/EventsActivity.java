/*
 * Shows contest events in a paged list with pull-to-refresh and load-more. The presenter fetches a
 * page and reports back through getContestActivityListSuccess or getContestActivityListFail.
 * pageNumber is the shared cursor: refresh resets it to 1, load-more advances it, and a failed
 * load-more rolls it back. Tapping an item opens DefaultWebActivity on that item's link.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.centeradd.adapter.EventsAdapter;
import com.elsalio.yiwei.ui.home.bean.ContestActivityBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ContestActivityContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ContestActivityPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 赛事活动
 */
public class EventsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ContestActivityContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    EventsAdapter eventsAdapter;
    SwipeRefreshLayout sr_fresh;
    /**
     * The page being requested or last requested, starting at 1; pageSize also decides when the
     * list has ended.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    private ContestActivityPresenter mPresenter;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_events;
    }

    @Override
    protected void initData() {
        // Relies on initView having already created the presenter, the refresh layout and the
        // adapter.
        mPresenter.getContestActivity(pageNumber, pageSize);
        sr_fresh.setOnRefreshListener(this);

        eventsAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initView() {
        mPresenter = new ContestActivityPresenter(this);
        sr_fresh = findViewById(R.id.sr_fresh);
        // The adapter starts empty; the first successful response fills it.
        eventsAdapter = new EventsAdapter(null);
        recyclerview.setAdapter(eventsAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initEvent() {
        eventsAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        eventsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(EventsActivity.this, DefaultWebActivity.class);
                // The link goes out as the "webUrl" extra, which DefaultWebActivity loads.
                intent.putExtra("webUrl", eventsAdapter.getItem(position).getLink());
                startActivity(intent);
            }
        });

    }

    @OnClick({R.id.tv_cancel})
    public void viewClick(View view) {

        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;

        }

    }

    @Override
    public void onRefresh() {
        // Waits 1500 ms, then stops the spinner and reloads from page 1.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_fresh.setRefreshing(false);
                pageNumber=1;
                mPresenter.getContestActivity(pageNumber, pageSize);
            }
        }, 1500);
    }

    /**
     * 赛事活动成功
     * @param bean
     */
    @Override
    public void getContestActivityListSuccess(ContestActivityBean bean) {

        // Page 1 replaces the list, on first load and on refresh alike; later pages are appended.
        if (pageNumber == 1)
            eventsAdapter.setNewData(bean.getRecords());
        else
            eventsAdapter.addData(bean.getRecords());

        // The empty view appears only when the first page comes back empty.
        if (1 == pageNumber && bean.getRecords().size() == 0) {
            View emptyView = View.inflate(this, R.layout.empty_layout, null);
            ImageView mImageView = emptyView.findViewById(R.id.iv_describe);
            mImageView.setImageResource(R.mipmap.no_record2);
            TextView mTextView = emptyView.findViewById(R.id.tv_describe);
            mTextView.setText("暂无赛事活动");
            emptyView.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
            eventsAdapter.setEmptyView(emptyView);
        }
        // A short page ends paging. With pageSize 20, a response of 12 records calls loadMoreEnd,
        // while exactly 20 records leave load-more open for the next page.
        if (pageSize > bean.getRecords().size())
            eventsAdapter.loadMoreEnd();
        else
            eventsAdapter.loadMoreComplete();
    }

    /**
     * 数据请求失败
     * @param message
     */
    @Override
    public void getContestActivityListFail(String message) {
        // A failed load-more steps pageNumber back, so the retry asks for the same page. For
        // example, if page 3 fails, pageNumber returns to 2 and the next load-more requests 3
        // again. A failure on page 1 only shows the toast.
        if (pageNumber > 1) {
            pageNumber--;
            eventsAdapter.loadMoreFail();
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNumber is advanced before the request, so the success handler sees a page above 1
        // and appends.
        pageNumber++;
        mPresenter.getContestActivity(pageNumber, pageSize);
    }
}

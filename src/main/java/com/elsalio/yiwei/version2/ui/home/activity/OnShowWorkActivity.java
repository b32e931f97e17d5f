/*
 * Sets up a three-column staggered grid inside a pull-to-refresh layout and keeps a page counter
 * for paged loading. It reads a fousid extra from the launching intent. A refresh puts pageNum
 * back to 1 and hides the spinner after 1.5 seconds, and a load-more request advances pageNum by
 * one. The binding class fills sr_fresh and rv_more, and initView needs them already bound.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OnShowWorkActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_on_show_work;
    }
    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }
    /**
     * Pages count from 1, and a refresh resets the counter to that value.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    @BindView(R.id.rv_more)
    RecyclerView rv_more;
    String fousid;


    @Override
    protected void initView() {
        // This is null if the launching intent carries no such extra.
        fousid = getIntent().getStringExtra("fousid");
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL);
        rv_more.setLayoutManager(mLayoutManager);
        sr_fresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back})
    public void viewClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
    }


    @Override
    public void onRefresh() {

        // The runnable runs on the UI thread after 1500 ms, so the page reset and the spinner stop
        // happen together.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum = 1;
                sr_fresh.setRefreshing(false);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Each request moves to the next page, for example from 1 to 2.
        pageNum++;
    }
}

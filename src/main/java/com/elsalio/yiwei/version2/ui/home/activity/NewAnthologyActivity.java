/*
 * Lists one user's anthologies in a two-column staggered grid and opens a detail screen when one
 * is tapped. AnthologyListPresenter loads the anthologies a page at a time. initData requests page
 * 1. Pull-to-refresh resets pageNumber to 1, and load-more increments it, before each request. The
 * success callback replaces the data on page 1 and appends it on later pages, shows an empty view
 * when page 1 is empty, and ends load-more when a page comes back shorter than pageSize. After a
 * failure past page 1, the counter steps back so the next load-more asks for the same page again.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.NewAllAnthologyAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.AnthologyListByUserIdBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AnthologyListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.AnthologyListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class NewAnthologyActivity extends BaseActivity implements AnthologyListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;

    private NewAllAnthologyAdapter newAnthologyAdapter;

    private AnthologyListPresenter anthologyListPresenter;

    private String userId;

    /**
     * pageNumber counts from 1 and is changed before each request, so both callbacks read the page
     * that was asked for.
     */
    private int pageNumber = 1;
    private int pageSize = 20;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_anthology;
    }

    @Override
    protected void initView() {
        userId = getIntent().getStringExtra("userId");

        anthologyListPresenter = new AnthologyListPresenter(NewAnthologyActivity.this);
        // Starts with no data. The first page arrives through getAnthologyListByUserIdSuccess.
        newAnthologyAdapter = new NewAllAnthologyAdapter(null);


        mRecyclerView.setAdapter(newAnthologyAdapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void initData() {
        anthologyListPresenter.getAnthologyListByUserId(userId, pageNumber, pageSize);
    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);

        newAnthologyAdapter.setOnLoadMoreListener(this);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped anthology's name, cover, PDF link and introduction as string
                // extras to PublicationAnthologyDetailActivity.
                Intent intent = new Intent(NewAnthologyActivity.this, PublicationAnthologyDetailActivity.class);
                String workName = newAnthologyAdapter.getItem(position).getName();
                String cover = newAnthologyAdapter.getItem(position).getCover();
                String pdfUrl = newAnthologyAdapter.getItem(position).getPdfUrl();
                String introduction = newAnthologyAdapter.getItem(position).getIntroduction();
                intent.putExtra("workName",workName);
                intent.putExtra("cover",cover);
                intent.putExtra("pdfUrl",pdfUrl);
                intent.putExtra("introduction",introduction);
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.iv_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getAnthologyListByUserIdSuccess(AnthologyListByUserIdBean anthologyListByUserIdBean) {
        // Page 1 replaces whatever was shown, which is how a refresh discards the old list. Later
        // pages are appended.
        if (pageNumber == 1) {
            newAnthologyAdapter.setNewData(anthologyListByUserIdBean.getList());
        } else {
            newAnthologyAdapter.addData(anthologyListByUserIdBean.getList());
        }


        // The empty view is set only when page 1 has no items, for example for a user with no
        // anthologies. A later empty page just ends load-more below.
        if (1 == pageNumber && anthologyListByUserIdBean.getList().size() == 0) {
            View emptyView = View.inflate(this, R.layout.empty_layout, null);
            emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("暂无文集");
            newAnthologyAdapter.setEmptyView(emptyView);
        }

        // A short page means there is no more data. With pageSize 20, a page of 7 items calls
        // loadMoreEnd. A page of 20 calls loadMoreComplete, so the next scroll requests the
        // following page.
        if (pageSize > anthologyListByUserIdBean.getList().size()) {
            newAnthologyAdapter.loadMoreEnd();
        } else {
            newAnthologyAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // The refresh spinner shows for 1.5 seconds and is then hidden, and only then is page 1
        // requested again.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_fresh.setRefreshing(false);

                pageNumber = 1;
                anthologyListPresenter.getAnthologyListByUserId(userId, pageNumber, pageSize);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before the request, so the success callback appends the result.
        pageNumber++;
        anthologyListPresenter.getAnthologyListByUserId(userId, pageNumber, pageSize);
    }

    @Override
    public void getAnthologyListByUserIdFail(String msg) {
        // If a request for page 3 fails, pageNumber drops back to 2, so the next load-more asks
        // for page 3 again. A failure on page 1 leaves everything as it was.
        if (pageNumber > 1) {
            pageNumber--;
            newAnthologyAdapter.loadMoreFail();
        }
    }


    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
}

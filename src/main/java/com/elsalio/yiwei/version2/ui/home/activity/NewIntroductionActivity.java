/*
 * Shows another user's publications in a two-column staggered grid, paged and swipe-refreshable,
 * and opens a detail screen for a tapped item. The user id comes from the launching intent's
 * "userId" extra and is sent with pageNumber and pageSize on every PublicationsListPresenter
 * request. The success callback replaces the data when pageNumber is 1 and appends otherwise;
 * onLoadMoreRequested advances pageNumber, the fail callback rolls it back, and onRefresh resets
 * it to 1. mRecyclerView and sr_fresh are filled by the matching binding class rather than by
 * findViewById.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.NewMyIntroductionAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PublicationsListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.PublicationsListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * @fileName: com.elsalio.yiwei.version2.ui.home.activity.NewIntroductionActivity.java
 * @fileGroup:com.elsalio.yiwei.version2.ui.home.activity
 * @description: 他人：简介
 */
public class NewIntroductionActivity extends BaseActivity implements PublicationsListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    //刷新布局控件
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    /**
     * Read once in initView; if the extra is missing it is null, and that null is passed on every
     * request.
     */
    private String userId;
    /**
     * Current page; 1 means a fresh load that replaces the grid contents instead of appending.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    private NewMyIntroductionAdapter newMyIntroductionAdapter;
    private PublicationsListPresenter publicationsListPresenter;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_introduction;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        publicationsListPresenter = new PublicationsListPresenter(this);
        // Starts with no data; rows arrive from getPublicationsListByUserIdSuccess.
        newMyIntroductionAdapter = new NewMyIntroductionAdapter(null, true);
        mRecyclerView.setAdapter(newMyIntroductionAdapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void initData() {
        publicationsListPresenter.getPublicationsListByUserId(userId,pageNumber,pageSize);
    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        newMyIntroductionAdapter.setOnLoadMoreListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Forwards the tapped publication's name, cover, PDF URL and introduction as
                // string extras; nothing is fetched here.
                Intent intent = new Intent(NewIntroductionActivity.this, PublicationAnthologyDetailActivity.class);
                String workName = newMyIntroductionAdapter.getItem(position).getName();
                String cover = newMyIntroductionAdapter.getItem(position).getCover();
                String pdfUrl = newMyIntroductionAdapter.getItem(position).getPdfUrl();
                String introduction = newMyIntroductionAdapter.getItem(position).getIntroduction();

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
            default:
                break;

        }
    }

    /**
     * Example: with pageSize 20, a page of 20 items calls loadMoreComplete so scrolling can
     * request page 2, while a page of 5 calls loadMoreEnd and stops further requests.
     */
    @Override
    public void getPublicationsListByUserIdSuccess(List<UserOpenPersonalIntroductionBean.PublicationsListBean> publicationsListBeanList) {
        if (pageNumber == 1){
            newMyIntroductionAdapter.setNewData(publicationsListBeanList);
        }else{
            newMyIntroductionAdapter.addData(publicationsListBeanList);
        }
        // The empty view is installed only when the first page comes back empty.
        if (1 == pageNumber && publicationsListBeanList.size() ==0){
            View emptyViewDots = View.inflate(this,R.layout.empty_layout,null);
            emptyViewDots.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView ivDescribe = emptyViewDots.findViewById(R.id.iv_describe);
            ivDescribe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView viewById = emptyViewDots.findViewById(R.id.tv_describe);
            viewById.setTextColor(Color.parseColor("#FF8B8B8B"));
            viewById.setText("暂无出版物");
            newMyIntroductionAdapter.setEmptyView(emptyViewDots);
        }
        if (pageSize > publicationsListBeanList.size()){
            newMyIntroductionAdapter.loadMoreEnd();
        }else {
            newMyIntroductionAdapter.loadMoreComplete();
        }
    }

    /**
     * Rolls back a failed load-more so a retry asks for the same page, e.g. a failed page 2 leaves
     * pageNumber at 1. The error text is shown as a toast for failures on any page, including page
     * 1.
     */
    @Override
    public void getPublicationsListByUserIdFail(String error) {
        if (pageNumber > 1){
            pageNumber--;
            newMyIntroductionAdapter.loadMoreFail();
        }
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {
        pageNumber++;
        publicationsListPresenter.getPublicationsListByUserId(userId,pageNumber,pageSize);
    }

    @Override
    public void onRefresh() {
        // After a 1500 ms delay, stops the spinner first and then reloads page 1, so the spinner
        // is gone before the response arrives.
        sr_fresh.postDelayed(() ->{
            sr_fresh.setRefreshing(false);
            pageNumber = 1;
            publicationsListPresenter.getPublicationsListByUserId(userId,pageNumber,pageSize);
        },1500);
    }
}

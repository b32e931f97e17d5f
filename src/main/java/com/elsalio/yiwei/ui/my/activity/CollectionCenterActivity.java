/*
 * Shows the user's collectibles as a paged list with pull-to-refresh and load-more. pageNumber is
 * the state shared by all the request paths. initView asks for page 1 of 20, refresh resets to
 * page 1, load-more moves to the next page, and a failed load-more steps back. The success
 * callback uses pageNumber to choose between replacing and appending the list. It shows an empty
 * view that leads to the home screen's third tab when page 1 has no records. It ends load-more
 * when a page comes back short. Tapping an item opens MyCollectionDetailActivity with that
 * record's id.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.CollectionCenterAdapter;
import com.elsalio.yiwei.ui.my.bean.CollectibleCenterBean;
import com.elsalio.yiwei.ui.my.mvp.contract.CollectibleCenterContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.CollectibleCenterPresenter;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionCenterActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CollectibleCenterContract.View {

    @BindView(R.id.rv_collection)
    RecyclerView mRecyclerview;

    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout sr_refresh;

    @BindView(R.id.tv_collection_count)
    TextView tv_collection_count;

    private List<String> data = new ArrayList<>();
    private CollectionCenterAdapter collectionCenterAdapter;

    /**
     * Pages are 1-based; page 1 means the list is being replaced rather than extended.
     */
    private int pageNumber = 1;
    private int pageSize = 20;


    private CollectibleCenterPresenter collectibleCenterPresenter;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_collection_center;
    }

    @Override
    protected void initView() {
        collectibleCenterPresenter = new CollectibleCenterPresenter(this);
        // The request goes out before the adapter below exists, while the success callback uses
        // the adapter. This relies on the result arriving after initView returns.
        collectibleCenterPresenter.getCollectibleCenterList(pageNumber, pageSize);

        for (int i = 0; i < 20; i++) {
            data.add("测试" + i);
        }

        // Starts with no data; records come only through setNewData or addData in the success
        // callback.
        collectionCenterAdapter = new CollectionCenterAdapter(null);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setAdapter(collectionCenterAdapter);


    }

    @Override
    protected void initData() {
        // Registered here rather than in initView because the adapter must already exist for
        // setOnLoadMoreListener.
        sr_refresh.setOnRefreshListener(this);
        collectionCenterAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {
        // Added as a touch listener on the RecyclerView, so position is the tapped row's adapter
        // position.
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener(){
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CollectionCenterActivity.this, MyCollectionDetailActivity.class);
                // Items are CollectibleCenterBean.RecordsBean, as set from getRecords.
                CollectibleCenterBean.RecordsBean item = collectionCenterAdapter.getItem(position);
                intent.putExtra("id",item.getId());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.title_back})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.title_back:
                finish();
                break;
        }
    }


    @Override
    public void onRefresh() {
        // The spinner is hidden and page 1 is requested only after 1500 ms, and the spinner is not
        // tied to the response arriving.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                pageNumber = 1;
                collectibleCenterPresenter.getCollectibleCenterList(pageNumber, pageSize);

            }
        }, 1500);
    }


    @Override
    public void onLoadMoreRequested() {
        // Raised before the request. The fail callback lowers it again, so the next load-more
        // asks for the same page.
        pageNumber += 1;
        collectibleCenterPresenter.getCollectibleCenterList(pageNumber, pageSize);
    }

    @Override
    public void getCollectibleCenterListSuccess(CollectibleCenterBean collectibleCenterBean) {

        //设置藏品总数
        tv_collection_count.setText("（" + collectibleCenterBean.getTotal() + "）");

        // pageNumber is already the page that was requested, because load-more raises it before
        // calling the presenter.
        if (pageNumber == 1) {
            collectionCenterAdapter.setNewData(collectibleCenterBean.getRecords());
        } else {
            collectionCenterAdapter.addData(collectibleCenterBean.getRecords());
        }
        // The empty view is only set for an empty first page; an empty later page just ends
        // load-more below.
        if (1 == pageNumber && collectibleCenterBean.getRecords().size() == 0) {
            View emptyView = View.inflate(CollectionCenterActivity.this, R.layout.empty_mycollection_layout, null);
            TextView tv_look_look = emptyView.findViewById(R.id.tv_look_look);
            tv_look_look.setText(getResources().getString(R.string.go_look_look));
            tv_look_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // HomePageActivity2.homePageActivity2 is a static reference. The fragment, the tab and
                    // Common.SHOWMYFRAGMENT must all name the same index, 2.
                    HomePageActivity2.homePageActivity2.showFragment(2);
                    HomePageActivity2.homePageActivity2.setSelectionTab(2);
                    // Finishing afterwards returns to the home screen.
                    Common.SHOWMYFRAGMENT = 2;
                    CollectionCenterActivity.this.finish();
                }
            });
            collectionCenterAdapter.setEmptyView(emptyView);
        }
        //分页
        if (pageSize > collectibleCenterBean.getRecords().size()) {
            collectionCenterAdapter.loadMoreEnd();
        } else {
            collectionCenterAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getCollectibleCenterListFail(String msg) {
        // A failure on page 1, from the first load or a refresh, keeps pageNumber at 1 and only
        // shows the toast.
        if (pageNumber > 1) {
            pageNumber -= 1;
            collectionCenterAdapter.loadMoreFail();
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

}

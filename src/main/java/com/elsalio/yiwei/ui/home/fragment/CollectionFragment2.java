/*
 * Shows a paged, pull-to-refresh list of digital collectibles below a banner header, and shows a
 * reservation panel with a reserve count and a book button when the first page comes back empty.
 * initView creates the list and banner presenters and fires the first requests, which answer
 * through the Contract.View callbacks. onRefresh and onLoadMoreRequested both drive the shared
 * pageNumber, which the success and fail callbacks read to choose between replacing and appending
 * data, and which a failed load-more rolls back. The appointment presenter is created only when an
 * empty first page arrives, and the reserve click depends on that order.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.CollectionDetailActivity;
import com.elsalio.yiwei.ui.home.adapter.CollectionAdapter;
import com.elsalio.yiwei.ui.home.bean.CollectibleBannerBean;
import com.elsalio.yiwei.ui.home.bean.CollectibleListBean;
import com.elsalio.yiwei.ui.home.bean.DigitalCollectionAppointmentBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleBannerContract;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleListContract;
import com.elsalio.yiwei.ui.home.mvp.contract.DigitalCollectionContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.CollectibleBannerPresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.CollectibleListPresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.DigitalCollectionPresenter;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment2 extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CollectibleListContract.View, CollectibleBannerContract.View, DigitalCollectionContract.View {

    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.rl_collection)
    RelativeLayout rl_collection;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.iv_book)
    ImageView iv_book;

    @BindView(R.id.rl_net_error)
    RelativeLayout rl_net_error;

    /**
     * 数字藏品列表和预约数字藏品接口的P层实例
     */
    private CollectibleListPresenter collectibleListPresenter;
    /**
     * Stays null until getCollectibleListSuccess receives an empty first page, so any call on it
     * must come after that.
     */
    private DigitalCollectionPresenter collectionPresenter;
    /**
     * Set only in getDigitalCollectionAppointmentSuccess, so a non-null value implies
     * collectionPresenter already exists, which viewClick relies on.
     */
    DigitalCollectionAppointmentBean collectionAppointmentBean;
    private CollectibleBannerPresenter collectibleBannerPresenter;
    /**
     * Lives in the header view inflated in initView rather than in the fragment layout, so it is
     * looked up by hand instead of being bound.
     */
    Banner mBanner;


    /**
     * 数字藏品列表的adapter
     */
    private CollectionAdapter collectionAdapter;
    /**
     * 页数
     */
    int pageNumber = 1;
    /**
     * 每页的数量
     */
    int pageSize = 20;
    /**
     * 数字藏品列表数据
     */
    CollectibleListBean mCollectibleListBean = new CollectibleListBean();

    /**
     * banner数据
     */
    List<CollectibleBannerBean> bannerBeanList = new ArrayList<>();

    public static CollectionFragment2 newInstance() {
        return new CollectionFragment2();
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_collection2;
    }

    @Override
    protected void initView() {
        collectibleListPresenter = new CollectibleListPresenter(this);
        collectibleBannerPresenter = new CollectibleBannerPresenter(this);
        collectibleListPresenter.getCollectibleList(pageNumber, pageSize, null);
        collectibleBannerPresenter.collectibleBanner(3L);
        // Inflated with a null parent because the adapter attaches it as a header below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.headview_banner, null, false);
        mBanner = view.findViewById(R.id.banner_main);
        collectionAdapter = new CollectionAdapter(null);
        //垂直线性布局manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(collectionAdapter);
        collectionAdapter.addHeaderView(view);

    }

    @Override
    protected void initData() {
        sr_fresh.setOnRefreshListener(this);
        collectionAdapter.setOnLoadMoreListener(this);

    }

    @Override
    protected void initEvent() {
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the item's id under the "id" extra, the same key the banner click uses
                // for CollectionDetailActivity.
                Intent intent = new Intent(getActivity(), CollectionDetailActivity.class);
                intent.putExtra("id", collectionAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        rl_net_error.setOnClickListener(v -> {
            collectibleListPresenter.getCollectibleList(pageNumber, pageSize, null);
            collectibleBannerPresenter.collectibleBanner(3L);
            // Stays disabled until a failure callback enables it again, so repeated taps during a
            // retry do not send duplicate requests.
            rl_net_error.setEnabled(false);
        });
    }


    @OnClick({R.id.rl_collection, R.id.iv_book})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_collection:
                break;
            case R.id.iv_book:
                // Stops here when getLoginType() returns false.
                if (!getLoginType()) {
                    return;
                }
                // Reserves only when the appointment state is known and not yet reserved, so
                // tapping an already-reserved item does nothing, and the non-null bean guarantees
                // collectionPresenter is set.
                if (collectionAppointmentBean != null && !collectionAppointmentBean.getReserveState()) {
                    collectionPresenter.reserveDigitalCollectionAppointment();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off so it cannot change pageNumber while the refresh is pending, and
        // the list callbacks turn it back on.
        collectionAdapter.setEnableLoadMore(false);
        // Hides the spinner only after a 1500 ms delay, then resets to page 1 so the success
        // callback replaces the list instead of appending to it.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_fresh.setRefreshing(false);
                pageNumber = 1;
                collectibleListPresenter.getCollectibleList(pageNumber, pageSize, null);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request, and getCollectibleListFail lowers it again
        // if the request fails.
        pageNumber++;
        // Pull-to-refresh is blocked so a refresh cannot reset pageNumber while this page is
        // loading, and both callbacks enable it again.
        sr_fresh.setEnabled(false);
        collectibleListPresenter.getCollectibleList(pageNumber, pageSize, null);
    }

    /**
     * P层回调数字藏品列表数据接口
     *
     * @param collectibleListBean
     */
    @Override
    public void getCollectibleListSuccess(CollectibleListBean collectibleListBean) {
        rl_net_error.setVisibility(View.GONE);
        sr_fresh.setEnabled(true);
        collectionAdapter.setEnableLoadMore(true);
        mCollectibleListBean = collectibleListBean;
        if (pageNumber == 1) {
            collectionAdapter.setNewData(collectibleListBean.getRecords());
        } else {
            collectionAdapter.addData(collectibleListBean.getRecords());
        }
        // An empty first page shows the reservation panel and fetches its state, and a new
        // DigitalCollectionPresenter is created each time this happens.
        if (1 == pageNumber && collectibleListBean.getRecords().size() == 0) {
            collectionPresenter = new DigitalCollectionPresenter(this);
            collectionPresenter.getDigitalCollectionAppointment();
            rl_collection.setVisibility(View.VISIBLE);
        } else {
            rl_collection.setVisibility(View.GONE);
        }
        // A short page means there is nothing left: with pageSize 20, 12 records end loading,
        // while exactly 20 let the next scroll ask for the next page, which may come back empty.
        if (pageSize > collectibleListBean.getRecords().size()) {
            collectionAdapter.loadMoreEnd();
        } else {
            collectionAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getCollectibleListFail(String msg) {
        sr_fresh.setEnabled(true);
        collectionAdapter.setEnableLoadMore(true);
        // Rolling back means a retried load-more asks for the same page again: if page 3 fails,
        // pageNumber returns to 2, and the next load-more requests 3 again.
        if (pageNumber > 1) {
            pageNumber--;
            collectionAdapter.loadMoreFail();
        }
        // The error panel replaces the screen only when no list records have been stored yet, so a
        // failure after data has loaded keeps the existing list.
        if (mCollectibleListBean.getRecords() == null) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }
    }

    @Override
    public void collectibleBannerSuccess(List<CollectibleBannerBean> collectibleBannerBean) {
        rl_net_error.setVisibility(View.GONE);
        // Kept so collectibleBannerFail can tell whether banner data was ever received.
        bannerBeanList = collectibleBannerBean;
        mBanner.setAdapter(new BannerImageAdapter<CollectibleBannerBean>(collectibleBannerBean) {
                    @Override
                    public void onBindView(BannerImageHolder holder, CollectibleBannerBean data, int position, int size) {
                        Common.glideBannerImage(holder.imageView, data.getPreviewImage());
                    }
                })
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        Intent intent = new Intent(getActivity(), CollectionDetailActivity.class);
                        // The position indexes the same list the adapter was built from, so it
                        // matches the clicked slide.
                        intent.putExtra("id", collectibleBannerBean.get(position).getId());
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void collectibleBannerFail(String msg) {
        if (bannerBeanList == null) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }
    }


    /**
     * p层回调获取预约数字藏品接口
     *
     * @param digitalCollectionAppointmentBean
     */
    @Override
    public void getDigitalCollectionAppointmentSuccess(DigitalCollectionAppointmentBean digitalCollectionAppointmentBean) {
        collectionAppointmentBean = digitalCollectionAppointmentBean;
        // Appending "" turns the total into a String, so setText shows it as text.
        tv_num.setText(digitalCollectionAppointmentBean.getReserveTotal() + "");
        if (digitalCollectionAppointmentBean.getReserveState()) {
            iv_book.setImageResource(R.mipmap.ic_collection_booked);
        } else {
            iv_book.setImageResource(R.mipmap.ic_collection_book);
        }
    }

    /**
     * p层获取预约数字藏品接口获取失败回调
     *
     * @param msg
     */
    @Override
    public void getDigitalCollectionAppointmentFail(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * p层回调预约数字藏品接口预约成功
     *
     * @param msg
     */
    @Override
    public void reserveDigitalCollectionAppointmentSuccess(String msg) {
        // Updates the icon at once, then reloads the appointment state so the count and icon match
        // the server.
        iv_book.setImageResource(R.mipmap.ic_collection_booked);
        collectionPresenter.getDigitalCollectionAppointment();
    }

    @Override
    public void reserveDigitalCollectionAppointmentFail(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}

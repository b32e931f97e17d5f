/*
 * Shows one paged, pull-to-refresh, two-column grid of VR or video entries. The tab label passed
 * to newInstance picks which of four presenter list requests feeds the grid. initView builds the
 * presenter and adapter and asks for page 1; initData then hooks up refresh and load-more, and
 * initEvent hooks up item taps and the retry layout. Every request reads the shared pageNumber and
 * pageSize, and the matching success or fail callback turns the reply into adapter data, load-more
 * state, an empty view or the error layout. Refresh resets to page 1, load-more advances one page,
 * and a failed later page moves the count back.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.ARWebActivity;
import com.elsalio.yiwei.ui.home.adapter.VRVideoChildAdapter;
import com.elsalio.yiwei.ui.home.bean.VRVideoBean;
import com.elsalio.yiwei.ui.home.mvp.contract.VRVideoContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.VRVideoPresenter;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Acts as the presenter's view, with a success and a fail callback for each of the four list
 * kinds, and also listens for its own refresh and load-more events.
 */
public class VRVideoChildFragment extends BaseFragmnet implements VRVideoContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    VRVideoPresenter mPresenter;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Tab label copied from the arguments in initView; onRefresh and onLoadMoreRequested switch on
     * it, and a label matching none of the four cases sends no request.
     */
    private String type;
    /**
     * 1-based page of the latest request: refresh sets it to 1, load-more adds 1 before
     * requesting, and fail callbacks subtract 1 again for pages above 1.
     */
    private int pageNumber = 1;
    /**
     * Items asked for per page; a reply shorter than this is read as the last page.
     */
    private int pageSize = 20;
    VRVideoChildAdapter vrVideoChildAdapter;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout sr_refresh;
    @BindView(R.id.rl_net_error)
    RelativeLayout rl_net_error;
    /**
     * Latest successful reply; fail callbacks check its list to decide whether anything has loaded
     * yet and the error layout must be shown.
     */
    VRVideoBean bean = new VRVideoBean();
    Intent intent;

    public VRVideoChildFragment() {

    }

    /**
     * Stores the label in the arguments bundle under "type", which initView, the item-click
     * handler and the retry handler read back; the label must equal one of the four case strings
     * for any data to load.
     */
    public static VRVideoChildFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        VRVideoChildFragment fragment = new VRVideoChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_home_threed_child;
    }


    @Override
    protected void initView() {
        mPresenter = new VRVideoPresenter(this);
        // Starts with no data; the first success fills it through setNewData.
        vrVideoChildAdapter = new VRVideoChildAdapter(null);
        mRecyclerview.setAdapter(vrVideoChildAdapter);
        // Two columns laid out vertically in a staggered grid, so cells of different heights pack
        // under each other without lining up in rows.
        mRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        String type = getArguments().getString("type");
        this.type = type;
        // Picks the presenter call for page 1 from the label; the reply arrives in the matching
        // get...Success or get...Fail callback below.
        switch (type) {
            //VR演出
            case "VR演出":
                mPresenter.getPlayList(pageNumber, pageSize);
                break;
            //VR展览
            case "VR展览":
                mPresenter.getShowList(pageNumber, pageSize);
                break;
            //VR全景
            case "VR全景":
                mPresenter.getPanoramaList(pageNumber, pageSize);
                break;
            //视频
            case "视频":
                mPresenter.getVideoList(pageNumber, pageSize);
                break;
        }


    }

    @Override
    protected void initData() {
        // Uses the adapter created in initView, so initView must have run before this.
        sr_refresh.setOnRefreshListener(this);
        vrVideoChildAdapter.setOnLoadMoreListener(this);

    }

    @Override
    protected void initEvent() {
        // A tap reads the item at that adapter position and opens a detail screen on the "视频" tab,
        // or a web screen on the other three.
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (getArguments().getString("type").equals("视频")) {
                    intent = new Intent(getActivity(), NewPaintingDetailActivity.class);
                    // The detail screen gets the item's linkId as a string and ArtworkType 1.
                    intent.putExtra("sampleReelsId", vrVideoChildAdapter.getItem(position).getLinkId().toString());
                    intent.putExtra("ArtworkType", 1);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), ARWebActivity.class);
                    // The other tabs pass the item's link so the web screen can load it.
                    String url = vrVideoChildAdapter.getItem(position).getLink();
                    intent.putExtra("link", url);
                    startActivity(intent);

                }


            }
        });
        //点击刷新
        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-sends the request for the current pageNumber without resetting it first.
                type = getArguments().getString("type");
                switch (type) {
                    //VR演出
                    case "VR演出":
                        mPresenter.getPlayList(pageNumber, pageSize);
                        break;
                    //VR展览
                    case "VR展览":
                        mPresenter.getShowList(pageNumber, pageSize);
                        break;
                    //VR全景
                    case "VR全景":
                        mPresenter.getPanoramaList(pageNumber, pageSize);
                        break;
                    //视频
                    case "视频":
                        mPresenter.getVideoList(pageNumber, pageSize);
                        break;
                }
                // Disabled so repeated taps can't send more requests; a fail callback enables it
                // again when it shows the layout again.
                rl_net_error.setEnabled(false);
            }
        });

    }

    @Override
    public void getPanoramaListSuccess(VRVideoBean array) {
        // Hides the retry layout in case an earlier failure showed it.
        rl_net_error.setVisibility(View.GONE);

        // Stored so later fail callbacks know a reply with a list has arrived.
        bean = array;
        //获取数据成功
        if (pageNumber == 1) {
            // Page 1 (first load, refresh or retry) replaces the grid contents; any later page is
            // appended below the items already shown.
            vrVideoChildAdapter.setNewData(array.getList());
        } else {
            vrVideoChildAdapter.addData(array.getList());
        }
        //异常图
        if (1 == pageNumber && array.getList().size() == 0) {
            // Only an empty first page gets the dark placeholder with grey text; an empty later
            // page just ends load-more below.
            View view = View.inflate(getContext(), R.layout.empty_layout, null);
            // 设置背景颜色
            view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ((ImageView) view.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.ic_new_empty_data);
            TextView tvDescribe = view.findViewById(R.id.tv_describe);
            tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tvDescribe.setText("没有上传作品");
            vrVideoChildAdapter.setEmptyView(view);
        }
        // With pageSize 20, a reply of 12 items calls loadMoreEnd and stops further load-more; a
        // reply of exactly 20 calls loadMoreComplete, so scrolling to the end asks for the next
        // page. A final page of exactly 20 leads to one more request, and its empty reply then
        // ends load-more.
        if (pageSize > array.getList().size()) {
            vrVideoChildAdapter.loadMoreEnd();
        } else {
            vrVideoChildAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getPanoramaListFail(String error) {
        // Only a load-more page is rolled back: if page 3 fails, pageNumber goes back to 2, so the
        // next load-more asks for page 3 again, and loadMoreFail marks the adapter's load-more as
        // failed.
        if (pageNumber > 1) {
            pageNumber -= 1;
            vrVideoChildAdapter.loadMoreFail();
        }
        // The error layout appears only while no reply with a list has been stored; once one has,
        // a failure leaves the grid as it was.
        if (bean.getList() == null) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }

    }

    /**
     * Same handling as getPanoramaListSuccess, for the list that getPlayList requests.
     */
    @Override
    public void getPlayListSuccess(VRVideoBean array) {
        rl_net_error.setVisibility(View.GONE);

        bean = array;
        //获取数据成功
        if (pageNumber == 1) {
            vrVideoChildAdapter.setNewData(array.getList());
        } else {
            vrVideoChildAdapter.addData(array.getList());
        }
        //异常图
        if (1 == pageNumber && array.getList().size() == 0) {
            View view = View.inflate(getContext(), R.layout.empty_layout, null);
            // 设置背景颜色
            view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ((ImageView) view.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.ic_new_empty_data);
            TextView tvDescribe = view.findViewById(R.id.tv_describe);
            tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tvDescribe.setText("没有上传作品");
            vrVideoChildAdapter.setEmptyView(view);
        }
        if (pageSize > array.getList().size()) {
            vrVideoChildAdapter.loadMoreEnd();
        } else {
            vrVideoChildAdapter.loadMoreComplete();
        }
    }

    /**
     * Same rollback and error-layout rule as getPanoramaListFail.
     */
    @Override
    public void getPlayListFail(String error) {
        if (pageNumber > 1) {
            pageNumber -= 1;
            vrVideoChildAdapter.loadMoreFail();
        }
        if (bean.getList() == null) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }

    }

    /**
     * Same handling as getPanoramaListSuccess, for the list that getShowList requests.
     */
    @Override
    public void getShowListSuccess(VRVideoBean array) {
        rl_net_error.setVisibility(View.GONE);

        bean = array;
        //获取数据成功
        if (pageNumber == 1) {
            vrVideoChildAdapter.setNewData(array.getList());
        } else {
            vrVideoChildAdapter.addData(array.getList());
        }
        //异常图
        if (1 == pageNumber && array.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.empty_layout, null);
            // 设置背景颜色
            view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ((ImageView) view.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.ic_new_empty_data);
            TextView tvDescribe = view.findViewById(R.id.tv_describe);
            tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tvDescribe.setText("没有上传作品");
            vrVideoChildAdapter.setEmptyView(view);
        }
        if (pageSize > array.getList().size()) {
            vrVideoChildAdapter.loadMoreEnd();
        } else {
            vrVideoChildAdapter.loadMoreComplete();
        }
    }

    /**
     * Same rollback and error-layout rule as getPanoramaListFail.
     */
    @Override
    public void getShowListFail(String error) {
        if (pageNumber > 1) {
            pageNumber -= 1;
            vrVideoChildAdapter.loadMoreFail();
        }
        if (bean.getList() == null) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }

    }

    /**
     * Same handling as getPanoramaListSuccess, for the list that getVideoList requests.
     */
    @Override
    public void getVideoListSuccess(VRVideoBean array) {
        rl_net_error.setVisibility(View.GONE);

        bean = array;
        //获取数据成功
        if (pageNumber == 1) {
            vrVideoChildAdapter.setNewData(array.getList());
        } else {
            vrVideoChildAdapter.addData(array.getList());
        }
        //异常图
        if (1 == pageNumber && array.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.empty_layout, null);
            // 设置背景颜色
            view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ((ImageView) view.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.ic_new_empty_data);
            TextView tvDescribe = view.findViewById(R.id.tv_describe);
            tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tvDescribe.setText("没有上传作品");
            vrVideoChildAdapter.setEmptyView(view);
        }
        if (pageSize > array.getList().size()) {
            vrVideoChildAdapter.loadMoreEnd();
        } else {
            vrVideoChildAdapter.loadMoreComplete();
        }
    }

    /**
     * Same rollback and error-layout rule as getPanoramaListFail.
     */
    @Override
    public void getVideoListFail(String error) {
        if (pageNumber > 1) {
            pageNumber -= 1;
            vrVideoChildAdapter.loadMoreFail();
        }
        if (bean.getList() == null) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }

    }

    @Override
    public void onRefresh() {
        // Waits 1500 ms before acting, so the spinner stays for at least that long; it is then
        // cleared as the request is sent, not when the data returns.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                // Back to page 1 so the success callback replaces the grid rather than appending
                // to it.
                pageNumber = 1;
                switch (type) {
                    //VR演出
                    case "VR演出":
                        mPresenter.getPlayList(pageNumber, pageSize);
                        break;
                    //VR展览
                    case "VR展览":
                        mPresenter.getShowList(pageNumber, pageSize);
                        break;
                    //VR全景
                    case "VR全景":
                        mPresenter.getPanoramaList(pageNumber, pageSize);
                        break;
                    //视频
                    case "视频":
                        mPresenter.getVideoList(pageNumber, pageSize);
                        break;
                }


            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request is sent. A failed request moves it
        // back.
        pageNumber += 1;
        // Same label-to-request mapping as initView, now for the next page.
        switch (type) {
            //VR演出
            case "VR演出":
                mPresenter.getPlayList(pageNumber, pageSize);
                break;
            //VR展览
            case "VR展览":
                mPresenter.getShowList(pageNumber, pageSize);
                break;
            //VR全景
            case "VR全景":
                mPresenter.getPanoramaList(pageNumber, pageSize);
                break;
            //视频
            case "视频":
                mPresenter.getVideoList(pageNumber, pageSize);
                break;
        }
    }
}

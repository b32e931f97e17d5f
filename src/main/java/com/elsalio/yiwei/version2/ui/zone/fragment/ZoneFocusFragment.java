/*
 * Shows a vertical list of items fetched in pages of pageSize, with pull-to-refresh, load-more and
 * a retry panel. initView creates the presenter and asks for page 1. The presenter answers through
 * the success or fail callback, which replaces or appends adapter data depending on pageNum.
 * Refresh, load-more and retry all funnel into the same presenter call, so pageNum is the shared
 * state that tells a callback which page its result belongs to. Item taps open RockerTestActivity,
 * and author taps open PersonalHomepageActivity.
 */
package com.elsalio.yiwei.version2.ui.zone.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.zone.activity.MoreFocusActivity;
import com.elsalio.yiwei.version2.ui.zone.adapter.FocusHallAdapter;
import com.elsalio.yiwei.version2.ui.zone.bean.MyFocusReleaseArtShowBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.MyFocusReleaseArtShowContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.MyFocusReleaseArtShowPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 区域关注
 * */
public class ZoneFocusFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        MyFocusReleaseArtShowContract.View {
    @BindView(R.id.rv_focus)
    RecyclerView rv_focus;
    private MyFocusReleaseArtShowPresenter myFocusReleaseArtShowPresenter;
    /**
     * Starts as an empty bean and is replaced by each successful response; the fail callback
     * checks its list to decide whether anything has been loaded yet.
     */
    MyFocusReleaseArtShowBean mMyFocusReleaseArtShowBean = new MyFocusReleaseArtShowBean();

    /**
     * Not bound by annotation; initView looks it up in the fragment's view, as it does
     * rl_net_error.
     */
    SwipeRefreshLayout sr_fresh;
    /**
     * The 1-based page to request: refresh and retry reset it to 1, and load-more raises it.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private FocusHallAdapter focusHallAdapter;
    RelativeLayout rl_net_error;

    public static ZoneFocusFragment newInstance() {
        ZoneFocusFragment zoneCirclesFragment = new ZoneFocusFragment();
        return zoneCirclesFragment;
    }

    @Override
    protected void initView() {
        sr_fresh = view.findViewById(R.id.sr_fresh);
        rl_net_error = view.findViewById(R.id.rl_net_error);

        myFocusReleaseArtShowPresenter = new MyFocusReleaseArtShowPresenter(this);
        // The first page is requested here; its result arrives in
        // getMyFocusReleaseArtShowListSuccess or getMyFocusReleaseArtShowListFail.
        myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageNum, pageSize);
        focusHallAdapter = new FocusHallAdapter(null);
        rv_focus.setAdapter(focusHallAdapter);
        //实例化一个带方向的瀑布流布局管理器，要求两个参数，第一个表示跨度数，第二个表示滑动方向
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rv_focus.setLayoutManager(manager);

    }

    @Override
    protected void initEvent() {

        sr_fresh.setOnRefreshListener(this);
        focusHallAdapter.setOnLoadMoreListener(this);

        rv_focus.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every extra is sent as a string, so the id and engine version are converted
                // first; request code 15 identifies this launch when a result comes back.
                String engineVersion = String.valueOf(focusHallAdapter.getItem(position).getEngineVersion());
                Intent intent = new Intent(getActivity(), RockerTestActivity.class);
                intent.putExtra("id", focusHallAdapter.getItem(position).getId().toString());
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", focusHallAdapter.getItem(position).getCover());
                intent.putExtra("title", focusHallAdapter.getItem(position).getName());
                intent.putExtra("content", focusHallAdapter.getItem(position).getContent());
                startActivityForResult(intent, 15);
            }
        });


        rv_focus.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Of the child views, only the author label is handled; clicks on other child
                // views are ignored.
                if (view.getId() == R.id.tv_item_author) {
                    Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                    // Concatenating with an empty string turns the author id into a string extra
                    // under the key fousid.
                    intent.putExtra("fousid", "" + focusHallAdapter.getItem(position).getUserV2BO().getId());
                    startActivity(intent);
                }

            }
        });

        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry starts over at page 1, so its success replaces the list rather than
                // appending to it.
                pageNum = 1;
                myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageNum, pageSize);
                // The panel stays disabled until a later failure re-enables it, so repeated taps
                // cannot fire more requests while one is pending.
                rl_net_error.setEnabled(false);
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_zone_focus;
    }

    @Override
    public void onRefresh() {
        // After a 1500 ms delay the list reloads from page 1; the spinner is cleared as soon as
        // the request is issued, not when its result arrives.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum = 1;
                myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageNum, pageSize);
                sr_fresh.setRefreshing(false);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum is advanced before the request is made. A failed load steps it back.
        pageNum++;
        myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageNum, pageSize);
    }

    @Override
    public void getMyFocusReleaseArtShowListSuccess(MyFocusReleaseArtShowBean myFocusReleaseArtShowBean) {
        rl_net_error.setVisibility(View.GONE);
        mMyFocusReleaseArtShowBean = myFocusReleaseArtShowBean;
        // pageNum still holds the page that was requested, so page 1 replaces the adapter data and
        // later pages are appended to it.
        if (pageNum == 1) {
            focusHallAdapter.setNewData(mMyFocusReleaseArtShowBean.getList());
        }else {
            focusHallAdapter.addData(mMyFocusReleaseArtShowBean.getList());
        }

        // Only an empty first page gets the placeholder, whose button opens MoreFocusActivity; an
        // empty later page just ends loading.
        if (1 == pageNum && myFocusReleaseArtShowBean.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.empty_zone_focus_layout, null);

            Button btn_more_focus = view.findViewById(R.id.btn_more_focus);
            btn_more_focus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), MoreFocusActivity.class);
                    startActivity(intent);
                }
            });
            focusHallAdapter.setEmptyView(view);
        }


        //当全部加载数据小于请求的时候 认为是没有更多数据
        if (pageSize > mMyFocusReleaseArtShowBean.getList().size()) {
            // With pageSize 20, a page of 7 items ends load-more here, while a full page of 20
            // marks it complete so that another page can be requested.
            focusHallAdapter.loadMoreEnd();
        } else {
            focusHallAdapter.loadMoreComplete();
        }

    }

    @Override
    public void getMyFocusReleaseArtShowListFail(String result) {
        // A failed page 3 steps pageNum back to 2, so the next load-more asks for page 3 again; a
        // failed page 1 is left unchanged.
        if (pageNum > 1) {
            pageNum--;
            focusHallAdapter.loadMoreFail();
        }
        // The error panel appears only while the stored bean has no list, so a failure after data
        // has loaded leaves the existing items visible.
        if (mMyFocusReleaseArtShowBean.getList() == null) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }
    }
}

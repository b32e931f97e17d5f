/*
 * Shows the works a user liked in a two-column grid, paged through LikeWorkPresenter with intPage.
 * Before opening PaintingDetailsActivity, the adapter's list is posted as a sticky EventBus event,
 * and each later page is posted sticky as well. When a WorksBean event arrives whose eventTag is
 * "LikeWorkFragment", the next page loads. Refresh goes back to page 1 after a delay.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.PaintingDetailsActivity;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.LikeWorkContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.LikeWorkPresenter;
import com.elsalio.yiwei.ui.work.adapter.WorksAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LikeWorkFragment extends BaseFragmnet implements LikeWorkContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Set to what mAdapter.getData() returned at the last item click. onRefresh clears it and
     * notifies the adapter.
     */
    List<WorksBean.ArtworkListBean.ListBean> list;
    Intent intent;
    List<WorksBean.ArtworkListBean.ListBean> list2;
    private LikeWorkPresenter mPresenter;
    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mSrFresh;
    private WorksAdapter mAdapter;
    private int intPage = 1;


    public static LikeWorkFragment newInstance(String userid) {
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);

        LikeWorkFragment mFragment = new LikeWorkFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * 用户id
     */
    private String getUserid() {
        return getArguments().getString("userid");
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_likework;
    }

    @Override
    protected void initView() {
        // Registration is needed for the LoadMoreData subscriber, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        mPresenter = new LikeWorkPresenter(this);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 2)); //资源列表样式
        mSrFresh = view.findViewById(R.id.sr_fresh);
        mAdapter = new WorksAdapter(null);
        mAdapter.setLayoutType(1);
        mRecyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Loads the first page with the current intPage, which starts at 1.
        mPresenter.getLikeWorks(intPage, getUserid());
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);

        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // State 0 and isShare 0 each block opening the details and show a toast.
                if (mAdapter.getData().get(position).getState() == 0) {
                    //该作品已被作者删除
                    showToast("该作品已被作者删除");
                    return;
                }

                if (mAdapter.getData().get(position).getIsShare() == 0) {
                    //已取消发布
                    showToast("该作品已取消发布");
                    return;
                }
                list = mAdapter.getData();
                // Because the event is sticky, the list is still delivered to a subscriber that
                // registers after this post.
                EventBus.getDefault().postSticky(list);
                intent = new Intent(getActivity(), PaintingDetailsActivity.class);
                intent.putExtra("sampleReelsId", mAdapter.getData().get(position).getId() + "");
                intent.putExtra("ArtworkType", mAdapter.getData().get(position).getArtworkType());
                intent.putExtra("workbean", new Gson().toJson(mAdapter.getData().get(position)));
                intent.putExtra("intType", 1);
                // The position indexes into the posted list. The eventTag lets LoadMoreData
                // recognise load-more requests meant for this fragment.
                intent.putExtra("position", position);
                intent.putExtra("eventTag", "LikeWorkFragment");
                startActivity(intent);
            }
        });
    }

    @Override
    public void getLikeWorksSuccess(WorksBean.ArtworkListBean bean) {
        // Page 1 replaces the data. A later page is appended, and only that page's items are
        // posted sticky.
        if (1 == intPage) {
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
            EventBus.getDefault().postSticky(bean.getList());
        }
        if (1 == intPage && bean.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.empty_layout, null);
            ImageView ivDescribe = view.findViewById(R.id.iv_describe);
            TextView tvDescribe = view.findViewById(R.id.tv_describe);
            tvDescribe.setText(getResources().getString(R.string.nogivelike));
            ivDescribe.setImageResource(R.mipmap.no_collection);
            View viewToGone = view.findViewById(R.id.vw_height);
            viewToGone.setVisibility(View.VISIBLE);
            mAdapter.setEmptyView(view);
        }
        // A page of fewer than 20 items ends load-more. For example, 7 items calls loadMoreEnd.
        if (20 > bean.getList().size()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onRefresh() {
        // After 1500 ms the spinner stops, intPage goes back to 1 and the held lists are cleared.
        // Then page 1 is requested again.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                intPage = 1;
                if (list != null && list.size() > 0) {
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (list2 != null && list2.size() > 0) {
                    list2.clear();
                }
                mPresenter.getLikeWorks(intPage, getUserid());
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request is sent. No callback shown here lowers it again.
        intPage++;
        mPresenter.getLikeWorks(intPage, getUserid());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This runs on every visibility change, both showing and hiding, once initView has created
        // the adapter.
        if (mAdapter != null) {
            mSrFresh.setRefreshing(true);
            onRefresh();
        }
    }

    /**
     * Runs on the main thread. Any event with another tag is ignored, and each matching event
     * requests the next page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(WorksBean bean) {

        if ("LikeWorkFragment".equals(bean.getEventTag())) {
            onLoadMoreRequested();
        }
    }
}

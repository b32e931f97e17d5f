/*
 * Shows a paged, pull-to-refresh list of one user's party activities or exhibitions, picked by the
 * type argument. Pages load through ExhibitionAndPartyPresenter into ExhibitionAndPartyAdapter. A
 * row tap opens the detail screen. The more button opens a share dialog whose delete goes through
 * ActivitiesExhibitionPresenter. Fields intPage, position, detailPosition and editPosition carry
 * state between these callbacks and the EventBus AddorRemoveEvent handler, which keeps the list in
 * step with changes made elsewhere. initData and initEvent use the views, adapter and presenters
 * made in initView, so initView must run first.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.activity.ActivityOrExhibitionDetailActivity;
import com.elsalio.yiwei.ui.my.adapter.ExhibitionAndPartyAdapter;
import com.elsalio.yiwei.ui.my.bean.AddorRemoveEvent;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ActivitiesExhibitionContract;
import com.elsalio.yiwei.ui.my.mvp.contract.ExhibitionAndPartyContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.ActivitiesExhibitionPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.ExhibitionAndPartyPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.ShareSpaceDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExhibitionAndPartyChildFragment extends BaseFragmnet implements ExhibitionAndPartyContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ActivitiesExhibitionContract.View, ShareSpaceDialog.onDismissCallbackClickListener {

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
            }
            return false;
        }
    });
    private SwipeRefreshLayout mSrFresh;
    private ExhibitionAndPartyPresenter mPresent;
    private RecyclerView mRecyclerView;
    private ExhibitionAndPartyAdapter mAdapter;
    /**
     * One-based page to request. It resets to 1 on refresh and on a state-0 event, rises on
     * load-more, and falls back when a later page fails.
     */
    private int intPage = 1;
    /**
     * The row whose more menu was last opened. The delete confirmation reads its id and type.
     */
    ExhibitionAndPartyBean.ActivitiesExhibitionListBean mActivitiesExhibitionListBean;
    private ActivitiesExhibitionPresenter mActivitiesExhibitionPresenter;
    private Default2_2Dialog mDelDialog;
    /**
     * Adapter index of the row whose more menu was opened. deleteActivitiesExhibitionSuccess
     * removes this index.
     */
    private int position = 0;
    private ShareSpaceDialog mShareSpaceDialog;
    /**
     * Row last opened in detail, or -1 for none. A state-1 event removes it and then resets it to
     * -1.
     */
    private int detailPosition = -1;
    /**
     * Row last opened or given a menu, or -1. A state-2 event replaces it and then resets it to
     * -1.
     */
    private int editPosition = -1;

    /**
     * getType and getUserid read these argument keys back, so the fragment must be built with
     * them, as this factory does.
     */
    public static ExhibitionAndPartyChildFragment newInstance(int type, String userid, boolean
            isOthers) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("userid", userid);
        args.putBoolean("isOthers", isOthers);
        ExhibitionAndPartyChildFragment fragment = new ExhibitionAndPartyChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_exhibitionandparty_child;
    }

    @Override
    protected void initView() {
        mPresent = new ExhibitionAndPartyPresenter(this);
        mActivitiesExhibitionPresenter = new ActivitiesExhibitionPresenter(this);
        mSrFresh = view.findViewById(R.id.sr_fresh);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ExhibitionAndPartyAdapter(null);
        mAdapter.setOther(getArguments().getBoolean("isOthers"));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The spinner stays on until the success or failure callback turns it off.
        mSrFresh.setRefreshing(true);
        // When the userid argument is empty, the id stored in SPUtils under "userid" is used, with
        // "" as its default.
        mPresent.getExhibitionandParty(Common.isEmpty(getUserid()) ? String.valueOf(SPUtils.get
                ("userid", "")) : getUserid(), getType(), intPage);
    }

    @Override
    protected void initEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        // Recording the tapped row in detailPosition and in editPosition lets a later event from
        // the detail screen remove or replace that row. The id and user id are sent as strings.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                detailPosition = position;
                editPosition = position;
                Intent intent = new Intent(getActivity(), ActivityOrExhibitionDetailActivity
                        .class);
                intent.putExtra("activityExhibitionTitle",
                        (1 == getType() ? getResources().getString(R.string.partyactivity) : getResources().getString(R.string
                                .exhibitions)) + getResources().getString(R.string.content));
                intent.putExtra("activityExhibitionId", "" + mAdapter.getData().get(position)
                        .getId());
                intent.putExtra("activityExhibitionUserId", "" + mAdapter.getData().get(position)
                        .getUserId());
                startActivity(intent);
            }
        });

        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_more:
                        // With detailPosition at -1, a state-1 event leaves this row alone. A
                        // delete from the menu instead removes the row at position when the
                        // request succeeds.
                        detailPosition = -1;
                        ExhibitionAndPartyChildFragment.this.position = position;
                        editPosition = position;
                        showShareSpaceDialog(mAdapter.getData().get(position));
                        break;
                }

            }
        });

    }

    private void showShareSpaceDialog(ExhibitionAndPartyBean.ActivitiesExhibitionListBean bean) {
        // A null bean shows no dialog and leaves mActivitiesExhibitionListBean unchanged.
        if (null == bean) {
            return;
        }
        mActivitiesExhibitionListBean = bean;
        // The last argument is true only when the row's user id, turned into a string, equals the
        // stored userid. The share link is built from the row id.
        mShareSpaceDialog = new ShareSpaceDialog(getActivity(), R.style.dialog_bottom_to_center,
                bean.getName(), "删除", "www.exhibitspace.example", "https://www.exhibitspace.example/activity/" + bean
                .getId() + "/detail?from=other", bean.getCover(), ("" + bean.getUserId()).equals("" + SPUtils.get("userid", "")));
        mShareSpaceDialog.setOnDismissCallbackClickListener(this);
        mShareSpaceDialog.show();
    }

    private int getType() {
        return getArguments().getInt("type");
    }

    private String getUserid() {
        return getArguments().getString("userid");
    }

    @Override
    public void getExhibitionandPartySuccess(ExhibitionAndPartyBean bean) {
        mSrFresh.setRefreshing(false);
        // Page 1 replaces the list, and any later page is appended. For example, after a refresh
        // intPage is 1, so old rows are dropped.
        if (1 == intPage) {
            mAdapter.setNewData(bean.getActivitiesExhibitionList());
        } else {
            mAdapter.addData(bean.getActivitiesExhibitionList());
        }
        // The empty view is set only when the first page itself comes back empty, with text chosen
        // by type.
        if (1 == intPage && 0 == bean.getActivitiesExhibitionList().size()) {
            View emptyView = View.inflate(getActivity(), R.layout.empty_white_layout, null);
            ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
            TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
            iv_describe.setImageResource(R.mipmap.no_data);
            tv_describe.setText(1 == getType() ? getResources().getString(R.string.not_party) : getResources().getString(R.string.noexhibition));
            mAdapter.setEmptyView(emptyView);
        }
        // A page with fewer than 20 items is taken as the last one, and loadMoreEnd stops further
        // requests. A page of exactly 20 calls loadMoreComplete, so one more request may return 0
        // items and end then.
        if (20 > bean.getActivitiesExhibitionList().size()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getExhibitionandPartyFail(String msg) {
        ToastUtil.show(getActivity(), msg);
        mSrFresh.setRefreshing(false);
        // Rolling back lets a retry ask for the same page. For example, if page 3 fails, intPage
        // becomes 2 and the next load-more asks for 3 again. A failure on page 1 only shows the
        // toast.
        if (1 < intPage) {
            --intPage;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // The reload starts after 1500 ms. The spinner is hidden as soon as the request is sent,
        // and success hides it again.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                intPage = 1;
                mPresent.getExhibitionandParty(Common.isEmpty(getUserid()) ? String.valueOf(SPUtils.get("userid", "")) : getUserid(), getType(), intPage);
                mSrFresh.setRefreshing(false);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page rises before the request, and getExhibitionandPartyFail rolls it back if the
        // request fails.
        ++intPage;
        mPresent.getExhibitionandParty(Common.isEmpty(getUserid()) ? String.valueOf(SPUtils.get("userid", "")) : getUserid(), getType(), intPage);

    }

    @Override
    public void onDismissCall(View view) {
        // The edit choice does nothing here; only delete reacts, by asking for confirmation.
        switch (view.getId()) {
            case R.id.tv_edit:
                break;
            case R.id.tv_delete:
                showDelAddressDialog();
                break;
        }


    }

    /**
     * 删除确认弹出框
     */
    private void showDelAddressDialog() {
        mDelDialog = new Default2_2Dialog(getActivity(), R.style.dialog, "确认删除？", getResources().getString(R.string.comfir));
        mDelDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                // The delete request is sent and the event is posted at once, without waiting for
                // the server result.
                mActivitiesExhibitionPresenter.deleteActivitiesExhibition("" + mActivitiesExhibitionListBean.getId());
                EventBus.getDefault().post(new AddorRemoveEvent(mActivitiesExhibitionListBean.getType(), 1));
            }
        });
        mDelDialog.show();
    }

    @Override
    public void createActivitiesExhibitionSuccess(String msg) {

    }

    @Override
    public void createActivitiesExhibitionFail(String msg) {

    }

    @Override
    public void deleteActivitiesExhibitionSuccess(String msg) {
        ToastUtil.show(msg);
        mAdapter.remove(position);
    }

    @Override
    public void deleteActivitiesExhibitionFail(String msg) {

    }

    @Override
    public void updateActivitiesExhibitionSuccess(String msg) {

    }

    @Override
    public void updateActivitiesExhibitionFail(String msg) {

    }

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    public interface onDismissCallbackClickListener {
        void onDismissCall(int type, int status, int useddreessid);
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener listener) {
        mOnDismissCallbackClickListener = listener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming hidden triggers nothing; only becoming visible reloads.
        if (!isVisibleToUser) {
            return;
        }
        // Before initView has made the adapter, this call can arrive with no views yet, so the
        // refresh is skipped.
        if (null != mAdapter) {
            mSrFresh.setRefreshing(true);
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in initEvent, which registers only when the fragment is
        // not already registered.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddorRemoveEvent(AddorRemoveEvent event) {
        // State 0 reloads from page 1. State 1 removes the row last opened in detail. State 2
        // replaces the row last opened or edited with the event's data. States 1 and 2 act only
        // when the event type matches this list's type.
        if (event.getAddOrRemoveState() == 0) {
            intPage = 1;
            mPresent.getExhibitionandParty(Common.isEmpty(getUserid()) ? String.valueOf(SPUtils.get("userid", "")) : getUserid(), getType(), intPage);
        } else if (event.getAddOrRemoveState() == 1) {
            if (event.getType() == getType() && -1 != detailPosition) {
                mAdapter.remove(detailPosition);
                detailPosition = -1;
            }
        } else if (event.getAddOrRemoveState() == 2) {
            // Only the id, user id, name, cover, address and start and end times are copied from
            // the event's post bean; every other field keeps its default.
            ExhibitionAndPartyBean.ActivitiesExhibitionListBean bean = new ExhibitionAndPartyBean.ActivitiesExhibitionListBean();
            bean.setId(event.getPostBean().getId());
            bean.setUserId(event.getPostBean().getUserId());
            bean.setName(event.getPostBean().getName());
            bean.setCover(event.getPostBean().getCover());
            bean.setAddress(event.getPostBean().getAddress());
            bean.setStartTime(event.getPostBean().getStartTime());
            bean.setEndTime(event.getPostBean().getEndTime());
            if (event.getType() == getType() && -1 != editPosition) {
                // Resetting editPosition after the replace keeps a second state-2 event from
                // overwriting the same row.
                mAdapter.setData(editPosition, bean);
                editPosition = -1;

            }
        }
    }
}

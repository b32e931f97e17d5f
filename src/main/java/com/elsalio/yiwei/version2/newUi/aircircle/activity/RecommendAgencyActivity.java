/*
 * Shows a paged list of recommended users, lets the user open a profile, and lets them follow or
 * unfollow a user from the list. RecommendUserPresenter loads pages of 20 with sort type 1 into
 * NewAirCircleAdapter. The success callback replaces the list for page 1 and appends for later
 * pages. pageNumber is shared by refresh, retry, load-more and both list callbacks, so it must
 * always name the page last requested. Follow toggles go through ThreeDpovilionChildPresenter and
 * are shown at once, then reverted through focusPendingItem if the update fails.
 */
package com.elsalio.yiwei.version2.newUi.aircircle.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.work.mvp.contract.RecommendUserContract;
import com.elsalio.yiwei.ui.work.mvp.presenter.RecommendUserPresenter;
import com.elsalio.yiwei.version2.newUi.aircircle.adapter.NewAirCircleAdapter;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class RecommendAgencyActivity extends BaseActivity implements RecommendUserContract.View,
        ThreeDpovilionChildContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private RecommendUserPresenter recommendUserPresenter;
    private NewAirCircleAdapter newAirCircleAdapter;
    ThreeDpovilionChildPresenter threeDpovilionChildPresenter;
    private int pageNumber = 1;
    private int pageSize = 20;
    private RelativeLayout rl_net_error;
    private SwipeRefreshLayout sr_refresh;
    private TextView title_back;
    private Default2_2Dialog default2_2Dialog;
    /**
     * Item whose follow status was flipped before the server answered; only the most recent toggle
     * is kept, so a second tap before a reply replaces it.
     */
    private RecommendUserBean.ListDTO focusPendingItem;
    private int sortType;

    @Override
    protected void initView() {
        sr_refresh=findViewById(R.id.sr_refresh);
        rl_net_error = findViewById(R.id.rl_net_error);
        title_back = findViewById(R.id.title_back);

        sortType = 1;
        recommendUserPresenter = new RecommendUserPresenter(this);
        recommendUserPresenter.getRecommendedUserList(pageNumber, pageSize, sortType);
        threeDpovilionChildPresenter = new ThreeDpovilionChildPresenter(this);
        // A null list gives the adapter an empty list; rows arrive later through setNewData or
        // addData.
        newAirCircleAdapter = new NewAirCircleAdapter(null);
        mRecyclerview.setAdapter(newAirCircleAdapter);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

        sr_refresh.setOnRefreshListener(this);
        newAirCircleAdapter.setOnLoadMoreListener(this);
        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumber = 1;
                recommendUserPresenter.getRecommendedUserList(pageNumber, pageSize, sortType);
                // Disabled so repeated taps cannot send more requests; getRecommendedUserListFail
                // enables it again.
                rl_net_error.setEnabled(false);
            }
        });
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(RecommendAgencyActivity.this, PersonalHomepageActivity.class);
                // The profile screen receives the user id as a string under the extra key
                // "fousid".
                intent.putExtra("fousid", String.valueOf(((RecommendUserBean.ListDTO)newAirCircleAdapter.getItem(position)).getId()));
                startActivity(intent);
            }
        });
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_focus) {
                    if (!isLogin()) {
                        return;
                    }
                    // A followed user gets a confirmation dialog before unfollowing, while an
                    // unfollowed user is followed straight away.
                    if (newAirCircleAdapter.getData().get(position).getFollowStatus()) {
                        // One dialog is created lazily and then reused; only its title is changed
                        // for each row.
                        if (default2_2Dialog == null) {
                            default2_2Dialog = new Default2_2Dialog(RecommendAgencyActivity.this, R.style.dialog, "取消关注  " + newAirCircleAdapter.getData().get(position).getNickName(), "取消关注");
                        } else {
                            default2_2Dialog.setTitle("取消关注  " + newAirCircleAdapter.getData().get(position).getNickName(), "取消关注");
                        }
                        // The listener is replaced on every tap, so confirming acts on the row
                        // tapped last.
                        default2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
                            @Override
                            public void onComfirCall() {
                                focusPendingItem = newAirCircleAdapter.getItem(position);
                                // The request is sent, then the local status is flipped and the
                                // list redrawn without waiting for the reply; updataFocusUserFail
                                // flips it back.
                                threeDpovilionChildPresenter.updataFocusUser(String.valueOf(((RecommendUserBean.ListDTO)newAirCircleAdapter.getItem(position)).getId()));
                                ((RecommendUserBean.ListDTO)newAirCircleAdapter.getItem(position)).setFollowStatus(!((RecommendUserBean.ListDTO)newAirCircleAdapter.getItem(position)).getFollowStatus());
                                newAirCircleAdapter.notifyDataSetChanged();
                            }
                        });
                        default2_2Dialog.show();
                    } else {
                        focusPendingItem = newAirCircleAdapter.getItem(position);
                        threeDpovilionChildPresenter.updataFocusUser(String.valueOf(((RecommendUserBean.ListDTO)newAirCircleAdapter.getItem(position)).getId()));
                        ((RecommendUserBean.ListDTO)newAirCircleAdapter.getItem(position)).setFollowStatus(!((RecommendUserBean.ListDTO)newAirCircleAdapter.getItem(position)).getFollowStatus());
                        newAirCircleAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_recommend_agency;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }


    @Override
    public void getRecommendedUserListSuccess(RecommendUserBean bean) {
        rl_net_error.setVisibility(View.GONE);
        // Page 1 comes from the first load, a refresh or a retry, so it replaces the old rows
        // instead of appending to them.
        if (pageNumber == 1) {
            newAirCircleAdapter.setNewData(bean.getList());
        } else {
            newAirCircleAdapter.addData(bean.getList());
        }
        // The empty view is set only when the first page has no rows; an empty later page just
        // ends paging.
        if ((1 == pageNumber && bean.getList().size() == 0)) {
            View inflate = View.inflate(this, R.layout.empty_layout, null);
            inflate.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView ivDescribe = inflate.findViewById(R.id.iv_describe);
            ivDescribe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tvDescribe = inflate.findViewById(R.id.tv_describe);
            tvDescribe.setText("暂无数据");
            tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
            newAirCircleAdapter.setEmptyView(inflate);
        }
        // A short page means there is no more data, for example 13 rows against pageSize 20 calls
        // loadMoreEnd. A full page of 20 keeps paging open, so the next page may come back empty
        // and end it then.
        if (pageSize > bean.getList().size()) {
            newAirCircleAdapter.loadMoreEnd();
        } else {
            newAirCircleAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getRecommendedUserListFail(String msg) {
        rl_net_error.setVisibility(View.VISIBLE);
        rl_net_error.setEnabled(true);
        // Undoes the increment made in onLoadMoreRequested so the next attempt asks for the same
        // page. For example, a failed page 3 sets pageNumber back to 2, and the next load-more
        // raises it to 3 again.
        if (pageNumber > 1) {
            pageNumber--;
            newAirCircleAdapter.loadMoreFail();
        }
    }


    @Override
    public void onRefresh() {
        // After 1.5 seconds the spinner is hidden and page 1 is requested; the spinner is gone
        // before the response arrives.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                pageNumber = 1;
                recommendUserPresenter.getRecommendedUserList(pageNumber, pageSize, sortType);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so that the success callback sees a page above 1 and
        // appends.
        pageNumber++;
        recommendUserPresenter.getRecommendedUserList(pageNumber, pageSize, sortType);

    }

    /**
     * The pavilion list callbacks do nothing here; this screen uses that presenter only for follow
     * updates.
     */
    @Override
    public void getPovilionListSuccess(ThreedPovilionBean bean) {

    }

    @Override
    public void getPovilionListFail(String msg) {

    }

    @Override
    public void updataFocusUserSuccess(String bean) {
        // Cleared so that a later failure cannot revert an update that succeeded.
        focusPendingItem = null;
    }

    @Override
    public void updataFocusUserFail(String msg) {
        if (focusPendingItem != null) {
            // Restores the status shown before the optimistic flip.
            focusPendingItem.setFollowStatus(!focusPendingItem.getFollowStatus());
            newAirCircleAdapter.notifyDataSetChanged();
            focusPendingItem = null;
        }
    }
}

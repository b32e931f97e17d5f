/*
 * Shows a pageable list of recommended users for one label id and lets the user follow or unfollow
 * them. initView reads the label, sends the page-1 request and sets up an empty adapter.
 * Pull-to-refresh resets pageNumber to 1 and load-more advances it; the list presenter's success
 * or fail callback then replaces or appends rows and ends or completes load-more. A follow change
 * is shown at once and rolled back in updataFocusUserFail if the request fails, with
 * focusPendingItem linking the tap to that callback.
 */
package com.elsalio.yiwei.version2.newUi.aircircle.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.version2.newUi.aircircle.adapter.NewAirCircleAdapter;
import com.elsalio.yiwei.version2.newUi.aircircle.mvp.contract.RecommendedUserListByLabelContract;
import com.elsalio.yiwei.version2.newUi.aircircle.mvp.presenter.RecommendedUserListByLabelPresenter;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists recommended users for one label. It pages with pull-to-refresh and load-more, and toggles
 * follow state through the pavilion presenter, whose list callbacks are empty here.
 */
public class NewAirCircleChildFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,RecommendedUserListByLabelContract.View, ThreeDpovilionChildContract.View {
   private List<RecommendUserBean.ListDTO> dataBean = new ArrayList<>();
    private NewAirCircleAdapter newAirCircleAdapter;
    private RecommendedUserListByLabelPresenter recommendedUserListByLabelPresenter;
    /**
     * Page being requested. 1 means the next success replaces the rows, and higher values append.
     * Load-more advances it before the request, and the fail callback steps it back.
     */
    private int pageNumber = 1;//页码
    /**
     * Also the end-of-data test: a page with fewer than 20 rows stops load-more.
     */
    private int pageSize = 20;//每页返回多少条
    /**
     * Set in initView from the arguments. The parent screen passes 0 for its first, all-labels
     * tab.
     */
    private int labelId;
    private ThreeDpovilionChildPresenter threeDpovilionChildPresenter;
    private Default2_2Dialog default2_2Dialog;
    /**
     * Row whose follow state was flipped before the server answered, held so a failed request can
     * flip it back. Only one row is held, so a newer tap replaces it.
     */
    private RecommendUserBean.ListDTO focusPendingItem;

    @Override
    public void updataFocusUserSuccess(String code) {
        // The flip already shown is kept, so only the reference is dropped.
        focusPendingItem = null;
    }

    @Override
    public void updataFocusUserFail(String msg) {
        // Undoes the optimistic flip and redraws. TRUE becomes false, while false or null becomes
        // true.
        if (focusPendingItem != null) {
            focusPendingItem.setFollowStatus(!Boolean.TRUE.equals(focusPendingItem.getFollowStatus()));
            newAirCircleAdapter.notifyDataSetChanged();
            focusPendingItem = null;
        }
    }

    /**
     * Required by the pavilion contract. In this screen that presenter is only asked for follow
     * updates, so list results are ignored.
     */
    @Override
    public void getPovilionListSuccess(ThreedPovilionBean threedPovilionBean) {

    }

    @Override
    public void getPovilionListFail(String msg) {

    }


    /**
     * 按标签创建子fragment
     */
    public static NewAirCircleChildFragment newInstance(int labelId) {
        // The label travels in the arguments under the key that initView reads back, so it
        // survives fragment re-creation.
        Bundle args = new Bundle();

        NewAirCircleChildFragment fragment = new NewAirCircleChildFragment();
        args.putInt("labelId", labelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_metaverse_exhibition_child;
    }
    RelativeLayout rl_net_error;

    RecyclerView mRecyclerview;
    SwipeRefreshLayout sr_refresh;
    @Override
    protected void initView() {

        rl_net_error = view.findViewById(R.id.rl_net_error);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        sr_refresh = view.findViewById(R.id.sr_refresh);

        // Falls back to label 1 when the argument is absent.
        labelId = getArguments().getInt("labelId", 1);

        recommendedUserListByLabelPresenter = new RecommendedUserListByLabelPresenter(this);
        // The success callback uses newAirCircleAdapter, which is created below, so this result
        // has to arrive after initView finishes.
        recommendedUserListByLabelPresenter.getRecommendedUserListByLabel(pageNumber, pageSize, labelId);

        threeDpovilionChildPresenter = new ThreeDpovilionChildPresenter(this);

        // These 20 test rows are not handed to the adapter: rows without an id would open an
        // empty profile, and a load-more while page 1 is out would keep them. The list starts
        // empty and page 1 fills it.
        dataBean.clear();
        for (int i= 0 ;i<20;i++){
            RecommendUserBean.ListDTO listDTO=new RecommendUserBean.ListDTO();
            listDTO.setNickName("ceshi"+i);
            dataBean.add(listDTO);
        }
        newAirCircleAdapter = new NewAirCircleAdapter(new ArrayList<RecommendUserBean.ListDTO>());

        mRecyclerview.setAdapter(newAirCircleAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为纵向布局
        mRecyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        // Refresh and load-more both call the same list request and differ only in how they set
        // pageNumber.
        sr_refresh.setOnRefreshListener(this);
        newAirCircleAdapter.setOnLoadMoreListener(this);



    }

    @Override
    protected void initEvent() {
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped user's homepage, passing the id as a string under the extra key
                // "fousid".
                Intent intent = new Intent(getActivity(), PersonalHomepageActivity.class);
                intent.putExtra("fousid", String.valueOf(newAirCircleAdapter.getItem(position).getId()));
                startActivity(intent);

            }
        });

        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.iv_focus:
                        // * 关注/取消关注按钮
                        if (!getLoginType()) {
                            return;
                        }

                        // Only a status of exactly TRUE counts as followed; null goes to the
                        // follow branch.
                        if (Boolean.TRUE.equals(newAirCircleAdapter.getData().get(position).getFollowStatus())) {

                            // One dialog is created on first use and only retitled with the
                            // current nickname after that.
                            if (default2_2Dialog == null) {
                                default2_2Dialog = new Default2_2Dialog(getContext(), R.style.dialog, "取消关注  " + newAirCircleAdapter.getData().get(position).getNickName(), "取消关注");
                            } else {
                                default2_2Dialog.setTitle("取消关注  " + newAirCircleAdapter.getData().get(position).getNickName(), "取消关注");
                            }
                            // The confirm listener is replaced on each tap, so it acts on this
                            // position and not on the one that first opened the dialog.
                            default2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
                                @Override
                                public void onComfirCall() {
                                    // Unfollow records the row, sends the request, then flips the
                                    // status to false and redraws without waiting for the reply.
                                    focusPendingItem = newAirCircleAdapter.getItem(position);
                                    threeDpovilionChildPresenter.updataFocusUser(String.valueOf(newAirCircleAdapter.getItem(position).getId()));
                                    newAirCircleAdapter.getItem(position).setFollowStatus(!newAirCircleAdapter.getItem(position).getFollowStatus());
                                    newAirCircleAdapter.notifyDataSetChanged();
                                }
                            });
                            default2_2Dialog.show();

                        } else {

                            // Follow is shown at once, and updataFocusUserFail reverts it if the
                            // request fails.
                            focusPendingItem = newAirCircleAdapter.getItem(position);
                            threeDpovilionChildPresenter.updataFocusUser(String.valueOf(newAirCircleAdapter.getItem(position).getId()));
                            newAirCircleAdapter.getItem(position).setFollowStatus(true);
                            newAirCircleAdapter.notifyDataSetChanged();
                            break;
                        }
                }

            }
        });

        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A retry always starts again from page 1. The panel stays disabled until the fail
                // callback re-enables it or the success callback hides it.
                pageNumber = 1;
                recommendedUserListByLabelPresenter.getRecommendedUserListByLabel(pageNumber, pageSize, labelId);
                rl_net_error.setEnabled(false);

            }
        });

    }

    @Override
    public void onRefresh() {
        // The spinner stays for 1500 ms, is then hidden, and page 1 is requested; on success its
        // rows replace the list.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                pageNumber = 1;
                recommendedUserListByLabelPresenter.getRecommendedUserListByLabel(pageNumber, pageSize, labelId);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: after page 2 has loaded, this asks for page 3. Swipe refresh is disabled
        // meanwhile so it cannot reset pageNumber to 1 while page 3 is out, and both callbacks
        // turn it back on.
        pageNumber = pageNumber + 1;
        sr_refresh.setEnabled(false);
        recommendedUserListByLabelPresenter.getRecommendedUserListByLabel(pageNumber, pageSize, labelId);
    }

    @Override
    public void getRecommendedUserListByLabelSuccess(RecommendUserBean recommendUserBeans) {

        // A success hides the error panel left by an earlier failure or retry.
        rl_net_error.setVisibility(View.GONE);
        sr_refresh.setEnabled(true);
        // Page 1 (first load, refresh or retry) replaces all rows, and later pages append.
        if (pageNumber == 1) {
            newAirCircleAdapter.setNewData(recommendUserBeans.getList());
        } else {
            newAirCircleAdapter.addData(recommendUserBeans.getList());
        }

        // The empty view is built only when the first page has no rows, and it is styled for a
        // dark background.
        if (pageNumber == 1 && recommendUserBeans.getList().size() == 0) {
            View inflateView = View.inflate(getContext(), R.layout.empty_layout, null);
            inflateView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));

            ImageView iv_describe = inflateView.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);

            TextView tv_describe = inflateView.findViewById(R.id.tv_describe);
            tv_describe.setText("暂无数据");
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));

            newAirCircleAdapter.setEmptyView(inflateView);
        }
        // Example with pageSize 20: 13 rows mark the last page, so load-more ends. Exactly 20 rows
        // mean more may follow, so the next scroll asks for the next page.
        if (pageSize > recommendUserBeans.getList().size()) {
            // 不足一页时结束加载更多
            newAirCircleAdapter.loadMoreEnd();
        } else {
            newAirCircleAdapter.loadMoreComplete();
        }

    }

    @Override
    public void getRecommendedUserListByLabelFail(String msg) {

        rl_net_error.setVisibility(View.VISIBLE);
        rl_net_error.setEnabled(true);
        sr_refresh.setEnabled(true);
        // On a failed load-more the page is stepped back, so the next try asks for the same page.
        // If page 3 fails, pageNumber goes back to 2 and the next load-more asks for 3 again. A
        // failed page 1 changes nothing here.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
            newAirCircleAdapter.loadMoreFail();
        }

    }

}

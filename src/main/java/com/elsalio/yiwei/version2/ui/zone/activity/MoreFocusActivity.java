/*
 * Shows a paged list of recommended users and lets the user follow or unfollow each one. initView
 * creates two presenters, requests page 1, and attaches an empty adapter that the list callback
 * later fills. A refresh tap moves to the next page, going back to 1 past the last full page. A
 * tap on a row's follow icon remembers that row and sends its id to the second presenter; on
 * success that row's follow status is flipped locally. The failure callbacks and the pavilion
 * callbacks do nothing.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.version2.ui.zone.adapter.MoreFocusAdapter;
import com.elsalio.yiwei.version2.ui.zone.bean.RecommendedUsersFollowBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.RecommendedUserFollowContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.RecommendedUserFollowPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 查看更多推荐关注用户
 */
public class MoreFocusActivity extends BaseActivity implements RecommendedUserFollowContract.View, ThreeDpovilionChildContract.View {

    @BindView(R.id.rv_focus_more)
    RecyclerView rv_focus_more;
    private MoreFocusAdapter moreFocusAdapter;
    /**
     * One-based page index sent with every list request.
     */
    private int pageNum = 1;
    /**
     * Users per page; also the divisor when deciding whether a next page exists.
     */
    private int pageSize = 6;
    /**
     * Total from the last list response; while it is null, a refresh always goes back to page 1.
     */
    private Long followUserTotal;
    private RecommendedUserFollowPresenter recommendedUserFollowPresenter;
    private ThreeDpovilionChildPresenter threeDpovilionChildPresenter;
    private int selectPosition;
    /**
     * Row tapped most recently; the success callback looks it up by equality in the current data,
     * so if the list was replaced in between, the lookup fails and nothing changes.
     */
    private Object selectItem;
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_more_focus;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        recommendedUserFollowPresenter = new RecommendedUserFollowPresenter(this);
        recommendedUserFollowPresenter.getRecommendedUsersFollowList(pageNum, pageSize);
        threeDpovilionChildPresenter = new ThreeDpovilionChildPresenter(this);
        // Starts with no data; getRecommendedUsersFollowListSuccess fills it.
        moreFocusAdapter = new MoreFocusAdapter(null);
        rv_focus_more.setAdapter(moreFocusAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rv_focus_more.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void initEvent() {
        moreFocusAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the follow icon inside a row sends a request; other child clicks are
                // ignored.
                if (view.getId() == R.id.iv_focus){
                    // The row is stored because the success callback only gets a message and
                    // uses it to find the row to update.
                    selectPosition = position;
                    selectItem = moreFocusAdapter.getItem(position);
                    threeDpovilionChildPresenter.updataFocusUser(moreFocusAdapter.getItem(position).getId().toString());
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_refresh_user})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_refresh_user:
                // Example with total 20: 20 / 6 is 3 in long division, so pages 1 to 3 are shown
                // and moving from 3 to 4 gives 3 < 4, which resets to 1. With total 5, 5 / 6 is 0,
                // so every refresh stays on page 1.
                pageNum++;
                if (followUserTotal == null || followUserTotal / pageSize < pageNum) {
                    pageNum = 1;
                }
                recommendedUserFollowPresenter.getRecommendedUsersFollowList(pageNum, pageSize);
                break;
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
    /**
     * 获取推荐关注列表成功
     * **/
    @Override
    public void getRecommendedUsersFollowListSuccess(RecommendedUsersFollowBean recommendedUsersFollowBean) {
        // Stored before the rows so the next refresh tap uses this total.
        followUserTotal = recommendedUsersFollowBean.getTotal();
        // Replaces the rows rather than appending, so each refresh shows only the new page.
        moreFocusAdapter.setNewData(recommendedUsersFollowBean.getList());
    }

    /**
     * 获取推荐关注列表失败
     * **/
    @Override
    public void getRecommendedUsersFollowListFail(String msg) {

    }
    /**
     * 获取关注/取消关注成功
     * **/
    @Override
    public void updataFocusUserSuccess(String msg) {
        // Re-finds the tapped row because the list may have changed since the tap; a row no longer
        // present is left alone.
        int index = moreFocusAdapter.getData().indexOf(selectItem);
        if (index < 0) {
            return;
        }
        selectPosition = index;
        // Flips the stored follow status and then redraws the whole list rather than the one row.
        if (moreFocusAdapter.getItem(selectPosition).getFollowStatus()){
            moreFocusAdapter.getItem(selectPosition).setFollowStatus(false);
        }else {
            moreFocusAdapter.getItem(selectPosition).setFollowStatus(true);
        }
        moreFocusAdapter.notifyDataSetChanged();
    }
    /**
     * 获取关注/取消关注失败
     * **/
    @Override
    public void updataFocusUserFail(String msg) {

    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean threedPovilionBean) {

    }

    @Override
    public void getPovilionListFail(String msg) {

    }
}

/*
 * Shows a paged, swipe-refreshable list of messages fetched with primary type 5 and secondary type
 * 0, and lets the user open the item each message refers to. Every list request is built the same
 * way: a NewMessageParamBean with the current pageNum and pageSize is serialized by Gson into a
 * JSON RequestBody and passed to SecondaryTypeListPresenter, whose success callback replaces or
 * appends adapter data depending on pageNum. pageNum is the shared state: initData, onRefresh and
 * readAllMessageSuccess request page 1, onLoadMoreRequested advances it, and the fail callback
 * rolls it back. Tapping an unread item also asks ReadOneMessagePresenter to mark it read, keeping
 * its position in selectPosition so the success callback can update that row.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.activity.TopicMainActivity;
import com.elsalio.yiwei.ui.my.activity.ActivityOrExhibitionDetailActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.NewGiveLikeAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.NewMessageParamBean;
import com.elsalio.yiwei.version2.ui.home.bean.SecondaryTypeBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadAllMessageContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadOneMessageContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.SecondaryTypeListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ReadAllMessagePresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ReadOneMessagePresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.SecondaryTypeListPresenter;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @fileName: com.elsalio.yiwei.version2.ui.home.activity.NewGiveLikeActivity.java
 * @fileGroup:com.elsalio.yiwei.version2.ui.home.activity
 * @description: 二级分类消息列表
 * 点赞消息页面
 */
public class NewGiveLikeActivity extends BaseActivity implements SecondaryTypeListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, ReadOneMessageContract.View, ReadAllMessageContract.View {
    /**
     * Page index sent with every list request; it starts at 1, and 1 is the value
     * getSecondaryTypeListSuccess treats as a fresh load that replaces rather than appends data.
     */
    private int pageNum = 1;
    /**
     * Sent to the server as the page size and also used as the last-page test: any response
     * shorter than this ends load-more.
     */
    private int pageSize = 20;
    private SwipeRefreshLayout sr_fresh;
    private RecyclerView rv_give_like;
    private NewGiveLikeAdapter newGiveLikeAdapter;
    private SecondaryTypeListPresenter secondaryTypeListPresenter;
    /**
     * Adapter position of the item whose read request was last sent; readOneMessageSuccess marks
     * that row read. Only one value is kept, so a later tap overwrites it.
     */
    private int selectPosition;
    private ReadOneMessagePresenter readOneMessagePresenter;
    private ReadAllMessagePresenter readAllMessagePresenter;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_give_like;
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
        sr_fresh = findViewById(R.id.sr_fresh);
        rv_give_like = findViewById(R.id.rv_give_like);
        secondaryTypeListPresenter = new SecondaryTypeListPresenter(this);
        readOneMessagePresenter = new ReadOneMessagePresenter(this);
        readAllMessagePresenter = new ReadAllMessagePresenter(this);
        // Created with null data; rows arrive through setNewData or addData once the first request
        // returns.
        newGiveLikeAdapter = new NewGiveLikeAdapter(null);
        rv_give_like.setAdapter(newGiveLikeAdapter);
        rv_give_like.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    protected void initData() {
        // First page request: pageNum is still 1 here, so the response replaces the adapter data.
        // The primary and secondary type values are the same in every request built in this class.
        NewMessageParamBean newMessageParamBean = new NewMessageParamBean();
        newMessageParamBean.setPageNumber(pageNum);
        newMessageParamBean.setPrimaryType(5);
        newMessageParamBean.setPageSize(pageSize);
        newMessageParamBean.setSecondaryType(0);

        Gson gson = new Gson();
        String json = gson.toJson(newMessageParamBean);
        // The JSON is sent as the request body with an explicit UTF-8 JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        secondaryTypeListPresenter.getSecondaryTypeList(requestBody);
    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        newGiveLikeAdapter.setOnLoadMoreListener(this);
        // Dispatches on the item's specific type: 1 opens RockerTestActivity, 2
        // NewPaintingDetailActivity, 6 ActivityOrExhibitionDetailActivity and 7 TopicMainActivity;
        // any other type opens nothing but still reaches the read-state check below.
        rv_give_like.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (newGiveLikeAdapter.getItem(position).getSpecificType() == 1) {
                    // A missing nested object returns early, which also skips marking the message
                    // read.
                    if (newGiveLikeAdapter.getItem(position).getArtShowUserMessageBO() == null) {
                        return;
                    }
                    // The engine version goes through String.valueOf and the id is concatenated
                    // with an empty string, so both arrive as string extras; cover and name are
                    // passed as returned.
                    String engineCode = String.valueOf(newGiveLikeAdapter.getItem(position).getArtShowUserMessageBO().getEngineVersion());

                    Intent intent = new Intent(NewGiveLikeActivity.this, RockerTestActivity.class);
                    intent.putExtra("id", "" + newGiveLikeAdapter.getItem(position).getArtShowUserMessageBO().getId());
                    intent.putExtra("engineVersion", engineCode);
                    intent.putExtra("cover", newGiveLikeAdapter.getItem(position).getArtShowUserMessageBO().getCover());
                    intent.putExtra("title", newGiveLikeAdapter.getItem(position).getArtShowUserMessageBO().getName());
                    startActivity(intent);
                } else if (newGiveLikeAdapter.getItem(position).getSpecificType() == 2) {
                    if (newGiveLikeAdapter.getItem(position).getArtworkUserMessageBO() == null) {
                        return;
                    }
                    Intent intent = new Intent(NewGiveLikeActivity.this, NewPaintingDetailActivity.class);
                    intent.putExtra("sampleReelsId", "" + newGiveLikeAdapter.getItem(position).getArtworkUserMessageBO().getId());
                    startActivity(intent);
                } else if (newGiveLikeAdapter.getItem(position).getSpecificType() == 6) {
                    if (newGiveLikeAdapter.getItem(position).getActivitiesExhibitionUserMessageBO() == null) {
                        return;
                    }
                    Intent intent = new Intent(NewGiveLikeActivity.this, ActivityOrExhibitionDetailActivity.class);
                    intent.putExtra("activityExhibitionTitle", "活动详情");
                    intent.putExtra("activityExhibitionId", "" + newGiveLikeAdapter.getItem(position).getActivitiesExhibitionUserMessageBO().getId());
                    // Passes the current user's id from getMyUserid, as a string, alongside the
                    // item id and a fixed title.
                    intent.putExtra("activityExhibitionUserId", "" + getMyUserid());
                    startActivity(intent);
                } else if (newGiveLikeAdapter.getItem(position).getSpecificType() == 7) {
                    if (newGiveLikeAdapter.getItem(position).getFindDynamicUserMessageBO() == null) {
                        return;
                    }
                    Intent intent = new Intent(NewGiveLikeActivity.this, TopicMainActivity.class);
                    // Unlike the other branches, the dynamic id is put as returned, without
                    // conversion to a string.
                    intent.putExtra("dynamicId", newGiveLikeAdapter.getItem(position).getFindDynamicUserMessageBO().getId());
                    startActivity(intent);
                }
                // Runs after startActivity, so navigation happens whether or not the read request
                // later succeeds; only messages with read state 0 trigger a request.
                if (newGiveLikeAdapter.getItem(position).getReadState() == 0) {
                    selectPosition = position;
                    readOneMessagePresenter.readOneMessage(newGiveLikeAdapter.getItem(position).getId());
                }
            }
        });
    }

    /**
     * Back closes the screen; the read-all icon calls readAllMessage with 5L, and that call's
     * success reloads page 1.
     */
    @OnClick({R.id.iv_back, R.id.iv_read_message})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_read_message:
                readAllMessagePresenter.readAllMessage(5L);
                break;
            default:
                break;
        }
    }

    /**
     * Serves both first-page and load-more responses, told apart only by pageNum. Example: with
     * pageSize 20, a page of 20 items calls loadMoreComplete so the adapter can ask for the next
     * page, while a page of 7 calls loadMoreEnd and no further page is requested.
     */
    @Override
    public void getSecondaryTypeListSuccess(SecondaryTypeBean secondaryTypeBean) {
        if (pageNum == 1) {
            newGiveLikeAdapter.setNewData(secondaryTypeBean.getList());
        } else {
            newGiveLikeAdapter.addData(secondaryTypeBean.getList());
        }
        // Only an empty first page installs the empty view with dark background, grey text and the
        // empty-data image; an empty later page just ends load-more.
        if (1 == pageNum && secondaryTypeBean.getList().size() == 0) {
            View emptyViewDots = View.inflate(this, R.layout.empty_layout, null);
            TextView viewById = emptyViewDots.findViewById(R.id.tv_describe);
            ImageView ivDescribe = emptyViewDots.findViewById(R.id.iv_describe);
            emptyViewDots.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            viewById.setText("暂无消息");
            ivDescribe.setImageResource(R.mipmap.ic_new_empty_data);
            viewById.setTextColor(Color.parseColor("#FF8B8B8B"));
            newGiveLikeAdapter.setEmptyView(emptyViewDots);
        }
        if (pageSize > secondaryTypeBean.getList().size()) {
            newGiveLikeAdapter.loadMoreEnd();
        } else {
            newGiveLikeAdapter.loadMoreComplete();
        }
    }

    /**
     * Undoes the increment made by onLoadMoreRequested so a retry asks for the same page, e.g. a
     * failed page 3 leaves pageNum at 2. A failure on page 1 changes nothing and shows nothing.
     */
    @Override
    public void getSecondaryTypeListFail(String error) {
        if (pageNum > 1) {
            pageNum--;
            newGiveLikeAdapter.loadMoreFail();
        }
    }

    /**
     * Increments pageNum before building the request; getSecondaryTypeListFail reverses the
     * increment if the request fails.
     */
    @Override
    public void onLoadMoreRequested() {
        pageNum++;
        NewMessageParamBean newMessageParamBean = new NewMessageParamBean();
        newMessageParamBean.setPageNumber(pageNum);
        newMessageParamBean.setPrimaryType(5);
        newMessageParamBean.setPageSize(pageSize);
        newMessageParamBean.setSecondaryType(0);

        Gson gson = new Gson();
        String json = gson.toJson(newMessageParamBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        secondaryTypeListPresenter.getSecondaryTypeList(requestBody);
    }

    @Override
    public void onRefresh() {
        // The reload runs after a 1500 ms delay. If a load-more is still pending, the refresh is
        // dropped so pageNum is not reset to 1 while that page's response is outstanding.
        sr_fresh.postDelayed(() ->{
            if (newGiveLikeAdapter.isLoading()) {
                sr_fresh.setRefreshing(false);
                return;
            }
            pageNum = 1;
            NewMessageParamBean newMessageParamBean = new NewMessageParamBean();
            newMessageParamBean.setPageNumber(pageNum);
            newMessageParamBean.setPrimaryType(5);
            newMessageParamBean.setPageSize(pageSize);
            newMessageParamBean.setSecondaryType(0);

            Gson gson = new Gson();
            String json = gson.toJson(newMessageParamBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            secondaryTypeListPresenter.getSecondaryTypeList(requestBody);
            // The spinner stops right after the request is sent, not when the response arrives.
            sr_fresh.setRefreshing(false);
        },1500);
    }

    /**
     * Marks the row at selectPosition read locally and redraws only that row, without refetching
     * the list.
     */
    @Override
    public void readOneMessageSuccess(String data) {
        newGiveLikeAdapter.getItem(selectPosition).setReadState(1);
        newGiveLikeAdapter.notifyItemChanged(selectPosition);
    }

    /**
     * A failed read request leaves the row unread and shows nothing.
     */
    @Override
    public void readOneMessageFail(String error) {

    }

    /**
     * After all messages are marked read, reloads page 1 so the replaced data carries the new read
     * states.
     */
    @Override
    public void readAllMessageSuccess(String data) {
        pageNum = 1;
        NewMessageParamBean newMessageParamBean = new NewMessageParamBean();
        newMessageParamBean.setPageNumber(pageNum);
        newMessageParamBean.setPrimaryType(5);
        newMessageParamBean.setPageSize(pageSize);
        newMessageParamBean.setSecondaryType(0);

        Gson gson = new Gson();
        String json = gson.toJson(newMessageParamBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        secondaryTypeListPresenter.getSecondaryTypeList(requestBody);
    }

    /**
     * Only readAllMessageSuccess acts on this screen; the remaining read-all callbacks do nothing.
     */
    @Override
    public void readAllMessageWholeSuccess(String data) {

    }

    @Override
    public void readAllMessageFail(String error) {

    }

    @Override
    public void readAllMessageWholeFail(String error) {

    }
}

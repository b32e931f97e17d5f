/*
 * Shows a paged list of comment messages and lets the user open the item each one refers to. Every
 * list request goes through SecondaryTypeListPresenter with a JSON body of primary type 4,
 * secondary type 0, page size 20 and the current pageNum. pageNum is the shared state: initData,
 * pull-to-refresh and read-all use page 1, load-more moves it forward, the success callback reads
 * it to replace or append rows, and the failure callback rolls it back. Tapping an unread row also
 * sends a read request, and selectPosition carries the row index until readOneMessageSuccess
 * updates it.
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
import com.elsalio.yiwei.version2.ui.home.adapter.NewCommentMessageAdapter2;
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

public class NewCommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, SecondaryTypeListContract.View,
        ReadOneMessageContract.View, ReadAllMessageContract.View {
    /**
     * Starts with no data and is filled only by getSecondaryTypeListSuccess; the click handler and
     * the read callback read rows back from it by position.
     */
    private NewCommentMessageAdapter2 newCommentMessageAdapter2;
    private RecyclerView rv_comment;
    private SecondaryTypeListPresenter secondaryTypeListPresenter;
    private SwipeRefreshLayout sr_fresh;
    private ReadOneMessagePresenter readOneMessagePresenter;
    private ReadAllMessagePresenter readAllMessagePresenter;
    /**
     * Index of the most recent unread row tapped; only that one index is kept, and
     * readOneMessageSuccess updates whichever row it names when the reply arrives.
     */
    private int selectPosition;

    /**
     * One-based number of the page last requested; it must be set before the request goes out,
     * because the success callback reads it to decide between replacing and appending rows.
     */
    private int pageNum = 1;
    /**
     * Also the end-of-list threshold: any reply with fewer rows than this stops further load-more
     * calls.
     */
    private int pageSize = 20;


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_comment;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;

    }

    @Override
    protected void initView() {
        sr_fresh = findViewById(R.id.sr_fresh);
        rv_comment = findViewById(R.id.rv_comment);
        secondaryTypeListPresenter = new SecondaryTypeListPresenter(this);
        readOneMessagePresenter = new ReadOneMessagePresenter(this);
        readAllMessagePresenter = new ReadAllMessagePresenter(this);
        newCommentMessageAdapter2 = new NewCommentMessageAdapter2(null);
        rv_comment.setAdapter(newCommentMessageAdapter2);
        rv_comment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    protected void initData() {
        NewMessageParamBean newMessageParamBean = new NewMessageParamBean();
        newMessageParamBean.setPageNumber(pageNum);
        // The same four parameters are built again in onRefresh, onLoadMoreRequested and
        // readAllMessageSuccess, so a change to the filter has to be made in all four places.
        newMessageParamBean.setPrimaryType(4);
        newMessageParamBean.setPageSize(pageSize);
        newMessageParamBean.setSecondaryType(0);

        String json = new Gson().toJson(newMessageParamBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        secondaryTypeListPresenter.getSecondaryTypeList(requestBody);

    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, until
        // loadMoreEnd is called.
        newCommentMessageAdapter2.setOnLoadMoreListener(this);
        rv_comment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes on specificType: 1 opens RockerTestActivity, 2 opens
                // NewPaintingDetailActivity, 6 opens ActivityOrExhibitionDetailActivity and 7
                // opens TopicMainActivity. Any other value opens nothing but still falls through
                // to the read check below. A branch whose payload object is null returns early,
                // which also skips marking the row as read.
                if (newCommentMessageAdapter2.getItem(position).getSpecificType() == 1) {
                    if (newCommentMessageAdapter2.getItem(position).getArtShowUserMessageBO() == null)
                        return;
                    // The id and engine version are passed as strings; an id of 42 becomes "42"
                    // through the "" + concatenation.
                    String engineVersion = String.valueOf(newCommentMessageAdapter2.getItem(position).getArtShowUserMessageBO().getEngineVersion());
                    Intent intent = new Intent(NewCommentActivity.this, RockerTestActivity.class);
                    intent.putExtra("id", "" + newCommentMessageAdapter2.getItem(position).getArtShowUserMessageBO().getId());
                    intent.putExtra("engineVersion", (engineVersion));
                    intent.putExtra("cover",newCommentMessageAdapter2.getItem(position).getArtShowUserMessageBO().getCover());
                    intent.putExtra("title",newCommentMessageAdapter2.getItem(position).getArtShowUserMessageBO().getName());
                    startActivity(intent);
                } else if (newCommentMessageAdapter2.getItem(position).getSpecificType() == 2) {
                    if (newCommentMessageAdapter2.getItem(position).getArtworkUserMessageBO() == null)
                        return;
                    Intent intent = new Intent(NewCommentActivity.this, NewPaintingDetailActivity.class);
                    intent.putExtra("sampleReelsId", "" + newCommentMessageAdapter2.getItem(position).getArtworkUserMessageBO().getId());
                    startActivity(intent);
                } else if (newCommentMessageAdapter2.getItem(position).getSpecificType() == 6) {
                    if (newCommentMessageAdapter2.getItem(position).getActivitiesExhibitionUserMessageBO() == null)
                        return;
                    Intent intent = new Intent(NewCommentActivity.this, ActivityOrExhibitionDetailActivity.class);
                    intent.putExtra("activityExhibitionTitle", "活动详情");
                    intent.putExtra("activityExhibitionId", "" + newCommentMessageAdapter2.getItem(position).getActivitiesExhibitionUserMessageBO().getId());
                    // Also passes the current user's id, converted to a string in the same way.
                    intent.putExtra("activityExhibitionUserId", getMyUserid() + "");
                    startActivity(intent);
                } else if (newCommentMessageAdapter2.getItem(position).getSpecificType() == 7) {
                    if (newCommentMessageAdapter2.getItem(position).getFindDynamicUserMessageBO() == null)
                        return;
                    Intent intent = new Intent(NewCommentActivity.this, TopicMainActivity.class);
                    // Unlike the other branches, the dynamic id is passed in its own type, with no
                    // conversion to a string.
                    intent.putExtra("dynamicId", newCommentMessageAdapter2.getItem(position).getFindDynamicUserMessageBO().getId());
                    startActivity(intent);
                }
                // Only rows with read state 0 send a request; rows already marked 1 are left as
                // they are.
                if (newCommentMessageAdapter2.getItem(position).getReadState() == 0) {
                    selectPosition = position;
                    readOneMessagePresenter.readOneMessage(newCommentMessageAdapter2.getItem(position).getId());
                }

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_read_message})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_read_message:
                // Sends the same 4 that the list requests use as the primary type; on success,
                // readAllMessageSuccess reloads page 1.
                readAllMessagePresenter.readAllMessage(4L);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Waits 1500 ms before reloading. If a load-more request is still in progress, the refresh
        // is dropped so that pageNum is not reset to 1 while a later page is pending.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (newCommentMessageAdapter2.isLoading()) {
                    sr_fresh.setRefreshing(false);
                    return;
                }
                pageNum = 1;
                NewMessageParamBean newMessageParamBean = new NewMessageParamBean();
                newMessageParamBean.setPageNumber(pageNum);
                newMessageParamBean.setPrimaryType(4);
                newMessageParamBean.setPageSize(pageSize);
                newMessageParamBean.setSecondaryType(0);

                String json = new Gson().toJson(newMessageParamBean);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                secondaryTypeListPresenter.getSecondaryTypeList(requestBody);
                // The spinner stops as soon as the request is sent, not when the reply arrives.
                sr_fresh.setRefreshing(false);
            }
        }, 1500);
    }


    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request is sent; if the request fails, getSecondaryTypeListFail
        // decrements it so the next attempt asks for the same page again.
        pageNum++;

        NewMessageParamBean newMessageParamBean = new NewMessageParamBean();
        newMessageParamBean.setPageNumber(pageNum);
        newMessageParamBean.setPrimaryType(4);
        newMessageParamBean.setPageSize(pageSize);
        newMessageParamBean.setSecondaryType(0);

        String json = new Gson().toJson(newMessageParamBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        secondaryTypeListPresenter.getSecondaryTypeList(requestBody);
    }

    @Override
    public void getSecondaryTypeListSuccess(SecondaryTypeBean secondaryTypeBean) {
        // Page 1 replaces all rows, which covers the initial load, a refresh and read-all; any
        // later page is appended.
        if (pageNum == 1) {
            newCommentMessageAdapter2.setNewData(secondaryTypeBean.getList());
        } else {
            newCommentMessageAdapter2.addData(secondaryTypeBean.getList());
        }
        if (1 == pageNum) {
            // The empty view is set only when the first page comes back with no rows, and it is
            // styled with a dark background and grey text.
            if (secondaryTypeBean.getList().size() == 0) {
                View view = View.inflate(this, R.layout.empty_layout, null);
                TextView tv_describe = view.findViewById(R.id.tv_describe);
                ImageView iv_describe = view.findViewById(R.id.iv_describe);
                view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                tv_describe.setText("暂无评论消息");
                iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
                tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
                newCommentMessageAdapter2.setEmptyView(view);
            }
        }
        // With a page size of 20, a reply of 20 rows calls loadMoreComplete, so the next scroll
        // asks for page pageNum+1. A reply of 7 calls loadMoreEnd and no more pages are requested.
        // A last page of exactly 20 rows leads to one more request, which returns 0 rows and then
        // ends loading.
        if (pageSize > secondaryTypeBean.getList().size()) {
            newCommentMessageAdapter2.loadMoreEnd();
        } else {
            newCommentMessageAdapter2.loadMoreComplete();
        }
    }

    @Override
    public void getSecondaryTypeListFail(String msg) {
        // A failed first page changes nothing; only a failed later page restores the counter and
        // shows the adapter's retry state.
        if (pageNum > 1) {
            pageNum--;
            newCommentMessageAdapter2.loadMoreFail();
        }
    }

    @Override
    public void readOneMessageSuccess(String successBean) {
        // Marks the row as read locally, using the index saved at tap time, and redraws only that
        // row instead of reloading the list.
        newCommentMessageAdapter2.getItem(selectPosition).setReadState(1);
        newCommentMessageAdapter2.notifyItemChanged(selectPosition);
    }

    @Override
    public void readOneMessageFail(String msg) {

    }

    @Override
    public void readAllMessageSuccess(String successBean) {
        // Reloads from page 1 so that every row shows read states fetched again from the server.
        pageNum = 1;
        NewMessageParamBean newMessageParamBean = new NewMessageParamBean();
        newMessageParamBean.setPageNumber(pageNum);
        newMessageParamBean.setPrimaryType(4);
        newMessageParamBean.setPageSize(pageSize);
        newMessageParamBean.setSecondaryType(0);

        String json = new Gson().toJson(newMessageParamBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        secondaryTypeListPresenter.getSecondaryTypeList(requestBody);
    }

    @Override
    public void readAllMessageFail(String msg) {

    }

    @Override
    public void readAllMessageWholeSuccess(String successBean) {

    }

    @Override
    public void readAllMessageWholeFail(String msg) {

    }
}

/*
 * Shows a paged list of new-follower messages and lets the user follow back or mark items read.
 * initView creates the adapter and four presenters, and initData asks for page 1. Each presenter
 * reports back through the callback methods here, which fill or extend the adapter. Refresh,
 * load-more and read-all share pageNum: they set it before a request, and the list callbacks use
 * it to choose between replacing and appending rows. Follow and read taps record their row in a
 * FIFO queue, and the matching success or failure callback removes the oldest entry.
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
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewlyFollowAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.NewMessageParamBean;
import com.elsalio.yiwei.version2.ui.home.bean.SecondaryTypeBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadAllMessageContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadOneMessageContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.SecondaryTypeListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ReadAllMessagePresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ReadOneMessagePresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.SecondaryTypeListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayDeque;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewlyFollowActivity extends BaseActivity implements ReadAllMessageContract.View, ReadOneMessageContract.View, SecondaryTypeListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ThreeDpovilionChildContract.View {
    /**
     * Looked up in initView rather than by the view binding class, which only wires the two header
     * clicks.
     */
    private SwipeRefreshLayout sr_fresh;
    private RecyclerView rv_new_follow;
    private ReadAllMessagePresenter readAllMessagePresenter;
    private SecondaryTypeListPresenter secondaryTypeListPresenter;
    private ReadOneMessagePresenter readOneMessagePresenter;
    private NewlyFollowAdapter newlyFollowAdapter;
    /**
     * One-based number of the last page requested. Load-more raises it, refresh and read-all reset
     * it to 1, and a failed later page lowers it again.
     */
    private int pageNum = 1;
    /**
     * A reply with fewer rows than this is treated as the last page.
     */
    private int pageSize = 20;
    /**
     * The rows whose follow or read requests are in flight, in the order they went out. Each reply
     * updates the oldest row of its queue.
     */
    private final ArrayDeque<Integer> followPositions = new ArrayDeque<>();
    private final ArrayDeque<Integer> readPositions = new ArrayDeque<>();
    private ThreeDpovilionChildPresenter mThreeDpaovilionPresent;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_newly_follow;
    }

    @Override
    protected void initView() {
        sr_fresh = findViewById(R.id.sr_fresh);
        rv_new_follow = findViewById(R.id.rv_new_follow);

        // Each presenter is given this activity as its view, so its results come back to the
        // callbacks below.
        secondaryTypeListPresenter = new SecondaryTypeListPresenter(this);
        readOneMessagePresenter = new ReadOneMessagePresenter(this);
        readAllMessagePresenter = new ReadAllMessagePresenter(this);
        mThreeDpaovilionPresent = new ThreeDpovilionChildPresenter(this);
        // Starts empty; rows arrive only through getSecondaryTypeListSuccess.
        newlyFollowAdapter = new NewlyFollowAdapter(null);
        rv_new_follow.setAdapter(newlyFollowAdapter);
        rv_new_follow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // Every list request is built the same way: page number, primary type 3, page size and
        // secondary type 0 are serialised with Gson and sent as a UTF-8 JSON body. Here pageNum is
        // still 1, so the reply replaces the list.
        NewMessageParamBean newMessageParamBean = new NewMessageParamBean();
        newMessageParamBean.setPageNumber(pageNum);
        newMessageParamBean.setPrimaryType(3);
        newMessageParamBean.setPageSize(pageSize);
        newMessageParamBean.setSecondaryType(0);
        Gson gson = new Gson();
        String paramsStr = gson.toJson(newMessageParamBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        secondaryTypeListPresenter.getSecondaryTypeList(requestBody);
    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        newlyFollowAdapter.setOnLoadMoreListener(this);
        newlyFollowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is queued before the request goes out, so its reply, taken from the head
                // of the queue, finds the right row.
                switch (view.getId()) {
                    case R.id.rtv_follow:
                        followPositions.add(position);
                        // Sends the follow toggle for the message's sender, identified by the
                        // sender's id as a string.
                        mThreeDpaovilionPresent.updataFocusUser(String.valueOf(newlyFollowAdapter.getItem(position).getSenderUserMessageBO().getId()));

                        // A readState of 0 counts as unread, and readOneMessageSuccess sets it to
                        // 1. Rows already read send no read request.
                        if (newlyFollowAdapter.getItem(position).getReadState() == 0) {
                            readPositions.add(position);
                            readOneMessagePresenter.readOneMessage(newlyFollowAdapter.getItem(position).getId());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Tapping anywhere on a row opens the sender's homepage, with the sender id passed as a
        // string extra, and marks an unread message read, as the follow button does.
        rv_new_follow.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NewlyFollowActivity.this, PersonalHomepageActivity.class);
                intent.putExtra("fousid", newlyFollowAdapter.getItem(position).getSenderUserMessageBO().getId() + "");
                startActivity(intent);
                if (newlyFollowAdapter.getItem(position).getReadState() == 0) {
                    readPositions.add(position);
                    readOneMessagePresenter.readOneMessage(newlyFollowAdapter.getItem(position).getId());
                }
            }
        });
    }

    /**
     * Receives the back and read-all taps forwarded by the view binding class.
     */
    @OnClick({R.id.iv_back, R.id.iv_read_message})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_read_message:
                // Passes 3, the same value used as the primary type in every list request here.
                readAllMessagePresenter.readAllMessage(3L);
                break;
            default:
                break;
        }
    }

    @Override
    public void getSecondaryTypeListFail(String msg) {
        // Only a later page rolls back. For example, load-more raises pageNum to 3, the request
        // fails, and pageNum returns to 2, so the next load-more asks for page 3 again. A failed
        // first page leaves the list as it was.
        if (pageNum > 1) {
            pageNum--;
            newlyFollowAdapter.loadMoreFail();
        }
    }

    @Override
    public void readAllMessageSuccess(String data) {
        // Reloads from page 1 so the rows show their new read state. With pageNum at 1, the
        // success callback replaces the list instead of appending.
        pageNum = 1;
        NewMessageParamBean newMessageParamBean = new NewMessageParamBean();
        newMessageParamBean.setPageNumber(pageNum);
        newMessageParamBean.setPrimaryType(3);
        newMessageParamBean.setPageSize(pageSize);
        newMessageParamBean.setSecondaryType(0);
        Gson gson = new Gson();
        String paramsStr = gson.toJson(newMessageParamBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        secondaryTypeListPresenter.getSecondaryTypeList(requestBody);
    }

    /**
     * The other three read-all callbacks take no action on this screen.
     */
    @Override
    public void readAllMessageFail(String msg) {

    }

    @Override
    public void readAllMessageWholeSuccess(String data) {

    }

    @Override
    public void readAllMessageWholeFail(String msg) {

    }

    @Override
    public void readOneMessageSuccess(String data) {
        // Takes the oldest queued row, which relies on replies coming back in the order their
        // requests were sent.
        int position = readPositions.poll();
        newlyFollowAdapter.getItem(position).setReadState(1);
        // Redraws only that one row instead of the whole list.
        newlyFollowAdapter.notifyItemChanged(position);
    }

    @Override
    public void readOneMessageFail(String msg) {
        // Removes the entry even on failure, so later replies still line up with their rows.
        readPositions.poll();

    }

    @Override
    public void getSecondaryTypeListSuccess(SecondaryTypeBean secondaryTypeBean) {
        // Page 1 comes from the first load, a refresh or read-all and replaces the rows. Later
        // pages are appended.
        if (pageNum == 1) {
            newlyFollowAdapter.setNewData(secondaryTypeBean.getList());
        } else {
            newlyFollowAdapter.addData(secondaryTypeBean.getList());

        }
        // An empty first page shows a dark placeholder with a notice text and icon instead of a
        // blank list.
        if (1 == pageNum && secondaryTypeBean.getList().size() == 0) {
            View empty_layout_view = View.inflate(this, R.layout.empty_layout, null);
            TextView tv_describe = empty_layout_view.findViewById(R.id.tv_describe);
            ImageView iv_describe = empty_layout_view.findViewById(R.id.iv_describe);
            empty_layout_view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            tv_describe.setText("暂无新增关注");
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            newlyFollowAdapter.setEmptyView(empty_layout_view);
        }
        // For example, a reply of 20 rows completes this load, and the next scroll asks for the
        // following page. A reply of 7 rows ends load-more for good.
        if (pageSize > secondaryTypeBean.getList().size()) {
            newlyFollowAdapter.loadMoreEnd();
        } else {
            newlyFollowAdapter.loadMoreComplete();
        }
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // The refresh runs 1.5 seconds later. If a load-more is still running then, only the
        // spinner is hidden, so the two requests don't both change pageNum.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newlyFollowAdapter.isLoading()) {
                    sr_fresh.setRefreshing(false);
                    return;
                }
                pageNum = 1;
                NewMessageParamBean newMessageParamBean = new NewMessageParamBean();
                newMessageParamBean.setPageNumber(pageNum);
                newMessageParamBean.setPrimaryType(3);
                newMessageParamBean.setPageSize(pageSize);
                newMessageParamBean.setSecondaryType(0);
                Gson gson = new Gson();
                String paramsStr = gson.toJson(newMessageParamBean);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
                secondaryTypeListPresenter.getSecondaryTypeList(requestBody);
                // The spinner is hidden once the request is sent, not when the reply arrives.
                sr_fresh.setRefreshing(false);
            }
        }, 1500);

    }

    //上拉加载
    @Override
    public void onLoadMoreRequested() {
        // pageNum is raised before the request, and getSecondaryTypeListFail lowers it again if
        // the request fails.
        pageNum = pageNum + 1;
        NewMessageParamBean newMessageParamBean = new NewMessageParamBean();
        newMessageParamBean.setPageNumber(pageNum);
        newMessageParamBean.setPrimaryType(3);
        newMessageParamBean.setPageSize(pageSize);
        newMessageParamBean.setSecondaryType(0);
        Gson gson = new Gson();
        String paramsStr = gson.toJson(newMessageParamBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        secondaryTypeListPresenter.getSecondaryTypeList(requestBody);
    }

    /**
     * This screen uses only the follow toggle from that presenter, so the pavilion list callbacks
     * take no action.
     */
    @Override
    public void getPovilionListSuccess(ThreedPovilionBean warmingPlayApiFPovilionBean) {

    }

    @Override
    public void getPovilionListFail(String msg) {

    }

    @Override
    public void updataFocusUserSuccess(String data) {
        // Takes the oldest queued row and flips its stored follow status locally. The reply's text
        // is not read.
        int position = followPositions.poll();
        if (newlyFollowAdapter.getItem(position).getSenderUserMessageBO().getFollowStatus()) {
            newlyFollowAdapter.getItem(position).getSenderUserMessageBO().setFollowStatus(false);
        } else {
            newlyFollowAdapter.getItem(position).getSenderUserMessageBO().setFollowStatus(true);
        }
        newlyFollowAdapter.notifyItemChanged(position);
    }

    @Override
    public void updataFocusUserFail(String msg) {
        // Removes the entry so later follow replies stay matched to their rows.
        followPositions.poll();

    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

}

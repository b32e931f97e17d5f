/*
 * Paged list of the user's messages driven by MessageListNewPresenter. The first page is requested
 * in initView. Swipe-to-refresh and a successful mark-all-read reload from page 1, and reaching
 * the list end asks for the next page. pageNumber is the shared cursor: the success callback
 * replaces the data when it is 1 and appends otherwise, and a failed later page steps it back. An
 * agree button on a row sends a join request built from that row's message id.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.MessageListAdapter;
import com.elsalio.yiwei.ui.my.bean.JoinOrganizationVO;
import com.elsalio.yiwei.ui.my.bean.MessageBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MessageListNewContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.MessageListNewPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageListActivity extends BaseActivity implements MessageListNewContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private MessageListAdapter mAdapter;
    private MessageListNewPresenter mPresenter;
    /**
     * Page currently requested; 1 means results replace the list instead of being appended.
     */
    private int pageNumber = 1;
    /**
     * A page returning fewer items than this is treated as the last one.
     */
    private int pageSize = 20;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    int mPosition;
    /**
     * Row whose agree button was tapped last, so a failed request can redraw that row.
     */
    private int mAgreePosition;

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView() {
        mPresenter=new MessageListNewPresenter(this);
        mPresenter.getMessageListNew(pageNumber,pageSize);
        // The adapter starts with no data; rows arrive through getMessageListNewSuccess.
        mAdapter = new MessageListAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mAdapter.setOnLoadMoreListener(this);
        sr_fresh.setOnRefreshListener(this);
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The label and disabled state are set before the request is sent. If the request
                // fails, the row is rebound from its item.
                if(view.getId() == R.id.tv_agree){
                    mAgreePosition = position;
                    TextView tv_state=view.findViewById(R.id.tv_agree);
                    tv_state.setText("已同意");
                    tv_state.setEnabled(false);
                    // The body is the JSON form of a JoinOrganizationVO holding the row's message
                    // id and parameter 1, sent as UTF-8 JSON.
                    JoinOrganizationVO vo = new JoinOrganizationVO();
                    vo.setMessageId(mAdapter.getItem(position).getId());
                    vo.setParameter(1);
                    Gson gson = new Gson();
                    String json = gson.toJson(vo);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                    mPresenter.agreeJoinOrganization(requestBody);
                }
            }
        });
    }

    @OnClick({R.id.tv_read_message,R.id.iv_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_read_message:
                // On success, readMessageSuccess reloads the list from page 1.
                mPresenter.readMessage();
                break;
        }
    }

    @Override
    public void getMessageListNewSuccess(MessageBean messageBean) {
        // With pageNumber 1 the list is replaced, as after a refresh; with page 3 the 20 new rows
        // are added after the 40 already shown.
        if (pageNumber == 1) {
            mAdapter.setNewData(messageBean.getMessageList());
        } else {
            mAdapter.addData(messageBean.getMessageList());
        }
        // The empty view is set only when the first page itself has no items; an empty later page
        // leaves the rows in place.
        if (pageNumber == 1 && messageBean.getMessageList().size() == 0) {
            View view = View.inflate(this, R.layout.empty_layout, null);
            view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView imageView = view.findViewById(R.id.iv_describe);
            imageView.setImageResource(R.mipmap.no_record2);
            TextView tv_describe = view.findViewById(R.id.tv_describe);
            tv_describe.setText("暂无消息");
            tv_describe.setTextColor(Color.parseColor("#80FFFFFF"));
            mAdapter.setEmptyView(view);
        }
        // With pageSize 20, a page of 12 calls loadMoreEnd and stops further load requests. A page
        // of exactly 20 calls loadMoreComplete, so one more page is asked for even if it turns out
        // empty.
        if (pageSize > messageBean.getMessageList().size()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getMessageListNewFail(String errorMeg) {
        // This undoes the increment from onLoadMoreRequested, so a retry asks for the same page.
        // For example, a failed page 3 resets to 2, and the next load-more requests 3 again. A
        // failed first page changes nothing.
        if (pageNumber > 1) {
            pageNumber -= 1;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void performMessageSuccess(String braceletMonitor) {

    }

    @Override
    public void performMessageFail(String errorMeg) {

    }

    @Override
    public void messageOneMessageSuccess(String id) {
        // Sets the item at mPosition to state 1 and redraws only that row.
        mAdapter.getItem(mPosition).setState(1);
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void messageOneMessageFail(String errorMeg) {

    }

    @Override
    public void readMessageSuccess(String readMessage) {
        pageNumber=1;
        mPresenter.getMessageListNew(pageNumber, pageSize);
    }

    @Override
    public void readMessageFail(String errorMeg) {

    }

    @Override
    public void agreeJoinOrganizationSuccess(String baseResult) {

    }

    @Override
    public void agreeJoinOrganizationFail(String errorMsg) {
        mAdapter.notifyItemChanged(mAgreePosition);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number advances before the request is sent; getMessageListNewFail rolls it
        // back.
        pageNumber += 1;
        mPresenter.getMessageListNew(pageNumber, pageSize);
    }

    @Override
    public void onRefresh() {
        // Reset and reload run 1500 ms after the gesture, and the spinner is hidden at that moment
        // rather than when data arrives.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_fresh.setRefreshing(false);
                pageNumber = 1;
                mPresenter.getMessageListNew(pageNumber, pageSize);
            }
        }, 1500);
    }
}
